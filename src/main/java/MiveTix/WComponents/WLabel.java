package MiveTix.WComponents;

import MiveTix.Utilities.CnxGlobal;

import javax.swing.JLabel;

/**
 * Provides consistent Arial font for compatibility between platforms.
 *
 * @see WLabel  This class replaces the default Label so as to use the CnxGlobal Arial font.
 * @see WButton This class replaces the default Button so as to use the CnxGlobal Arial font.
 * @see WRadioButton This class replaces the default JRadioButton so as to use the CnxGlobal Arial font.
 * @see WNumericField  This class replaces the default TextField so as to use the CnxGlobal Arial font and an WNumericDocument.
 * @see WNumericLimitedDocument  This class to limit the maximum number to be entered.
 */
public class WLabel extends JLabel {

    /**
     * Creates a <code>WLabel</code> instance with the specified text.
     *
     * @param labelString the text to be displayed by the label.
     */
    public WLabel(final String labelString) {
        super(labelString);
        // The font is set after the superclass constructor so it overrides the look-and-feel
        // default.
        super.setFont(CnxGlobal.STD_ARIAL_PLAIN);
    }

}  // WLabel
