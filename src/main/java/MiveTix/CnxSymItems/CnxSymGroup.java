package MiveTix.CnxSymItems;

import MiveTix.CnxItems.CnxFontFace;
import MiveTix.CnxItems.CnxPortType;
import MiveTix.CnxSymTypes.CnxSymCircleFillFlag;
import MiveTix.CnxSymTypes.CnxSymConsts;
import MiveTix.CnxSymTypes.CnxSymLineEndShape;
import MiveTix.CnxSymTypes.CnxSymLineStyle;
import MiveTix.CnxSymTypes.CnxSymLineThickness;
import MiveTix.CnxSymTypes.CnxSymPinstubTextRefPoint;
import MiveTix.CnxSymTypes.CnxSymTextJust;
import MiveTix.CnxSymTypes.CnxSymTextOrient;
import MiveTix.Utilities.CnxGlobal;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A container of symbol items that paints, sizes, moves and serializes them as one unit. Every
 * child added here is cast to CnxSymItem, so only CnxSymItem instances may be added.
 */
public class CnxSymGroup extends CnxSymItem implements CnxSymConsts
{
    public final static String CNX_ITEM_SUB_TYPE_IDENT = "SYMBOL_GROUP";

    private static final Insets DEF_SYM_GROUP_INSETS = new Insets(0,0,0,0);
    private static final Color DEF_SYM_OUTLINE_BG_COLOR = CnxSymConsts.WHITE;
    private static final Color DEF_SYM_OUTLINE_FG_COLOR = CnxSymConsts.BLACK;
    private static final Color DEF_SYM_OUTLINE_BORDER_COLOR = new Color(0,130,132);


    // This is the top left coordinate of the Symbol Group Outline Bounding Box
    private Point m_topLeftPoint = new Point(0,0);

    private Color m_outlineFGColor;
    private Color m_outlineBGColor;
    private Color m_oulineBorderColor;


    private boolean m_hasTransparency;
    private boolean m_hasBorder;

    private Font m_curFont;
    private Color m_curColor;

    private Insets m_insets;


    public CnxSymGroup()
    {
	super();

	// Defaults...
	setFGColor(DEF_SYM_OUTLINE_FG_COLOR);
	setBGColor(DEF_SYM_OUTLINE_BG_COLOR);
	setSymbolInsets(DEF_SYM_GROUP_INSETS);
	setBorderColor(CnxSymConsts.TEAL);
	setTransparency(false);
	setBorderSetting(true);
	setCurColor(CnxSymConsts.BLACK);
    }

    /**
     * Copy constructor. The anchor point is copied, but the child items are the same objects as in
     * the source, not copies. Since a component has only one parent, add() moves each child out of
     * the source group, so the source is left empty.
     */
    public CnxSymGroup(CnxSymGroup symGroup)
    {
	this();

	// Copy the top left vertex
	m_topLeftPoint = new Point(symGroup.getAnchorPoint());

	// Add all of the components to this new copy
	Component[] componentList = symGroup.getComponents();

	// The child array is taken before the loop, so removing children from the source while adding
	// them here does not shift the indices.
	for(int i=0; i < componentList.length; i++)
	    add((CnxSymItem)componentList[i]);
    }

    //
    // Overrides for the Java Layout Manager Methods
    //
    public Dimension getPreferredSize()
    {
	Dimension dim = new Dimension(0,0);
	int maxOffsetX = 0;
	int maxOffsetY = 0;
	Rectangle boundary = null;

	CnxSymItem symItem;
	Component[] componentList = getComponents();

	for(int i=0; i < componentList.length; i++)
	{
	    symItem = (CnxSymItem)componentList[i];
	    // A child whose getBoundary() returns null (the base class default) causes a
	    // NullPointerException here.
	    boundary = symItem.getBoundary();
	    maxOffsetX = Math.max(boundary.x+boundary.width, maxOffsetX);
	    maxOffsetY = Math.max(boundary.y+boundary.height, maxOffsetY);
	}

	dim = new Dimension(maxOffsetX, maxOffsetY);
	dim.width += m_insets.left + m_insets.right;
	dim.height += m_insets.top + m_insets.bottom;

	return dim;
    }

    /**
     * Minimum, preferred and maximum sizes are all the same, so a layout manager cannot stretch or
     * shrink the group.
     */
    public Dimension getMinimumSize()
    {
	return getPreferredSize();
    }

    public Dimension getMaximumSize()
    {
	return getPreferredSize();
    }


    /**
     * The boundary is positioned at the anchor point, unlike the child boundaries, which are
     * relative to the group origin.
     */
    public Rectangle getBoundary()
    {
	return new Rectangle(m_topLeftPoint, getPreferredSize());
    }

    /**
     * The copy shares its children with this group, and add() takes them out of this one. Only the
     * anchor point is offset; the children keep their coordinates, which are relative to the
     * anchor.
     */
    public CnxSymItem getMovedCopy(Dimension offset)
    {
	CnxSymGroup newSymGroup = new CnxSymGroup(this);

	Point newAnchor = getTranslatedPoint(m_topLeftPoint, offset);
	newSymGroup.setAnchorPoint(newAnchor);

	return newSymGroup;
    }

    // X-Axis reflection means to reflect about the horizontal axis (i.e. 
    // flip top to bottom).
    public void performXReflection(int YOffset)
    {
	Component[] componentList = getComponents();

	// This causes all the sub components to do their x-reflection
	// thang.  
	for(int i=0; i < componentList.length; i++)
	    ((CnxSymItem)componentList[i]).performXReflection(YOffset);
    }

    /**
     * Each child is shifted by the anchor position plus the offset, not by the offset alone.
     * Example: anchor (10,5) and offset (3,4) pass (13,9) to every child. The anchor itself is not
     * changed.
     */
    public void performShift(Dimension shiftOffset)
    {
	Component[] componentList = getComponents();

	// Dimension is used here only to carry an x/y pair.
	Dimension shiftAmount = new Dimension(m_topLeftPoint.x + shiftOffset.width, m_topLeftPoint.y + shiftOffset.height);

	for(int i=0; i < componentList.length; i++)
	    ((CnxSymItem)componentList[i]).performShift(shiftAmount); 
    }


    /**
     * Painting order is background, then border, then children, so the border and children are
     * drawn on top of the fill.
     */
    public void paint(Graphics g)
    {
	// Saves any foreground/background colors which are active before
	// we go around setting them up.
	Color currentColor = g.getColor();

	// Only do the BG if we do not have transparency.
	if(!m_hasTransparency)
	{
	    g.setColor(m_outlineBGColor);
	    Rectangle rect = getBoundary();
	    g.fillRect(rect.x, rect.y, rect.width, rect.height);
	}

	// Only do the Border if so desired
	if(m_hasBorder)
	{
	    g.setColor(m_oulineBorderColor);
	    Rectangle rect = getBoundary();
	    // One is subtracted because drawRect covers width+1 by height+1 pixels; without it the
	    // border would extend one pixel past the filled area.
	    g.drawRect(rect.x, rect.y, rect.width - 1, rect.height - 1);
	}

	// Now switch over to our foreground color and paint the junk 
	g.setColor(m_outlineFGColor);

	// Children paint in group-relative coordinates. The translation moves the origin to the anchor
	// plus the left and top insets.
	Dimension newOffset = new Dimension(m_topLeftPoint.x + m_insets.left, m_topLeftPoint.y + m_insets.top);
	g.translate(newOffset.width, newOffset.height);

	Component[] componentList = getComponents();

	for(int i=0; i < componentList.length; i++)
	    ((CnxSymItem)componentList[i]).paint(g);

	// The translation must be undone before returning. Otherwise the caller's Graphics stays
	// offset and later drawing lands in the wrong place.
	g.translate(-newOffset.width, -newOffset.height);

	// Restore old color to original
	g.setColor(currentColor); 
    }

    /**
     * Writes one line per child, each followed by CnxGlobal.NL. Children marked display-only are
     * skipped, so they appear on screen but not in the output. An empty group gives an empty
     * string.
     */
    public String genCnxOutputLine()
    {
	String symSection = "";

	Component[] componentList = getComponents();

	for(int i=0; i < componentList.length; i++)
	{
	    if(!((CnxSymItem)componentList[i]).getDisplayOnly())
		symSection += ((CnxSymItem)componentList[i]).genCnxOutputLine() + CnxGlobal.NL;
	}

	return symSection;
    }

    public void InsertSymItemAt(CnxSymItem cnxSymItem, int index)
    {
	add(cnxSymItem, index);
    }

    public Component[] getComponentsList()
    {
	return getComponents();
    }

    public int getSymItemsCount()
    {
	return getComponentCount();
    }

    /**
     * Returns null when the index is out of range instead of throwing an exception.
     */
    public CnxSymItem getSymElementAt(int index)
    {
	CnxSymItem retVal = null;

	if(index < getComponentCount() && index > -1)
	    retVal = (CnxSymItem)getComponent(index);

	return retVal;
    }

    // Utility functions that build text items with the current font and
    // color without adding them to the group.
    public CnxSymText WText(Point tp,
			    String textString,
			    CnxSymTextJust textJust,
			    CnxSymTextOrient textOrient,
			    Dimension offset)
    {
	return new CnxSymText(tp, textString, m_curFont, m_curColor, 
			      textJust, textOrient, offset);
    }

    public CnxSymText WText(Point tp, String textString, CnxSymTextJust textJust)
    {
	return new CnxSymText(tp, textString, m_curFont, m_curColor,
			      textJust, CnxSymConsts.HORIZ,
			      new Dimension(0,0));
    }

    /**
     * The Point is stored as passed, and getAnchorPoint returns the same object. Changing it from
     * outside therefore moves the group.
     */
    public void setAnchorPoint(Point newAnchorPoint)
    {
        m_topLeftPoint = newAnchorPoint;
    }

    public Point getAnchorPoint()
    {
        return m_topLeftPoint;
    }


    public void setTransparency(boolean isTransparent)
    {
	m_hasTransparency = isTransparent;
    }

    public boolean getTransparency()
    {
	return m_hasTransparency;
    }

    public void setBGColor(Color bgColor)
    {
	m_outlineBGColor = bgColor;
    }

    /**
     * The colour getters return new Color objects built from the RGB value, so callers cannot
     * change the stored colour.
     */
    public Color getBGColor()
    {
	return new Color(m_outlineBGColor.getRGB());
    }

    public void setFGColor(Color fgColor)
    {
	m_outlineFGColor = fgColor;
    }

    public Color getFGColor()
    {
	return new Color(m_outlineFGColor.getRGB());
    }

    public void setBorderSetting(boolean hasBorder)
    {
	m_hasBorder = hasBorder;
    }

    public boolean getBorderSetting()
    {
	return m_hasBorder;
    }

    public void setBorderColor(Color borderColor)
    {
	m_oulineBorderColor = borderColor;
    }

    public Color getBorderColor()
    {
	return new Color(m_oulineBorderColor.getRGB());
    }

    /**
     * Stored as a copy. Lines, rectangles, circles, arcs, text and pinstubs added after this call
     * use this colour; items already added keep theirs.
     */
    public void setCurColor(Color color)
    {
	m_curColor = new Color(color.getRGB());
    }

    public Color getCurColor()
    {
	return m_curColor;
    }

    public void setSymbolInsets(Insets insets)
    {
	m_insets = insets;
    }

    public Insets getSymbolInsets()
    {
	return m_insets;
    }

    /**
     * m_curFont is null until this is called, so text created before then is given a null font.
     */
    public void setCurFont(CnxFontFace fontFace, int fontStyle, int fontSize)
    {
	m_curFont = new Font(fontFace.toString(), fontStyle, fontSize);
    }

    public Font getCurFont()
    {
	return m_curFont;
    }

    /**
     * Default line: solid, flat ends, with the ends drawn in the current colour.
     */
    public CnxSymLine addLine(Point p1, Point p2, CnxSymLineThickness thickness)
    {
	return addLine(p1, p2, thickness, CnxSymConsts.SOLID_LINE, CnxSymConsts.FLAT_LINE_END, m_curColor);
    }

    public CnxSymLine addLine(Point p1, Dimension d, CnxSymLineThickness thickness)
    {
	return addLine(p1, new Point(p1.x + d.width, p1.y + d.height), thickness);
    }

    public CnxSymLine addLine(Point p1,
			      Point p2,
			      CnxSymLineThickness thickness,
			      CnxSymLineStyle style,
			      CnxSymLineEndShape endShape,
			      Color endShapeColor)
    {
	CnxSymLine pcnxItem = new CnxSymLine(p1, p2, thickness, m_curColor, style, endShape, endShapeColor);
	add(pcnxItem);
	return pcnxItem;
    }


    public CnxSymRect addRect(Point p1, Point p2)
    {
	return addRect(p1, p2, CnxSymConsts.THIN_LINE, CnxSymConsts.SOLID_LINE);
    }

    public CnxSymRect addRect(Point p1, Dimension d)
    {
	return addRect(p1, d, CnxSymConsts.THIN_LINE, CnxSymConsts.SOLID_LINE);
    }

    public CnxSymRect addRect(Point p1, Point p2, CnxSymLineThickness thickness)
    {
	return addRect(p1, p2, thickness, CnxSymConsts.SOLID_LINE);
    }

    public CnxSymRect addRect(Point p1, Dimension d, CnxSymLineThickness thickness)
    {
	return addRect(p1, d, thickness, CnxSymConsts.SOLID_LINE);
    }

    public CnxSymRect addRect(Point p1,
			      Dimension d,
			      CnxSymLineThickness thickness,
			      CnxSymLineStyle style)
    {
	return addRect(p1, new Point(p1.x + d.width, p1.y + d.height), thickness, style);
    }

    public CnxSymRect addRect(Point p1,
			      Point p2,
			      CnxSymLineThickness thickness,
			      CnxSymLineStyle style)
    {
	CnxSymRect pcnxItem = new CnxSymRect(p1, p2, thickness, m_curColor, style);
	add(pcnxItem);
	return pcnxItem;
    }

    public CnxSymCircle addCircle(Point cp, int radius)
    {
	return addCircle(cp, radius, CnxSymConsts.HOLLOW);
    }

    public CnxSymCircle addCircle(Point cp,
				  int radius,
				  CnxSymCircleFillFlag fillFlag)
    {
	CnxSymCircle pcnxItem = new CnxSymCircle(cp, radius, fillFlag, m_curColor);
	add(pcnxItem);
	return pcnxItem;
    }

    public CnxSymArc addArc(Point cp, int radius, Point p1, Point p2)
    {
	CnxSymArc pcnxItem = new CnxSymArc(cp, radius, p1, p2, m_curColor);
	add(pcnxItem);
	return pcnxItem;
    }

    public CnxSymText addText(Point tp,
			      String textString)
    {
	// Text defaults are LXBY justification, horizontal orientation, no offset, and included in the
	// output.
	return addText(tp, textString, CnxSymConsts.LXBY, CnxSymConsts.HORIZ, new Dimension(0,0), false);
    }

    public CnxSymText addText(Point tp,
			      String textString,
			      boolean dispOnly)
    {
	return addText(tp, textString, CnxSymConsts.LXBY, CnxSymConsts.HORIZ, new Dimension(0,0), dispOnly);
    }

    public CnxSymText addText(Point tp,
			      String textString,
			      CnxSymTextJust textJust)
    {
	return addText(tp, textString, textJust, CnxSymConsts.HORIZ, new Dimension(0,0), false);
    }

    public CnxSymText addText(Point tp,
			      String textString,
			      CnxSymTextJust textJust,
			      boolean dispOnly)
    {
	return addText(tp, textString, textJust, CnxSymConsts.HORIZ, new Dimension(0,0), dispOnly);
    }

    public CnxSymText addText(Point tp,
			      String textString,
			      CnxSymTextJust textJust,
			      CnxSymTextOrient textOrient)
    {
	return addText(tp, textString, textJust, textOrient, new Dimension(0,0), false);
    }

    public CnxSymText addText(Point tp,
			      String textString,
			      CnxSymTextJust textJust,
			      CnxSymTextOrient textOrient,
			      boolean dispOnly)
    {
	return addText(tp, textString, textJust, textOrient, new Dimension(0,0), dispOnly);
    }

    public CnxSymText addText(Point tp,
			      String textString,
			      CnxSymTextJust textJust,
			      CnxSymTextOrient textOrient,
			      Dimension offset)
    {
	return addText(tp, textString, textJust, textOrient, offset, false);
    }

    public CnxSymText addText(Point tp,
			      String textString,
			      CnxSymTextJust textJust,
			      CnxSymTextOrient textOrient,
			      Dimension offset,
			      boolean dispOnly)
    {
	CnxSymText pcnxItem = new CnxSymText(tp,
					     textString,
					     m_curFont,
					     m_curColor,
					     textJust,
					     textOrient,
					     offset);
	pcnxItem.setDisplayOnly(dispOnly);
	
	add(pcnxItem);
	return pcnxItem;
    }

    /**
     * Points take no colour or font.
     */
    public CnxSymPoint addPoint(Point tp, boolean dispOnly)
    {
	CnxSymPoint pcnxItem = new CnxSymPoint(tp);
	pcnxItem.setDisplayOnly(dispOnly);
	
	add(pcnxItem);
	return pcnxItem;
    }

    /**
     * Adds a Pinstub to the CnxSymbol
     * @param pinstubPoint The location of the base of the pinstub on the symbol
     * @param pinstubLineTo Offset from pinstubPoint to draw the pinstub line to
     * @param pinstubRealName The "Real" name of the pinstub (aka the DESIGN name)
     * @param pinstubVisName The 'visible - on screen' name/text of the pinstub 
     * @param textRefPoint The reference point for the <code>pinstubVisName</code> either AT_PINSTUB or AT_END
     * if <code>null</code> reference point is not used and is simply added to the symbol as built
     * @param pinstubPortType The type of the port for this pinstub
     * @param pinstubColor The <b>initial</b> color of the pinstub when added to the Symbol
     *
     */
    public CnxSymPinstub addPinstub(Point pinstubPoint, 
				    Dimension pinstubLineTo, 
				    String pinstubRealName, 
				    CnxSymText pinstubVisName, 
				    CnxSymPinstubTextRefPoint textRefPoint, 
				    CnxPortType pinstubPortType, 
				    Color pinstubColor)
    { 
	return addPinstub(pinstubPoint, 
			  new Point((pinstubPoint.x + pinstubLineTo.width), (pinstubPoint.y + pinstubLineTo.height)), 
			  pinstubRealName, pinstubVisName, 
			  textRefPoint, 
			  pinstubPortType, 
			  pinstubColor);
    }

    /**
     * Adds a Pinstub to the CnxSymbol
     * @param pinstubPoint The location of the base of the pinstub on the symbol
     * @param endPoint The end of the pinstub line to draw the pinstub line to
     * @param pinstubRealName The "Real" name of the pinstub (aka the DESIGN name)
     * @param pinstubVisText The 'visible' name/text of the pinstub 
     * @param textRefPoint The reference point for the <code>pinstubVisText</code> either AT_PINSTUB or AT_END
     * if <code>null</code> reference point is not used and is simply added to the symbol as built
     * @param pinstubPortType The type of the port for this pinstub
     * @param pinstubColor The <b>initial</b> color of the pinstub when added to the Symbol
     *
     */
    public CnxSymPinstub addPinstub(Point pinstubPoint, 
				    Point endPoint, 
				    String pinstubRealName, 
				    CnxSymText pinstubVisText, 
				    CnxSymPinstubTextRefPoint textRefPoint, 
				    CnxPortType pinstubPortType,
				    Color pinstubColor)
    { 
	CnxSymPinstub pcnxStubItem = null;

	// With AT_PINSTUB or AT_END, the stub gets a copy of the text moved to the base or the end
	// point. A reference point that matches neither leaves pcnxStubItem null, and that null is
	// then passed to add().
	if(textRefPoint != null)
	{
	    if( textRefPoint.equals(CnxSymConsts.AT_PINSTUB))
		pcnxStubItem = new CnxSymPinstub(pinstubPoint, endPoint, pinstubRealName, pinstubVisText.getMovedCopyAt(pinstubPoint), pinstubPortType, m_curColor, pinstubColor);
	    else if(textRefPoint.equals(CnxSymConsts.AT_END))
		pcnxStubItem = new CnxSymPinstub(pinstubPoint, endPoint, pinstubRealName, pinstubVisText.getMovedCopyAt(endPoint), pinstubPortType, m_curColor, pinstubColor);
	}
	else
	    pcnxStubItem = new CnxSymPinstub(pinstubPoint, endPoint, pinstubRealName, pinstubVisText, pinstubPortType, m_curColor, pinstubColor);

	add(pcnxStubItem);
	return pcnxStubItem;
    }

    public String getCnxSymSubItemID()
    {
	return CNX_ITEM_SUB_TYPE_IDENT;
    }
}
