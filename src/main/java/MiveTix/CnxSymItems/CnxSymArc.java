package MiveTix.CnxSymItems;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * An arc of the circle given by its centre and radius, drawn counter-clockwise (as seen on the
 * screen) from the direction of m_point1 to the direction of m_point2.
 */
public class CnxSymArc extends CnxSymItem {

	public static final String CNX_ITEM_SUB_TYPE_IDENT = "ARC";

	private Point m_centerPoint;

	private int m_radius;

	private Point m_point1;

	private Point m_point2;

	private Color m_lineColor;


	public CnxSymArc(Point centerPoint, int radius, Point p1, Point p2, Color lineColor) {

		super();

		// These are copies, because performXReflection changes m_centerPoint in place and must not
		// move the caller's points.
		m_centerPoint = new Point(centerPoint);

		m_radius = radius;

		m_point1 = new Point(p1);

		m_point2 = new Point(p2);

		// The copy is opaque, since Color(int) ignores the alpha bits of getRGB.
		m_lineColor = new Color(lineColor.getRGB());

		setBoundingRect();
	}


/**genCnxOutputLine:
 *
 *	<cnx TypeID> <cnx SubTypeID> <center.x> <center.y> <radius> <p1.x> <p1.y> <p2.x> <p2.y>
*/

	public String genCnxOutputLine() {

		return CnxSymItem.getCnxTypeID() + " " + CNX_ITEM_SUB_TYPE_IDENT + " " +

		m_centerPoint.x + " " + m_centerPoint.y + " " + m_radius + " " +

		m_point1.x + " " + m_point1.y + " " + m_point2.x + " " + m_point2.y;
	}


	// The boundary is that of the whole circle.
	private void setBoundingRect() {

		m_boundingRect = new Rectangle(m_centerPoint.x - m_radius, m_centerPoint.y - m_radius, 2 * m_radius, 2 * m_radius);
	}


	public CnxSymItem getMovedCopy(Dimension offset) {

		return new CnxSymArc(getTranslatedPoint(m_centerPoint, offset), m_radius,
							 getTranslatedPoint(m_point1, offset), getTranslatedPoint(m_point2, offset), m_lineColor);
	}


	/**
	 * A reflection turns the drawing direction round, so the end points swap to keep the same arc.
	 */
	public void performXReflection(int YOffset) {

		// The old m_point1 is kept because it is overwritten on the next lines.
		Point p1 = m_point1;

		// The reflection maps y to YOffset - y. With YOffset 100, y 30 becomes 70.
		m_centerPoint.y = YOffset - m_centerPoint.y;

		m_point1 = new Point(m_point2.x, YOffset - m_point2.y);

		m_point2 = new Point(p1.x, YOffset - p1.y);

		setBoundingRect();
	}


	public void performShift(Dimension shiftOffset) {

		m_centerPoint = getTranslatedPoint(m_centerPoint, shiftOffset);

		m_point1 = getTranslatedPoint(m_point1, shiftOffset);

		m_point2 = getTranslatedPoint(m_point2, shiftOffset);

		setBoundingRect();
	}


	// Angle of a point around the centre, in degrees counter-clockwise on the screen (y grows down).
	private int getAngle(Point p) {

		// The y difference is reversed because screen y grows down. A point 10 above the centre
		// gives atan2(10, 0) = 90.
		return (int) Math.round(Math.toDegrees(Math.atan2(m_centerPoint.y - p.y, p.x - m_centerPoint.x)));
	}


	public void paint(Graphics g) {

		Color curColor = g.getColor();

		int startAngle = getAngle(m_point1);

		// getAngle lies in -180..180, so the raw difference lies in -360..360. Adding 360 and then
		// taking % 360 gives 0..359. A start of 300 and an end of 30 give 90.
		int arcAngle = (getAngle(m_point2) - startAngle + 360) % 360;

		g.setColor(m_lineColor);

		// Equal start and end angles draw the full circle instead of nothing.
		g.drawArc(m_centerPoint.x - m_radius, m_centerPoint.y - m_radius, 2 * m_radius, 2 * m_radius,
				  startAngle, (arcAngle == 0) ? 360 : arcAngle);

		// The caller's colour is restored.
		g.setColor(curColor);
	}


	public String getCnxSymSubItemID() {

		return CNX_ITEM_SUB_TYPE_IDENT;
	}
}
