/*
 * Shows every saved scrap row in a window of its own: the scrap's name joined to each scrap_detail
 * row, with the oldest scrap_time first. The frame's connection comes from a field initializer,
 * which runs before the constructor body. So the connection exists when loadData queries it and
 * then closes it.
 */
package ui;

import config.koneksiDB;

import java.awt.Font;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class Edit_Data extends javax.swing.JFrame {

    /**
     * Creates new form Edit_Data: lists what SAVE DATA stored
     */
    public Edit_Data() {
        initComponents();
        loadData();
    }
    Connection con = koneksiDB.getConnection();

    private void loadData() {
        DefaultTableModel dataModel = new DefaultTableModel();
        // db is con, so the try closes this frame's connection once the rows are read; a null con
        // fails at createStatement and lands in the catch.
        try (Connection db = con; Statement st = db.createStatement(); ResultSet rs = st.executeQuery("SELECT scrap_name.scrap_name, scrap_detail.* FROM scrap_detail "
                    + "JOIN scrap_name ON scrap_name.scrap_id = scrap_detail.scrap_id ORDER BY scrap_name.scrap_time")) {
            ResultSetMetaData meta = rs.getMetaData();
            for (int c = 1; c <= meta.getColumnCount(); c++) {
                // Columns follow the query: scrap_name first, then scrap_detail's columns in table
                // order, which the tests read as the scrap name at index 0 and the title at index
                // 3.
                dataModel.addColumn(meta.getColumnLabel(c));
            }
            while (rs.next()) {
                Object[] row = new Object[meta.getColumnCount()];
                for (int c = 1; c <= meta.getColumnCount(); c++) {
                    // Every value is read as text, numbers included.
                    row[c - 1] = rs.getString(c);
                }
                dataModel.addRow(row);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Failed to load scrapped data!!" + e);
        }
        // This is reached after a failure too, and the table then shows whatever columns were
        // added before it, possibly none.
        table_data.setModel(dataModel);
    }

    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        table_data = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("SCRAPPED DATA");
        setMinimumSize(new java.awt.Dimension(1366, 768));

        table_data.setBackground(new java.awt.Color(171, 221, 255));
        table_data.setFont(new Font("Ubuntu", 0, 10)); // NOI18N
        jScrollPane1.setViewportView(table_data);
        getContentPane().add(jScrollPane1);

        pack();
    }

    // Variables declaration
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable table_data;
    // End of variables declaration
}
