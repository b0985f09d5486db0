package MiveTix.CnxSymTypes;

/**
 * Enumerated Cadence line end types.
 */
public final class CnxSymLineEndShape
{

//****************************************************************************
//  Declarations
//****************************************************************************

  /** Cadence flat line end shape. */
  public static final CnxSymLineEndShape FLAT_LINE_END = new CnxSymLineEndShape ("FLAT");

  /** Cadence cross line end shape. */
  public static final CnxSymLineEndShape CROSS_LINE_END = new CnxSymLineEndShape ("CROSS");


  /** Cadence dotted line end shape. */
  public static final CnxSymLineEndShape DOT_LINE_END = new CnxSymLineEndShape ("DOT");



  /** Line end shape value (for completeness). */
  private String m_endShape;



//****************************************************************************
//  Constructors
//****************************************************************************

  /**
   * Create a Cadence line end shape from the supplied string, which must
   *   match one of the string names used by Cadence.
   *
   * @param   es   Line end style.
   */
  private CnxSymLineEndShape (String es)
  {
    // The string is the token written for Cadence. Only the three constants create instances,
    // apart from copies.
    m_endShape = es;
  }


  /**
   * Copy constructor.
   */
  public CnxSymLineEndShape (CnxSymLineEndShape es)
  {
    // A copy gets the same string but a different identity, so comparisons must use equals. A null
    // argument throws a NullPointerException.
    this (es.toString());
  }



//****************************************************************************
//  Methods
//****************************************************************************

  /**
   * Compares this object against the specified object.
   *
   * @return  boolean True if the objects are the same;
   *                  false otherwise.
   */
  public final boolean equals (CnxSymLineEndShape ep)
  {
    // This overloads equals(Object) rather than overriding it, so hash-based collections and
    // Object comparisons use identity. A null argument throws.
    return m_endShape.equals (ep.toString());
  }


  /**
   * Returns line end string.
   *
   * @return  String Cadence line end string.
   */
  public final String toString()
  {
    return m_endShape;
  }


}
