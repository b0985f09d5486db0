package MiveTix.CnxSymItems;

import MiveTix.CnxSymTypes.CnxSymConsts;
import MiveTix.CnxSymTypes.CnxSymLineEndShape;
import MiveTix.CnxSymTypes.CnxSymLineStyle;
import MiveTix.CnxSymTypes.CnxSymLineThickness;
import MiveTix.Utilities.CnxGlobal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A straight line segment of a symbol, optionally marked at m_point1 with a cross or a dot;
 * unknown style, thickness or end shape values are replaced by SOLID_LINE, THIN_LINE and
 * FLAT_LINE_END after a message box.
 */
public class CnxSymLine extends CnxSymItem {

	public static final String CNX_ITEM_SUB_TYPE_IDENT = "LINE";
//---------------------------------------------
// *** shared constants (non-instance variables)

	private static final int END_SHAPE_CROSS_LENGTH = 3;
	
	private static final int END_SHAPE_DOT_RADIUS = 3;

	private static final CnxSymLineThickness[] LINE_TICKNESS_LIST = {CnxSymConsts.THIN_LINE,
																	 CnxSymConsts.THICK_LINE};
	
	private static final CnxSymLineStyle[] LINE_STYLE_LIST = {CnxSymConsts.SOLID_LINE,
															  CnxSymConsts.DOTTED_LINE,
															  CnxSymConsts.DASHED_LINE,
															  CnxSymConsts.BROKEN_LINE,
															  CnxSymConsts.DENSE_LINE};
	
	private static final CnxSymLineEndShape[] LINE_ENDSHAPE_LIST = {CnxSymConsts.FLAT_LINE_END,
																	CnxSymConsts.CROSS_LINE_END,
																	CnxSymConsts.DOT_LINE_END};
	
	static final int THIN_LINE_WIDTH = 1;
	
	static final int THICK_LINE_WIDTH = 3;
	
//----------------------------------------
// *** instance variables
	
	private Point m_point1;
	
	private Point m_point2;

	private CnxSymLineStyle m_style;
	
	private CnxSymLineThickness m_thickness;
	
	private Color m_lineColor;
	
	private CnxSymLineEndShape m_endShape;
	
	private Color m_endShapeColor;
	

	public CnxSymLine(Point p1, Point p2,
					  CnxSymLineThickness thickness, Color lineColor, 
					  CnxSymLineStyle style, 
					  CnxSymLineEndShape endShape, Color endShapeColor) {
		
		super();
		
		setEndPoints(p1, p2);
		
		m_lineColor = lineColor; 

		m_endShapeColor = endShapeColor;

		setCnxLineStyle(style);		

		setCnxLineThickness(thickness);
		
		setCnxLineEndShape(endShape);

		setBoundingRect();
		
		return;
	}
	

// constructor for a line without an end shape (flat end)
	
	public CnxSymLine(Point p1, Point p2, 
					  CnxSymLineThickness thickness, Color lineColor,
					  CnxSymLineStyle style) {

		// The end shape colour is the line colour, so no separate colour is needed.
		this(p1, p2, thickness, lineColor, style, CnxSymConsts.FLAT_LINE_END, lineColor);

		return;
	}
	

	public String genCnxOutputLine() {

		// Colours and end shape are not written, so reading this output back cannot restore them.
		String cnxOutputFormatString = 
		
		CnxSymItem.getCnxTypeID() + " " + CNX_ITEM_SUB_TYPE_IDENT + " " +
		
		m_point1.x + " " + m_point1.y + " " +
		
		m_point2.x + " " + m_point2.y + " " +

		m_style + " " + m_thickness;

		return cnxOutputFormatString;
	}


	private void setCnxLineStyle(CnxSymLineStyle style) {

		if (CnxGlobal.findInObjectArray(style, LINE_STYLE_LIST) == null) {

			CnxGlobal.showOKMessageBox("WIZARD", "##UNKNOWN_CNX_LINE_STYLE_IDENT");

			m_style = CnxSymConsts.SOLID_LINE;
		}
		
		else {
			m_style = new CnxSymLineStyle(style);
		}
		
		return;		
	}


	private void setCnxLineThickness(CnxSymLineThickness thickness) {

		if (CnxGlobal.findInObjectArray(thickness, LINE_TICKNESS_LIST) == null) {

			CnxGlobal.showOKMessageBox("WIZARD", "##UNKNOWN_CNX_LINE_THICKNESS_IDENT");

			m_thickness = CnxSymConsts.THIN_LINE;
		}
		
		else {
			m_thickness = new CnxSymLineThickness(thickness);
		}
		
		return;		
	}


	private void setCnxLineEndShape(CnxSymLineEndShape endShape) {

		if (CnxGlobal.findInObjectArray(endShape, LINE_ENDSHAPE_LIST) == null)
		   {

			CnxGlobal.showOKMessageBox("WIZARD", "##UNKNOWN_CNX_LINE_ENDSHAPE_IDENT");

			m_endShape = CnxSymConsts.FLAT_LINE_END;
		}
		
		else {
			m_endShape = new CnxSymLineEndShape(endShape);
		}
		
		return;		
	}


/**setEndPoints:
 *
 * orders the end points so that m_point1 has the smaller x coordinate
*/

	private void setEndPoints(Point p1, Point p2) {

		// Ties on x keep the given order, so a vertical line keeps p1 first; only x is ordered, so
		// m_point1.y may be above or below m_point2.y.
		if (p1.x <= p2.x) {

			m_point1 = new Point(p1);
			m_point2 = new Point(p2);
		}
		
		else {
			m_point1 = new Point(p2);
			m_point2 = new Point(p1);
		}

		return;
	}


/**setBoundingRect:
 *
 * the bounding rect spans the two end points of the line; for a thick line it
 * is widened across the line direction (in both directions for a diagonal line).
 *        
*/

	private void setBoundingRect() {

		m_boundingRect = new Rectangle();


// bounding rect is calculated without regard to the line thickness /
// when we have a thick line, we add 2 pixels to the /
// height or width of the bounding rect, depending on the orientation of
// the line	
		
		m_boundingRect.x = Math.min(m_point1.x, m_point2.x);
		
		m_boundingRect.y = Math.min(m_point1.y, m_point2.y);
			
		m_boundingRect.width  = Math.abs(m_point1.x - m_point2.x);
		
		m_boundingRect.height = Math.abs(m_point1.y - m_point2.y);


		// The widening matches the three pixel paint width: a horizontal line at y=5 gets y=4 and
		// height 2, as paint covers y=4 to y=6.
		if (m_thickness.equals(CnxSymConsts.THICK_LINE))
		   {

			if (m_point1.y == m_point2.y) {

				m_boundingRect.y--;
				m_boundingRect.height += 2;
			}
			
			else if (m_point1.x == m_point2.x) {
				
				m_boundingRect.x--;
				m_boundingRect.width += 2;
			}
			
			else {

				m_boundingRect.width  += 2;
				m_boundingRect.height += 2;
			}
		}

		return;
	}


	public CnxSymItem getMovedCopy(Dimension offset) {

		return new CnxSymLine(getTranslatedPoint(m_point1, offset), getTranslatedPoint(m_point2, offset), 
							   m_thickness, m_lineColor, m_style,
							   m_endShape, m_endShapeColor);
	}
		

	public void performXReflection(int YOffset) {

		// After reflection the x order of the end points is unchanged, so the m_point1/m_point2
		// rule still holds.
		m_point1.y = YOffset - m_point1.y;
		
		m_point2.y = YOffset - m_point2.y;
		
		setBoundingRect();

		return;
	}


	public void performShift(Dimension shiftOffset) {

		m_point1 = getTranslatedPoint(m_point1, shiftOffset);
		
		m_point2 = getTranslatedPoint(m_point2, shiftOffset);
		
		setBoundingRect();

		return;
	}


/**paint:
 *
 * thick horizontal and vertical lines are drawn as filled rectangles;
 * the end shape is drawn at m_point1
*/

	public void paint(Graphics g) {

		Color curColor = g.getColor();
		
		g.setColor(m_lineColor);
		
		if (m_thickness.equals(CnxSymConsts.THIN_LINE))
		   {
			g.drawLine(m_point1.x, m_point1.y, m_point2.x, m_point2.y);
		}
		
		
		else {

			// Horizontal thick line: a 3 pixel high rectangle centred on the line, one pixel above
			// and below; the +1 includes both end pixels, so x from 10 to 20 fills 11 pixels.
			if (m_point1.y == m_point2.y) {

				// After setEndPoints m_point1.x is never greater than m_point2.x, so this branch
				// is the one taken for horizontal lines.
				if (m_point1.x <= m_point2.x) {
					
					g.fillRect(m_point1.x, m_point1.y - 1, m_point2.x - m_point1.x + 1, THICK_LINE_WIDTH);
				}
				
				else {
					g.fillRect(m_point2.x, m_point2.y - 1, m_point1.x - m_point2.x + 1, THICK_LINE_WIDTH);
				}
			}	
			
			else if (m_point1.x == m_point2.x) {

				// Vertical lines keep their given order, so either y order can occur here.
				if (m_point1.y <= m_point2.y) {
					
					g.fillRect(m_point1.x - 1, m_point1.y, THICK_LINE_WIDTH, m_point2.y - m_point1.y + 1);
				}
				
				else {

					g.fillRect(m_point2.x - 1, m_point2.y, THICK_LINE_WIDTH, m_point1.y - m_point2.y + 1);
				}
			}
			
			else {
				
				// Diagonal thick lines fall back to a one pixel line.
				g.drawLine(m_point1.x, m_point1.y, m_point2.x, m_point2.y);
			}
		}


		if (m_endShape.equals(CnxSymConsts.CROSS_LINE_END))
		   {
			g.setColor(m_endShapeColor);
			
			g.drawLine(m_point1.x - END_SHAPE_CROSS_LENGTH, m_point1.y - END_SHAPE_CROSS_LENGTH,
					   m_point1.x + END_SHAPE_CROSS_LENGTH, m_point1.y + END_SHAPE_CROSS_LENGTH);
					   
			g.drawLine(m_point1.x + END_SHAPE_CROSS_LENGTH, m_point1.y - END_SHAPE_CROSS_LENGTH,
					   m_point1.x - END_SHAPE_CROSS_LENGTH, m_point1.y + END_SHAPE_CROSS_LENGTH);
		
		}
		
		else if (m_endShape.equals(CnxSymConsts.DOT_LINE_END)) {

			g.setColor(m_endShapeColor);
			
			// The dot is 2*3+1 = 7 pixels across, centred on m_point1.
			g.fillOval(m_point1.x - END_SHAPE_DOT_RADIUS, m_point1.y - END_SHAPE_DOT_RADIUS,
					   2 * END_SHAPE_DOT_RADIUS +1, 2 * END_SHAPE_DOT_RADIUS + 1);
		}
		
		// The caller's colour is restored so painting this line leaves the Graphics colour
		// unchanged.
		g.setColor(curColor);

		return;
	}
	
	
	public String getCnxSymSubItemID() {
		
		return CNX_ITEM_SUB_TYPE_IDENT;		
	}
}
