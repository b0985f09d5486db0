package MiveTix.CnxSymTypes;

/**
 * Enumerated Cadence text orientation types.
 */
public final class CnxSymTextOrient
{

//****************************************************************************
//  Declarations
//****************************************************************************

  /** Cadence horizontal text orientation. */
  public static final CnxSymTextOrient HORIZ = new CnxSymTextOrient ("HORIZ");

  /** Cadence vertical text orientation. */
  public static final CnxSymTextOrient VERT = new CnxSymTextOrient ("VERT");


  /** Text orientation list. */
  private static final CnxSymTextOrient TEXT_ORIENT_LIST[] = {
                                                  CnxSymTextOrient.HORIZ,
                                                  CnxSymTextOrient.VERT };


  /** Text orientation string (in either case for reference). */
  private String m_textOrient;



//****************************************************************************
//  Constructors
//****************************************************************************

  /**
   * Create a Cadence text orientation from the supplied string, which must
   *   match either HORIZ or VERT.
   *
   * @param   to   Text orientation string (declared private).
   */
  private CnxSymTextOrient (String to)
  {
    // The string is the token written into the CnxSymText output line. Instances come only from
    // HORIZ, VERT or copies.
    m_textOrient = to;
  }


  /**
   * Copy constructor.
   */
  public CnxSymTextOrient (CnxSymTextOrient to)
  {
    // A copy is a distinct object with the same string, so it must be compared with equals. A null
    // argument throws a NullPointerException.
    this (to.toString());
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
  public final boolean equals (CnxSymTextOrient to)
  {
    // This overloads equals(Object) without overriding it, so identity is used in collections. A
    // null argument throws.
    return m_textOrient.equals (to.toString());
  }


  /**
   * Returns Cadence text orientation string.
   *
   * @return  String Cadence text orientation string.
   */
  public final String toString()
  {
    return m_textOrient;
  }


}
