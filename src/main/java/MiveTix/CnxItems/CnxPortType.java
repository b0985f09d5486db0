package MiveTix.CnxItems;

import MiveTix.Utilities.CnxGlobal;

/**
 * An enrty to a name space representing the possible port types.
 **/
public final class CnxPortType {
 /**
  * DESCRIPTION: Singleton-like Pattern enumeration of all acceptable CnxPortType values. Each of the static
  * instances of the CnxPortType class represents one of the possible port types.
  **/
  public static CnxPortType INPUT = new CnxPortType("INPUT");
  /**
   * These are compared by string through equals(CnxPortType), not by reference.
   */
  public static CnxPortType OUTPUT = new CnxPortType("OUTPUT");
  public static CnxPortType BIDIR = new CnxPortType("BIDIR");

 /**
  * DESCRIPTION: A list of all possible CnxPortType (port) types.
  **/
  private static CnxPortType[] PORT_TYPE_LIST =
  	{INPUT, OUTPUT, BIDIR};

	private String m_portType;



 /**
  * Type: <b>Constructor</b><br>
  * <b>Description:</b> creates a CnxPortType object from a <type> string (<type> should valid - i.e.
  *                    present in PORT_TYPE_LIST).<br>
  * <b>Arguments:</b> <portType> - a string representing an acceptable port type.<br>
  * <b>Return Value:</b> An Instance of CnxPortType.<br>
  * <b>Errors/Exceptions thrown:</b> None.<br>
  * <b>Notes:</b> Private -- only the static instances of this class are constructed using this private constructor.
  **/
  private CnxPortType(String portType) {
  	m_portType = portType;
  }

  /**
 	 * Type: <b>Copy Constructor</b><br>
 	 * <b>Description:</b> creates a copy of another CnxPortType object.<br>
 	 * <b>Return Value:</b> A copy of the original port type object.<br>
 	 * <b>Errors/Exceptions thrown:</b> None.<br>
 	 * <b>Dependencies:</b> private constructor, toString().
 	 **/
 	public CnxPortType(CnxPortType other) {
 		// The copy is a separate instance, but equals() still matches it against the shared
 		// constants.
 		this(other.toString());
 	}

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns *true*  if this and the given CnxPortType objects represent the same port type.<br>
	* <b>Arguments:</b> <other> - a CnxPortType object (which may take on
	*                    values such as INPUT or other).<br>
	* <b>Return Value:</b> True if the two objects represent the same port type, false otherwise.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	* <b>Dependencies:</b> toString().
	**/
  public final boolean equals(CnxPortType other) {
  	// This overloads equals rather than overriding equals(Object), so comparisons made through
  	// Object use reference identity. Passing a null other throws.
  	return m_portType.equals(other.toString());
  }

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns the the String representation of the port type represented by this object.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Return Value:</b> a String representation of the port type value of this object.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	**/
  public final String toString() {
  	return m_portType;
  }

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> returns a reference to a CnxPortType object whose value attribute is <type> - a string representing any of the acceptable port types (ex: "INPUT").<br>
	* <b>Arguments:</b> <type> - a String representing a port type. If <type> is valid - an object whose value string
	*                   corresponds to an acceptable port type is returned, otherwise null is returned.<br>
	* <b>Return Value:</b> An object whose value string attribute is <type>.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	* <b>Notes:</b> new instances cannot be created using this method - only the static instances of this class can
	*              can be returned by a call to <b>fromString</b><br>
 	* <b>Dependencies:</b> findInObjectArray().
	**/
  public static final CnxPortType fromString(String type) {
  	// Returns a shared instance, or null for an unknown type string.
  	return (CnxPortType) CnxGlobal.findInObjectArray(type, PORT_TYPE_LIST);
  }

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns true if the port type represented by the this object is of type "INPUT", false<br>
	*                    otherwise.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Return Value:</b> true if the port type is of type INPUT, otherwise false.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	* <b>Dependencies:</b> equals().
	**/
  public final boolean isInputType() {
  	return(equals(INPUT));
  }

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns true if the port type represented by the this object is of type "OUTPUT", false<br>
  *                     otherwise.<br>
	* <b>Arguments:</b> none.<br>
	* <b>Return Value:</b> true if the port type is of type OUTPUT, otherwise false.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	* <b>Dependencies:</b> equals().
	**/
  public final boolean isOutputType() {
  	return  equals(OUTPUT);
  }

 /**
	* Type: <b>Instance Method</b><br>
	* <b>Description:</b> returns true if the port type represented by the this object is of type "BIDIR", false<br>
	*                     otherwise.<br>
  * <b>Arguments:</b> none.<br>
	* <b>Return Value:</b> true if the port type is of type BIDIR, otherwise false.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	* <b>Dependencies:</b> equals().
	**/
  public final boolean isBidirType() {
  	return  equals(BIDIR);
  }
}
