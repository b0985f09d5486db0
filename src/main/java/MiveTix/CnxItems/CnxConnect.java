package MiveTix.CnxItems;

import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.StringVector;

/** 
* Class CnxConnect is used to represent a Cnx module connection item. This class provides
* methods to detect if a list of tokens is a connection exists, to construct
* objects for connections and to read connection line information.
*/
public class CnxConnect extends CnxItem
{
	static private final String CNX_ITEM_TYPE_IDENT         = "CONNECT:";

	static private final String CNX_PORT_SRC_INVERT_IDENT   = "!";
		
    static private final String CNX_CONNECT_STATE_NAME_IDENT = "<>"; 

	static private final int CNX_ITEM_MIN_TOKENS            = 10;
	static private final int CNX_ITEM_MAX_TOKENS            = 10;

	// class data members for each CNX connection token

	private String m_destPort;
	private String m_destModule;
	private int    m_destSize;
	private int    m_destSizeBase;
	private int    m_destWidth;
	private int    m_destWidthBase;

	private String m_srcPort;
	private String m_srcModule;
	private int    m_srcSize;
	private int    m_srcSizeBase;
	private int    m_srcWidth;
	private int    m_srcWidthBase;
	private boolean m_srcInverted;


	/**
	* This public static method is used to determine if a list of string tokens 
	* comprise a connection item and, If so, to create a new CnxConnect object 
	* for that item.
	*
	* @param tokensVector	List of string tokens that are used to determine if they comprise an valid connection item
	*/
	static public CnxConnect createItem(StringVector tokensVector)
		throws CnxException
	{
		CnxConnect cnxConnect = null;

		// Only a list of exactly ten tokens is taken as a connection; any other count returns null
		// rather than throwing, so the caller can try other item types.
		if (tokensVector.hasValidSize(CNX_ITEM_MIN_TOKENS, CNX_ITEM_MAX_TOKENS))
		{
			// get each port token

			String[] tokensArray = tokensVector.getStringArray(CNX_ITEM_MAX_TOKENS);

			// check destination port specifications

			isCnxConnectDestPortIdentifier(tokensArray[0]);
			// Tokens 1 to 4 are the destination size, size base, width and width base, in that
			// order; each must parse as a number or a CnxException names the bad value.
			isCnxConnectPortDim(tokensArray[1]);
			isCnxConnectPortDim(tokensArray[2]);
			isCnxConnectPortDim(tokensArray[3]);
			isCnxConnectPortDim(tokensArray[4]);
			
			// check source port specifications

			isCnxConnectSrcPortIdentifier(tokensArray[5]);
			// The source dimension tokens are checked even when the source turns out to be a
			// constant, although the constructor then ignores them.
			isCnxConnectPortDim(tokensArray[6]);
			isCnxConnectPortDim(tokensArray[7]);
			isCnxConnectPortDim(tokensArray[8]);
			isCnxConnectPortDim(tokensArray[9]);

			// The constructor calls Integer.parseInt without a catch, so it relies on the checks
			// above having accepted every numeric token.
			cnxConnect = new CnxConnect(tokensArray);
		}
		return cnxConnect;
    }
       

	/**
	* This public static method is an alternate way of creating a new CnxConnect object
	* Instead of using a list of string tokens, the connection information parameters
	* from the string list of items must be given.
	*
	* @param destPort			Full name of the port to be connected
	* @param srcPort			Full name of the source port connected to the destPort
	* @param busSize			Dimension of the bus signal to be connected
	* @param busWidth			Dimension of the width of the bus signal to be connected
	* @param srcSizeBase		Size base of the source port
	* @param srcWidthBase		Width base of the source port
	* @param destSizeBase		Size base of the destination port
	* @param destWidthBase		Width base of the destination port
	*
	* @see CnxConnect.createItem (StringVector tokensVector)
	*/
	static public CnxConnect createItem(String destPort, String srcPort, 
										int busSize, int busWidth, 
								        int srcSizeBase, int srcWidthBase,
								        int destSizeBase, int destWidthBase)
		throws CnxException
	{
		CnxConnect cnxConnect = null;

		StringVector cnxItemList = new StringVector();

		cnxItemList.addElement(destPort);
		// Bus size and width are written into both the destination and the source slots, so both
		// ends of a connection built here always share one size and one width. The order must
		// match the token layout that createItem(StringVector) reads.
		cnxItemList.addElement(String.valueOf(busSize));
		cnxItemList.addElement(String.valueOf(destSizeBase));
		cnxItemList.addElement(String.valueOf(busWidth));
		cnxItemList.addElement(String.valueOf(destWidthBase));

		cnxItemList.addElement(srcPort);
		cnxItemList.addElement(String.valueOf(busSize));
		cnxItemList.addElement(String.valueOf(srcSizeBase));
		cnxItemList.addElement(String.valueOf(busWidth));
		cnxItemList.addElement(String.valueOf(srcWidthBase));

		// The tokens go through the same validation as a parsed line, so bad names or numbers here
		// throw a CnxException.
		cnxConnect = createItem(cnxItemList);

		return cnxConnect;
	}

	protected static void isCnxConnectDestPortIdentifier(String identString)
		throws CnxException
	{ CnxPort.isCnxPortIdentifier(identString); }

	protected static void isCnxConnectSrcPortIdentifier(String identString)
		throws CnxException
	{
		String portString = identString;
		// A leading "!" marks an inverted source; it is removed before the name check so that the
		// port identifier rule sees only the name.
		if (isCnxConnectSrcPortInverted(identString))
		{
			portString = identString.substring(CNX_PORT_SRC_INVERT_IDENT.length());
		}
		
		CnxPort.isCnxPortIdentifier(portString); 
	}

	protected static boolean isCnxConnectSrcPortInverted(String identString)
	{
		return (identString.startsWith(CNX_PORT_SRC_INVERT_IDENT));
	}

	protected static void isCnxConnectPortDim(String identString)
		throws CnxException
	{
		// The number check's own message is replaced with one that names the value as a port
		// dimension.
		try
		{
			CnxItem.isCnxNumber(identString);
		}
		catch (CnxException e)
		{
			throw new CnxException("Invalid Cnx port dimension value (" + identString + ") encountered.");
		}
	}
	
	protected static boolean isCnxConnectConstSrcIdent(String portString)
	{
		boolean isConstSrc = false;

		try
		{
			// A GND, VCC or numeric source counts as a constant. The isCnxNumber call throws
			// instead of returning false, so that exception just means the name is not a constant.
			isConstSrc = (portString.equals("GND") ||
						  portString.equals("VCC") ||
						  CnxItem.isCnxNumber(portString));
		} 
		catch(CnxException e) { } // if not const, not an exception

		return isConstSrc;
	}
	
	public static String getConnectionStateName(String srcName, String dstName)
	{
		String retVal = "";

		if ((srcName != null) && (dstName != null))
		{
			// The result is destination first, then "<>", then source. For example, "B" and "A"
			// give "A<>B". If either name is null, the result is an empty string.
			retVal = ((dstName) + (CNX_CONNECT_STATE_NAME_IDENT) + (srcName));
		}

		return retVal;
	}

	static public String getCnxTypeID()
	{
		return CNX_ITEM_TYPE_IDENT;
	}

	static public int    getCnxTypeIDHash()
	{
		return CnxGlobal.stringHash(CNX_ITEM_TYPE_IDENT);
	}

	private CnxConnect(String[] tokensArray)
	{
		// destination port attributes

		m_destPort       = CnxPort.getCnxPortName(tokensArray[0]);
		m_destModule     = CnxPort.getCnxFullPortModule(tokensArray[0]);
		m_destSize       = Integer.parseInt(tokensArray[1]);
		m_destSizeBase   = Integer.parseInt(tokensArray[2]);
		m_destWidth      = Integer.parseInt(tokensArray[3]);
		m_destWidthBase  = Integer.parseInt(tokensArray[4]);

		// source port attributes

		String srcPortString = tokensArray[5];
		// The inversion flag is taken from the raw token before the "!" is stripped, so the name
		// and module below never include it.
		m_srcInverted    = isCnxConnectSrcPortInverted(srcPortString);
		if (m_srcInverted)
		{
			srcPortString  = tokensArray[5].substring(CNX_PORT_SRC_INVERT_IDENT.length());
		}
		
		m_srcPort        = CnxPort.getCnxPortName(srcPortString);
		
		// A constant source has no module or dimensions, so all of them are zeroed and tokens 6 to
		// 9 are ignored.
		if (isCnxConnectConstSrcIdent(m_srcPort))
		{
			m_srcModule = "";
			m_srcSize = 0;
			m_srcSizeBase = 0;
			m_srcWidth = 0;
			m_srcWidthBase = 0;
		}
		else
		{
			m_srcModule     = CnxPort.getCnxFullPortModule(srcPortString);
			m_srcSize       = Integer.parseInt(tokensArray[6]);
			m_srcSizeBase   = Integer.parseInt(tokensArray[7]);
			m_srcWidth      = Integer.parseInt(tokensArray[8]);
			m_srcWidthBase  = Integer.parseInt(tokensArray[9]);		
		}
		
		m_cnxItemID = CNX_ITEM_TYPE_IDENT;
	}

	public String  getDestPortName()
	{ return m_destPort; }

	public String  getSrcPortName()
	{ return m_srcPort; }

	public String  getDestModule()
	{ return m_destModule; }

	public String  getSrcModule()
	{ return m_srcModule; }

	public boolean isSrcInverted()
	{ return m_srcInverted; }

	/**
	 * Method genCnxOutputLine is used to reconstruct a tab line for this connection. This 
	 * method constructs the file output line (tab) for this connection item.
	 */
	public String genCnxOutputLine()
	{
		// The line goes back out in the same token order the parser reads. The "!" is put back
		// before the source module, and a constant source writes its four zeros.
		String cnxOutputFormatString = "CONNECT: " + 
									   m_destModule + m_destPort + " " + m_destSize + " " + 
									   m_destSizeBase + " " + m_destWidth + " " + 
									   m_destWidthBase + " " + (m_srcInverted ? "!" : "") + 
									   m_srcModule + m_srcPort + " " +
									   m_srcSize + " " + m_srcSizeBase + " " +
									   m_srcWidth + " " + m_srcWidthBase;
									   
		return cnxOutputFormatString;
	}
}
