package MiveTix.CnxItems;

import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.StringVector;

/**
 * Class CnxLibrary is used to represent a Cnx library entity. This class provides 
 * methods to detect if a list of tokens is a library exists, to construct 
 * objects for libraries and to read library line information.
 */
public class CnxLibrary extends CnxItem
{
	static private final String      CNX_ITEM_TYPE_IDENT = "LIBRARY:";
	static private final int         CNX_ITEM_MIN_TOKENS = 1;
	static private final int         CNX_ITEM_MAX_TOKENS = 2;

	private String     		m_lib_name;
	private String     		m_use_pkg_list;

	/**
	 * Method createItem determines if a list of string tokens comprise a Cnx library
	 * and, if it does, creates a new CnxLibrary object
	 *
	 * @param tokensVector		A list of tokens that may or may not represent a valid Cnx library
	 * 							definition line
	 * @return					If tokens comprise a valid Cnx library definition, return 
	 *							is a new CnxLibrary object. In not valid, a CnxException 
	 *							thrown. If tokens do not seem to constitute a valid
	 *							library item (wrong number of tokens), a null object is 
	 *							returned.
	 * @exception CnxException	If tokens appear to comprise a library line, but the format 
	 *							of token fields are not valid	 
	 */    
	static public CnxLibrary createItem(StringVector tokensVector)
		throws CnxException
	{
		CnxLibrary cnxLibrary = null;

		// One or two tokens make a library line: the name and an optional package list. Any other
		// count returns null.
		if (tokensVector.hasValidSize(CNX_ITEM_MIN_TOKENS, CNX_ITEM_MAX_TOKENS))
		{
			// get each library token

			String[] tokensArray = tokensVector.getStringArray(CNX_ITEM_MAX_TOKENS);

			isCnxIdentifier       (tokensArray[0]);

			// An invalid or missing package list does not reject the line; it is replaced with an
			// empty string.
			try
			{
				isCnxIdentifier (tokensArray[1]);
			}
			catch (CnxException e)
			{
				tokensArray[1] = "";
			}
			catch (IndexOutOfBoundsException e)
			{
				tokensArray[1] = "";
			}

			cnxLibrary = new CnxLibrary(tokensArray);
		}
		return cnxLibrary;
	}

	/**
	 * Method createItem is an alternative way of creating a CnxLibrary object.
	 *
	 * @param libraryName		Name of the library
	 * @param used_pkg_list		List of packages used from the library
	 */
	static public CnxLibrary createItem(String libraryName,
										String used_pkg_list)
		throws CnxException
	{
		StringVector cnxItemList = new StringVector();

		cnxItemList.addElement(libraryName);
		cnxItemList.addElement(used_pkg_list);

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

	private CnxLibrary(String[] tokensArray)
	{

		m_lib_name = tokensArray[0];
		m_use_pkg_list = tokensArray[1];

		m_cnxItemID = CNX_ITEM_TYPE_IDENT;
	}

	public String getName()
	{ return m_lib_name; }

	public String getUsedPackageList()
	{ return m_use_pkg_list; }

	/**
	 * Method genCnxOutputLine is used to construct a string to represent this library. 
	 * This method constructs the file output lines (tabs) for all CnxLibrary objects.
	 */
	public String  genCnxOutputLine()
	{   
		// The package list is written inside double quotes, even when it is empty.
		String cnxOutputFormatString = "LIBRARY: " + m_lib_name + " " + "\"" + m_use_pkg_list + "\"";
            
		return cnxOutputFormatString;
	}
}
