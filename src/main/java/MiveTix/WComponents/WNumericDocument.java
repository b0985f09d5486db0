package MiveTix.WComponents;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * WNumericDocument lets only integer text into a text field: an optional leading minus sign,
 * then digits and the grouping commas that NumberFormat writes (e.g. "-1,234").
 * Refused input leaves the text unchanged and beeps when beeping is enabled.
 *
 * @see WNumericField
 */
public class WNumericDocument extends PlainDocument {

        /**
         * Private copy of enable status. If beeping is enabled it is true.
         */
        private boolean m_beepEnabled;

        /**
         * Create a WNumericDocument.
         * @param beepEnabled true to beep on refused input.
         */
        public WNumericDocument(boolean beepEnabled) {
            m_beepEnabled = beepEnabled;
        }

        /**
         * Inserts the string only when the resulting text is still numeric.
         */
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
            // A null insert adds nothing and does not beep.
            if (str == null)
                return;
            // The whole resulting text is checked. Inserting "-" into "12" at offset 1 would give
            // "1-2", which is refused.
            String newText = new StringBuffer(getText(0, getLength())).insert(offs, str).toString();
            // The pattern also accepts empty text and a lone "-", so parsing the value stays with
            // the caller.
            if (newText.matches("-?[0-9,]*")) {
                super.insertString(offs, str, a);
            } else if (m_beepEnabled) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
} // WNumericDocument
