package MiveTix.CnxSymTypes;

/**
 * Enumerated Cadence Circle Fill Flag types.
 */
public final class CnxSymCircleFillFlag
{

//****************************************************************************
//  Declarations
//****************************************************************************

  /** Cadence hollow plot circle fill flag. */
  public static final CnxSymCircleFillFlag HOLLOW = new CnxSymCircleFillFlag ("FALSE");

  /** Cadence filled plot circle fill flag. */
  public static final CnxSymCircleFillFlag FILLED = new CnxSymCircleFillFlag ("TRUE");



  /** Fill flag value (for completeness). */
  private String m_fillFlag;



//****************************************************************************
//  Constructors
//****************************************************************************

  /**
   * Create a Cadence circle fill flag from the supplied string, which must
   *   match a either HOLLOW or FILLED
   *
   * @param   ff   Fill flag (supplied in private declaration).
   */
  private CnxSymCircleFillFlag (String ff)
  {
    // Instances are built only from the constants above, so m_fillFlag is always "FALSE" or "TRUE"
    // unless a copy is made.
    m_fillFlag = ff;
  }


  /**
   * Copy constructor.
   */
  public CnxSymCircleFillFlag (CnxSymCircleFillFlag ff)
  {
    // A copy is a new instance that carries the same string. Compare instances with equals, not
    // ==. A null argument throws a NullPointerException.
    this (ff.toString());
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
  public final boolean equals (CnxSymCircleFillFlag ff)
  {
    // This overloads Object.equals rather than overriding it, so collections and Object-typed
    // comparisons fall back to identity. A null argument throws.
    return m_fillFlag.equals (ff.toString());
  }


  /**
   * Returns fill flag string.
   *
   * @return  String Cadence circle fill flag string.
   */
  public final String toString()
  {
    return m_fillFlag;
  }


}
