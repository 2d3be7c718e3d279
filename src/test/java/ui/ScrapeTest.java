/*
 * Drives each scraping mode of both dashboards from START to the finished log, over HTTPS shop
 * pages, then checks the rows of table_scrap, the product counter and the log text. JUnit makes a
 * new instance for each test, so the severe list starts empty. listen hooks collect onto the
 * production logger before the test. close unhooks it, closes the windows and ends this JVM's
 * child processes, then requires that no SEVERE record arrived. start fills the inputs in the
 * order a user would, and waitForFinish waits for "Finish ..." in log_activity.
 */
package ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.SwingHelp.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Each scraping mode from START, through Chromium, against the AliExpress stand-in (stubs/setup.sh starts it). */
@Timeout(300)
class ScrapeTest {

    /**
     * Logger.getLogger returns the same logger for the same name, so records that
     * Dashboard_production logs under its class name reach collect.
     */
    static final Logger PRODUCTION_LOG = Logger.getLogger(Dashboard_production.class.getName());
    final List<String> severe = new ArrayList<>();
    final Handler collect = new Handler() {
        @Override
        public void publish(LogRecord record) {
            if (record.getLevel() == Level.SEVERE) {
                // String.valueOf turns a record without a throwable into "null", so such a SEVERE
                // record still counts.
                severe.add(String.valueOf(record.getThrown()));
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @BeforeEach
    void listen() {
        PRODUCTION_LOG.addHandler(collect);
    }

    @AfterEach
    void close() throws Exception {
        // The handler is removed first, so nothing logged while the windows close is counted; the
        // assertion comes last, so a failing test still leaves no window or child process behind.
        PRODUCTION_LOG.removeHandler(collect);
        closeAll();
        // destroy asks every descendant process, children of children included, to end.
        ProcessHandle.current().descendants().forEach(ProcessHandle::destroy);
        assertEquals(List.of(), severe, "the sounds play and the scrape throws nothing");
    }

    /** Shows the dashboard, then START SCRAP, the mode, one keyword or store ID a line, Limit Page, START. */
    static void start(JFrame dashboard, String mode, String lines, String limitPage) throws Exception {
        onEdt(() -> dashboard.setVisible(true));
        click(dashboard, "jButton2");
        // mode is the field name of the mode button: byKeyword, byStoreId or scrapStoreId.
        click(dashboard, mode);
        JTextArea input = field(dashboard, "keyword_idstore");
        JTextField limit = field(dashboard, "text_limitpage");
        // The text components are filled on the event thread.
        onEdt(() -> {
            input.setText(lines);
            limit.setText(limitPage);
        });
        click(dashboard, "btnStartScrap");
    }

    /** start, then waits for "Finish ...". */
    static void scrape(JFrame dashboard, String mode, String lines, String limitPage) throws Exception {
        start(dashboard, mode, lines, limitPage);
        waitForFinish(dashboard);
    }

    static String log(JFrame dashboard) throws Exception {
        return ((JTextArea) field(dashboard, "log_activity")).getText();
    }

    static void waitForFinish(JFrame dashboard) throws Exception {
        JTextArea log = field(dashboard, "log_activity");
        waitFor("Finish", 240, () -> log.getText().contains("Finish ..."));
        onEdt(() -> {}); // the rows that the scrape handed to the event thread are in
    }

    /** Set once the table's model changes off the event thread. */
    static AtomicBoolean changedOffTheEventThread(JTable table) {
        AtomicBoolean off = new AtomicBoolean();
        // The listener runs on whichever thread changed the model; one change off the event thread
        // sets the flag, and nothing clears it.
        table.getModel().addTableModelListener(e -> {
            if (!SwingUtilities.isEventDispatchThread()) {
                off.set(true);
            }
        });
        return off;
    }

    static List<Object> row(JTable table, int r) {
        List<Object> row = new ArrayList<>();
        for (int c = 0; c < table.getColumnCount(); c++) {
            row.add(table.getValueAt(r, c));
        }
        return row;
    }

    /**
     * Builds an image link as the tests expect it, from the product ID, picture number n and a
     * size suffix; production rows carry 400x400, and the develop store rows 80x80.
     */
    static String link(String id, int n, String size) {
        return "https://id.aliexpress.com/kf/S" + id + "-" + n + ".jpg_" + size + ".jpg";
    }

    @Test
    void productionByKeywordReadsEveryProductOfEverySearchPage() throws Exception {
        Dashboard_production dashboard = new Dashboard_production();
        scrape(dashboard, "byKeyword", "keyboard", "2");
        JTable table = dashboard.table_scrap;
        // keyboard with Limit Page 2 yields three products on page one and one on page two, and
        // txt_count_product must show 4.
        assertEquals(4, table.getRowCount(), "three products on page 1, one on page 2");
        assertEquals("4", ((JLabel) field(dashboard, "txt_count_product")).getText());
        List<Object> first = row(table, 0);
        assertEquals(Arrays.asList("1005001001", "Keyboard Mekanik RGB 87 Keys"), first.subList(0, 2));
        String description = (String) first.get(2);
        // The description starts with "Varian", the variant lines and "specification :", then has
        // one "name : value" line for each specification.
        assertTrue(description.startsWith("Varian \nRed Switch \nRed Switch Blue Switch Brown Switch\nspecification : \n"), description);
        assertTrue(description.contains("Brand : Rexus\nConnection : USB Cable\nKeys : 87\n"), description);
        for (int n = 1; n <= 5; n++) {
            assertEquals(link("1005001001", n, "400x400"), first.get(2 + n));
        }
        // In production, indexes 3 to 7 are the five image slots and 8 and 9 are stock and price,
        // both as strings.
        assertEquals(Arrays.asList("25", "352000"), first.subList(8, 10));
        List<Object> last = row(table, 3);
        assertEquals(Arrays.asList("1005002002", "Keyboard Numeric USB 18 Keys"), last.subList(0, 2), "page 2");
        // Slots without a picture hold empty strings.
        assertEquals(Arrays.asList(link("1005002002", 1, "400x400"), "", "", "", "", "75", "64000"), last.subList(3, 10));
        assertTrue(log(dashboard).contains("ID Product : 1005002001, Varian"));
    }

    @Test
    void productionByKeywordWithNoMatchLeavesTheTableEmptyAndFinishes() throws Exception {
        Dashboard_production dashboard = new Dashboard_production();
        scrape(dashboard, "byKeyword", "tidak ada", "1");
        assertEquals(0, dashboard.table_scrap.getRowCount());
        // A search with no match must still reach "Finish ..." and log a zero count.
        assertTrue(log(dashboard).contains("Product loaded on this page : 0"));
    }

    @Test
    void productionByStoreIdReadsTheStoresProducts() throws Exception {
        Dashboard_production dashboard = new Dashboard_production();
        scrape(dashboard, "byStoreId", "1102906577", "1");
        JTable table = dashboard.table_scrap;
        assertEquals(3, table.getRowCount());
        assertEquals(Arrays.asList("1005001003", "Gaming Mouse 7200 DPI"), row(table, 2).subList(0, 2));
        assertEquals(Arrays.asList(link("1005001003", 4, "400x400"), "", "12", "120000"), row(table, 2).subList(6, 10));
    }

    @Test
    void productionScrapStoreIdLogsEachDistinctStoreOnce() throws Exception {
        Dashboard_production dashboard = new Dashboard_production();
        scrape(dashboard, "scrapStoreId", "keyboard", "1");
        List<String> lines = Arrays.asList(log(dashboard).split("\n"));
        // scrapStoreId writes store IDs to the log, each on its own line and only once, and adds
        // no rows.
        assertEquals(1, lines.stream().filter("1102906577"::equals).count(), log(dashboard));
        assertEquals(1, lines.stream().filter("1103112233"::equals).count(), log(dashboard));
        assertEquals(0, dashboard.table_scrap.getRowCount());
        Thread.sleep(2000); // the finish sound plays after "Finish ..." here
    }

    @Test
    void productionCaptchaPagePlaysTheSoundAsksTheUserAndGoesOn() throws Exception {
        Dashboard_production dashboard = new Dashboard_production();
        // start, not scrape: the captcha dialog must be answered before "Finish ..." can appear.
        start(dashboard, "byStoreId", "1109990000", "1");
        // the user solves it: the stand-in's captcha passes and reloads as the product after two seconds
        assertEquals("Please handle the capctcha then click Yes!!", answerDialog(120, 5000));
        waitForFinish(dashboard);
        List<Object> row = row(dashboard.table_scrap, 0);
        assertEquals(Arrays.asList("1005009001", "Alas Meja Gaming XL"), row.subList(0, 2), "read from the page after the captcha");
        assertEquals(Arrays.asList("5", "96000"), row.subList(8, 10));
    }

    @Test
    void developByKeywordReadsTheSearchPage() throws Exception {
        Dashboard_develop dashboard = new Dashboard_develop();
        // Attached before the scrape, so every change to the model is watched.
        AtomicBoolean offTheEventThread = changedOffTheEventThread(dashboard.table_scrap);
        scrape(dashboard, "byKeyword", "keyboard", "1");
        JTable table = dashboard.table_scrap;
        assertEquals(3, table.getRowCount(), "the two cards that load as the page is scrolled too");
        assertFalse(offTheEventThread.get(), "rows are added on the event thread");
        assertEquals(Arrays.asList("1005001002", "Wireless Keyboard Mouse Combo"), row(table, 2).subList(0, 2));
        assertEquals(Arrays.asList(link("1005001002", 3, "400x400"), "", "", "40", "184000"), row(table, 2).subList(5, 10));
    }

    /** Store 1103112233: two products, one without slider images, then (page 2) one without an original price. */
    @Test
    void developByStoreIdReadsTheOlderMarkupAndConvertsDollars() throws Exception {
        Dashboard_develop dashboard = new Dashboard_develop();
        AtomicBoolean offTheEventThread = changedOffTheEventThread(dashboard.table_scrap);
        scrape(dashboard, "byStoreId", "1103112233", "2");
        JTable table = dashboard.table_scrap;
        assertEquals(3, table.getRowCount(), "the product without an original price is left out; the scrape goes on");
        assertFalse(offTheEventThread.get(), "rows are added on the event thread");
        List<Object> first = row(table, 0);
        assertEquals(Arrays.asList("1005002001", "Keyboard Cover Silikon Laptop 14 inch"), first.subList(0, 2));
        assertEquals("Keyboard Cover Silikon Laptop 14 inch \nMaterial Silicone Size 14 inch", first.get(2), "description span, then specification");
        assertEquals(link("1005002001", 1, "80x80"), first.get(7));
        // Develop keeps stock as an Integer and takes price as a Double, the original US dollar
        // price times 16000: US $2.00 gives 32000.0, and US $4.00 gives 64000.0.
        assertEquals(Arrays.asList(300, 32000.0), first.subList(8, 10), "US $2.00 times 16000");
        assertEquals(Arrays.asList(75, 64000.0), row(table, 1).subList(8, 10));
        assertEquals("1005002003", table.getValueAt(2, 0));
        // Product 1005002003 has no slider images, so all five image slots are empty.
        assertEquals(Arrays.asList("", "", "", "", "", 60, 48000.0), row(table, 2).subList(3, 10), "no slider images");
    }
}
