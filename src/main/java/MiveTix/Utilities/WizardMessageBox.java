/*
 * Shows wizard messages in a modal JOptionPane option dialog, one line per string in a given font.
 * The constants re-export JOptionPane values so callers can pick the option type and icon and test
 * the result without importing JOptionPane.
 */
package MiveTix.Utilities;

import java.awt.Font;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/** Wizard message box manager */

public class WizardMessageBox
{
  /**
   * The JOptionPane option type, message type and return constants, passed through unchanged.
   */
  public final static int OK_TYPE                 = JOptionPane.DEFAULT_OPTION;
  public final static int OK_CANCEL_TYPE          = JOptionPane.OK_CANCEL_OPTION;

  public final static int ERROR_ICON              = JOptionPane.ERROR_MESSAGE;
  public final static int INFO_ICON               = JOptionPane.INFORMATION_MESSAGE;
  public final static int WARNING_ICON            = JOptionPane.WARNING_MESSAGE;
  public final static int QUESTION_ICON           = JOptionPane.QUESTION_MESSAGE;
  public final static int NO_ICON                 = JOptionPane.PLAIN_MESSAGE;

  public final static int OK_OPTION               = JOptionPane.OK_OPTION;
  public final static int CANCEL_OPTION           = JOptionPane.CANCEL_OPTION;
  
  /** Shows a message box with the specified type and icon for the -wizard
     dialog */
  static public int showMesssageBox(Frame frame,
                                    String title,
						             	          String[] stringArray,
                                    int type,
                                    int iconType,
                                    Font font)
  {
    // One label per string is needed because JOptionPane shows each element of an array message on
    // its own row, so this is how multi-line text gets a custom font.
    JLabel[]  labelArray = new JLabel[stringArray.length];

    for (int i=0; i<stringArray.length; i++)
    {
      labelArray[i] = new JLabel(stringArray[i]);
      labelArray[i].setFont(font);
    }
    
    // With null options, JOptionPane makes the default buttons for the option type. It returns the
    // index of the button pressed, or CLOSED_OPTION if the dialog is closed.
    return (JOptionPane.showOptionDialog(frame, labelArray, title,
                                         type, iconType,
                                         null, null, null));
  }
  
  /**
   * The class holds only static members, so the private constructor blocks instances.
   */
  private WizardMessageBox()
  {
  }
}
