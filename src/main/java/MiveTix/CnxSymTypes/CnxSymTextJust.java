package MiveTix.CnxSymTypes;

/**
 * Enumerated Cadence text justification types. Each of these assumes
 *   justification relative to the default horizontal text orientation
 *   [i.e., LXTY implies left, top oriented text, MXMY implies middle
 *   horizontal, middle vertical oriented text, etc.].
 */
public final class CnxSymTextJust
{

//****************************************************************************
//  Declarations
//****************************************************************************

  /** Cadence text just: left top orientation. */
  public static final CnxSymTextJust LXTY = new CnxSymTextJust ("LXTY");

  /** Cadence text just: left middle orientation. */
  public static final CnxSymTextJust LXMY = new CnxSymTextJust ("LXMY");

  /** Cadence text just: left bottom orientation. */
  public static final CnxSymTextJust LXBY = new CnxSymTextJust ("LXBY");


  /** Cadence text just: middle top orientation. */
  public static final CnxSymTextJust MXTY = new CnxSymTextJust ("MXTY");

  /** Cadence text just: middle middle orientation. */
  public static final CnxSymTextJust MXMY = new CnxSymTextJust ("MXMY");

  /** Cadence text just: middle bottom orientation. */
  public static final CnxSymTextJust MXBY = new CnxSymTextJust ("MXBY");


  /** Cadence text just: right top orientation. */
  public static final CnxSymTextJust RXTY = new CnxSymTextJust ("RXTY");

  /** Cadence text just: right middle orientation. */
  public static final CnxSymTextJust RXMY = new CnxSymTextJust ("RXMY");

  /** Cadence text just: right bottom orientation. */
  public static final CnxSymTextJust RXBY = new CnxSymTextJust ("RXBY");


  /** Text just list. */
  private final CnxSymTextJust TEXT_JUST_LIST[] = {
                                                     CnxSymTextJust.LXTY,
                                                     CnxSymTextJust.MXTY,
                                                     CnxSymTextJust.RXTY,
                                                     CnxSymTextJust.LXMY,
                                                     CnxSymTextJust.MXMY,
                                                     CnxSymTextJust.RXMY,
                                                     CnxSymTextJust.LXBY,
                                                     CnxSymTextJust.MXBY,
                                                     CnxSymTextJust.RXBY
                                                   };


  /** Text just string (in every case for completeness). */
  private String m_textJust;



//****************************************************************************
//  Constructors
//****************************************************************************

  /**
   * Create a Cadence text justification from the supplied string, which must
   *   match a private declaration.
   *
   * @param   tj   Text justification string (supplied in private declaration).
   */
  private CnxSymTextJust (String tj)
  {
    // The string is exactly the constant name, and toString returns it for the Cadence output.
    // Instances come only from the nine constants or their copies.
    m_textJust = tj;
  }


  /**
   * Copy constructor.
   */
  public CnxSymTextJust (CnxSymTextJust tj)
  {
    // A copy keeps the string but not the identity. CnxSymText checks a justification with equals,
    // so copied values still match.
    this (tj.toString());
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
  public final boolean equals (CnxSymTextJust tj)
  {
    // String comparison lets copies match the constants. Being an overload of equals, it is
    // skipped by any code that calls equals(Object). A null argument throws.
    return m_textJust.equals (tj.toString());
  }


  /**
   * Returns text justification string.
   *
   * @return  String Cadence text justification string.
   */
  public final String toString()
  {
    return m_textJust;
  }


}
