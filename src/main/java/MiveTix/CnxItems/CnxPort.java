package MiveTix.CnxItems;

import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.StringVector;

/**
 * This is the internal representation of a Cnx file USED_PORT declaration.
 * NOTE: if a CnxPort object has the m_module field set to "" then it is
 *       a variation's level port. otherwise it is a sub-module instance level port.
 **/
public class CnxPort extends CnxItem {
	// class (static) fields and methods
	private static final String CNX_ITEM_TYPE_IDENT = "USED_PORT:";
	/**
	 * A USED_PORT line must carry 6 to 8 tokens; shorter lines are padded to 8 by getStringArray,
	 * so the default value and label may be absent.
	 */
	private static final int CNX_ITEM_MIN_TOKENS = 6;
	private static final int CNX_ITEM_MAX_TOKENS = 8;

	// instance fields and methods
	private String m_name;        // the name of the port
	/**
	 * A size of 0 means the dimension is absent, and getPortDimString then emits nothing for it.
	 */
	private int m_size;           // the size of the first dimension
	private int m_sizeBase;       // the size base of the first dimension.
	private int m_width;          // the size of the second dimension
	private int m_widthBase;      // the size base of the second dimension.
	private CnxPortType m_type;   // either INPUT, OUTPUT or BIDIRectional.
	private CnxPortSrcValue m_defaultValue;  // either GND, VCC or NODEFVAL.
	private String m_label;           // label id (in the SymbolFile methods section).
	/**
	 * Set from the text before '@' in the first token, so a port named without '@' always gets ""
	 * here.
	 */
	private String m_module;         // the module name (e.g. "PE0" of "PE0@DATA")- always "" (empty string) for top level ports.

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> converts a description line from from the  CNX(project) file
	*                     into an internal object and returns it.<br>
	* <b>Notes:</b> the name string may either be an integer (a net number) or
	*               a port name, optionally prefixed by a sub-module name and '@'.
	*               (e.g. "5", "RESET", "PE0@DATA")<br>
	* <b>Arguments:</b> <tokensVec> - the tokens vactor (StringVector) of the CNX item
	* <b>Returns:</b> the newly created item (a CnxPort item), or null if the item cannot
	*                 be created.
	* <b>Errors/Exceptions:</b> CnxException thrown if the operation cannot be completed successfully.
	* <b>Dependencies:</b> none.
	**/
	public static CnxPort createItem(StringVector tokensVector) throws CnxException {
		CnxPort cnxPort = null;
		// A token count outside 6..8 gives null rather than an exception, so callers must check
		// for null as well as catching CnxException.
		if (tokensVector.hasValidSize(CNX_ITEM_MIN_TOKENS, CNX_ITEM_MAX_TOKENS)) {
			// Always 8 slots, so the indexes 6 and 7 below exist even when the line had only 6 or
			// 7 tokens.
			String[] tokensArray = tokensVector.getStringArray(CNX_ITEM_MAX_TOKENS);
			// The checks run in token order and the first failing one throws, so the error message
			// names the earliest bad token.
			isCnxPortIdentifier(tokensArray[0]);
			isCnxPortDim(tokensArray[1]);
			isCnxPortDim(tokensArray[2]);
			isCnxPortDim(tokensArray[3]);
			isCnxPortDim(tokensArray[4]);
			isCnxPortTypeIdent(tokensArray[5]);
			try {
				// blankValueOK is false here, so a missing or unknown default value throws and is
				// caught below.
				isCnxPortDefValueIdent(tokensArray[6], false);
			}
			catch (CnxException ec) {
				// Any default value that is missing or not recognised becomes NODEFVAL instead of
				// failing the line.
				tokensArray[6] = CnxItemConsts.NO_DEF_VAL.toString();
			}
			// A blank label is accepted, so a line with only 7 tokens still parses.
			isCnxPortLabelIdent(tokensArray[7], true);
			// Only reached after every token has passed its check, so the parseInt and fromString
			// calls in the constructor receive values that were already validated.
			cnxPort = new CnxPort(tokensArray);
		}
		return cnxPort;
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> creates a CnxPort item with the given name and type (internally).<br>
	* <b>Arguments:</b>  <name> - the net name, <size.sizbase> - the 1st dimention of array spec,
	*                      <width,widthbase> - the 2st dimension of array spec, <type> - type of net
	*                      (INPUT, OUTPUR, etc...), <value> - the default value to be set for this port
	*                      (GND, VCC, etc...), <label> - link to the symbol file methods section.
	* <b>Returns:</b> the newly created object.
	* <b>Errors/Exceptions:</b>  CnxException if an error was encountered during construction.
	* <b>Dependencies:</b> createItem().
	**/
	public static CnxPort createItem(String name, int size, int sizeBase, int width, int widthBase,
						  CnxPortType type, CnxPortSrcValue defValue, String label) throws CnxException {
		// The tokens are built in the same order as a file line, so items created in code go
		// through exactly the same checks as parsed ones.
		StringVector cnxItemList = new StringVector();
		cnxItemList.addElement(name);
		cnxItemList.addElement(String.valueOf(size));
		cnxItemList.addElement(String.valueOf(sizeBase));
		cnxItemList.addElement(String.valueOf(width));
		cnxItemList.addElement(String.valueOf(widthBase));
		cnxItemList.addElement(type.toString());
		cnxItemList.addElement(defValue.toString());
		cnxItemList.addElement(label);
		return createItem(cnxItemList);
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> returns the item id string.
	* <b>Arguments:</b> none
	* <b>Returns:</b> the item id string for this item. e.g. "USED_PORT:"
	* <b>Errors/Exceptions:</b> none.
	**/
	public static String getCnxTypeID() {
		return CNX_ITEM_TYPE_IDENT;
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> returns an integer hash ID for the USED_PORT CNX item type.<br>
	* <b>Arguments:</b> none
	* <b>Returns:</b> an integer that can be used to quickly identify all CnxPort type items.<br>
	* <b>Errors/Exceptions:</b> none.<br>
	* <b>Notes:</b>  will be the same for the USED_PORT cnx items in all files.<br>
	* <b>Dependencies:</b> stringHash().  To get similar results can also call:<br>
	*                     CnxGlobal.stringHash("USED_PORT:");
	**/
	public static int getCnxTypeIDHash() {
		return CnxGlobal.stringHash(CNX_ITEM_TYPE_IDENT);
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> extracts a Cnx used port name from the given port string.<br>
	* <b>Arguments:</b> <portString> - a string representing a port.<br>
	* <b>Returns:</b> the port name (without the module name).<br>
	* <b>Errors/Exceptions:</b> none - garbage in -- garbage out.<br>
	* <b>Dependencies:</b> getRightToken().
	**/
	public static String getCnxPortName(String portString) {
		return CnxGlobal.getRightToken(portString, "@");
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> extracts a Cnx sub-module instance name from the given port string.<br>
	* <b>Arguments:</b> <portString> - a string representing a port.<br>
	* <b>Returns:</b> the module name for sub-module instance ports or "" (empty string)
	*                 for variation's level ports.<br>
	* <b>Errors/Exceptions:</b> none - garbage in -- garbage out.<br>
	* <b>Notes:</b>  For variation ports returns "" (empty string). For other ports returns the
	*               sub-module name (e.g. "PE0@PIN24" returns "PE0").<br>
	* <b>Dependencies:</b> getLeftToken().
	**/
	public static String getCnxPortModule(String portString) {
		// For a port with no '@' the module is "" (for example "RESET" gives "" and "PE0@DATA"
		// gives "PE0").
		return CnxGlobal.getLeftToken(portString, "@");
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> extracts the full (including the module, if any, and '@' sign)<br>
	*                     module name from the given port string.<br>
	* <b>Arguments:</b> <portString> - the string representing a port.<br>
	* <b>Returns:</b>  the full module name for sub-module instance ports or
	*                  an empty string for variation's level ports.<br>
	* <b>Error/Exceptions:</b>  none - garbage in - garbage out.<br>
	* <b>Dependencies:</b> isSubModulePort(), getCnxPortModule().
	**/
	public static String getCnxFullPortModule(String portString) {
		boolean isSubModulePort = isSubModulePort(portString);
		String subModuleName = getCnxPortModule(portString);
		// The '@' is appended only when the port has a module, so "PE0@DATA" gives "PE0@" and
		// "DATA" gives "".
		return subModuleName + (isSubModulePort ? "@" : "");
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> returns true if the given port is a (top level) variation port.
	*                     (i.e has no sub-module instance name prefix)<br>
	* <b>Arguments:</b>  <portString> - the string representing a port.<br>
	* <b>Returns:</b> true if is a (top most level) variation port, false otherwise
	*                 (sub-module port).<br>
	* <b>Errors/Exceptions:</b> none.<br>
	* <b>Notes:</b> it is enough to check for the existence of '@' sign.<br>
	* <b>Dependencies:</b> hasSubstring().
	**/
	public static boolean isVariationPort(String portString) {
		return (!CnxGlobal.hasSubstring(portString, "@"));
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> returns true if the given port is a sub-module instance port<br>
	* <b>Arguments:</b> <portString> - the string representing a port.<br>
	* <b>Returns:</b> true if is a sub-module instance port, false otherwise (variation's level port).<br>
	* <b>Notes:</b> it is enough to check for the existence of '@' sign.<br>
	* <b>Dependencies:</b> hasSubstring().
	**/
	public static boolean isSubModulePort(String portString) {
		return CnxGlobal.hasSubstring(portString, "@");
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> check the given string to see if it is a valid identifier<br>
	*                     that may be used in a USED_PORT Cnx line.
	* <b>Arguments:</b> the identifiers string.<br>
	* <b>Returns:</b> none.<br>
	* <b>Errors/Exceptions:</b> throws a CnxException with an error string if an
	*              error was discovered.<br>
	* <b>Notes:</b>  the identifier may either be an integer (a net number) or
	*               a port name (optionally prefixed by a sub-module name and '@').<br>
	* <b>Dependencies:</b> isCnxIdentifier(), getCnxPortName(), getCnxPortModule().
	**/
	protected static void isCnxPortIdentifier(String identString) throws CnxException {
		// checks for integer - port number
		try {
			// A string that parses as an integer is accepted as a net number and skips the name
			// checks.
			Integer.parseInt(identString);
		}
		catch (NumberFormatException e) {
			try {
				// The name part and the module part are checked as separate identifiers, so
				// "PE0@DATA" passes only when both "PE0" and "DATA" are valid.
				isCnxIdentifier(getCnxPortName(identString));
				String moduleName = getCnxPortModule(identString);
				if (!moduleName.equals("")) {
					isCnxIdentifier(moduleName);
				}
			}
			catch (CnxException ec) {
				// Replaces the inner message so that the whole token is reported, not just the
				// failing part.
				throw new CnxException("Invalid Cnx port identifier (" + identString + ") encountered.");
			}
		}
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> checks if a given string is of valid CnxPort array dimension value.<br>
	* <b>Arguments:</b> <identString> - a string representing a cnx port dimension (an integer value)<br>
	* <b>Returns:</b>  none.<br>
	* <b>Errors/Exceptions:</b> throws a CnxException with an error string if the value is not a valid number.<br>
	**/
	protected static void isCnxPortDim(String identString) throws CnxException {
		try {
			isCnxNumber(identString);
		}
		catch (CnxException ec) {
			throw new CnxException("Invalid Cnx port dimension value (" + identString + ") encountered.");
		}
	}


 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> checks if a given string is of valid port value identifier.
	* <b>Arguments:</b>  <string> - a string representing a port value identifier,
	*                     <blankValueOK> - if true then a blank string is acceptable
	*                                      (as a default value identifier).
	* <b>Returns:</b> none.<br>
	* <b>Errors/Exceptions:</b> throws a CnxException with an error string if the port
	*                           value identifier is not valid.
	**/
	protected static void isCnxPortDefValueIdent(String valueString, boolean blankValueOK) throws CnxException {
		// fromString returning null rejects unknown names even when blankValueOK is true, so a
		// blank string passes only if the value list matches it.
		if (((valueString.length() == 0) && !blankValueOK) || (CnxPortSrcValue.fromString(valueString) == null)) {
			throw new CnxException("Invalid Cnx constant value identifier (" + valueString + ") encountered.");
		}
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> checks if a given string is of valid port type identifier.
	* <b>Arguments:</b>  <string> - a string representing a port type identifier.<br>
	* <b>Returns:</b> none.<br>
	* <b>Errors/Exceptions:</b> throws a CnxException if the port type identifier is invalid.
	**/
	protected static void isCnxPortTypeIdent(String typeString) throws CnxException {
		// A blank type is always rejected.
		if ((typeString.length() == 0) || (CnxPortType.fromString(typeString) == null)) {
			throw new CnxException("Invalid Cnx port type identifier (" + typeString + ") encountered.");
		}
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> checks if a given string is of valid port label string.
	* <b>Arguments:</b>  <label> - a string representing a port label,
	*                    <blankLabelOK> - if true then a blank string is acceptable
	*                                      as a port label.
	* <b>Returns:</b> none.<br>
	* <b>Errors/Exceptions:</b> throws a CnxException with an error string if the port label is invalid.
	**/
	protected static void isCnxPortLabelIdent(String labelString, boolean blankLabelOK) throws CnxException {
		if ((labelString.length() == 0) && !blankLabelOK) {
			throw new CnxException("Invalid Label string (labelString) encountered");
		}
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> creates a full(includes the dimension counterparts) name string for the port.<br>
	* <b>Arguments:</b> <size>, <sizeBase> the first dimention(size, size base), <width>, <widthBase>
	*                    the second dimension of the array.<br>
	* <b>Returns:</b> the full name String.<br>
	* <b>Errors/Exceptions:</b> none.<br>
	* <b>Notes:</b> the name is followed by the dimension string of each non-zero dimension
	*               (e.g. "DATA[7..0]").
	**/
	public static String getPortFullNameString(String name, int size, int sizeBase, int width, int widthBase) {
		return name + getPortDimString(size, sizeBase) + getPortDimString(width, widthBase);
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> generates a string for one dimension of the port corresponding to the given number.
	* <b>Arguments:</b> <width>, <widthBase>.<br>
	* <b>Returns:</b> a string of the form "[last..base]", or "" (empty string) for a zero dimension.<br>
	* <b>Errors/Exceptions:</b> never thrown.<br>
	**/
	public static String getPortDimString(int width, int widthBase) {
		String dimString = "";
		if (width != 0) {
			// The upper index is base+size-1 for a positive size and base+size+1 for a negative
			// one. For example, size 8 with base 0 gives "[7..0]", and size -8 with base 0 gives
			// "[-7..0]".
			dimString = "[" + (width + widthBase + ((width < 0) ? 1 : -1)) + ".." + widthBase + "]";
		}
		return dimString;
	}

 /**
	* Type: <b>Constructor</b><br>
	* <b>Description:</b> creates an internal representation of a Cnx file USED_PORT declaration line.<br>
	* <b>Arguments:</b> <tokensArray> - a String[] representation of a description line from the <br>
	*                    Cnx(project) file.<br>
	* <b>Returns:</b> the newly constructed object.<br>
	* <b>Errors/Exceptions:</b> none.<br>
	* <b>Notes:</b> private - can only be constructed by the class itself.<br>
	* <b>Dependencies:</b> getCnxPortName(), fromString().
	**/
	private CnxPort(String[] tokensArray) {
		// The module part is stripped here and stored in m_module, so m_name never contains '@'.
		m_name = getCnxPortName(tokensArray[0]);
		m_size = Integer.parseInt(tokensArray[1]);
		m_sizeBase = Integer.parseInt(tokensArray[2]);
		m_width = Integer.parseInt(tokensArray[3]);
		m_widthBase = Integer.parseInt(tokensArray[4]);
		m_type = CnxPortType.fromString(tokensArray[5]);
		m_defaultValue = CnxPortSrcValue.fromString(tokensArray[6]);
		m_label = tokensArray[7];
		m_module = getCnxPortModule(tokensArray[0]);
		m_cnxItemID = CNX_ITEM_TYPE_IDENT;
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns the name of the port in the expanded form including the submodule name<br>
	*                     for instance ports. <br>
	* <b>Arguments:</b> none.<br>
	* <b>Returns:</b> the full name (including module name, if any) of the port.<br>
	* <b>Errors/Exceptions:</b> none.<br>
	* <b>Notes:</b> the size and width parameters are not included in the returned string.
	**/
	public String getFullName() {
		// Rebuilds the same "module@name" form that was parsed, or just the name for a variation
		// port.
		return m_module + ((m_module.equals("")) ? "" : "@") + m_name;
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns the port's label id.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Returns:</b> the label id of the port.<br>
	* <b>Errors/Exceptions:</b> none.
	**/
	public String getLabel() {
		return m_label;
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns the name part of the port - the array dimensions, if exist,
	*                     are not included in the returned string.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Returns:</b> the name of the port.<br>
	* <b>Errors/Exceptions:</b> none.
	**/
	public String getName() {
		return m_name;
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns the type of the port - either INPUT, OUTPUT or BIDIR.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Returns:</b> the type of the port.<br>
	* <b>Errors/Exceptions:</b> none.<br>
	* <b>Dependencies:</b> static methods and members of CnxPortType.
	**/
	public CnxPortType getType() {
		return m_type;
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns the module name part of the sub-module instance port -<br>
	*                     an empty string for variations level ports.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Returns:</b> the module name of the port.<br>
	* <b>Errors/Exceptions:</b> none.
	**/
	public String getModule() {
		return m_module;
	}


 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns true.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Returns:</b> true.<br>
	* <b>Errors/Exceptions:</b> none.<br>
	* <b>Notes:</b> overrides the CnxItem method.
	**/
	public boolean isCnxPort() {
		return true;
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns true if the port is an INPUT port.
	* <b>Arguments:</b> none.<br>
	* <b>Returns:</b> true if the port has a type of INPUT.<br>
	* <b>Dependencies:</b> equals(), getType(),
	* CnxItemConsts.INPUT (within CnxItemConsts class).
	**/
	public boolean isInputPort() {
		return (getType().equals(CnxItemConsts.INPUT));
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns true if the port is an OUTPUT port.
	* <b>Arguments:</b> none.<br>
	* <b>Returns:</b> true if the port has a type of OUTPUT.<br>
	* <b>Dependencies:</b> equals(), getType(),
	* CnxItemConsts.OUTPUT (within CnxItemConsts class).
	**/
	public boolean isOutputPort() {
		return (getType().equals(CnxItemConsts.OUTPUT));
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns true if the port is an BIDIRectional port.
	* <b>Arguments:</b> none.<br>
	* <b>Returns:</b> true if the port has a type of BIDIR.<br>
	* <b>Dependencies:</b> equals(), getType(),
	* CnxItemConsts.BIDIR (within CnxItemConsts class).
	**/
	public boolean isBidirPort() {
		return (getType().equals(CnxItemConsts.BIDIR));
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> generate a full(includes the dimension counterparts) name
	*                     string for the port. <br>
	* <b>Arguments:</b> none.<br>
	* <b>Returns:</b> the full name String.<br>
	* <b>Errors/Exceptions:</b> none.<br>
	* <b>Dependencies:</b> the static method getPortFullNameString().<br>
	**/
	public String getPortFullNameString() {
		return getPortFullNameString(m_name, m_size, m_sizeBase, m_width, m_widthBase);
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> generates an output text string for this Cnx item according to
	*                     the CNX file format standard.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Returns:</b> a string that can be written into a Cnx file format.<br>
	* <b>Errors/Exceptions:</b> none.<br>
	* <b>Notes:</b>  the Cnx file format is either the format of the projects (CNX) file or that of the<br>
	*              module special file(CTV).
	**/
	public String genCnxOutputLine() {
		// The tokens are written in the same order createItem reads them, so the output line
		// parses back into an equal port.
		String cnxOutputFormatString =
     "" + CNX_ITEM_TYPE_IDENT + " " + m_module +
     ((m_module.equals("")) ? "" : "@") + m_name + " " +
	  m_size + " " + m_sizeBase + " " + m_width + " " +  m_widthBase + " " +
	  m_type + " " + m_defaultValue + " " + m_label;
		return cnxOutputFormatString;
	}
}
