/*
 * Holds a single copied position as a symbol item that paints nothing and writes an empty output
 * line. Its bounding rectangle is a zero-size rectangle at that position, rebuilt after every
 * reflection or shift so that it follows the point.
 */
package MiveTix.CnxSymItems;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class CnxSymPoint extends CnxSymItem {

	public static final String CNX_ITEM_SUB_TYPE_IDENT = "POINT";

//--------------------------------------------
// *** instance variables
	
	private Point m_point;
	

	public CnxSymPoint(Point p) {

		super();

		m_point = new Point(p);

		setBoundingRect();

		return;
	}
	

/**genCnxOutputLine:
 *
 * point has no output in cnx output files
 *
*/

	public String genCnxOutputLine() {

		return "";
	}


	private void setBoundingRect() {

		m_boundingRect = new Rectangle(m_point.x, m_point.y, 0, 0);

		return;
	}


	public CnxSymItem getMovedCopy(Dimension offset) {

		return new CnxSymPoint(getTranslatedPoint(m_point, offset));
	}


	public void performXReflection(int YOffset) {

		// Mirrors the point about YOffset and leaves x alone: with YOffset 100, y = 30 becomes 70.
		m_point.y = YOffset - m_point.y;

		setBoundingRect();

		return;
	}


	public void performShift(Dimension shiftOffset) {

		m_point= getTranslatedPoint(m_point, shiftOffset);

		setBoundingRect();

		return;
	}


/**paint:
 *
 * point has no representation on a symbol diagram
 * 
*/

	public void paint(Graphics g) {

		return;
	}
	
	
	public String getCnxSymSubItemID() {

		return CNX_ITEM_SUB_TYPE_IDENT;
	}

}
