package MiveTix.WComponents;

import MiveTix.Utilities.CnxGlobal;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Provides consistent Arial font for compatibility between platforms.
 * Provides WNumericDocument document for validation of all numeric entries.
 * Provides static createWComboBox() to allow creation and initialization of numbers in the most common ranges.
 *
 * @see WNumericDocument This class replaces the default Document on text fields.
 * @see WNumericField  This class replaces the default TextField so as to use the CnxGlobal Arial font and an WNumericDocument.
 * @see WList This class replaces the default List so as to use the CnxGlobal Arial font.
 */
public class WComboBox extends JComboBox {
    
    /**
     * This is a static routine to create a WComboBox with a range of values in the usual case.
     * In the usual case the WComboBox will contain numbers starting from 0 and incrementing by 1.
     *
     * @param start - the beginning number of the range. For example 0 indicates the numbers should start at 0.
     * @param incr - the incrementor. For example 1 indicates the numbers should increment by 1.
     * @param count - how many numbers must be in the range.
     * @return WComboBox
     */
   public static WComboBox createWComboBox(int start, int incr, int count) {
       // A null string array means the combo box holds only the counted numbers.
       return createWComboBox(start, incr, count, null);
   }

  /**
   * To create a WComboBox of Strings
   * @param stringArray is an array of objects or Strings to add to the combo box
   * @return WComboBox
   **/
   public static WComboBox createWComboBox(String[] stringArray){
     // With a count of 0 no numbers are generated, so the box holds only the given strings, in
     // order.
     return createWComboBox(0, 0, 0, stringArray);
   }

    /**
     * This is a static routine to create a WComboBox with a range of values in the usual case.
     * In the usual case the WComboBox will contain numbers starting from 0 and incrementing by 1.
     *
     * @param start - the beginning number of the range. For example 0 indicates the numbers should start at 0.
     * @param incr - the incrementor. For example 1 indicates the numbers should increment by 1.
     * @param count - how many numbers must be in the range.
     * @param stringArray - an array of String objects to put in the WComboBox in addition to counting numbers.
     * @return WComboBox
     */
    public static WComboBox createWComboBox(int start, int incr, int count, String[] stringArray) {
        final NumberFormat integerFormatter;
        // The formatter is pinned to the US locale so formatted numbers do not change with the
        // platform's regional settings.
        integerFormatter = NumberFormat.getNumberInstance(Locale.US);
        integerFormatter.setParseIntegerOnly(true);

        int maxArraySize;
        int c;
        if (stringArray == null) {
            maxArraySize = count;
        } else {
            // The array holds the counted numbers first, then the extra strings, so its size is
            // the sum of both.
            maxArraySize = count + stringArray.length;
        }

        String[] fStringArray = new String[maxArraySize];
        for (c = 0; c < count; c++){
            // For example, start 5, incr 2 and count 3 give the entries "5", "7" and "9".
            fStringArray[c] = String.valueOf(start + c * incr);
        }
        if (stringArray != null) {
             for (c = 0; c < stringArray.length; c++) {
                  // The extra strings go after the numbers, starting at index count.
                  fStringArray[count + c] = String.valueOf(stringArray[c]);
             }
        }

        WComboBox combo;

        // This anonymous subclass captures the formatter, so setSelectedItem(int) matches entries
        // by their formatted text, not by their index.
        combo = new WComboBox(fStringArray) {

            /**
             * Replaces the editor document so that invalid entries beep or not.
             * @param enableBeep true to beep on invalid entries.
             */
            public void beepEnabled(boolean enableBeep) {
                ((JTextField) getEditor().getEditorComponent()).
                         setDocument(new WNumericDocument(enableBeep));
            }

            /**
             * Selects the entry whose text is the formatted integer value.
             * @param value - the number to select.
             */
            public void setSelectedItem(int value) {
                // The value is formatted first, so the item is found by its text rather than by
                // its position.
                super.setSelectedItem(integerFormatter.format(value));
            }
            public void setSelectedItem(String value) {
                super.setSelectedItem(value);
            }
        };

        combo.setFont (CnxGlobal.STD_ARIAL_PLAIN);
        combo.setBorder(BorderFactory.createLoweredBevelBorder());
        ((JTextField) combo.getEditor().getEditorComponent()).
                 setDocument(new WNumericDocument(true));
        combo.setAlignmentY (CENTER_ALIGNMENT);

        return combo;
    } //createWComboBox


    /**
     * Create a WComboBox with Arial fonts etc.
     */
    public WComboBox() {
        setFont (CnxGlobal.STD_ARIAL_PLAIN);
        setBorder(BorderFactory.createLoweredBevelBorder());
    }

    /**
     * Creates a <code>WComboBox</code> that takes it's items from an
     * existing <code>ComboBoxModel</code>.
     *
     * @param aModel the <code>ComboBoxModel</code> that provides the
     *		displayed list of items
     */
    public WComboBox(ComboBoxModel aModel) {
        super(aModel);
    }


    /**
     * Creates a <code>WComboBox</code> that contains the elements
     * in the specified array.
     *
     * @param items an array of objects to insert into the combo box
     * @see DefaultComboBoxModel
     */
    public WComboBox(final Object items[]) {
        super(items);
    }

    /**
     * Creates a <code>WComboBox</code> that contains the elements
     * in the specified <code>Vector</code>.
     *
     * @param items an array of vectors to insert into the combo box
     * @see DefaultComboBoxModel
    */
    public WComboBox(Vector items) {
        super(items);
    }

   /**
    * Changes the items list to another items list.
    * @param  itemsList vector containing
    *                 items to pick from
    */
    public void setItemsList(Vector itemsList) {
         DefaultComboBoxModel newModel = new DefaultComboBoxModel(itemsList);
         // Replacing the model drops the previous items and the previous selection.
         setModel(newModel);
    }

   /**
    * Hides the popup before the regular fireActionEvent() method is called.
    */
   protected void fireActionEvent() {
       // The popup is closed before listeners run, so a listener that opens a dialog does not
       // leave the list hanging open.
       hidePopup();
       super.fireActionEvent();
   }
}  // WCombobox
