package MiveTix.CnxItems;

/**
 * Class CnxFontFace defines the font faces available to Cnx items. Declaring this
 * as a class is just a cheap way to get enumerated type, e.g., :
 *
 *	CnxFontFace arialFace   = CnxFontFace.ARIAL;
 *	CnxFontFace courierFace = CnxFontFace.COURIER;
 */
public final class CnxFontFace
{
	/**
	 * Each face is a single shared instance that holds a font family name.
	 */
	public static CnxFontFace MONOSPACED   = new CnxFontFace("Monospaced");
	public static CnxFontFace ARIAL        = new CnxFontFace("Arial");
	public static CnxFontFace COURIER      = new CnxFontFace("Courier");
	public static CnxFontFace HELVETICA    = new CnxFontFace("Helvetica");
	public static CnxFontFace SERIF        = new CnxFontFace("Serif");
	public static CnxFontFace SANS_SERIF   = new CnxFontFace("SansSerif");
	public static CnxFontFace SYMBOL       = new CnxFontFace("Symbol");
	public static CnxFontFace DIALOG_INPUT = new CnxFontFace("DialogInput");
	
	private String m_fontFace;
	
	private CnxFontFace(String fontFace)
	{
		m_fontFace = fontFace;
	}
	
	/**
	 * This copy has the same name and compares equal, but it is a separate object.
	 */
	public CnxFontFace(CnxFontFace ff)
	{
		this(ff.toString());
	}

	/**
	 * This overloads rather than overrides Object.equals, so collections that call equals(Object)
	 * still compare by identity.
	 */
	public final boolean equals(CnxFontFace ff)
	{
		return m_fontFace.equals(ff.toString());
	}
	
	public final String toString()
	{
		return m_fontFace;
	}

}
