package MiveTix.CnxItems;

import java.awt.Dimension;
import java.awt.Font;

/**
* Interface CnxItemConsts tagged constant data fields as accessible to all classes that extend 
* CnxItem, allowing the clsses to access the contents of the data fields directly without 
* using getters.
*
* @see CnxItem
*/
public interface CnxItemConsts
{
	/**
	 * This Dimension is mutable and shared through the interface, so changing it affects every
	 * class that implements the interface.
	 */
	public static Dimension     ZERO_DIM               = new Dimension(0, 0);

	public static CnxFontFace MONOSPACED   = CnxFontFace.MONOSPACED;
	public static CnxFontFace ARIAL        = CnxFontFace.ARIAL;
	public static CnxFontFace COURIER      = CnxFontFace.COURIER;
	public static CnxFontFace HELVETICA    = CnxFontFace.HELVETICA;
	public static CnxFontFace SERIF        = CnxFontFace.SERIF;
	public static CnxFontFace SANS_SERIF   = CnxFontFace.SANS_SERIF;
	public static CnxFontFace SYMBOL       = CnxFontFace.SYMBOL;
	public static CnxFontFace DIALOG_INPUT = CnxFontFace.DIALOG_INPUT;

	public static int PLAIN   = Font.PLAIN;
	public static int BOLD    = Font.BOLD;
	public static int ITALIC  = Font.ITALIC;

	public static CnxPortType INPUT       = CnxPortType.INPUT;
	public static CnxPortType OUTPUT      = CnxPortType.OUTPUT;
	public static CnxPortType BIDIR       = CnxPortType.BIDIR;

	public static CnxPortSrcValue GND          = CnxPortSrcValue.GND;
	public static CnxPortSrcValue VCC          = CnxPortSrcValue.VCC;
	public static CnxPortSrcValue NO_DEF_VAL   = CnxPortSrcValue.NO_DEF_VAL;

	public static CnxConstType   NUMERIC_CONST   = CnxConstType.NUMERIC_CONST;
	public static CnxConstType   STRING_CONST    = CnxConstType.STRING_CONST;
	public static CnxConstType   BOOLEAN_CONST   = CnxConstType.BOOLEAN_CONST;
}
