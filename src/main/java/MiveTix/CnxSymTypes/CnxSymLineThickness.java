package MiveTix.CnxSymTypes;

/**
 * Enumerated Cadence line thickness types.
 */
public final class CnxSymLineThickness
{


//****************************************************************************
//  Declarations
//****************************************************************************

  /** Cadence thin line thickness. */
  public static final CnxSymLineThickness THIN_LINE = new CnxSymLineThickness ("THIN");

  /** Cadence thick line thickness. */
  public static final CnxSymLineThickness THICK_LINE = new CnxSymLineThickness ("THICK");



  /** Thickness value (for completeness). */
  private String m_thickness;



//****************************************************************************
//  Constructors
//****************************************************************************

  /**
   * Create a Cadence line thickness from the supplied string, which must
   *   match one of the string names used by Cadence.
   *
   * @param   t   Line thickness.
   */
  private CnxSymLineThickness (String t)
  {
    // The string is the Cadence thickness token. Only THIN_LINE and THICK_LINE, or copies of them,
    // exist.
    m_thickness = t;
  }


  /**
   * Copy constructor.
   *
   * @param   t   Line thickness.
   */
  public CnxSymLineThickness (CnxSymLineThickness t)
  {
    // A copy keeps the same string as a separate object. Compare with equals, not ==. A null
    // argument throws a NullPointerException.
    this (t.toString());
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
  public final boolean equals (CnxSymLineThickness tp)
  {
    // This overloads equals(Object) rather than overriding it, so identity is used in collections.
    // A null argument throws.
    return m_thickness.equals (tp.toString());
  }


  /**
   * Returns line thickness string.
   *
   * @return  String Cadence line thickness string.
   */
  public final String toString()
  {
    return m_thickness;
  }


}
