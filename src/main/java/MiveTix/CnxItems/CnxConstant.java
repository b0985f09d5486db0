package MiveTix.CnxItems;

import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.StringVector;

/**
 * Class CnxConstant is used to represent a Cnx constant item. This class provides 
 * methods to detect if a list of tokens is a constant exists, to construct 
 * objects for constants and to read constant line information.
 */
public class CnxConstant extends CnxItem
{
	static private final String      CNX_ITEM_TYPE_IDENT = "CONSTANT:";
	static private final int         CNX_ITEM_MIN_TOKENS = 3;
	static private final int         CNX_ITEM_MAX_TOKENS = 4;

	// Cnx instance module attributes

	private String        m_name;
	private String        m_value;
	private CnxConstType  m_type;
	private String        m_module;
	

	/**
	 * Method createItem determines if a list of string tokens comprise a Cnx constant 
	 * and, if it does, creates a new CnxConstant object
	 *
	 * @param tokensVector		A list of tokens that may or may not represent a valid Cnx constant
	 * 							definition line
	 * @return					If tokens comprise a valid Cnx constant definition, return 
	 *							is a new CnxConstant object. In not valid, a CnxException 
	 *							thrown. If tokens do not seem to constitute a valid
	 *							constant item (wrong number of tokens), a null object is 
	 *							returned.
	 * @exception CnxException	If tokens appear to comprise a constant line, but the 
	 *							format of token fields are not valid	 
	 */    
	static public CnxConstant createItem(StringVector tokensVector)
		throws CnxException
	{
		CnxConstant cnxConstant = null;

		// Three or four tokens make a constant: name, type, value and an optional module. Any
		// other count returns null.
		if (tokensVector.hasValidSize(CNX_ITEM_MIN_TOKENS, CNX_ITEM_MAX_TOKENS))
		{
			// get each instance module token

			String[] tokensArray = tokensVector.getStringArray(CNX_ITEM_MAX_TOKENS);

			isCnxConstantIdentifier            (tokensArray[0]);
			isCnxConstantTypeIdent             (tokensArray[1]);
			// The value has to be numeric only for a NUMERIC constant; a STRING value is accepted
			// as it is.
			if (tokensArray[1].equals(CnxItemConsts.NUMERIC_CONST.toString()))
			{
				isCnxConstantNumber            (tokensArray[2]);
			}
			// A missing or invalid module does not reject the line; the module is stored as an
			// empty string instead.
			try
			{
				isCnxConstantModuleIdentifier  (tokensArray[3]);
			}
			catch (CnxException e)
			{
				tokensArray[3] = "";
			}

			cnxConstant = new CnxConstant(tokensArray);
		}
		return cnxConstant;
	}


	/**
	 * Method createItem is an alternative way of creating a CnxConstant object.
	 *
	 * @param constName			Full name of the constant to be created
	 * @param constType			Scalar value-type of the constant
	 * @param constValue		String value of the constant
	 *
	 * @see                     CnxConstant.createItem (StringVector tokensVector)
	 * @see                     CnxConstant.CnxConstant (String[] tokensArray)
	 */
	static public CnxConstant createItem(String       constName,
										 CnxConstType constType, 
									     String       constValue)
		throws CnxException
	{
		StringVector cnxItemList = new StringVector();

		// The full name is split at "@" into name and module. For example, "M@C" gives name "C"
		// and module "M".
		cnxItemList.addElement(getCnxConstName(constName));
		cnxItemList.addElement(constType.toString());
		cnxItemList.addElement(constValue);
		cnxItemList.addElement(getCnxConstModule(constName));

		return createItem(cnxItemList);
	}

	static public String getCnxTypeID()
	{
		return CNX_ITEM_TYPE_IDENT;
	}

	static public int    getCnxTypeIDHash()
	{
		return CnxGlobal.stringHash(CNX_ITEM_TYPE_IDENT);
	}

	static public String getCnxConstName(String constFullName)
	{
		return CnxGlobal.getRightToken(constFullName, CNX_MODULE_IDENT);
	}

	static public String getCnxConstModule(String constFullName)
	{ 
		return CnxGlobal.getLeftToken(constFullName, CNX_MODULE_IDENT);
	}

	// class attribute already verified for correct number of tokens
	protected static void isCnxConstantIdentifier(String identString)
		throws CnxException
	{
		// The name part must always be a valid identifier. The module part is checked only when it
		// is not empty.
		isCnxIdentifier(getCnxConstName(identString));

		String moduleName = getCnxConstModule(identString);
		if (!(moduleName.equals("")))
		{
			isCnxIdentifier(moduleName);
		}
	}
	
	protected static void isCnxConstantTypeIdent(String identString)
		throws CnxException
	{
		isCnxConstTypeIdent(identString);
	}

	protected static void isCnxConstantNumber(String identString)
		throws CnxException
	{
		isCnxNumber(identString);
	}
	
	// class attribute already verified
	// If not, return "" for module
	protected static void isCnxConstantModuleIdentifier(String identString)
		throws CnxException
	{
		isCnxModuleIdentifier(identString);
	}

	// private constructor that sets up Cnx instance's attributes
	private CnxConstant(String[] tokensArray)
	{
		m_name   = tokensArray[0];
		m_type   = CnxConstType.fromString(tokensArray[1]);
		m_value  = tokensArray[2];
		m_module = tokensArray[3];
		
		m_cnxItemID = CNX_ITEM_TYPE_IDENT;
	}

	// accessor methods

	public String        getFullName()
	{ return m_module + (m_module.equals("") ? "" : CNX_MODULE_IDENT) + m_name; }

	public String        getName()
	{ return m_name; }

	public CnxConstType  getType()
	{ return m_type; }

	public String        getValue()
	{ return m_value; }

	public String        getModule()
	{ return m_module; }

	/**
	 * Method genCnxOutputLine is used to construct a string to represent this constant. 
	 * This method constructs the file output lines (tabs) for all CnxConstant objects.
	 */
	public String  genCnxOutputLine()
	{   
		// With an empty module, the output line ends in a trailing space.
		String cnxOutputFormatString = "CONSTANT: " + m_name   + 
									   " "          + m_type   +
									   " "          + m_value  +
									   " "          + m_module;
            
		return cnxOutputFormatString;
	}
}
