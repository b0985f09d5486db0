package MiveTix.WComponents;

import MiveTix.Utilities.CnxGlobal;

import javax.swing.JRadioButton;

/**
 * Provides consistent Arial font for compatibility between platforms.
 *
 * @see WLabel  This class replaces the default Label so as to use the CnxGlobal Arial font.
 * @see WButton This class replaces the default Button so as to use the CnxGlobal Arial font.
 * @see WCheckBox This class replaces the default JCheckbox so as to use the CnxGlobal Arial font.
 */
public class WRadioButton extends JRadioButton {

    /**
     * Creates an unselected radio button with the specified text and no icon.
     *
     * @param descString the text of the button
     */
    public WRadioButton(String descString) {
        super(descString);
        super.setFont(CnxGlobal.STD_ARIAL_PLAIN);
        // Centring vertically keeps the button in line with the labels and fields in the same row.
        super.setAlignmentY (CENTER_ALIGNMENT);
        // Left alignment lines up stacked radio buttons with each other.
        super.setAlignmentX (LEFT_ALIGNMENT);
    }

}  // WRadioButton
