/*
 * Base type for symbol items: it keeps a bounding rectangle and a display-only flag, and gives
 * defaults that subclasses override, where reflection and shift do nothing, the output line is
 * empty, a moved copy is null and the subtype id is empty. Protected helpers return translated
 * copies of points, sizes and rectangles.
 */
package MiveTix.CnxSymItems;

import MiveTix.CnxItems.CnxItem;
import MiveTix.CnxSymTypes.CnxSymConsts;
import MiveTix.Utilities.CnxGlobal;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class CnxSymItem extends CnxItem implements CnxSymConsts
{
    public static final String CNX_ITEM_TYPE_IDENT = "SYMBOL:";

    /**
     * Stays null until a subclass sets it, and getBoundary returns it as is, so callers may
     * receive null.
     */
    protected Rectangle		m_boundingRect	=	null;
    protected boolean		m_displayOnly	=	false;

    public static String getCnxTypeID()
    {
	return CNX_ITEM_TYPE_IDENT;
    }

    public static int getCnxTypeIDHash()
    {
	return CnxGlobal.stringHash(CNX_ITEM_TYPE_IDENT);
    }

    protected CnxSymItem()
    {
	
    }

    public Rectangle getBoundary()
    {
	return m_boundingRect;
    }

    public void setDisplayOnly(boolean dispOnly)
    {
	m_displayOnly = dispOnly;
    }
    
    public boolean getDisplayOnly()
    {
	return m_displayOnly;
    }
    
    // Reflection and shift defaults do nothing; sub classes override them.
    public void performXReflection(int YOffset)
    {
    }

    public void performYReflection(int XOffset)
    { 
    }

    public void performShift(Dimension shiftOffset)
    {
    }

    /**
     * Works on a copy, so the caller's point is unchanged; for example (2,3) with offset (5,-1)
     * gives (7,2).
     */
    protected Point getTranslatedPoint(Point point, Dimension offset)
    {
	Point newPoint = new Point(point);
	
	newPoint.translate(offset.width, offset.height);

	return newPoint;
    }

    protected Dimension getTranslatedDim(Dimension origDim, Dimension offset)
    {
	Dimension newDim = new Dimension(origDim);

	newDim.width += offset.width;
	newDim.height += offset.height;

	return newDim;
    }

    protected Rectangle getTranslatedRect(Rectangle rect, Dimension offset)
    {
	Rectangle newRect = new Rectangle(rect);
	
	newRect.translate(offset.width, offset.height);

	return newRect;
    }

    public String genCnxOutputLine()
    {
	// default really is blank
	return ""; 
    }

    /**
     * Returns null unless a subclass overrides it, so callers must check before using the copy.
     */
    public CnxSymItem getMovedCopy(Dimension offset)
    {
	return null;
    }

    // Tells what subtype of CnxSymItem a given CnxSymItem is, so it can be
    // reestablished based on type (ie. CnxSymGroup, CnxSymPinstub, etc.)
    public String getCnxSymSubItemID()
    {
	return "";
    }
}
