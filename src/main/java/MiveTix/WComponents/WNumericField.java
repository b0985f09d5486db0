package MiveTix.WComponents;

import MiveTix.Utilities.CnxGlobal;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * WNumericField can be used anywhere a user is expected an integer input.
 * Provides Arial fonts for compatibility between platforms.
 * Provides getValue() and setValue() methods that manipulate strings as integers.
 * Beeps upon illegal entry and disallow the entry of non-numeric data.
 *
 * @see WList This class replaces the default List so as to use the CnxGlobal Arial font.
 */

public class WNumericField extends JTextField {

        /**
         * converts between input and internally stored integers.
         */
        private NumberFormat m_integerFormatter = NumberFormat.getNumberInstance(Locale.US);

        /**
         * Private copy of enable status. If beeping is enabled it is true.
         */
        private boolean m_beepEnabled;

        /**
         * Create a WNumericField with Arial fonts etc.
         * @param initValue the initial entry value.
         * @param maxDisplayableDigits the maximum number of digits that can be displayed in the field.
         */
        public WNumericField(int initValue, int maxDisplayableDigits) {

            // The argument sets the column width of the field, not a limit on the value.
            super(maxDisplayableDigits);
            // With integer-only parsing, "12.7" reads back as 12.
            m_integerFormatter.setParseIntegerOnly(true);
            // The value is stored as formatted text, so 1234 shows as "1,234" in the US locale.
            setValue(initValue);
            setFont (CnxGlobal.STD_ARIAL_PLAIN);
            super.setAlignmentY (CENTER_ALIGNMENT);
        }

       /**
        * Parse the text field for integers.
        * @return the current value as an integer number.
        */
        public int getValue() {
            int retVal = 0;
            try {
                // The grouping separators are accepted when parsing, so "1,234" gives 1234.
                retVal = m_integerFormatter.parse(getText()).intValue();
            } catch (ParseException e) {
                // Unparsable text yields 0.
            }
        // Empty or non-numeric text returns 0.
        return retVal;
        } //getValue()

        /**
        * Make internal string represent a number.
        * @param value the number to use as the new value.
        */
        public void setValue(int value) {
            setText(m_integerFormatter.format(value));
        }

        /**
          * Record whether invalid entries should beep.
          * The beep code is off by default.
          * Turning the beep code off will silent the annoying beeps that may
          * result from attempting to type in non-numeric data that may often be a mistake.
          */
          public void beepEnabled(boolean enableBeep) {
            m_beepEnabled = enableBeep;
            // The document reads the flag only when it is made, so a new one takes the text.
            String text = getText();
            setDocument(createDefaultModel());
            setText(text);
          } //beepEnabled

        /**
        * @return a document with a formatter that will make sure only numeric entries get inserted
        * This routine is called when the editor is created and when beepEnabled changes the flag.
        */
        protected Document createDefaultModel() {
           // This runs inside the JTextField constructor, before this class's fields are set, so
           // m_beepEnabled is still false at that point.
           return new WNumericDocument(m_beepEnabled);
        }





} // WNumericField
