/*
 * Runs the save and listing flow end to end against the web_scrapper database. Rows go into a
 * dashboard's table_scrap, SAVE DATA opens the save window with a scrap ID, saving writes
 * scrap_name and scrap_detail rows, and SCRAPPED DATA must list them. Other tests drop tables and
 * restore them through koneksiDB.Restoredbfromsql, and start each dashboard through main.
 * Components are reached by field name: the tests use jButton3 as SAVE DATA, jMenuItem1 as
 * SCRAPPED DATA and jMenuItem3 as New Scrap.
 */
package ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.SwingHelp.*;

import config.koneksiDB;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * JUnit applies the 120-second limit to each test, so a dialog that never appears fails the test
 * instead of hanging it.
 */
@Timeout(120)
class SaveAndListTest {

    /**
     * waitForSecond needs exactly two showing dashboards of one class, so windows still showing
     * from an earlier test would upset that count; closeAll runs after every test.
     */
    @AfterEach
    void close() throws Exception {
        closeAll();
    }

    /**
     * Calling it with no links gives an empty list, the case of a product without pictures.
     */
    static ArrayList<String> images(String... links) {
        return new ArrayList<>(List.of(links));
    }

    /** SAVE DATA fills the save window; returns the scrap ID after clearing any older rows under it. */
    static String openSaveWindow(JFrame dashboard) throws Exception {
        click(dashboard, "jButton3");
        JTextField scrapId = field(dashboard, "scrapId");
        JTextField scrapName = field(dashboard, "scrapName");
        // The ID is waited for rather than read at once, and the default scrap name must be
        // "Scrapped " followed by that ID.
        waitFor("scrap ID", 10, () -> !scrapId.getText().isEmpty());
        assertEquals("Scrapped " + scrapId.getText(), scrapName.getText());
        try (Connection db = database(); Statement st = db.createStatement()) {
            // Removes rows an earlier run may have left under this ID, so the lookups that follow
            // see only this test's save.
            st.executeUpdate("DELETE FROM scrap_detail WHERE scrap_id='" + scrapId.getText() + "'");
            st.executeUpdate("DELETE FROM scrap_name WHERE scrap_id='" + scrapId.getText() + "'");
        }
        return scrapId.getText();
    }

    @Test
    void developSavesTheRowsThatHoldStockAndPriceAndScrappedDataListsThem() throws Exception {
        Dashboard_develop dashboard = new Dashboard_develop();
        onEdt(() -> {
            dashboard.setVisible(true);
            dashboard.tablearray("1005001", "Keyboard Mekanik", images("https://img/a_80x80.jpg", "https://img/b_80x80.jpg"), "Brand : Rexus\n", "25", "150000");
            // The second row has no stock and the third has an 11-digit price; the assertions
            // below expect neither of them to be stored.
            dashboard.tablearray("1005002", "No stock", images(), "", "", "99000");
            dashboard.tablearray("1005003", "Price too long", images(), "", "3", "12345678901");
        });
        String id = openSaveWindow(dashboard);
        click(dashboard, "btn_savescrap");
        assertEquals("Save data successfully!!", answerDialog(30));
        waitFor("the table emptied", 10, () -> dashboard.table_scrap.getRowCount() == 0);

        try (Connection db = database(); Statement st = db.createStatement()) {
            ResultSet name = st.executeQuery("SELECT scrap_name FROM scrap_name WHERE scrap_id='" + id + "'");
            assertTrue(name.next());
            assertEquals("Scrapped " + id, name.getString(1));
            ResultSet rs = st.executeQuery("SELECT * FROM scrap_detail WHERE scrap_id='" + id + "'");
            assertTrue(rs.next());
            // Expected scrap_detail columns: scrap ID, product ID, title and description, then
            // five image slots. In those slots each 80x80 link is saved as 400x400 and unused
            // slots are empty. Then come "link video", "Baru", the stock, the price, "rate" and
            // the price again.
            String[] expected = {id, "1005001", "Keyboard Mekanik", "Brand : Rexus\n", "https://img/a_400x400.jpg", "https://img/b_400x400.jpg",
                "", "", "", "link video", "Baru", "25", "150000", "rate", "150000"};
            for (int c = 0; c < expected.length; c++) {
                assertEquals(expected[c], rs.getString(c + 1), "column " + rs.getMetaData().getColumnName(c + 1));
            }
            assertFalse(rs.next(), "the rows without stock or with a long price are skipped");
        }

        click(dashboard, "jMenuItem1");
        Edit_Data scrapped = showingFrame(Edit_Data.class);
        JTable listed = field(scrapped, "table_data");
        boolean found = false;
        for (int r = 0; r < listed.getRowCount(); r++) {
            // Every row is searched because earlier saves are listed too; column 0 holds the scrap
            // name and column 3 the title, in the order that Edit_Data's query gives.
            found |= ("Scrapped " + id).equals(listed.getValueAt(r, 0)) && "Keyboard Mekanik".equals(listed.getValueAt(r, 3));
        }
        assertTrue(found, "SCRAPPED DATA lists the saved row with its scrap name");
    }

    @Test
    void productionSaveDataGivesEachScrapItsOwnIdAndSaveIsRefusedByTheLicenceCheck() throws Exception {
        Dashboard_production dashboard = new Dashboard_production();
        onEdt(() -> {
            dashboard.setVisible(true);
            dashboard.tablearray("1005001", "Keyboard Mekanik", images(), "", "25", "150000");
        });
        JTextField scrapId = field(dashboard, "scrapId");
        Set<String> ids = new HashSet<>();
        for (int k = 0; k < 200; k++) {
            click(dashboard, "jButton3");
            // The scrap ID is read on the event thread after each click, and 200 clicks must yield
            // 200 distinct IDs.
            onEdt(() -> ids.add(scrapId.getText()));
        }
        assertEquals(200, ids.size(), "200 SAVE DATA clicks, 200 scrap IDs");
        String id = openSaveWindow(dashboard);
        click(dashboard, "btn_savescrap");
        // Production answers the save with this message; after a second the row is still in the
        // table and no scrap_name row exists for the ID.
        assertTrue(answerDialog(30).startsWith("Cek koneksi internet anda!"));
        Thread.sleep(1000);
        assertEquals(1, dashboard.table_scrap.getRowCount());
        try (Connection db = database(); Statement st = db.createStatement()) {
            assertFalse(st.executeQuery("SELECT * FROM scrap_name WHERE scrap_id='" + id + "'").next());
        }
    }

    @Test
    void restoreBringsBackDroppedTablesAndKeepsSemicolonsInValuesAndRoutines() throws Exception {
        try (Connection db = database(); Statement st = db.createStatement()) {
            st.executeUpdate("DROP TABLE scrap_detail, scrap_name");
            // The restore reads web_scrapper.sql from the working directory, and both dropped
            // tables must exist again afterwards.
            koneksiDB.Restoredbfromsql("web_scrapper.sql");
            ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM information_schema.tables WHERE table_schema='web_scrapper' "
                    + "AND table_name IN ('scrap_name','scrap_detail')");
            rs.next();
            assertEquals(2, rs.getInt(1));

            Path dump = Files.createTempFile("dump", ".sql");
            // The -- line must be dropped and the semicolon inside the quoted name kept. Between
            // the DELIMITER lines, the procedure body must keep both of its semicolons until ;;
            // ends the statement.
            Files.writeString(dump, """
                    -- the scrap's name and the routine's body hold semicolons
                    INSERT INTO scrap_name VALUES ('R1', 'Keyboard; Mouse', NOW());
                    DROP PROCEDURE IF EXISTS restore_check;
                    DELIMITER ;;
                    CREATE PROCEDURE restore_check() BEGIN DELETE FROM scrap_name WHERE scrap_id = 'R1'; SELECT 1; END ;;
                    DELIMITER ;
                    """);
            koneksiDB.Restoredbfromsql(dump.toString());
            ResultSet name = st.executeQuery("SELECT scrap_name FROM scrap_name WHERE scrap_id='R1'");
            assertTrue(name.next());
            assertEquals("Keyboard; Mouse", name.getString(1));
            st.execute("CALL restore_check()");
            // R1 disappears only if the procedure was created with its body whole and its DELETE
            // runs.
            assertFalse(st.executeQuery("SELECT * FROM scrap_name WHERE scrap_id='R1'").next(), "the routine's whole body runs");
            st.execute("DROP PROCEDURE restore_check");
        }
    }

    static void waitForSecond(Class<? extends JFrame> dashboard) throws InterruptedException {
        // Two showing frames of the class: the first dashboard and the one that New Scrap opened.
        waitFor("a second dashboard", 20, () -> java.util.Arrays.stream(JFrame.getFrames())
                .filter(f -> dashboard.isInstance(f) && f.isShowing()).count() == 2);
    }

    @Test
    void productionStartsGreetingTheUserAndNewScrapOpensAnother() throws Exception {
        Dashboard_production.main(new String[0]);
        Dashboard_production dashboard = showingFrame(Dashboard_production.class);
        // The label is compared with the user.name property, which is the value
        // userSession.getUsername returns.
        assertEquals(System.getProperty("user.name"), ((JLabel) field(dashboard, "txt_username")).getText());
        assertEquals(0, dashboard.table_scrap.getRowCount());
        click(dashboard, "jMenuItem3");
        waitForSecond(Dashboard_production.class);
    }

    @Test
    void developStartsAndNewScrapOpensAnother() throws Exception {
        Dashboard_develop.main(new String[0]);
        Dashboard_develop dashboard = showingFrame(Dashboard_develop.class);
        assertEquals(0, dashboard.table_scrap.getRowCount());
        click(dashboard, "jMenuItem3");
        waitForSecond(Dashboard_develop.class);
    }
}
