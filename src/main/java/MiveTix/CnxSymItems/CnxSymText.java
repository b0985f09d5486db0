package MiveTix.CnxSymItems;

import MiveTix.CnxSymTypes.CnxSymConsts;
import MiveTix.CnxSymTypes.CnxSymTextJust;
import MiveTix.CnxSymTypes.CnxSymTextOrient;
import MiveTix.Utilities.CnxGlobal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Cadence text item.
 */
public class CnxSymText extends CnxSymItem
{

//****************************************************************************
//  Declarations
//****************************************************************************

  /** Cadence sub-type ID. */
  public static final String CNX_ITEM_SUB_TYPE_IDENT = "TEXT";


  /** Text orientation list. */
  private static final CnxSymTextOrient TEXT_ORIENT_LIST[] = {
                                                  CnxSymConsts.HORIZ,
                                                  CnxSymConsts.VERT
                                                };

  /** Text justification list. */
  private final CnxSymTextJust TEXT_JUST_LIST[] = {
                                                    CnxSymConsts.LXTY,
                                                    CnxSymConsts.MXTY,
                                                    CnxSymConsts.RXTY,
                                                    CnxSymConsts.LXMY,
                                                    CnxSymConsts.MXMY,
                                                    CnxSymConsts.RXMY,
                                                    CnxSymConsts.LXBY,
                                                    CnxSymConsts.MXBY,
                                                    CnxSymConsts.RXBY
                                                  };


  /** Computed text drawing (baseline) point. */
  private Point m_textPoint;

  /** Text reference point (a user specification). */
  private Point m_textRefPoint;


  /** The text string. */
  private String m_textString;

  /** Text justification (i.e., left, etc., bottom, etc.). */
  private CnxSymTextJust m_textJust;

  /** Text orientation (horizontal or vertical). */
  private CnxSymTextOrient m_textOrient;


  /** Color of the text. */
  private Color m_textColor;

  /** Pixel offset used to move text. */
  private Dimension m_textOffset;


  /** Specifies text font. */
  private Font m_textFont;


  /** Text top-left (i.e., NW) point. */
  private Point m_textTLPoint;

  /** Text bottom-left (i.e., SW) point. */
  private Point m_textBLPoint;



//****************************************************************************
//  Constructors
//****************************************************************************

  /**
   * Create a Cadence text item using text location, text just, text orientation,
   *   and text point.
   *
   * @param   textPoint   Cartesian point specifying text reference location.
   * @param   textString  Specifies the text string.
   * @param   txtFont     Specifies text font.
   * @param   textColor   Color of the text.
   * @param   textJust    Text just.
   * @param   textOrient  Text orientation.
   * @param   offset      Pixel offset used to move the text.
   */
  public CnxSymText (Point textPoint, String textString,
                     Font txtFont, Color textColor,
                     CnxSymTextJust textJust, CnxSymTextOrient textOrient,
                     Dimension offset)
  {
    // The superclass is built first; the steps below must keep their order, because setTextPoint
    // reads the justification, the font and the offset, and setBoundingRect reads the top-left
    // point that setTextPoint computes.
    super();

    // Set user text reference point
    m_textRefPoint = new Point (textPoint);

    // Set the string
    m_textString = textString;

    // Set text color
    m_textColor = new Color (textColor.getRGB());

    // Set text offset
    m_textOffset = new Dimension (offset);

    // Set text font
    m_textFont = new Font (txtFont.getName(), txtFont.getStyle(), txtFont.getSize());

    // Set text just
    setTextJust (textJust);

    // Set text orientation
    setTextOrient (textOrient);

    // Set text reference point
    setTextPoint (null);

    // Set the bounding rectangle
    setBoundingRect (null);

  }




//****************************************************************************
//  Methods
//****************************************************************************

  /**
   * Generate the 'TEXT' string used by the Cadence integration.  This returned
   *   string is NOT terminated by a NEWLINE.
   *
   * @return  String formatted Cadence output line.
   */
  public String genCnxOutputLine()
  {
    // The output line uses the equivalent font from CnxGlobal, while getTextFontString reports the
    // font the item was actually built with.
    Font equivFont = CnxGlobal.getCnxEquivFont (m_textFont);

    // Fields are joined with single spaces and nothing is quoted, so a text string that itself
    // contains spaces gives extra fields on the line. The point written is the bottom-left corner,
    // not the reference point.
    String cnxOutputFormatString = CnxSymItem.getCnxTypeID() + " " +
                                   CNX_ITEM_SUB_TYPE_IDENT + " " +
                                   m_textString + " " +
                                   m_textBLPoint.x + " " +
                                   m_textBLPoint.y + " " +
                                   m_textOrient + " " +
                                   CnxGlobal.getFontString (equivFont);


    return cnxOutputFormatString;
  }


  /**
   * Returns the font string for the text.
   *
   * @return String Formatted font string.
   */
  public String getTextFontString()
  {
    return CnxGlobal.getFontString (m_textFont);
  }


  /**
   * Returns the text font object.
   *
   * @return Font Cadence text font.
   */
  public Font getTextFont()
  {
    return m_textFont;
  }


  /**
   * Returns the text string.
   *
   * @return String Text string.
   */
  public String getTextString()
  {
    return m_textString;
  }


  /**
   * Returns the location of the top-left (NW) text corner.
   *
   * @return Point Top-left text corner.
   */
  public Point getTextTLPoint()
  {
    return m_textTLPoint;
  }


  /**
   * Returns the location of the bottom-left (SW) text corner.
   *
   * @return Point Bottom-left text corner.
   */
  public Point getTextBLPoint()
  {
    return m_textBLPoint;
  }


  /**
   * Verifies then sets the text justification.
   *
   * @param   textJust  Specifies Cadence text justification.
   */
  private void setTextJust (CnxSymTextJust textJust)
  {
    // An unknown justification does not throw. A message box is shown and left-bottom (LXBY) is
    // used, so the item is still built.
    if (CnxGlobal.findInObjectArray (textJust, TEXT_JUST_LIST) == null)
    {
      CnxGlobal.showOKMessageBox ("WIZARD",
                                  "##UNKNOWN_CNX_TEXT_JUST_IDENT");

      m_textJust = CnxSymConsts.LXBY;
    }
    else
      m_textJust = textJust;
  }


  /**
   * Verifies then sets the text orientation.
   *
   * @param   textOrient  Specifies Cadence text orientation.
   */
  private void setTextOrient (CnxSymTextOrient textOrient)
  {
    // An unknown orientation behaves the same way: a message box, then HORIZ.
    if (CnxGlobal.findInObjectArray (textOrient, TEXT_ORIENT_LIST) == null)
    {
      CnxGlobal.showOKMessageBox ("WIZARD",
                                  "##UNKNOWN_CNX_TEXT_ORIENT_IDENT");

      m_textOrient = CnxSymConsts.HORIZ;
    }
    else
      m_textOrient = textOrient;
  }


  /**
   * Returns the text orientation.
   *
   * @return CnxSymTextOrient Text orientation.
   */
  public CnxSymTextOrient getTextOrient()
  {
    return m_textOrient;
  }


  /**
   * Sets the text point (the left baseline point used to draw the text) and
   *   the top-left and bottom-left text corners.
   *
   * @param   fontMetric  Font descent measurements.
   */
  private void setTextPoint (FontMetrics fontMetric)
  {
    // A null FontMetrics is passed from the constructor, so the first layout relies on CnxGlobal
    // measuring without a graphics context. paint later calls this again with real metrics, and
    // the corners can then move.
    Dimension textDim = CnxGlobal.getTextDimensions (null, m_textString,
                                                     m_textFont, fontMetric);

    int textDescent = CnxGlobal.getFontDescent (m_textFont, fontMetric);

    int textWidth = textDim.width;
    // Text height minus descent gives the part above the baseline. For example, height 14 and
    // descent 3 give 11.
    int ascTextHeight = (textDim.height - textDescent);

    int textMidWidth = (textWidth / 2);
    // This is half the height minus the descent, not half the ascent. For example, height 14 and
    // descent 3 give 7 - 3 = 4.
    int ascTextMidHeight = (textDim.height / 2) - textDescent;


    // Only the x and y set in the branches below are kept. The copy is overwritten, and the
    // reference point is added afterwards.
    m_textPoint = new Point (m_textRefPoint);

    // Justification picks the baseline start relative to the reference point. Left keeps x at 0,
    // middle moves x back by half the width, and right moves it back by the full width. Top moves
    // y down by the ascent, so the top edge lands on the reference point. Bottom leaves the
    // baseline on the reference point.
    if (m_textJust.equals (CnxSymConsts.LXTY))
    {
      m_textPoint.x = 0;
      m_textPoint.y = ascTextHeight;
    }
    else if (m_textJust.equals (CnxSymConsts.LXMY))
    {
      m_textPoint.x = 0;
      m_textPoint.y = ascTextMidHeight;
    }
    else if (m_textJust.equals (CnxSymConsts.LXBY))
    {
      m_textPoint.x = 0;
      m_textPoint.y = 0;
    }
    else if (m_textJust.equals (CnxSymConsts.MXTY))
    {
      m_textPoint.x = -textMidWidth;
      m_textPoint.y = ascTextHeight;
    }
    else if (m_textJust.equals (CnxSymConsts.MXMY))
    {
      m_textPoint.x = -textMidWidth;
      m_textPoint.y = ascTextMidHeight;
    }
    else if (m_textJust.equals (CnxSymConsts.MXBY))
    {
      m_textPoint.x = -textMidWidth;
      m_textPoint.y = 0;
    }
    else if (m_textJust.equals (CnxSymConsts.RXTY))
    {
      m_textPoint.x = -textWidth;
      m_textPoint.y = ascTextHeight;
    }
    else if (m_textJust.equals (CnxSymConsts.RXMY))
    {
      m_textPoint.x = -textWidth;
      m_textPoint.y = ascTextMidHeight;
    }
    else if (m_textJust.equals (CnxSymConsts.RXBY))
    {
      m_textPoint.x = -textWidth;
      m_textPoint.y = 0;
    }


    // The reference point and the user pixel offset are added after the justification shift. For
    // example, with reference (100,50), offset (2,0), RXBY and width 40, the result is (62,50).
    m_textPoint.x += m_textRefPoint.x + m_textOffset.width;
    m_textPoint.y += m_textRefPoint.y + m_textOffset.height;


    // Calculate top-left text point
    m_textTLPoint = new Point (m_textPoint.x, m_textPoint.y - ascTextHeight);

    // Calculate bottom-left text point
    m_textBLPoint = new Point (m_textPoint.x, m_textTLPoint.y + textDim.height);
  }


  /**
   * Sets the bounding rectangle of the text.
   *
   * @param   fontMetric  Font descent measurements.
   */
  private void setBoundingRect (FontMetrics fontMetric)
  {
    // Get the dimensions of the text
    Dimension textDim = CnxGlobal.getTextDimensions (null, m_textString,
                                                     m_textFont, fontMetric);

    // Get text bounding box
    m_boundingRect =  new Rectangle (m_textTLPoint, textDim);
  }


  /**
   * Creates and returns a clone of this object at the requested location. The
   *   location to place the clone is specified by the supplied reference point.
   *   The reference point is translated by the supplied translation
   *   (X,Y) offset.  The reference point translation is simply added to this
   *   object's current location values to get the values used to create the
   *   clone.
   *
   * @param   offset    Translation (X,Y) offset to be applied to reference point.
   *
   * @return  CnxSymItem  A clone of this object at a user-defined location.
   */
  public CnxSymItem getMovedCopy (Dimension offset)
  {
    // The copy is built from the reference point, not the drawn corners, so a reflection or shift
    // applied to this item is not carried over. The offset is added to the reference point and
    // goes back through validation and layout.
    return new CnxSymText (getTranslatedPoint (m_textRefPoint, offset), m_textString,
                           m_textFont, m_textColor,
                           m_textJust, m_textOrient, m_textOffset);
  }


  /**
   * Creates and returns a clone of this object at the requested location. The
   *   location to place the clone is specified by the supplied reference point.
   *
   * @param   newPoint  Text reference point of the clone.
   *
   * @return  CnxSymText  A clone of this object at a user-defined location.
   */
  public CnxSymText getMovedCopyAt (Point newPoint)
  {
    // newPoint is used as given for the reference point, and the stored pixel offset is applied on
    // top of it again.
    return new CnxSymText (newPoint, m_textString,
                           m_textFont, m_textColor,
                           m_textJust, m_textOrient, m_textOffset);
  }


  /**
   * Performs an X-axis centered reflection around the supplied Y coordinate on
   *   the text point and the top-left and bottom-left text corners.
   *
   * @param   YOffset   Y axis reflection point.
   */
  public void performXReflection (int YOffset)
  {
    // Reflection changes only the y values of the three points and of the bounding rectangle. The
    // reference point keeps its old value, and the next paint recomputes everything from the
    // reference point.
    m_textTLPoint.y = YOffset - m_textTLPoint.y;
    m_textBLPoint.y = YOffset - m_textBLPoint.y;
    m_textPoint.y   = YOffset - m_textPoint.y;
    m_boundingRect.y = YOffset - m_boundingRect.y - m_boundingRect.height;
  }


  /**
   * Performs a simple shift of the text by the DIMENSION parameter.
   *
   * @param   shiftOffset  Shift (X,Y) offset.
   */
  public void performShift (Dimension shiftOffset)
  {
    // A shift moves the computed points and the bounding rectangle but not the reference point,
    // so a later paint or copy discards the shift.
    m_textTLPoint = getTranslatedPoint (m_textTLPoint, shiftOffset);
    m_textBLPoint = getTranslatedPoint (m_textBLPoint, shiftOffset);
    m_textPoint   = getTranslatedPoint (m_textPoint  , shiftOffset);
    m_boundingRect = getTranslatedRect (m_boundingRect, shiftOffset);
  }


  /**
   * Paints an individual Cadence item on the supplied graphic context.
   *
   * @param   g   The specified <code>Graphics</code> context.
   */
  public void paint (Graphics g)
  {
    // Save the current color
    Color curColor = g.getColor();

    // The caller's color is saved first and restored at the end. The font set below is not
    // restored.
    g.setColor (m_textColor);

    // Get the font metrics of the text's own font
    FontMetrics fontMetric = g.getFontMetrics(m_textFont);

    // Calculate the text point
    setTextPoint (fontMetric);

    // Get the bounding rectangle
    setBoundingRect (fontMetric);


    // Set then draw the text
    g.setFont (m_textFont);

    // Both branches draw the same horizontal string, so VERT currently changes only the output
    // line.
    if (m_textOrient.equals (CnxSymConsts.HORIZ))
      g.drawString (m_textString, m_textPoint.x, m_textPoint.y);
    else
      g.drawString (m_textString, m_textPoint.x, m_textPoint.y);

    // Restore saved color
    g.setColor (curColor);
  }



  /**
   * Method used to dynamically get the Cadence sub-type ID.
   *
   * @return String The sub-type ID for a text object.
   */
  public String getCnxSymSubItemID()
  {
    return CNX_ITEM_SUB_TYPE_IDENT;
  }


}
