package MiveTix.CnxItems;

import MiveTix.Utilities.CnxGlobal;

/**
 * An enrty to a name space representing the possible port source values types.
 **/
public final class CnxPortSrcValue {
 /**
  * DESCRIPTION: Singleton-like Pattern enumeration of all acceptable CnxPortSrcValue values. Each of the static
  * instances of the CnxPortSrcValue class represents one of the possible port value source types.
  **/
	public static CnxPortSrcValue GND = new CnxPortSrcValue("GND");
	/**
	 * These are compared by string through equals, not by reference. Copies made with the copy
	 * constructor therefore still match these values.
	 */
	public static CnxPortSrcValue VCC = new CnxPortSrcValue("VCC");
	public static CnxPortSrcValue NO_DEF_VAL = new CnxPortSrcValue("NODEFVAL");

 /**
  * DESCRIPTION: A list of all possible CnxPortSrcValue values.
  **/
	private static CnxPortSrcValue[] PORT_SRC_VALUE_LIST =
		{GND, VCC, NO_DEF_VAL};

	private String m_portSrcValue;



 /**
  * Type: <b>Constructor</b><br>
  * <b>Description:</b> creates an CnxPortSrcValue object from a <value> string (<value> should valid - i.e.
  *                    present in PORT_SRC_VALUE_LIST).<br>
  * <b>Arguments:</b> <portSrcValue> - a string representing an acceptable source value.<br>
  * <b>Return Value:</b> An Instance of CnxPortSrcValue.<br>
  * <b>Errors/Exceptions thrown:</b> None.<br>
  * <b>Notes:</b> Private -- only the static instances of this class are constructed using this private constructor.
  **/
	private CnxPortSrcValue(String portSrcValue) {
		m_portSrcValue = portSrcValue;
	}

  /**
 	* Type: <b>Copy Constructor</b><br>
 	* <b>Description:</b> creates a copy of another CnxPortSrcValue object.<br>
 	* <b>Return Value:</b> A copy of the original port source value object.<br>
 	* <b>Errors/Exceptions thrown:</b> None.<br>
 	* <b>Dependencies:</b> private constructor, toString().
 	**/
	public CnxPortSrcValue(CnxPortSrcValue other) {
		// The copy takes the other object's string. It is a separate instance that equals() still
		// matches.
		this(other.toString());
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns *true*  if this and the given CnxPortSrcValue objects represent the same value source type.<br>
	* <b>Arguments:</b> <other> - a CnxPortSrcValue object (which may take on
	*                    values such as GND or other).<br>
	* <b>Return Value:</b> True if the two objects represent the same source type, false otherwise.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	* <b>Dependencies:</b> toString().
	**/
	public final boolean equals(CnxPortSrcValue other) {
		// This is an overload of equals rather than an override of Object.equals, so collections
		// that call equals(Object) fall back to comparing references. Passing a null other throws.
		return m_portSrcValue.equals(other.toString());
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns the the String representation of the port source value represented by this object.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Return Value:</b> A String representation of the port source value of this object.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	**/
	public final String toString() {
		return m_portSrcValue;
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> returns a reference to a CnxPortSrcValue object whose value attribute is
	*                     <value> - a string representing any of the acceptable source value types<br>
	*                     (ex: "GND").<br>
	* <b>Arguments:</b> <value> - A string representing a port value source value type. If <value> is valid - an
	*                   object corresponding to an acceptable port source value type is returned, otherwise null
	*                   is returned.<br>
	* <b>Return Value:</b> an object whose value string attribute is <value>.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	* <b>Notes:</b> new instances cannot be created using this method - only the static instances of this class can<br>
 	*              can be returned by a call to <b>fromString</b><br>
  * <b>Dependencies:</b> findInObjectArray().
	**/
	public static final CnxPortSrcValue fromString(String value) {
		// Returns one of the shared instances, or null when the string is not in the list.
		return (CnxPortSrcValue) CnxGlobal.findInObjectArray(value, PORT_SRC_VALUE_LIST);
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns true if the port source value type represented by the this object is of GND, false<br>
	*                    otherwise.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Return Value:</b> true if the port source is of GND type, otherwise false.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	* <b>Dependencies:</b> equals().
	**/
	public final boolean isGND() {
		return equals(GND);
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns true if the port source value type represented by the this object is of VCC, false<br>
	*                     otherwise.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Return Value:</b> true if the port source is of VCC type, otherwise false.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	* <b>Dependencies:</b> equals().
	**/
	public final boolean isVCC() {
		return  equals(VCC);
	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns true if the port source value type represented by the this object is of type
	*                    NO_DEF_VAL, false otherwise.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Return Value:</b> true if the port source type is of type NO_DEF_VAL, otherwise false.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	* <b>Dependencies:</b> equals().
	**/
	 public final boolean isNoDefValue() {
	 return  equals(NO_DEF_VAL);
	 }
}
