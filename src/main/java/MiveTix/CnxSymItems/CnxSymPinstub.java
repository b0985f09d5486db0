package MiveTix.CnxSymItems;

import MiveTix.CnxItems.CnxItemConsts;
import MiveTix.CnxItems.CnxPortType;
import MiveTix.CnxSymTypes.CnxSymConsts;
import MiveTix.CnxSymTypes.CnxSymLineThickness;
import MiveTix.Utilities.CnxGlobal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A pin stub: a solid line with a cross at its start point plus a visible name text; the bounding
 * rect is the union of both.
 */
public class CnxSymPinstub extends CnxSymItem {

	public static final String CNX_ITEM_SUB_TYPE_IDENT = "PINSTUB";
//---------------------------------------------
// *** shared constants (non-instance variables)

	private static CnxPortType[] PORT_TYPE_LIST = {CnxItemConsts.INPUT, CnxItemConsts.OUTPUT, CnxItemConsts.BIDIR};

	private static String[] PORT_TYPE_OUTPUT_STRING = {"IN", "OUT", "BIDIR"};

	
//--------------------------------------------
// *** instance variables
	
	private Point m_pinstubPoint; // start point of the pinstub line

	private Point m_pinstubPointTo; // end point of the pinstub line

	private String m_pinstubRealName; // internal name of the pinstub

	private CnxSymText m_pinstubVisName; // visible name of the pinstub as text

	private Color m_pinstubLineColor; // color of the line

	private Color m_pinstubColor; // color of the cross marking the pinstub end

	private CnxPortType m_pinstubPortType; // type of the pinstub (input / output / bidir)

	private CnxSymLine m_pinstubLine; // the line making up the pinstub symbol


/**CnxSymPinstub:
 * 
 * m_boundingRect contains all the elements of the pinstub symbol
*/

	public CnxSymPinstub(Point pinstubPoint, Point pinstubPointTo, String pinstubRealName,
						 CnxSymText pinstubVisText, CnxPortType pinstubPortType, Color pinstubLineColor, Color pinstubColor) {

		super();

		m_pinstubPoint = new Point(pinstubPoint);

		m_pinstubPointTo = new Point(pinstubPointTo);

		m_pinstubRealName = pinstubRealName;

		m_pinstubVisName = pinstubVisText;

		// Colours are copied by RGB value.
		m_pinstubColor = new Color(pinstubColor.getRGB());

		m_pinstubLineColor = new Color(pinstubLineColor.getRGB());

		// An unknown port type is replaced by INPUT after a message box.
		setCnxtPinstubPortType(pinstubPortType);

		setPinstubLine();

		setBoundingRect();

		return;
	}
	

/* output format for a pinstub:
 *
 *	<cnx TypeID> PINSTUB <point.x> <point.y> <portType> <realName>
 *	<visName BL.x> <visName BL.y> <visName text> <visName orient> <font>
 *	followed on the next line by the output of the pinstub line
 */

	public String genCnxOutputLine() {

		// The text font is mapped to its equivalent font before being written.
		Font equivFont = CnxGlobal.getCnxEquivFont(m_pinstubVisName.getTextFont());

		String cnxOutputFormatString1 = 
		
		CnxSymItem.getCnxTypeID() + " " + CNX_ITEM_SUB_TYPE_IDENT + " " +
		
		m_pinstubPoint.x + " " + m_pinstubPoint.y + " " + 
		
		getPinstubTypeString(m_pinstubPortType) + " " + m_pinstubRealName + " " +
		
		m_pinstubVisName.getTextBLPoint().x + " " +
		m_pinstubVisName.getTextBLPoint().y + " " +
		m_pinstubVisName.getTextString()    + " " + 
		m_pinstubVisName.getTextOrient()    + " " +
		CnxGlobal.getFontString(equivFont);

		
		String cnxOutputFormatString2 = 
		
		m_pinstubLine.genCnxOutputLine();
		
		
	// Two lines: the pinstub record, then the line record.
	return cnxOutputFormatString1 + CnxGlobal.NL + cnxOutputFormatString2;
	}


	private void setCnxtPinstubPortType(CnxPortType portType) {

		if (CnxGlobal.findInObjectArray(portType, PORT_TYPE_LIST) == null)
		   {

			CnxGlobal.showOKMessageBox("WIZARD", "##UNKNOWN_CNX_PINSTUB_PORT_TYPE_IDENT");

			m_pinstubPortType = CnxItemConsts.INPUT;
		}
		
		else {
			m_pinstubPortType = portType;
		}
		
		return;	
	}
	

/**setPinstubLine:
 *
 * bus pinstubs (name containing "[") are drawn with a thick line
*/

	private void setPinstubLine() {

		// A real name containing "[" gives a thick line, so a null name fails here.
		CnxSymLineThickness lineThickness = 
		
		(m_pinstubRealName.indexOf("[") != -1) ? CnxSymConsts.THICK_LINE: CnxSymConsts.THIN_LINE;

		// CnxSymLine orders the points by x, so the cross lands on whichever end has the smaller
		// x, not necessarily on m_pinstubPoint.
		m_pinstubLine = new CnxSymLine(m_pinstubPoint, m_pinstubPointTo, lineThickness, m_pinstubLineColor, 
									   CnxSymConsts.SOLID_LINE, CnxSymConsts.CROSS_LINE_END, m_pinstubColor);
			
		return;
	}
	

	/**
	 * Returns the output string at the same index as the matching port type; the two lists must
	 * stay in the same order. An unmatched type gives an empty string.
	 */
	private String getPinstubTypeString(CnxPortType portType) {

		int    i;
		String retString = "";
		boolean found = false;
			
		for (i = 0; i < PORT_TYPE_LIST.length && !found; i++) {
				
			found = PORT_TYPE_LIST[i].equals(portType);
			 
			if (found)
			   {
				retString = PORT_TYPE_OUTPUT_STRING[i];
			}
		}
		
		return retString;
	}
	

	private void setBoundingRect() {

		Rectangle lineRect = m_pinstubLine.getBoundary();
	
		Rectangle textRect = m_pinstubVisName.getBoundary();
		
		m_boundingRect = lineRect.union(textRect);

		return;
	}


	public CnxSymItem getMovedCopy(Dimension offset) {

		return new CnxSymPinstub(getTranslatedPoint(m_pinstubPoint, offset), 
								 getTranslatedPoint(m_pinstubPointTo, offset),
								 m_pinstubRealName, (CnxSymText)m_pinstubVisName.getMovedCopy(offset),
								 m_pinstubPortType, m_pinstubLineColor, m_pinstubColor);
	}


	/**
	 * The own end points and both child items are reflected; the bounding rect is not recomputed.
	 */
	public void performXReflection(int YOffset) {

		m_pinstubPoint.y = YOffset - m_pinstubPoint.y;

		m_pinstubPointTo.y = YOffset - m_pinstubPointTo.y;
		
		m_pinstubVisName.performXReflection(YOffset);
		
		m_pinstubLine.performXReflection(YOffset);
		
		setBoundingRect();

		return;
	}


	public void performShift(Dimension shiftOffset) {

		m_pinstubPoint = getTranslatedPoint(m_pinstubPoint, shiftOffset);

		m_pinstubPointTo = getTranslatedPoint(m_pinstubPointTo, shiftOffset);
		
		m_pinstubVisName.performShift(shiftOffset);
		
		m_pinstubLine.performShift(shiftOffset);
		
		setBoundingRect();

		return;
	}


	public void paint(Graphics g) {

		m_pinstubLine.paint(g);

		m_pinstubVisName.paint(g);
		
		return;
	}
	
	
	public String getCnxSymSubItemID() {

		return CNX_ITEM_SUB_TYPE_IDENT;
	}
}
