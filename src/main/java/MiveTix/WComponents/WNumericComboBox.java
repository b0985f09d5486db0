package MiveTix.WComponents;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JTextField;

/**
 * Provides consistent component and services for compatibility between platforms.
 * Provides Arial fonts and an WNumericDocument document for validation of all numeric entries.
 *
 * @see WNumericDocument This class replaces the default Document on text fields.
 * @see WNumericField  This class replaces the default TextField so as to use the CnxGlobal Arial font and an WNumericDocument.
 * @see WList This class replaces the default List so as to use the CnxGlobal Arial font.
 */

public class WNumericComboBox extends WComboBox {


        /**
        * Create an empty WNumericComboBox that accepts numeric entries only.
        */
        public WNumericComboBox() {
            super();
            // The formatter field is initialised before this body runs, so it can be configured
            // here.
            m_integerFormatter.setParseIntegerOnly(true);
            // The entries are plain digits, so the text has no grouping separators.
            m_integerFormatter.setGroupingUsed(false);
            ((JTextField) getEditor().getEditorComponent()).
                     setDocument(new WNumericDocument(false));

            super.setAlignmentY (CENTER_ALIGNMENT);
        }

        /**
        * Create a WNumericComboBox from a list of values.
        * The first value, if any, is selected.
        *
        * @param initValueList - the values to put in the combo box.
        */
        public WNumericComboBox(int[] initValueList) {
            // This call installs the numeric editor document before any items are added.
            this();
            for (int i = 0; i < initValueList.length; i++) {
                addItem(String.valueOf(initValueList[i]));
            }
            if (initValueList.length > 0) {
                // The first value is selected by its formatted text.
                setSelectedItem(initValueList[0]);
            }
            invalidate();
        }

        /**
        * Create a WNumericComboBox from a range of values.
        * In this constructor the WNumericComboBox will contain @count numbers
        * starting at the @start value at the @incr interval.
        *
        * @param start - the beginning number of the range. For example 0 indicates the numbers should start at 0.
        * @param incr - the incriminator. For example 1 indicates the numbers should increment by 1.
        * @param count - The quantity of numbers in the range.
        */
        public WNumericComboBox(final int start, final int incr, final int count) {
            this();

            // Entry strings are computed on demand rather than stored up front.
            DefaultComboBoxModel cbm = new DefaultComboBoxModel() {

                /** the current selected item location.
                  */
                private int m_curSelIndex = 0;
               /** Cache of the entry strings, created on demand. */
               private String[] intArray = new String[count];

               /**
                * Returns the count of numbers in the range.
                * @return int
                */
               public int getSize() {
                    // The size comes from the count alone, so no strings are built until they are
                    // requested.
                    return count;
               }

               /**
                 * Returns the specified number as a string.
                 * Returns an empty string for an index beyond the range.
                 * @param index the requested index
                 */
               public Object getElementAt(int index) {
                    // An index at or beyond the count yields an empty string instead of an
                    // exception.
                    String retVal = "";
                    if (index < count) {
                         if (intArray[index] == null) {
                           // Each entry is built once and cached. For example, start 10, incr 5
                           // and index 3 give "25".
                           intArray[index] = String.valueOf(start + index * incr);
                         }
                         retVal = intArray[index];
                    }
                    return(retVal);
               } //getElementAt()
           }; //cbm
           // This replaces the empty model set up by this(), so the range becomes the list of
           // items.
           setModel(cbm);
           // This selects the entry whose text is "0", not the entry at index 0.
           setSelectedItem(0);
        } //WNumericComboBox


       /**
        * Create a WNumericComboBox from a range of values
        * starting at @start and incrementing by 1.
        *
        * @param start - the beginning number of the range.
        * @param count - the quantity of numbers in the range.
        **/
       public WNumericComboBox(final int start, final int count) {
            // An increment of 1 gives consecutive numbers. For example, start 1 and count 3 give
            // "1", "2" and "3".
            this(start, 1, count);
       }

        /**
          * Appends WNumericComboBox items to the end of the item-list.
          */
        public void addItem(int[] initValueList) {
            for (int i = 0; i < initValueList.length; i++) {
                super.addItem(String.valueOf(initValueList[i]));
            }
        }

       /**
         * Changes the items list to another items list
         * @param  initValueList an int array containing items to pick from
         */

        public void setItemsList(int[] initValueList) {
            // The entries are stored as strings so they match the text produced by
            // setSelectedItem(int).
            Vector v = new Vector(initValueList.length);
            for (int i = 0; i < initValueList.length; i++) {
                v.addElement(String.valueOf(initValueList[i]));
            }
            DefaultComboBoxModel newModel = new DefaultComboBoxModel(v);
            // The old items and the old selection are discarded.
            setModel(newModel);
        }

        /**
          * Add or remove the beep code when entries are invalidated.
          * The beep code is off by default.
          * Turning the beep code off will silent the annoying beeps that may
          * result from attempting to type in non-numeric data that may often be a mistake.
          */
          public void beepEnabled(boolean enableBeep) {
            ((JTextField) getEditor().getEditorComponent()).
                     setDocument(new WNumericDocument(enableBeep));
          } //beepEnabled


          /**
          * Formats integer values into the entry strings.
          */
          private NumberFormat m_integerFormatter = NumberFormat.getNumberInstance(Locale.US);

          /**
          * Selects the entry whose text is the formatted integer value.
          * @param value - the number to select.
          */
          public void setSelectedItem(int value) {
                super.setSelectedItem (m_integerFormatter.format(value));
          }

          /**
          * Selects the entry with the given text.
          */
          public void setSelectedItem(String value) {
                super.setSelectedItem (value);
          }

          /**
           * Adds an item to the item list.
           * This method works the same as the addItem method in the JComboBox class.
           * The invalidate method is called to update the combo box display.
           *
           * @param anObject the object to add to the combo box
           */
          public void addItem(Object anObject) {
              super.addItem(anObject);
              // The box is marked invalid so that the next layout can resize it to fit the new
              // item.
              invalidate();
          }



} // WNumericComboBox
