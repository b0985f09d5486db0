package MiveTix.WComponents;

import MiveTix.Utilities.CnxGlobal;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Provides consistent Arial font for compatibility between platforms.
 *
 * @see WLabel  This class replaces the default Label so as to use the CnxGlobal Arial font.
 * @see WButton This class replaces the default Button so as to use the CnxGlobal Arial font.
 * @see WRadioButton This class replaces the default JRadioButton so as to use the CnxGlobal Arial font.
 */
public class WButton extends JButton {

    /**
     * Creates a <code>JButton</code> with the specified text using the Arial font from CnxGlobal.
     *
     * @param descString the text of the button
     */
    public WButton(String descString) {
        super(descString);
        // The font is set after the superclass constructor so it replaces the look-and-feel
        // default font.
        super.setFont(CnxGlobal.STD_ARIAL_PLAIN);
    }

    /**
     * Creates a <code>JButton</code> with the specified text and icon using the Arial font from CnxGlobal.
     *
     * @param descString the text of the button
     * @param icon the Icon image to display on the button
     */
    public WButton(String descString, Icon icon) {
        super(descString, icon);
        super.setFont(CnxGlobal.STD_ARIAL_PLAIN);
    }

    /**
     * Creates a <code>JButton</code> without setting text or an icon.
     */
    public WButton() {}

    /**
     * Creates a <code>JButton</code> with an icon.
     *
     * @param icon the Icon image to display on the button
     */
    public WButton(Icon icon) {
        // Unlike the text constructors, this one and the no-argument one keep the look-and-feel
        // font.
        super(icon);
    }

}  // WButton
