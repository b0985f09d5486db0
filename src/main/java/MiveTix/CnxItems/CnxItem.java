package MiveTix.CnxItems;

import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.CnxGlobal;

import javax.swing.JComponent;

/**
* Class defines the structure of a Cnx item containing attributes the are
* common to all Cnx item classes.
*/
public abstract class CnxItem extends JComponent implements CnxItemConsts
{
	static protected final String CNX_MODULE_IDENT = "@";

	protected String m_cnxItemID;


	/**
	* Method returns true if an identifier is valid and throws a CnxException if it is not.
	*
	* @param  identString		A string
	*
	* @exception CnxException	If the string cannot be interpreted as a Cnx identifier
	*/
	public static boolean isCnxIdentifier(String identString)
		throws CnxException
	{
		if (!CnxGlobal.parseIdentifier(identString))
		{
			// The return value is always true; a failure shows up only as the exception.
			throw new CnxException("Invalid Cnx item identifier (" + identString + ") encountered.");
		}

		return true;
	}


	/**
	* Method returns true if a string represents a valid number and throws a CnxException if it is not.
	*
	* @param  identString		A string
	*
	* @exception CnxException	If the string cannot be interpreted as a number
	*/
	public static boolean isCnxNumber(String identString)
		throws CnxException
	{
		if (!(CnxGlobal.isNumber(identString)))
		{
			// isCnxNumber either returns true or throws, so callers that only want a yes or no
			// have to catch the exception.
			throw new CnxException("String (" + identString + ") does not represent a valid integer");
		}

		return true;
	}


	/**
	* Method returns true if a Cnx item module is a valid identifier (a Cnx identifier)
	* and throws a CnxException if not.
	*
	* @param  identString		A string
	*
	* @exception CnxException	If the string cannot be interpreted as a Cnx identifier
	*/
	public static boolean isCnxModuleIdentifier(String identString)
		throws CnxException
	{
		return isCnxIdentifier(identString);
	}


	protected static boolean  isCnxConstTypeIdent(String identString)
		throws CnxException
	{
		// fromString returns null for anything but NUMERIC or STRING, so BOOLEAN is rejected here.
		CnxConstType constType = CnxConstType.fromString(identString);

		if (constType == null)
		{
			throw new CnxException("Invalid CNX CONSTANT item type identifier (" + identString + ") encountered.");
		}

		return true;
	}


	public abstract String genCnxOutputLine();

	public String getValue()
	{
		return "";
	}

	public String getFullName()
	{
		return getName();
	}

	public boolean isCnxPort()
	{
		return false;
	}

	public String getName()
	{
		return "";
	}

	public int getCnxInstanceTypeIDHash()
	{
		return CnxGlobal.stringHash(m_cnxItemID);
	}

	public String getCnxInstanceTypeID()
	{

		return m_cnxItemID;
	}
}
