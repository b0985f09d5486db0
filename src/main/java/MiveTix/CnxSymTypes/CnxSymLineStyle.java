package MiveTix.CnxSymTypes;

/**
 * Enumerated Cadence line styles.
 */
public final class CnxSymLineStyle
{


//****************************************************************************
//  Declarations
//****************************************************************************

  /** Cadence solid line style. */
  public static final CnxSymLineStyle SOLID_LINE = new CnxSymLineStyle ("SOLID");

  /** Cadence dotted line style. */
  public static final CnxSymLineStyle DOTTED_LINE = new CnxSymLineStyle ("DOTTED");

  /** Cadence dashed line style. */
  public static final CnxSymLineStyle DASHED_LINE = new CnxSymLineStyle ("DASHED");

  /** Cadence broken line style. */
  public static final CnxSymLineStyle BROKEN_LINE = new CnxSymLineStyle ("BROKEN");

  /** Cadence dense line style. */
  public static final CnxSymLineStyle DENSE_LINE = new CnxSymLineStyle ("DENSE");



  /** Style value (for completeness). */
  private String m_style;



//****************************************************************************
//  Constructors
//****************************************************************************

  /**
   * Create a Cadence line style from the supplied string, which must
   *   match one of the string names used by Cadence.
   *
   * @param   s   Line style.
   */
  private CnxSymLineStyle (String s)
  {
    // The string is the Cadence style token. Only the five constants above create original
    // instances, and copies carry the same string.
    m_style = s;
  }


  /**
   * Copy constructor.
   */
  public CnxSymLineStyle (CnxSymLineStyle s)
  {
    // A copy duplicates the string into a distinct object, so == fails where equals succeeds. A
    // null argument throws a NullPointerException.
    this (s.toString());
  }



//****************************************************************************
//  Methods
//****************************************************************************

  /**
   * Compares this object against the specified object.
   *
   * @return  boolean True if the objects are the same; false otherwise.
   */
  public final boolean equals (CnxSymLineStyle sp)
  {
    // This is an overload, not an override of Object.equals, so hashCode and collection lookups
    // still go by identity. A null argument throws.
    return m_style.equals (sp.toString());
  }


  /**
   * Returns line style string.
   *
   * @return  String Cadence line style string.
   */
  public final String toString()
  {
    return m_style;
  }


}
