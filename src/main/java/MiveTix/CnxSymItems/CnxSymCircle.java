/*
 * Stores a circle's centre, radius, fill flag and line colour. The bounding square is recomputed
 * after construction, shifting and reflection. getMovedCopy builds a new circle and leaves this
 * one untouched. paint outlines or fills the circle by the flag and restores the caller's colour
 * afterwards.
 */
package MiveTix.CnxSymItems;

import MiveTix.CnxSymTypes.CnxSymCircleFillFlag;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A circle given by its centre and radius, hollow or filled.
 */
public class CnxSymCircle extends CnxSymItem {

	public static final String CNX_ITEM_SUB_TYPE_IDENT = "CIRCLE";

	private Point m_centerPoint;

	private int m_radius;

	private CnxSymCircleFillFlag m_fillFlag;

	private Color m_lineColor;


	public CnxSymCircle(Point centerPoint, int radius, CnxSymCircleFillFlag fillFlag, Color lineColor) {

		super();

		// The centre and colour are copied, so the caller's Point and Color objects are not shared
		// with this item.
		m_centerPoint = new Point(centerPoint);

		m_radius = radius;

		m_fillFlag = fillFlag;

		m_lineColor = new Color(lineColor.getRGB());

		setBoundingRect();
	}


/**genCnxOutputLine:
 *
 *	<cnx TypeID>     <cnx SubTypeID>       <center.x>       <center.y>         <radius>     <fill flag>
*/

	public String genCnxOutputLine() {

		return CnxSymItem.getCnxTypeID() + " " + CNX_ITEM_SUB_TYPE_IDENT + " " +

		m_centerPoint.x + " " + m_centerPoint.y + " " + m_radius + " " + m_fillFlag;
	}


	private void setBoundingRect() {

		// For example, centre (10, 20) with radius 5 gives the rectangle (5, 15, 10, 10).
		m_boundingRect = new Rectangle(m_centerPoint.x - m_radius, m_centerPoint.y - m_radius, 2 * m_radius, 2 * m_radius);
	}


	public CnxSymItem getMovedCopy(Dimension offset) {

		return new CnxSymCircle(getTranslatedPoint(m_centerPoint, offset), m_radius, m_fillFlag, m_lineColor);
	}


	public void performXReflection(int YOffset) {

		// Only y changes, since a circle is symmetric. With YOffset 100, a centre at y 30 moves to
		// 70, mirrored about y 50.
		m_centerPoint.y = YOffset - m_centerPoint.y;

		setBoundingRect();
	}


	public void performShift(Dimension shiftOffset) {

		m_centerPoint = getTranslatedPoint(m_centerPoint, shiftOffset);

		setBoundingRect();
	}


	public void paint(Graphics g) {

		Color curColor = g.getColor();

		g.setColor(m_lineColor);

		// Only FILLED fills the circle; any other flag value draws just the outline.
		if (m_fillFlag.equals(CnxSymCircleFillFlag.FILLED))
			g.fillOval(m_centerPoint.x - m_radius, m_centerPoint.y - m_radius, 2 * m_radius, 2 * m_radius);
		else
			g.drawOval(m_centerPoint.x - m_radius, m_centerPoint.y - m_radius, 2 * m_radius, 2 * m_radius);

		g.setColor(curColor);
	}


	public String getCnxSymSubItemID() {

		return CNX_ITEM_SUB_TYPE_IDENT;
	}
}
