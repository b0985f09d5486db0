/*
 * Builds a rectangle symbol from two opposite corners. The corners are normalized to upper-left
 * and lower-right, four CnxSymLine edges are made from them, and painting draws only those edges.
 * Shifts and reflections are applied both to the stored corners and to every edge, and the
 * bounding rectangle is then recomputed from the corners. The corners feed the output line and the
 * boundary, while the edges feed painting.
 */
package MiveTix.CnxSymItems;

import MiveTix.CnxSymTypes.CnxSymLineStyle;
import MiveTix.CnxSymTypes.CnxSymLineThickness;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class CnxSymRect extends CnxSymItem  {

	public static final String CNX_ITEM_SUB_TYPE_IDENT = "RECT";

//--------------------------------------------
// *** instance variables
	
	private Point m_point11; // rectangle left upper point

	private Point m_point22; // rectangle right lower point

	private CnxSymLineStyle m_style;
	
	private CnxSymLineThickness m_thickness;
	
	private Color m_lineColor;
	
	private CnxSymLine m_leftLine;
	
	private CnxSymLine m_topLine;
	
	private CnxSymLine m_rightLine;

	private CnxSymLine m_bottomLine;
	

	public CnxSymRect(Point p1, Point p2, CnxSymLineThickness thickness, Color lineColor, CnxSymLineStyle style) {

		super();

		setEndPoints(p1, p2);

		// p12 is the upper-right corner and p21 the lower-left: corners (2,3) and (8,9) give p12
		// (8,3) and p21 (2,9).
		Point p11 = new Point(m_point11);
		
		Point p12 = new Point(m_point22.x, m_point11.y);
		
		Point p21 = new Point(m_point11.x, m_point22.y);
		
		Point p22 = new Point(m_point22);
	

		// Each edge uses the five-argument CnxSymLine constructor, so it has a flat end, and that
		// constructor reorders its end points by x.
		m_topLine = new CnxSymLine(p11, p12, thickness, lineColor, style);
		
		m_rightLine = new CnxSymLine(p12, p22, thickness, lineColor, style);
		
		m_bottomLine = new CnxSymLine(p22, p21, thickness, lineColor, style);
		
		m_leftLine = new CnxSymLine(p21, p11, thickness, lineColor, style); 
				

		// The style and thickness are stored as passed, and genCnxOutputLine and getMovedCopy read
		// them from here.
		m_style = style;

		m_thickness = thickness;

		m_lineColor = new Color(lineColor.getRGB());

		setBoundingRect();

		return;
	}
	

/**genCnxOutputLine:
 *
 * output is very similar to line:
 * 
 *	<cnx TypeID>     <cnx SubTypeID>       <p11.x>       <p11.y>         <p22.x>        <p22.y>     <style> <thick>
 *
*/

	public String genCnxOutputLine() {

		String cnxOutputFormatString = 
		
		CnxSymItem.getCnxTypeID() + " " + CNX_ITEM_SUB_TYPE_IDENT + " " +
		
		m_point11.x + " " + m_point11.y + " " +

		m_point22.x + " " + m_point22.y + " " +

		m_style + " " + m_thickness;

		return cnxOutputFormatString;
	}

	
/**setEndPoints:
 *
 * normalizes the two corner points to the left upper and right lower corner
*/

	private void setEndPoints(Point p1, Point p2) {

		// With p1 (8,3) and p2 (2,9), x falls and y rises, so the inner branch builds m_point11
		// (2,3) and m_point22 (8,9).
		if (p1.x <= p2.x) {

			if (p1.y <= p2.y) {			
		
				m_point11 = new Point(p1);
				m_point22 = new Point(p2);				
			}
			
			else {
				m_point11 = new Point(p1.x, p2.y);
				m_point22 = new Point(p2.x, p1.y); 
			}
		}
		
		else {
			
			
			if (p1.y <= p2.y) {			
		
				m_point11 = new Point(p2.x, p1.y);
				m_point22 = new Point(p1.x, p2.y);				
			}
			
			else {
				m_point11 = new Point(p2);
				m_point22 = new Point(p1); 
			}

		}
		
		return;
	}


	private void setBoundingRect() {

		m_boundingRect = new Rectangle();

			
		// After a reflection m_point11 may be the lower corner, so the smaller values are taken;
		// line thickness is not added.
		m_boundingRect.x = Math.min(m_point11.x, m_point22.x);
		
		m_boundingRect.y = Math.min(m_point11.y, m_point22.y);
		
		m_boundingRect.width  = Math.abs(m_point22.x - m_point11.x);
		
		m_boundingRect.height = Math.abs(m_point22.y - m_point11.y);

		return;
	}


	public CnxSymItem getMovedCopy(Dimension offset) {

		// Sending the translated corners back through the constructor normalizes them again, so a
		// copy taken after a reflection has m_point11 on top.
		return new CnxSymRect(getTranslatedPoint(m_point11, offset), getTranslatedPoint(m_point22, offset),
							  m_thickness, m_lineColor, m_style);
	}
	

	public void performXReflection(int YOffset) {

		m_point11.y = YOffset - m_point11.y;
		
		m_point22.y = YOffset - m_point22.y;

		// The edges are reflected one by one because each holds its own copies of the corner
		// points.
		m_topLine.performXReflection(YOffset);
		m_rightLine.performXReflection(YOffset);
		m_bottomLine.performXReflection(YOffset);
		m_leftLine.performXReflection(YOffset);

		setBoundingRect();

		return;
	}


	public void performShift(Dimension shiftOffset) {

		m_point11 = getTranslatedPoint(m_point11, shiftOffset);
		
		m_point22 = getTranslatedPoint(m_point22, shiftOffset);

		m_topLine.performShift(shiftOffset);
		m_rightLine.performShift(shiftOffset);
		m_bottomLine.performShift(shiftOffset);
		m_leftLine.performShift(shiftOffset);

		setBoundingRect();

		return;
	}


	public void paint(Graphics g) {

		m_topLine.paint(g);
		
		m_rightLine.paint(g);
		
		m_bottomLine.paint(g);
		
		m_leftLine.paint(g);

		return;
	}

	
	public String getCnxSymSubItemID() {

		return CNX_ITEM_SUB_TYPE_IDENT;		
	}

}
