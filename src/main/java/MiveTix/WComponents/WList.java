package MiveTix.WComponents;

import MiveTix.Utilities.CnxGlobal;

import javax.swing.JList;

/**
 * Provides consistent Arial font for compatibility between platforms.
 *
 * @see WLabel  This class replaces the default Label so as to use the CnxGlobal Arial font.
 * @see WButton This class replaces the default Button so as to use the CnxGlobal Arial font.
 * @see WRadioButton This class replaces the default JRadioButton so as to use the CnxGlobal Arial font.
 * @see WList This class replaces the default List so as to use the CnxGlobal Arial font.
 */
public class WList extends JList {

    /**
     * Creates a <code>JList</code> with the specified text using the Arial font from CnxGlobal.
     *
     * @param  listData  the data for the list
     */
    public WList(final Object listData[]) {
        super(listData);
        // The font is applied after the list data is set, so every entry renders in the CnxGlobal
        // Arial font.
        super.setFont(CnxGlobal.STD_ARIAL_PLAIN);
    }

} // WList
