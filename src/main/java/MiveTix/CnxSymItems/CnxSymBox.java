/*
 * Holds the symbol's outline rectangle, placed at m_topLeftPoint with size m_boxDim, and a title
 * drawn either at a stored reference point or at the box centre, which is computed when needed.
 * setBoxDimension rebuilds the bounding rectangle from the current corner and size. The
 * constructor, getMovedCopy, performShift and performXReflection each call it as their last step,
 * so the bounds follow every move. genCnxOutputLine and paint both go through getTitleRefPoint, so
 * a centred title is written and drawn at the same computed point.
 */
package MiveTix.CnxSymItems;

import MiveTix.CnxSymTypes.CnxSymConsts;
import MiveTix.CnxSymTypes.CnxSymTextJust;
import MiveTix.Utilities.CnxGlobal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * The symbol's title box: the outline box of the symbol and the symbol name, placed at a
 * reference point with a justification. A null reference point puts the title at the centre of
 * the box. This is how the symbol name reaches the Cnx file.
 */
public class CnxSymBox extends CnxSymItem {

	public static final String CNX_ITEM_SUB_TYPE_IDENT = "BOX";

	private Point m_topLeftPoint = new Point(0, 0);

	private Dimension m_boxDim;

	private String m_title;

	private Point m_titleRefPoint;

	private CnxSymTextJust m_titleJust;

	private Font m_titleFont;


	public CnxSymBox(Dimension boxDim, String title, Point titleRefPoint, CnxSymTextJust titleJust, Font titleFont) {

		super();

		m_title = title;

		// The point is copied so later changes to the caller's Point do not move the title; null
		// keeps the title centred.
		m_titleRefPoint = (titleRefPoint == null) ? null : new Point(titleRefPoint);

		// A missing justification or font falls back to MXMY and the standard plain font, so paint
		// and genCnxOutputLine never meet a null here.
		m_titleJust = (titleJust == null) ? CnxSymConsts.MXMY : titleJust;

		m_titleFont = (titleFont == null) ? CnxGlobal.STD_ARIAL_PLAIN : titleFont;

		setBoxDimension(boxDim);
	}


	public void setBoxDimension(Dimension boxDim) {

		// A null size becomes 0 by 0, so the width and height reads elsewhere always find a
		// Dimension.
		m_boxDim = (boxDim == null) ? new Dimension(0, 0) : new Dimension(boxDim);

		m_boundingRect = new Rectangle(m_topLeftPoint, m_boxDim);
	}


	public String getTitle() {

		return m_title;
	}


	private Point getTitleRefPoint() {

		if (m_titleRefPoint != null)
			return m_titleRefPoint;

		// Integer division rounds down; for example, a 41 by 30 box at (0, 0) puts the title at
		// (20, 15).
		return new Point(m_topLeftPoint.x + m_boxDim.width / 2, m_topLeftPoint.y + m_boxDim.height / 2);
	}


/**genCnxOutputLine:
 *
 *	<cnx TypeID> BOX <x> <y> <width> <height> <title> <title ref.x> <title ref.y> <title just> <font>
*/

	public String genCnxOutputLine() {

		Point refPoint = getTitleRefPoint();

		return CnxSymItem.getCnxTypeID() + " " + CNX_ITEM_SUB_TYPE_IDENT + " " +

		m_topLeftPoint.x + " " + m_topLeftPoint.y + " " + m_boxDim.width + " " + m_boxDim.height + " " +

		m_title + " " + refPoint.x + " " + refPoint.y + " " + m_titleJust + " " +

		CnxGlobal.getFontString(CnxGlobal.getCnxEquivFont(m_titleFont));
	}


	public CnxSymItem getMovedCopy(Dimension offset) {

		// The constructor leaves the copy's corner at the origin, so the corner is set afterwards
		// and setBoxDimension runs again to move the bounding rectangle with it.
		CnxSymBox newBox = new CnxSymBox(m_boxDim, m_title,
										 (m_titleRefPoint == null) ? null : getTranslatedPoint(m_titleRefPoint, offset),
										 m_titleJust, m_titleFont);
		newBox.m_topLeftPoint = getTranslatedPoint(m_topLeftPoint, offset);
		newBox.setBoxDimension(m_boxDim);

		return newBox;
	}


	public void performXReflection(int YOffset) {

		// The top edge must come from the old bottom edge. For example, with YOffset 100, top 10
		// and height 30, the new top is 60, and the span 60..90 mirrors 10..40.
		m_topLeftPoint.y = YOffset - m_topLeftPoint.y - m_boxDim.height;

		if (m_titleRefPoint != null)
			m_titleRefPoint.y = YOffset - m_titleRefPoint.y;

		setBoxDimension(m_boxDim);
	}


	public void performShift(Dimension shiftOffset) {

		m_topLeftPoint = getTranslatedPoint(m_topLeftPoint, shiftOffset);

		if (m_titleRefPoint != null)
			m_titleRefPoint = getTranslatedPoint(m_titleRefPoint, shiftOffset);

		setBoxDimension(m_boxDim);
	}


	public void paint(Graphics g) {

		Color curColor = g.getColor();

		// The outline uses whatever colour the Graphics already has; the box keeps no line colour
		// of its own.
		g.drawRect(m_topLeftPoint.x, m_topLeftPoint.y, m_boxDim.width, m_boxDim.height);

		// The title is drawn by a temporary horizontal CnxSymText in the current colour; a null
		// title leaves only the rectangle.
		if (m_title != null)
			new CnxSymText(getTitleRefPoint(), m_title, m_titleFont, curColor, m_titleJust,
						   CnxSymConsts.HORIZ, new Dimension(0, 0)).paint(g);

		// Restores the caller's colour, whatever the text painting left set.
		g.setColor(curColor);
	}


	public String getCnxSymSubItemID() {

		return CNX_ITEM_SUB_TYPE_IDENT;
	}
}
