/*
 * Base Swing panel for drawn symbols: a subclass fills m_defaultSymbolGroup from
 * updateSymbolOutline using the add*, addText and addPinstub helpers, each of which passes
 * straight to that group. updateSymbol replaces the group with an empty one and asks for a
 * repaint; updateDisplay runs it either at once or through the symbol's own worker thread, which
 * waits on the object's monitor. paint sizes the panel around the group, fills a tiled or plain
 * background, draws a two-line divider and a dotted shadow, then paints the group. Connection
 * items are kept per instance in m_cnxItemsList, while the input and output port order lists are
 * static and shared by every symbol, with name prefixes marking ports that are currently removed.
 */
package MiveTix.Symbol;

import MiveTix.CnxItems.CnxFontFace;
import MiveTix.CnxItems.CnxItem;
import MiveTix.CnxItems.CnxPortType;
import MiveTix.CnxSymItems.CnxSymArc;
import MiveTix.CnxSymItems.CnxSymBox;
import MiveTix.CnxSymItems.CnxSymCircle;
import MiveTix.CnxSymItems.CnxSymGroup;
import MiveTix.CnxSymItems.CnxSymLine;
import MiveTix.CnxSymItems.CnxSymPinstub;
import MiveTix.CnxSymItems.CnxSymPoint;
import MiveTix.CnxSymItems.CnxSymRect;
import MiveTix.CnxSymItems.CnxSymText;
import MiveTix.CnxSymTypes.CnxSymCircleFillFlag;
import MiveTix.CnxSymTypes.CnxSymConsts;
import MiveTix.CnxSymTypes.CnxSymLineEndShape;
import MiveTix.CnxSymTypes.CnxSymLineStyle;
import MiveTix.CnxSymTypes.CnxSymLineThickness;
import MiveTix.CnxSymTypes.CnxSymPinstubTextRefPoint;
import MiveTix.CnxSymTypes.CnxSymTextJust;
import MiveTix.CnxSymTypes.CnxSymTextOrient;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.EnhancedVector;
import MiveTix.Utilities.OrderedVector;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
*	<p>Title: MiveTixSymbol</p>
*	
*	<p>Description: This class forms the base class for all the symbols created in the application. Symbols are represented as a combination of all the different drawing items
*	encapsulated in this package. They have the capabilities to draw a tile as the background of the symbol, to have a title of the symbol, to set symbol ports and pinstub 
*	order and to have a neat name attached to the symbol.</p>
*/
public abstract class MiveTixSymbol extends JPanel implements CnxSymConsts, Runnable
{		
	//Fields

	private static final Color			STD_SYM_PANEL_BG_COLOR		=	new Color(198,223,198);
	private static final Color			STD_SYM_PANEL_GREY_COLOR	=	Color.darkGray;
	private static final Color			STD_SYM_PANEL_WHITE_COLOR	=	Color.white;
	private static final Color			STD_SYM_PANEL_DROP_COLOR	=	new Color(132,130,132);
	/**
	 * Shadow depth in pixels; drawShadow uses half the outline's smaller side instead when that
	 * side is under twice this value.
	 */
	private static final int			STD_DROP_OFFSET				=	5;
	/**
	 * This offset and the next shift the shadow and group away from the panel's top-left corner
	 * before they are painted.
	 */
	private static final int			STD_OFFSET_FROM_LEFT		=	16;
	private static final int			STD_OFFSET_FROM_TOP			=	16;
	/**
	 * Width of the strip kept right of the divider; with the two 1-pixel divider lines, panel
	 * width is group width + 34, so a 100-wide group gives a 134-wide panel.
	 */
	private static int					STD_CROSSOVER_FROM_RIGHT	=	32;

	/**
	 * Joins state name and info type into the item key, so "clk" and "In" give "clk~In".
	 */
	private static final String			SYM_CNX_ITEM_STATE_DELIMITER	=	"~";
	/**
	 * Prefix of a removed port that shrinks; the "==" prefix below marks a removed port that keeps
	 * its place unshrunk.
	 */
	private static final String			SYM_CNX_SHRINK_PORT_PREFIX		=	"--";
	private static final String			SYM_CNX_NOSHRINK_PORT_PREFIX	=	"==";
	
	/**
	 * Slot i holds the port given order i + 1; empty slots are null, and these lists are static,
	 * so all symbols read and write the same ones.
	 */
	private static EnhancedVector		s_inputPortOrderList		=	new EnhancedVector(100);
	private static EnhancedVector		s_outputPortOrderList		=	new EnhancedVector(100);
	/**
	 * Static, so it switches every symbol at once: true rebuilds on the caller's thread, false
	 * hands the rebuild to each symbol's worker.
	 */
	public	static boolean				updateNow					=	true;
	private String						m_symbolName;	
	private String						m_tileFileName;
	/**
	 * Starts false; until setSymbolUpdateEnable(true), deferred updates from updateDisplay are
	 * dropped rather than queued.
	 */
	private boolean						m_symbolUpdateEnabled;
	/**
	 * Made lazily by addSymTitle and cleared on each rebuild, so it belongs to the group it was
	 * built for.
	 */
	private CnxSymBox					m_symbolTitleBox;
	/**
	 * Pending-rebuild flag; read and written only under this object's monitor.
	 */
	private boolean						m_refreshSymbol;
	protected boolean					m_evenPinDist;
	protected FontMetrics				m_fontMetric;
	protected OrderedVector				m_cnxItemsList;
	/**
	 * Null until the first updateSymbol; paint, the colour accessors and every add helper
	 * dereference it, so a rebuild must come before them.
	 */
	protected CnxSymGroup				m_defaultSymbolGroup;
	
	// Constructors

	public MiveTixSymbol() 
	{
		// Non-opaque, so Swing paints whatever lies behind the panel where this one draws nothing,
		// such as the shadow gaps.
		setOpaque(false);
		m_cnxItemsList			=	new OrderedVector();
		m_tileFileName			=	"";
		m_defaultSymbolGroup	=	null;
		m_symbolUpdateEnabled	=	false;
		m_symbolTitleBox		=	null;
		m_refreshSymbol			=	false;
		// Each symbol starts its own worker thread as soon as it is built, before any subclass
		// constructor has run. It is a daemon, so it does not keep the program running.
		Thread	symbolThread	=	new Thread(this);
		symbolThread.setDaemon(true);
		symbolThread.start();		
	}

	/**
	 * Stores a non-null stateInfo under the combined key, or removes the key when stateInfo is
	 * null; each branch runs only if its hook agrees, and stateInfo must be a CnxItem or the cast
	 * throws.
	 */
	public void stateChanged(String stateName, Object stateInfo, String stateInfoType)
	{
		if(stateName != null && stateInfoType != null)
		{
			String	internalStateID	=	stateName + SYM_CNX_ITEM_STATE_DELIMITER + stateInfoType;

			if(m_cnxItemsList != null)
			{

				if(stateInfo != null && (cnxItemCanBeAdded(stateName, (CnxItem)stateInfo)))
					m_cnxItemsList.put(internalStateID, stateInfo);
				else if(stateInfo == null && (cnxItemCanBeRemoved(stateName, stateInfoType)))
					m_cnxItemsList.remove(internalStateID);
			}
		}
	}

	/**
	 * With updateNow off, several calls made before the worker wakes all set the same flag and
	 * lead to a single rebuild.
	 */
	public void updateDisplay()
	{
		if(updateNow)
			updateSymbol();
		else
		{
			if(m_symbolUpdateEnabled)
			{
				// The flag is set under the lock, before notifyAll, so the worker sees work waiting
				// even if it was not yet inside wait(), and a rebuild in progress cannot clear it.
				synchronized(this)
				{
					m_refreshSymbol		=	true;
					notifyAll();
				}
			}
		}
	}

	/**
	 * Worker body: sleeps until a rebuild is flagged, then runs it while holding the monitor, so
	 * an updateDisplay call made meanwhile blocks until the rebuild ends.
	 */
	public void run()
	{
		while(true)
		{
			synchronized(this)
			{
				// The loop, not a single wait, guards against spurious wake-ups; an interrupt is
				// swallowed and waiting resumes.
				while(!m_refreshSymbol)
				{
					try
					{
						wait();
					}
					catch(InterruptedException ie)
					{}
				}				
				updateSymbol();
				m_refreshSymbol		=	false;
			}
		}	
	}

	/**
	 * Hook for subclasses to veto storing an item; the default accepts every one.
	 */
	protected boolean cnxItemCanBeAdded(String stateName, CnxItem stateInfo)
	{
		return	true;
	}

	/**
	 * Hook for subclasses to veto removing an item; the default accepts every one.
	 */
	protected boolean cnxItemCanBeRemoved(String stateName, String stateInfoType)
	{
		return	true;
	}

	public void updateSymbol()
	{
		// The new group must exist before updateSymbolOutline runs, since the subclass's drawing
		// calls add into it; the old title box is dropped with the old group.
		m_defaultSymbolGroup		=	new CnxSymGroup();
		m_symbolTitleBox			=	null;
		updateSymbolOutline();
		repaint();
	}

	/**
	 * Empty here; subclasses draw the symbol's outline, text and pinstubs into the fresh group.
	 */
	public void updateSymbolOutline()
	{
	}

	public void setSymbolUpdateEnable(boolean enable)
	{
		m_symbolUpdateEnabled		=	enable;
	}

	public void setSymbolName(String symbolName)
	{
		m_symbolName				=	symbolName;
	}

	public String getSymbolName()
	{
		return	m_symbolName;
	}

	protected OrderedVector getCnxItemList()
	{
		return	m_cnxItemsList;
	}

	public CnxSymGroup getSymGroupsList()
	{
		Dimension	symBoxDim;

		// A second call before the next rebuild returns the group as the first one made it.
		if(m_symbolTitleBox != null && m_symbolTitleBox.getParent() == m_defaultSymbolGroup)
			return	m_defaultSymbolGroup;
		// Needs addSymTitle to have run since the last rebuild, because the title box is
		// dereferenced; its size is measured before the box itself is inserted.
		symBoxDim			=	getOutlineSize();
		m_symbolTitleBox.setBoxDimension(symBoxDim);
		m_defaultSymbolGroup.InsertSymItemAt(m_symbolTitleBox, 0);
		m_defaultSymbolGroup.performShift(new Dimension(m_defaultSymbolGroup.getAnchorPoint().x, m_defaultSymbolGroup.getAnchorPoint().y));
		m_defaultSymbolGroup.performXReflection(symBoxDim.height);
		return	m_defaultSymbolGroup;
	}

	/**
	 * Calls paint directly, skipping the default clearing of the area first.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	public void paint(Graphics g)
	{
		// Draws nothing until the group holds items.
		if(m_defaultSymbolGroup.getSymItemsCount() > 0)
		{
			Dimension	prefDim		=	m_defaultSymbolGroup.getPreferredSize();
			
			// Keeps the current height but resets width to the group width plus the strip and
			// divider, so later reads of getSize() see the new width.
			setSize(prefDim.width + (STD_CROSSOVER_FROM_RIGHT + 2), getSize().height);

			Color		oldColor		=	g.getColor();
			// Background area excludes the right strip and divider.
			int			PanelWidth		=	getSize().width - (STD_CROSSOVER_FROM_RIGHT + 2);
			int			PanelHeight		=	getSize().height;

			File	tileImageFile		=	null;
			// A null or empty tile name falls back to the plain background colour.
			if(m_tileFileName != null && !m_tileFileName.equals(""))
				tileImageFile			=	new File(m_tileFileName);

			if(tileImageFile == null)
			{
				g.setColor(STD_SYM_PANEL_BG_COLOR);
				g.fillRect(0, 0, PanelWidth, PanelHeight);
			}
			else
			{
				// The image is loaded from disk again on every paint.
				ImageIcon tileImage	=	new ImageIcon(tileImageFile.getAbsolutePath());
				int	tileWidth		=	tileImage.getIconWidth();
				int	tileHeight		=	tileImage.getIconHeight();
				int	XPos			=	0;
				int	YPos			=	0;
				
				// A clipped copy stops partial tiles from spilling into the strip, and disposing
				// it leaves g's clip unchanged.
				Graphics clippedGraphics	=	g.create();
				
				clippedGraphics.setClip(0, 0, getSize().width - (STD_CROSSOVER_FROM_RIGHT + 2), getSize().height);
				
				// An image that failed to load has no size; tiling it would never advance
				if(tileWidth > 0 && tileHeight > 0)
				{
					// For a 100x60 area and 32x32 tile, columns start at 0, 32, 64, 96 and rows at
					// 0, 32: eight tiles, with the clip trimming the last ones.
					for(YPos = 0; YPos < PanelHeight; YPos += tileHeight)
					{
						for(XPos = 0; XPos < PanelWidth; XPos += tileWidth)
							tileImage.paintIcon(null, clippedGraphics, XPos, YPos);
					}
				}
				
				clippedGraphics.dispose();
			}

			// For a 134-wide panel the white line lands at x = 101 and the grey one at x = 100,
			// giving a two-pixel divider.
			g.setColor(STD_SYM_PANEL_WHITE_COLOR);
			g.drawLine(getSize().width - (STD_CROSSOVER_FROM_RIGHT + 1), 0, getSize().width - (STD_CROSSOVER_FROM_RIGHT + 1), getSize().height);
			g.setColor(STD_SYM_PANEL_GREY_COLOR);
			g.drawLine(getSize().width - (STD_CROSSOVER_FROM_RIGHT + 2), 0, getSize().width - (STD_CROSSOVER_FROM_RIGHT + 2), getSize().height);

			Dimension	outlineOffset	=	new Dimension(STD_OFFSET_FROM_LEFT, STD_OFFSET_FROM_TOP);
			Point		symTopLeft		=	new Point(outlineOffset.width, outlineOffset.height);
			
			// Moves the origin to (16, 16), so the shadow and group are drawn in outline
			// coordinates.
			g.translate(symTopLeft.x, symTopLeft.y);
			drawShadow(g);
			m_defaultSymbolGroup.paint(g);
			g.setColor(oldColor);
		}
	}

	/**
	 * Draws a right strip starting dropOffset down and a bottom strip starting dropOffset in, each
	 * dropOffset thick; an 8x40 outline gets a 4-pixel drop since 8 is under 10.
	 */
	protected void drawShadow(Graphics g)
	{
		Color		currentColor	=	g.getColor();
		g.setColor(STD_SYM_PANEL_DROP_COLOR);
		Dimension	r				=	getOutlineSize();
		int			dropOffset		=	(Math.min(r.width, r.height) < (STD_DROP_OFFSET * 2)) ? (Math.min(r.width, r.height) / 2) : STD_DROP_OFFSET;

		paintDrop(g, r.width, dropOffset, dropOffset, r.height);
		paintDrop(g, dropOffset, r.height, r.width, dropOffset);

		g.setColor(currentColor);
	}

	/**
	 * Fills only pixels whose coordinate sum is even, giving a checkerboard half-tone instead of a
	 * solid block.
	 */
	private void paintDrop(Graphics g, int x, int y, int width, int height)
	{
		for( int X = x; X < x + width; X++ )
		{
			for( int Y = y; Y < y + height; Y++ )
			{
				if( ( X + Y ) % 2 == 0 )
					g.fillRect( X, Y, 1, 1 );
			}
		}
	}

	/**
	 * The group's preferred size, which includes the title box once getSymGroupsList has inserted
	 * it.
	 */
	public Dimension getOutlineSize()
	{
		return	m_defaultSymbolGroup.getPreferredSize();
	}

	/**
	 * A 100x50 outline gives 134x82: the strip and two divider pixels on the width, top and bottom
	 * offsets on the height; no group or an empty one gives 0x0.
	 */
	public Dimension getPreferredSize()
	{
		Dimension	symLayoutDim	=	new Dimension(0, 0);

		if(m_defaultSymbolGroup != null && m_defaultSymbolGroup.getSymItemsCount() > 0)
		{
			symLayoutDim			=	getOutlineSize();
			symLayoutDim.width		+=	STD_CROSSOVER_FROM_RIGHT + 1 + 1;
			symLayoutDim.height		+=	STD_OFFSET_FROM_TOP * 2;
		}

		return symLayoutDim;
	}

	/**
	 * Maximum and minimum equal the preferred size, so layout managers have no room to stretch or
	 * squeeze the symbol.
	 */
	public Dimension getMaximumSize()
	{
		return	getPreferredSize();
	}

	public Dimension getMinimumSize()
	{
		return	getPreferredSize();
	}

	/**
	 * This and the accessors below act on the group present now; updateSymbol replaces it with a
	 * new one.
	 */
	public void setTransparency(boolean isTransparent)
	{
		m_defaultSymbolGroup.setTransparency(isTransparent);
	}

	public boolean getTransparency()
	{
		return	m_defaultSymbolGroup.getTransparency();
	}

	public void setBGColor(Color bgColor)
	{
		m_defaultSymbolGroup.setBGColor(bgColor);
	}

	public Color getBGColor()
	{
		return	m_defaultSymbolGroup.getBGColor();
	}

	public void setFGColor(Color fgColor)
	{
		m_defaultSymbolGroup.setFGColor(fgColor);
	}

	public Color getFGColor()
	{
		return	m_defaultSymbolGroup.getFGColor();
	}

	public void setBorderColor(Color borderColor)
	{
		m_defaultSymbolGroup.setBorderColor(borderColor);
	}

	public Color getBorderColor()
	{
		return	m_defaultSymbolGroup.getBorderColor();
	}

	public void setSymbolInsets(Insets insets)
	{
		m_defaultSymbolGroup.setSymbolInsets(insets);
	}

	public Insets getSymbolInsets()
	{
		return	m_defaultSymbolGroup.getSymbolInsets();
	}

	public void setBorderSetting(boolean hasBorder)
	{
		m_defaultSymbolGroup.setBorderSetting(hasBorder);
	}

	public boolean getBorderSetting()
	{
		return	m_defaultSymbolGroup.getBorderSetting();
	}

	/**
	 * Passes index 0, so the added group goes to the front of the default group's children.
	 */
	protected void addSymbolGroup(CnxSymGroup wsg)
	{
		m_defaultSymbolGroup.add(wsg, 0);
	}

	// Common short form utilities

	public final Point WPoint(int pX, int pY)
	{
		return	new Point(pX, pY);
	}

	public final Dimension WDim(int dw, int dh)
	{
		return	new Dimension(dw, dh);
	}

	public final CnxSymText WText(Point tp, String textString, CnxSymTextJust textJust, CnxSymTextOrient textOrient, Dimension offset)
	{
		return	m_defaultSymbolGroup.WText(tp, textString, textJust, textOrient, offset);
	}

	public final CnxSymText WText(Point tp, String textString, CnxSymTextJust textJust)
	{
		return	m_defaultSymbolGroup.WText(tp, textString, textJust);
	}

	public void setCurFont(CnxFontFace fontFace, int fontStyle, int fontSize)
	{
		m_defaultSymbolGroup.setCurFont(fontFace, fontStyle, fontSize);
	}

	public Font getCurFont()
	{
		return	m_defaultSymbolGroup.getCurFont();
	}

	public void setCurColor(Color color)
	{
		m_defaultSymbolGroup.setCurColor(color);
	}

	public Color getCurColor()
	{
		return	m_defaultSymbolGroup.getCurColor();
	}

	public CnxSymPoint addPoint(Point tp, boolean dispOnly)
	{
		return	m_defaultSymbolGroup.addPoint(tp, dispOnly);
	}

	public CnxSymLine addLine(Point p1, Point p2, CnxSymLineThickness thickness)
	{
		return	m_defaultSymbolGroup.addLine(p1, p2, thickness);
	}

	public CnxSymLine addLine(Point p1, Dimension d, CnxSymLineThickness thickness)
	{
		return	m_defaultSymbolGroup.addLine(p1, d, thickness);
	}

	public CnxSymLine addLine(Point p1, Point p2, CnxSymLineThickness thickness, CnxSymLineStyle style, CnxSymLineEndShape endShape, Color endShapeColor)
	{
		return	m_defaultSymbolGroup.addLine(p1, p2, thickness, style, endShape, endShapeColor);
	}

	public CnxSymRect addRect(Point p1, Point p2)
	{
		return	m_defaultSymbolGroup.addRect(p1, p2);
	}

	public CnxSymRect addRect(Point p1, Dimension d)
	{
		return	m_defaultSymbolGroup.addRect(p1, d);
	}

	public CnxSymRect addRect(Point p1, Point p2, CnxSymLineThickness thickness)
	{
		return	m_defaultSymbolGroup.addRect(p1, p2, thickness);
	}

	public CnxSymRect addRect(Point p1, Dimension d, CnxSymLineThickness thickness)
	{
		return	m_defaultSymbolGroup.addRect(p1, d, thickness);
	}

	public CnxSymRect addRect(Point p1, Point p2, CnxSymLineThickness thickness, CnxSymLineStyle style)
	{
		return	m_defaultSymbolGroup.addRect(p1, p2, thickness, style);
	}

	public CnxSymRect addRect(Point p1, Dimension d, CnxSymLineThickness thickness, CnxSymLineStyle style)
	{
		return	m_defaultSymbolGroup.addRect(p1, d, thickness, style);
	}

	public CnxSymCircle addCircle(Point cp, int radius)
	{
		return	m_defaultSymbolGroup.addCircle(cp, radius);
	}

	public CnxSymCircle addCircle(Point cp, int radius, CnxSymCircleFillFlag fillFlag)
	{
		return	m_defaultSymbolGroup.addCircle(cp, radius, fillFlag);
	}

	public CnxSymArc addArc(Point cp, int radius, Point p1, Point p2)
	{
		return	m_defaultSymbolGroup.addArc(cp, radius, p1, p2);
	}

	/**
	 * Text added without a dispOnly argument passes false.
	 */
	public CnxSymText addText(Point tp, String textString)
	{
		return	m_defaultSymbolGroup.addText(tp, textString, false);
	}

	public CnxSymText addText(Point tp, String textString, boolean dispOnly)
	{
		return	m_defaultSymbolGroup.addText(tp, textString, dispOnly);
	}

	public CnxSymText addText(Point tp, String textString, CnxSymTextJust textJust)
	{
		return	m_defaultSymbolGroup.addText(tp, textString, textJust, false);
	}

	public CnxSymText addText(Point tp, String textString, CnxSymTextJust textJust, boolean dispOnly)
	{
		return	m_defaultSymbolGroup.addText(tp, textString, textJust, dispOnly);
	}

	public CnxSymText addText(Point tp, String textString, CnxSymTextJust textJust, CnxSymTextOrient textOrient)
	{
		return	m_defaultSymbolGroup.addText(tp, textString, textJust, textOrient, false);
	}

	public CnxSymText addText(Point tp, String textString, CnxSymTextJust textJust, CnxSymTextOrient textOrient, boolean dispOnly)
	{
		return	m_defaultSymbolGroup.addText(tp, textString, textJust, textOrient, dispOnly);
	}

	public CnxSymText addText(Point tp, String textString, CnxSymTextJust textJust, CnxSymTextOrient textOrient, Dimension offset)
	{
		return	m_defaultSymbolGroup.addText(tp, textString, textJust, textOrient, offset, false);
	}

	public CnxSymText addText(Point tp, String textString, CnxSymTextJust textJust, CnxSymTextOrient textOrient, Dimension offset, boolean dispOnly)
	{
		return	m_defaultSymbolGroup.addText(tp, textString, textJust, textOrient, offset, dispOnly);
	}

	/**
	 * Uses no reference position, MXMY justification and the group's current font.
	 */
	public CnxSymBox addSymTitle()
	{
		return	addSymTitle(null, CnxSymConsts.MXMY, getCurFont());
	}

	public CnxSymBox addSymTitle(Font titleFont)
	{
		return	addSymTitle(null, CnxSymConsts.MXMY, titleFont);
	}

	public CnxSymBox addSymTitle(Point symNameRefPos, CnxSymTextJust symTitleJust)
	{
		return	addSymTitle(symNameRefPos, symTitleJust, getCurFont());
	}

	/**
	 * Only the first call after a rebuild creates the box; later calls return it and ignore their
	 * arguments. The symbol name is read now, so setSymbolName must come first.
	 */
	public CnxSymBox addSymTitle(Point symNameRefPos, CnxSymTextJust symTitleJust, Font titleFont)
	{
		if(m_symbolTitleBox == null)
			m_symbolTitleBox	=	new CnxSymBox(null, m_symbolName, symNameRefPos, symTitleJust, titleFont);

		return	m_symbolTitleBox;
	}

	/**
	 * The pinstub's far end is given as an offset here and as a point in the next overload.
	 */
	public CnxSymPinstub addPinstub(Point pinstubPoint, Dimension pinstubLineTo, String pinstubRealName, CnxSymText pinstubVisText, CnxSymPinstubTextRefPoint textRefPoint, CnxPortType pinstubPortType, Color pinstubColor)
	{
		return	m_defaultSymbolGroup.addPinstub(pinstubPoint, pinstubLineTo, pinstubRealName, pinstubVisText, textRefPoint, pinstubPortType, pinstubColor);
	}

	public CnxSymPinstub addPinstub(Point pinstubPoint, Point pinstubPointTo, String pinstubRealName, CnxSymText pinstubVisText, CnxSymPinstubTextRefPoint textRefPoint, CnxPortType pinstubPortType, Color pinstubColor)
	{
		return	m_defaultSymbolGroup.addPinstub(pinstubPoint, pinstubPointTo, pinstubRealName, pinstubVisText, textRefPoint, pinstubPortType, pinstubColor);
	}

	public void setEvenPinDistribution(boolean evenDist)
	{
		m_evenPinDist	=	evenDist;
	}

	/**
	 * Read on each paint; null or empty means a plain background.
	 */
	public void setTileFile(String tileFileName)
	{
		m_tileFileName	=	tileFileName;
	}


	/**
	 * orderY is 1-based: order 1 fills slot 0.
	 */
	public static void setInputPortOrder(String portName, int orderY, boolean shrinkUponRemoval)
	{
		setPortOrder(portName, orderY, shrinkUponRemoval, s_inputPortOrderList);
	}

	public static void setOutputPortOrder(String portName, int orderY, boolean shrinkUponRemoval)
	{
		setPortOrder(portName, orderY, shrinkUponRemoval, s_outputPortOrderList);
	}

	private static void setPortOrder(String portName, int orderY, boolean shrinkUponRemoval, EnhancedVector portOrderList)
	{
		// Rejects orderY below 1 or a null name with a message box and changes nothing.
		if(orderY > 0 && portName != null)
		{
			// A port already present in a removed state carries a "--" or "==" prefix; an active
			// one has its bare name. Emptying that entry's slot first stops the same port from
			// holding two slots once it is placed at its new position, and leaves the later ports
			// in theirs.
			String	newPortName			=	SYM_CNX_SHRINK_PORT_PREFIX + portName;
			int		index				=	getPortIndex(newPortName, portOrderList);

			if(index == -1)
			{
				newPortName				=	SYM_CNX_NOSHRINK_PORT_PREFIX + portName;
				index					=	getPortIndex(newPortName, portOrderList);
			}
			if(index == -1)
			{
				newPortName				=	portName;
				index					=	getPortIndex(newPortName, portOrderList);
			}
			if(index != -1)
				portOrderList.setElementAt(null, index);

			portOrderList.ensureCapacity(orderY);
			// The entry keeps any prefix found: if "--clk" sits in slot 1,
			// setInputPortOrder("clk", 5, ...) empties slot 1 and puts "--clk" in slot 4, so the
			// port stays removed.
			portOrderList.setElementAt(new SymPortInfo(newPortName, shrinkUponRemoval), orderY - 1);
		}
		else
			CnxGlobal.showOKMessageBox("Error", "Invalid port ordering information specified");
	}

	/**
	 * Linear scan from the front, returning the first slot whose stored name equals portName
	 * exactly; null slots are skipped, prefixed and bare forms never match each other, and no
	 * match gives -1.
	 */
	public static int getPortIndex(String portName, EnhancedVector portOrderList)
	{
		int		index				=	-1;
		boolean	found				=	false;

		for(int i = 0; i < portOrderList.size() && !found; i++)
		{
			SymPortInfo	portInfo		=	(SymPortInfo)portOrderList.elementAt(i);

			if(portInfo != null && portInfo.m_symPortName.equals(portName))
			{
				index				=	i;
				found				=	true;
			}
		}

		return	index;
	}

	public static EnhancedVector getInputPortOrderList()
	{
		return	s_inputPortOrderList;
	}

	public static EnhancedVector getOutputPortOrderList()
	{
		return	s_outputPortOrderList;
	}

	/**
	 * Searches the input list first and touches the output list only when the name was not found
	 * there.
	 */
	public static void removeFromPortOrderList(String portName)
	{
		if(!removeFromPortOrder(portName, s_inputPortOrderList))
			removeFromPortOrder(portName, s_outputPortOrderList);
	}

	public static void activateInPortOrderList(String portName)
	{
		if(!activateInPortOrder(portName, s_inputPortOrderList))
			activateInPortOrder(portName, s_outputPortOrderList);
	}

	/**
	 * Restores a removed port's bare name in its own slot, taking the shrink flag from whichever
	 * prefix was found; false when the port is active, absent or portName is null.
	 */
	public static boolean activateInPortOrder(String portName, EnhancedVector portOrderList)
	{
		boolean	found			=	false;
		if(portName != null)
		{
			int index		=	getPortIndex(SYM_CNX_SHRINK_PORT_PREFIX + portName, portOrderList);

			if(index != -1)
			{
				portOrderList.setElementAt(new SymPortInfo(portName, true), index);
				found		=	true;
			}
			else
			{
				index		=	getPortIndex(SYM_CNX_NOSHRINK_PORT_PREFIX + portName, portOrderList);

				if(index != -1)
				{
					portOrderList.setElementAt(new SymPortInfo(portName, false), index);
					found	=	true;
				}
			}
		}

		return	found;
	}

	/**
	 * Looks up the bare name only, so an already removed port is not prefixed twice; the entry
	 * keeps its slot, so later ports keep theirs.
	 */
	private static boolean removeFromPortOrder(String portName, EnhancedVector portOrderList)
	{
		boolean found		=	false;
		int		index		=	getPortIndex(portName, portOrderList);

		if(index != -1)
		{
			SymPortInfo	portInfo	=	(SymPortInfo)portOrderList.elementAt(index);

			if(portInfo.m_symPortShrink)
				portOrderList.setElementAt(new SymPortInfo(SYM_CNX_SHRINK_PORT_PREFIX + portName, true), index);
			else
				portOrderList.setElementAt(new SymPortInfo(SYM_CNX_NOSHRINK_PORT_PREFIX + portName, false), index);

			found		=	true;
		}

		return	found;
	}

	/**
	 * Slot index is 0-based here, unlike orderY.
	 */
	public static boolean isUnshrunkInputPort(int index)
	{
		return	isUnshrunkPort(index, s_inputPortOrderList);
	}

	public static boolean isUnshrunkOutputPort(int index)
	{
		return	isUnshrunkPort(index, s_outputPortOrderList);
	}

	/**
	 * True only for a non-null, in-range slot whose name contains "=="; active ports,
	 * shrink-removed ports and empty slots give false.
	 */
	private static boolean isUnshrunkPort(int index, EnhancedVector portOrderList)
	{
		boolean retVal = false;

		if(index > -1 && index < portOrderList.size() && portOrderList.elementAt(index) != null)
		{
			SymPortInfo	portInfo	=	(SymPortInfo)portOrderList.elementAt(index);

			retVal = portInfo.m_symPortName.indexOf(SYM_CNX_NOSHRINK_PORT_PREFIX) != -1;
		}

		return	retVal;
	}

//	Inner classes

	private static class SymPortInfo		//Inner class to store the port related information of a symbol
	{
		/**
		 * Holds the bare name while the port is active, or the name with "--" or "==" in front
		 * while it is removed.
		 */
		public String		m_symPortName;			// Port name
		public boolean		m_symPortShrink;		// Flag for shrinking status of port upon disconnection
		
		public SymPortInfo(String symPortName, boolean shrinkUponRemoval)
		{
			m_symPortName		=	symPortName;
			m_symPortShrink		=	shrinkUponRemoval;
		}
	}
}
