/*
 * Serves a row-major array and its column names to a table without copying them, so changes made
 * later to either array show up in the table. The row count comes from the outer array and the
 * column count from the names.
 */
package MiveTix.WizardPages;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model of the summary page's file table.
 */
class FileTableModel extends AbstractTableModel {

    private Object[][] m_tableData;
    private Object[] m_columnNames;

    public FileTableModel(Object[][] tableData, Object[] columnNames) {
        m_tableData = tableData;
        m_columnNames = columnNames;
    }

    public int getRowCount() {
        return m_tableData.length;
    }

    public int getColumnCount() {
        return m_columnNames.length;
    }

    public String getColumnName(int column) {
        // String.valueOf turns a null column name into the text "null" instead of failing.
        return String.valueOf(m_columnNames[column]);
    }

    public Object getValueAt(int row, int column) {
        return m_tableData[row][column];
    }

    /**
     * No cell can be edited.
     */
    public boolean isCellEditable(int row, int column) {
        return false;
    }
} // FileTableModel
