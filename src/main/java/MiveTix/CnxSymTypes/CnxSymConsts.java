/*
 * Gathers the text justifications, orientations, line styles, thicknesses, end shapes, pinstub
 * reference points, fill flags and four colours as interface fields. A class can then implement or
 * reference CnxSymConsts and write MXMY instead of CnxSymTextJust.MXMY. Interface fields are
 * implicitly public static final, so none of these names can be reassigned, and each refers to the
 * same object as its source constant.
 */
package MiveTix.CnxSymTypes;

import MiveTix.Utilities.CnxGlobal;

import java.awt.Color;

/**
 * Interface CnxSymConsts gives the symbol classes direct access to the Cnx symbol types and
 * colours, as CnxItemConsts does for the Cnx item types.
 */
public interface CnxSymConsts
{
	/**
	 * These are the nine justifications named here; CnxSymBox falls back to MXMY when it is given
	 * none.
	 */
	public static CnxSymTextJust LXTY = CnxSymTextJust.LXTY;
	public static CnxSymTextJust LXMY = CnxSymTextJust.LXMY;
	public static CnxSymTextJust LXBY = CnxSymTextJust.LXBY;
	public static CnxSymTextJust MXTY = CnxSymTextJust.MXTY;
	public static CnxSymTextJust MXMY = CnxSymTextJust.MXMY;
	public static CnxSymTextJust MXBY = CnxSymTextJust.MXBY;
	public static CnxSymTextJust RXTY = CnxSymTextJust.RXTY;
	public static CnxSymTextJust RXMY = CnxSymTextJust.RXMY;
	public static CnxSymTextJust RXBY = CnxSymTextJust.RXBY;

	/**
	 * CnxSymBox paints its title with HORIZ.
	 */
	public static CnxSymTextOrient HORIZ = CnxSymTextOrient.HORIZ;
	public static CnxSymTextOrient VERT  = CnxSymTextOrient.VERT;

	public static CnxSymLineStyle SOLID_LINE  = CnxSymLineStyle.SOLID_LINE;
	public static CnxSymLineStyle DOTTED_LINE = CnxSymLineStyle.DOTTED_LINE;
	public static CnxSymLineStyle DASHED_LINE = CnxSymLineStyle.DASHED_LINE;
	public static CnxSymLineStyle BROKEN_LINE = CnxSymLineStyle.BROKEN_LINE;
	public static CnxSymLineStyle DENSE_LINE  = CnxSymLineStyle.DENSE_LINE;

	public static CnxSymLineThickness THIN_LINE  = CnxSymLineThickness.THIN_LINE;
	public static CnxSymLineThickness THICK_LINE = CnxSymLineThickness.THICK_LINE;

	public static CnxSymLineEndShape FLAT_LINE_END  = CnxSymLineEndShape.FLAT_LINE_END;
	public static CnxSymLineEndShape CROSS_LINE_END = CnxSymLineEndShape.CROSS_LINE_END;
	public static CnxSymLineEndShape DOT_LINE_END   = CnxSymLineEndShape.DOT_LINE_END;

	public static CnxSymPinstubTextRefPoint AT_END     = CnxSymPinstubTextRefPoint.AT_END;
	public static CnxSymPinstubTextRefPoint AT_PINSTUB = CnxSymPinstubTextRefPoint.AT_PINSTUB;

	/**
	 * CnxSymCircle fills only for FILLED and outlines for anything else.
	 */
	public static CnxSymCircleFillFlag HOLLOW = CnxSymCircleFillFlag.HOLLOW;
	public static CnxSymCircleFillFlag FILLED = CnxSymCircleFillFlag.FILLED;

	/**
	 * The colours are the same Color objects that CnxGlobal holds.
	 */
	public static Color BLACK = CnxGlobal.BLACK;
	public static Color WHITE = CnxGlobal.WHITE;
	public static Color BLUE  = CnxGlobal.BLUE;
	public static Color TEAL  = CnxGlobal.TEAL;
}
