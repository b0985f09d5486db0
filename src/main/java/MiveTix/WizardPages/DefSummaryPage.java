package MiveTix.WizardPages;

import MiveTix.Utilities.CnxGlobal;
import MiveTix.WComponents.WMultiLineLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A summary page showing a description above a read-only table.
 * The table has limitations, like a fixed maximum
 * number of rows and columns.
 */
public class DefSummaryPage extends MiveTixPage {

    /**
     * The default number of displayed rows.
     */
    private static final int DEF_DISPLAYED_ROWS = 8;

    /**
     * The maximum number of rows the class can store.
     */
    private static final int DEF_MAX_ROWS = 30;

    /**
     * The maximum number of columns the class can store.
     */
    private static final int DEF_MAX_COLUMNS = 6;



    /**
     * Top label on page describes what we are doing on the page.
     */
    private String m_topDesc = "";


    /**
     * The main storage structure array of entries in the list.
     * The list is actually a JTable.
     */
    private Object[][] m_entryArray;

    /**
     * The headings of the columns
     */
    private Vector m_columnNames;

    /**
     * the current row location.
     */
    private int m_curRow = 0;

    /**
     * the current column location.
     */
    private int m_curColumn = 0;

    /**
     * The number of rows we are to display.
     */
    private int m_displayedRows;

    /**
     * Is this page currently being displayed?
     */
    private boolean m_pageIsDisplayed = false;


    /**
     * Creates a DefSummaryPage.
     * Remember to call onPageDisplayed() in order to see anything at all.
     * @param pageID the page ID to be assigned to this MiveTixPage.
     */
    public DefSummaryPage(String pageID) {
        super(pageID);
        m_columnNames = new Vector(DEF_MAX_COLUMNS);
        // Storage is fixed at 30 rows by 6 columns. Entries beyond these limits are never kept.
        m_entryArray = new Object[DEF_MAX_ROWS][DEF_MAX_COLUMNS];
        // The displayed row count must be set before the page is first shown, because the table
        // height depends on it.
        setNumOfDisplayedRows(DEF_DISPLAYED_ROWS);

    } //constructor




    /**
     * Mark that the page is being displayed.
     * We add all the components in so they can be displayed to the user.
     */
    public boolean onPageDisplayed() {

        m_pageIsDisplayed = true;
        // The page is rebuilt from scratch on every display, so changes to the data or the
        // description appear the next time it is shown.
        removeAll();
        add(Box.createGlue());
        add(getSummaryPageDescLabel());
        addRigidArea(8);
        add(getFileTable());
        add(Box.createGlue());
        validate();
        return true;

    } // onPageDisplayed()


    /**
     * Mark that the page is not being displayed.
     */
    public boolean onPageHide() {
        m_pageIsDisplayed = false;
        return true;
    } //onPageHide


    /**
     * Set the page description.
     * @param descr the description.
     */
    public void setSummaryPageDesc(String descr) {
        m_topDesc = descr;
    } // setSummaryPageDesc


    /**
     * Get the page description.
     * @return the page description.
     */
    public String getSummaryPageDesc() {
        return m_topDesc;
    } // getSummaryPageDesc



    public JComponent getSummaryPageDescLabel() {
        String topDesc = getSummaryPageDesc();
        WMultiLineLabel topLabel = new WMultiLineLabel (topDesc);
        topLabel.setAlignmentX (LEFT_ALIGNMENT);

        topLabel.setBackground (this.getBackground());

        return topLabel;

    } // getSummaryPageDescLabel

    /**
   * Add to the current list of column headings.
   * Ignored while the page is displayed.
   *
     * @param columnName the string containing the column name.
     */
    public void addTableColumn(String columnName) {
        if (!m_pageIsDisplayed && m_columnNames.size() < DEF_MAX_COLUMNS) {
            // Columns are frozen while the page is shown, because the current table was built with
            // the old column count; columns past the storage's six are ignored.
            m_columnNames.addElement(columnName);
        }
    } // addTableColumn()


    /**
     * Returns the column headings.
     * @return Vector with the column headings.
     */
    public Vector getTableColumns() {
        return m_columnNames;
    }

    /**
     * Returns the number of rows to display.
     * @return int
     */
    public int getNumOfDisplayedRows() {
     return m_displayedRows;
    } // getNumOfDisplayedRows()

    /**
     * Set the number of rows to display.
     * @param rowNum the number of rows to displays.
     */
    public void setNumOfDisplayedRows(int rowNum) {
        // The value is clamped to the range 1 to 30. For example, 0 becomes 1 and 50 becomes 30.
        m_displayedRows = Math.min(Math.max(rowNum, 1),DEF_MAX_ROWS);
    } // setNumOfDisplayedRows()


   /**
    * Add a columns entry.
    *
   * @param entryObject The entry object to add.
    */
    public void addEntry(Object entryObject) {
        // Entries beyond the storage limits are silently dropped.
        if (m_curColumn < DEF_MAX_COLUMNS && m_curRow < DEF_MAX_ROWS) {
          m_entryArray[m_curRow][m_curColumn] = entryObject;
          m_curColumn++;
          // A row is complete once it has one entry per column heading. The next entry then starts
          // a new row.
          if (m_curColumn == m_columnNames.size()) {
              m_curRow++;
              m_curColumn = 0;
          }
       }

    } // addEntry()



    /**
     * Remove all the column rows we have and put us back in DefSummaryPage object construction mode.
     */
    public void removeAllTableData() {
         for (int i = 0; i < m_entryArray.length; i++) {
              for (int j = 0; j < DEF_MAX_COLUMNS; j++) {
                  // The column headings are kept, and only the cell data and the write position
                  // are reset.
                  m_entryArray[i][j] = null;
              }
         }
         m_curRow = 0;
         m_curColumn = 0;
    } //removeAllTableData


    /**
    * Get the formatted file column table that is nicely displayed on the dialog prompt.
    * @return File Table JComponent to be added to the dialog.
    */
    protected JComponent getFileTable(){

       // create a smaller array version then the big one to contain just the displayed rows and columns.
       Object[][] truncatedEntryArray = new Object[m_displayedRows][m_columnNames.size()];
       // Only the first displayed rows are copied. Rows that were never filled stay null and show
       // as blank cells.
       for (int i = 0; i < m_displayedRows; i++) {
            for (int j = 0; j < m_columnNames.size(); j++) {
                truncatedEntryArray[i][j] = m_entryArray[i][j];
            }
       }

       FileTable fileTable = new FileTable(truncatedEntryArray, getTableColumns().toArray());
       fileTable.setAlignmentX (LEFT_ALIGNMENT);
       return fileTable;

    } //getFileTable





    class FileTable extends JPanel {


        public FileTable(final Object[][] tableData, final Object[] tableColumns) {

            setLayout(new BorderLayout());
            TableModel fileTableModel = new FileTableModel(tableData, tableColumns);
            JTable fileList = new JTable(fileTableModel);

            // The table is made fully inert, with no selection, no highlight colours and disabled
            // input, so it only displays data.
            fileList.setUI(new InactiveTableUI());
            fileList.setRowSelectionAllowed(false);
            fileList.setColumnSelectionAllowed(false);
            fileList.setCellSelectionEnabled(false);
            fileList.setSelectionBackground(fileList.getBackground());
            fileList.setSelectionForeground(fileList.getForeground());
            fileList.setFont (CnxGlobal.STD_ARIAL_PLAIN);
            fileList.setGridColor(Color.darkGray);
            fileList.setShowGrid(true);
            fileList.setEnabled(false);

            // The auto-fit runs first so that setPreferredCellSizes can then override each
            // column's width.
            fileList.sizeColumnsToFit(0);
            setPreferredCellSizes(fileList);

            // set the table dimensions

            Dimension dim = new Dimension(100, m_displayedRows *
                      (fileList.getIntercellSpacing().height + fileList.getRowHeight()));
            // The viewport height is the row count times the row pitch. For example, 8 rows at 16
            // plus 1 pixels give 136.
            fileList.setPreferredScrollableViewportSize(dim);

            // set the header.

            JTableHeader tableHeader = fileList.getTableHeader();
            tableHeader.setResizingAllowed(false);
            // Fixed headers keep the columns in the same order as the stored data.
            tableHeader.setReorderingAllowed(false);

            tableHeader.setBackground(Color.darkGray);
            tableHeader.setForeground(Color.white);
            tableHeader.setFont (CnxGlobal.STD_ARIAL_PLAIN);

            JScrollPane listScrollPane = new JScrollPane(fileList, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            listScrollPane.setBorder(BorderFactory.createLoweredBevelBorder());

            this.add(listScrollPane, BorderLayout.CENTER);

        }
  } // FileTable


  /**
   * Sets each column's preferred width to fit its widest cell or its header.
   * The widths are computed on the fly from the renderers.
   */
  public static void setPreferredCellSizes(JTable table) {
       Component cell=null, headerComp=null;
       TableModel model = table.getModel();
       TableColumnModel colModel = table.getColumnModel();
       int longestCell = 0;
       int cellWidth = 0;
       int headerWidth = 0;
       for (int i = 0; i < model.getColumnCount(); i++){
            TableColumn column = colModel.getColumn(i);
            longestCell = 0;
            // check the minimum width of each column
            for (int j = 0; j < model.getRowCount(); j++) {
               Object value = model.getValueAt(j,i);
               // Null cells are skipped, so empty rows do not affect the column width.
               if (value != null) {
                  cell = table.getDefaultRenderer(model.getColumnClass(i)).
                           getTableCellRendererComponent(table, value, false, false, j, i);
                  cellWidth = cell.getPreferredSize().width;
                  if (cellWidth > longestCell) longestCell = cellWidth;
               }
            }
            // check the width of the column header
            if (column.getHeaderRenderer() == null) {
               // Columns without their own header renderer are measured with the default cell
               // renderer for the column's class.
               headerComp = table.getDefaultRenderer(table.getColumnClass(i)).
                    getTableCellRendererComponent(table, column.getHeaderValue(), false,
                                             false, 0, 0);
            } else {
               headerComp = column.getHeaderRenderer().
                    getTableCellRendererComponent(table, column.getHeaderValue(), false,
                                             false, 0, 0);
            }
            if (headerComp != null)
               headerWidth = headerComp.getPreferredSize().width;
            // Eight pixels of padding are added. For example, a widest cell of 60 gives a width of
            // 68.
            column.setPreferredWidth(Math.max(headerWidth,longestCell)+8);
       } //for
  } //setPreferredCellSizes



} // DefSummaryPage
