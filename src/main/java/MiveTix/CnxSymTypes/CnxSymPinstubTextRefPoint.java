package MiveTix.CnxSymTypes;

/**
 * Enumerated Cadence pinstub text reference points.
 */
public final class CnxSymPinstubTextRefPoint
{

//****************************************************************************
//  Declarations
//****************************************************************************

  /** Cadence text reference point at the pinstub end. */
  public static final CnxSymPinstubTextRefPoint AT_END = new CnxSymPinstubTextRefPoint ("AT_END");

  /** Cadence text reference point at the pinstub. */
  public static final CnxSymPinstubTextRefPoint AT_PINSTUB = new CnxSymPinstubTextRefPoint ("AT_PINSTUB");


  /** Text reference point list. */
  private static final CnxSymPinstubTextRefPoint LINE_END_SHAPE_LOC_LIST[] = {
                                                  CnxSymPinstubTextRefPoint.AT_PINSTUB,
                                                  CnxSymPinstubTextRefPoint.AT_END
                                                };


  /** Text reference point value (for completeness). */
  private String m_textRefPoint;



//****************************************************************************
//  Constructors
//****************************************************************************

  /**
   * Create a Cadence pinstub text refernce point from the supplied string, which
   *   must match either AT_END or AT_PINSTUB.
   *
   * @param   trf   Pinstub text reference point (supplied in private declaration).
   */
  private CnxSymPinstubTextRefPoint (String trf)
  {
    // The constructor is private, so values come only from AT_END, AT_PINSTUB or copies. The list
    // above is not read anywhere in this class.
    m_textRefPoint = trf;
  }


  /**
   * Copy constructor.
   *
   * @param   trf   Pinstub text reference point.
   */
  public CnxSymPinstubTextRefPoint (CnxSymPinstubTextRefPoint trf)
  {
    // A copy holds the same string in a new object, so compare with equals, not ==. A null
    // argument throws a NullPointerException.
    this (trf.toString());
  }



//****************************************************************************
//  Methods
//****************************************************************************

  /**
   * Compares this object against the specified object.
   *
   * @return  boolean True if the objects are the same; false otherwise.
   */
  public final boolean equals (CnxSymPinstubTextRefPoint trf)
  {
    // Matching is by string, so a copy equals its source. This is an overload of equals, not an
    // override, so collections still use identity, and a null argument throws.
    return m_textRefPoint.equals (trf.toString());
  }


  /**
   * Returns text reference point string.
   *
   * @return  String Cadence text reference point string.
   */
  public final String toString()
  {
    return m_textRefPoint;
  }


}
