package MiveTix.CnxItems;

import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.StringVector;

/**
 * Class CnxModule is used to represent a Cnx module entity. This class provides 
 * methods to detect if a list of tokens is a module exists, to construct 
 * objects for modules and to read module line information.
 */
public class CnxModule extends CnxItem
{
	static private final String      CNX_ITEM_TYPE_IDENT = "MODULE:";
	static private final int         CNX_ITEM_MIN_TOKENS = 1;
	static private final int         CNX_ITEM_MAX_TOKENS = 2;

	private String     		m_megafunction;
	private String     		m_module;

	/**
	 * Method createItem determines if a list of string tokens comprise a Cnx module
	 * and, if it does, creates a new CnxModule object
	 *
	 * @param tokensVector		A list of tokens that may or may not represent a valid Cnx module
	 * 							definition line
	 * @return					If tokens comprise a valid Cnx module definition, return 
	 *							is a new CnxModule object. In not valid, a CnxException 
	 *							thrown. If tokens do not seem to constitute a valid
	 *							module item (wrong number of tokens), a null object is 
	 *							returned.
	 * @exception CnxException	If tokens appear to comprise a module line, but the format 
	 *							of token fields are not valid	 
	 */    
	static public CnxModule createItem(StringVector tokensVector)
		throws CnxException
	{
		CnxModule cnxModule = null;

		// One or two tokens make a module line: the name and an optional enclosing module. Any
		// other count returns null.
		if (tokensVector.hasValidSize(CNX_ITEM_MIN_TOKENS, CNX_ITEM_MAX_TOKENS))
		{
			// get each instance module token

			String[] tokensArray = tokensVector.getStringArray(CNX_ITEM_MAX_TOKENS);

			isCnxIdentifier       (tokensArray[0]);

			// An invalid or missing enclosing module does not reject the line; it becomes an empty
			// string.
			try
			{
				isCnxModuleIdentifier (tokensArray[1]);
			}
			catch (CnxException e)
			{
				tokensArray[1] = "";
			}
			catch (IndexOutOfBoundsException e)
			{
				tokensArray[1] = "";
			}

			cnxModule = new CnxModule(tokensArray);
		}
		return cnxModule;
	}

	/**
	 * Method createItem is an alternative way of creating a CnxModule object.
	 *
	 * @param fullModuleName	Full name of the module to be created
	 *
	 * @see                     CnxModule.createItem (StringVector tokensVector)
	 * @see                     CnxModule.CnxModule (String[] tokensArray)
	 */
	static public CnxModule createItem(String fullModuleName)
		throws CnxException
	{
		StringVector cnxItemList = new StringVector();

		// The full name is split at "@". For example, "A@B" gives name "B" and enclosing module
		// "A".
		cnxItemList.addElement(getCnxModuleName(fullModuleName));
		cnxItemList.addElement(getCnxModuleModule(fullModuleName));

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

	static public String getCnxModuleName(String moduleFullName)
	{
		return CnxGlobal.getRightToken(moduleFullName, CNX_MODULE_IDENT);
	}

	static public String getCnxModuleModule(String moduleFullName)
	{ 
		return CnxGlobal.getLeftToken(moduleFullName, CNX_MODULE_IDENT);
	}

	private CnxModule(String[] tokensArray)
	{

		m_megafunction = tokensArray[0];
		m_module = tokensArray[1];

		m_cnxItemID = CNX_ITEM_TYPE_IDENT;
	}

	public String getFullName()
	{ return m_module + (m_module.equals("") ? "" : CNX_MODULE_IDENT) + m_megafunction; }

	public String getName()
	{ return m_megafunction; }

	public String getModule()
	{ return m_module; }

	/**
	 * Method genCnxOutputLine is used to construct a string to represent this module. 
	 * This method constructs the file output lines (tabs) for all CnxModule objects.
	 */
	public String  genCnxOutputLine()
	{   
		// With an empty module, the output line ends in a trailing space.
		String cnxOutputFormatString = "MODULE: " + m_megafunction + " " + m_module;
            
		return cnxOutputFormatString;
	}
}
