package MiveTix.CnxItems;

import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.StringVector;

/**
 * DESCRIPTION: This is the internal representation of a Cnx file <b>PRIVATE:</b> declaration.
 **/
public class CnxPrivate extends CnxItem {
	// class (static) fields and methods
	private static final String CNX_ITEM_TYPE_IDENT = "PRIVATE:";
	/**
	 * A PRIVATE line has exactly 3 tokens: name, type and value.
	 */
	private static final int CNX_ITEM_MIN_TOKENS = 3;
	private static final int CNX_ITEM_MAX_TOKENS = 3;

	private String m_name;                    // the name of the private
	private CnxConstType m_type;    // the constant type of the private (numeric or text).
	private String m_value;                  // the value of the private

	/**
	 * Type: <b>Class Method</b><br>
	 * <b>Description:</b> converts a description line from from the  CNX(project) file into an internal object and returns it.<br>
	 * <b>Arguments:</b> <tokensVector> - the tokens vactor (StringVector) of the CNX item<br>
	 * <b>Return Value:</b> the newly created item (a CnxPrivate item), or null if the item cannot be created.<br>
	 * <b>Errors/Exceptions thrown:</b> CnxException will be thrown if the operation cannot be completed successfully.<br>
	 **/
	public static CnxPrivate createItem(StringVector tokensVector) throws CnxException {
		CnxPrivate cnxPrivate = null;
		// Any other token count gives null rather than an exception.
		if (tokensVector.hasValidSize(CNX_ITEM_MIN_TOKENS, CNX_ITEM_MAX_TOKENS)) {
			String[] tokensArray = tokensVector.getStringArray(CNX_ITEM_MAX_TOKENS);
			isCnxPrivateIdentifier(tokensArray[0]);
			isCnxPrivateTypeIdent(tokensArray[1]);
			// The value is checked as a number only for numeric constants. Text values are stored
			// without any check.
			if (tokensArray[1].equals(CnxItemConsts.NUMERIC_CONST.toString())) {
				isCnxPrivateNumber(tokensArray[2]);
			}
			cnxPrivate = new CnxPrivate(tokensArray);
		}
		return cnxPrivate;
	}

	/**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> creates a CnxPrivate items with the given parameters (internally).<br>
	* <b>Arguments:</b>  <name> - the private's name, <type> - private type, <value> - value of the private.<br>
	* <b>Return Value:</b> the newly created object.<br>
	* <b>Errors/Exceptions thrown:</b>  CnxException if an error was encountered during construction.<br>
	* <b>Dependencies:</b> createItem().
	**/
	public static CnxPrivate createItem(String name, CnxConstType type, String value) throws CnxException {
		StringVector cnxItemList = new StringVector();
		cnxItemList.addElement(name);
		cnxItemList.addElement(type.toString());
		cnxItemList.addElement(value);
		// Built in file-token order so that items created in code go through the same checks as
		// parsed lines.
		return createItem(cnxItemList);
	}

	/**
	 * Type: <b>Class Method</b><br>
	 * <b>Description:</b> returns the item id string.<br>
	 * <b>Arguments:</b> none.<br>
	 * <b>Return Value:</b> the item id string for this item. e.g. "PRIVATE:"<br>
	 * <b>Errors/Exceptions thrown:</b> none.<br>
	 **/
	public static String getCnxTypeID() {
		return CNX_ITEM_TYPE_IDENT;
	}

	/**
	 * Type: <b>Class Method</b><br>
	 * <b>Description:</b> returns an integer hash ID for the PRIVATE: CNX item type.<br>
	 * <b>Arguments:</b> none<br>
	 * <b>Return Value:</b> an integer that can be used to quickly identify all CnxPrivate type items.<br>
	 * <b>Errors/Exceptions thrown:</b> none.<br>
	 * <b>Notes:</b>  will be the same for the PRIVATE: cnx items in all files.<br>
	 * <b>Dependencies:</b> stringHash().  To get same result can also call: <i>CnxGlobal.stringHash("PRIVATE:");<i>.<br>
	 **/
	public static int getCnxTypeIDHash() {
		return CnxGlobal.stringHash(CNX_ITEM_TYPE_IDENT);
	}

	/**
	 * Type: <b>Class Method</b><br>
	 * <b>Description:</b> check the given string to see if it is a valid identifier that may be used in a PRIVATE: Cnx line.<br>
	 * <b>Arguments:</b> <string> - the identifiers string.<br>
	 * <b>Return Value:</b> none.<br>
	 * <b>Errors/Exceptions thrown:</b> throws a CnxException with an error string if an error was discovered.<br>
	 * <b>Dependencies:</b> isCnxIdentifier().
	 **/
	protected static void isCnxPrivateIdentifier(String identString) throws CnxException {
		isCnxIdentifier(identString);
	}

	/**
	 * Type: <b>Class Method</b><br>
	 * <b>Description:</b> checks if a given string is of valid CnxConst type name.<br>
	 * <b>Arguments:</b> <identString> - a string representing a cnx constant type identifier.<br>
	 * <b>Return Value:</b> none.<br>
	 * <b>Errors/Exceptions thrown:</b> throws a CnxException with an error string.<br>
	 **/
	protected static void isCnxPrivateTypeIdent(String identString) throws CnxException {
		isCnxConstTypeIdent(identString);
	}

	/**
	 * Type: <b>Class Method</b><br>
	 * <b>Description:</b> checks if a given string is of valid CnxPrivate value (a number).<br>
	 * <b>Arguments:</b> <identString> - a string representing a cnx private value (an integer value).<br>
	 * <b>Return Value:</b> none.<br>
	 * <b>Errors/Exceptions thrown:</b> throws a CnxException with an error string.<br>
	 **/
	protected static void isCnxPrivateNumber(String identString) throws CnxException {
		isCnxNumber(identString);
	}

/**
	 * Type: <b>Constructor</b><br>
	 * <b>Description:</b> creates an internal representation of a Cnx file PRIVATE: declaration line.<br>
	 * <b>Arguments:</b> <tokensArray> - a string representation of a description line from the  Cnx(project) file.<br>
	 * <b>Return Value:</b> the newly constructed object.<br>
	 * <b>Errors/Exceptions thrown:</b> none.<br>
	 * <b>Notes:</b> Private - can only be constructed by the class itself.<br>
	 * <b>Dependencies:</b> fromString().
	 **/
	private CnxPrivate(String[] tokensArray) {
		// The tokens were validated by createItem before this constructor runs, so fromString is
		// expected to find the type.
		m_name = tokensArray[0];
		m_type = CnxConstType.fromString(tokensArray[1]);
		m_value = tokensArray[2];
		m_cnxItemID = CNX_ITEM_TYPE_IDENT;
	}

	/**
	 * Type: <b>Instance Method</b><br>
	 * <b>Description:</b> returns the private name.<br>
	 * <b>Arguments:</b> none.<br>
	 * <b>Return Value:</b> the private name of this private.<br>
	 * <b>Errors/Exceptions thrown:</b> none.<br>
	 **/
	public String getName() {
		return m_name;
	}

	/**
	 * Type: <b>Instance Method</b><br>
	 * <b>Description:</b> returns the private value.<br>
	 * <b>Arguments:</b> none.<br>
	 * <b>Return Value:</b> the value of this private.<br>
	 * <b>Errors/Exceptions thrown:</b> none.<br>
	 **/
	public String getValue() {
		return m_value;
	}

	/**
	 * Type: <b>Instance Method</b><br>
	 * <b>Description:</b> returns the type of the private.<br>
	 * <b>Arguments:</b> none.<br>
	 * <b>Return Value:</b> the type of this private.<br>
	 * <b>Errors/Exceptions thrown:</b> none.<br>
	 **/
	public CnxConstType getType() {
		return m_type;
	}

	/**
	 * Type: <b>Instance Method</b><br>
	 * <b>Description:</b> generates an output text string for this Cnx item according to the CNX file format standard.<br>
	 * <b>Arguments:</b> none.<br>
	 * <b>Return Value:</b> a string that can be written into a Cnx file format.<br>
	 * <b>Errors/Exceptions thrown:</b> none.<br>
	 * <b>Notes:</b> the Cnx file format is either the format of the projects (CNX) file or that of the module special file(CTV).<br>
	 **/
	public String genCnxOutputLine() {
		// The tokens are written in the order createItem reads them, so the line parses back.
		String cnxOutputFormatString = CNX_ITEM_TYPE_IDENT + " " + m_name + " " + m_type + " " + m_value;
		return cnxOutputFormatString;
	}
}
