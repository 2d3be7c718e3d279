/*
 * Drives a Chrome browser through Selenium to collect product data from a marketplace's search or
 * store pages, parses each rendered page with Jsoup, and shows one row per product in a Swing
 * table. START SCRAP opens an input frame. There the user picks a mode and enters one keyword or
 * store id per line. START then creates a single ChromeDriver and a background thread that calls
 * checkIdproductKeyword or checkIdProductStore for each line, and those methods hand rows to
 * tablearray or tablearray2, which queue them onto the event thread. SAVE DATA opens a naming
 * frame, and SAVE writes one scrap_name row and then, on another thread, one scrap_detail row per
 * qualifying table row through the shared connection before clearing the table. The table model,
 * log_activity and the three progress bars are shared by the event thread and these workers.
 */
package ui;

import config.koneksiDB;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Main window of the scraper. It owns the results table, the log area, the progress bars for all
 * work, pages and products, and two extra top-level frames, chooseKeyword for input and
 * confirmSaveData for naming a save. initComponents builds all of them, and handlers show the
 * extra frames on demand.
 */
public class Dashboard_develop extends javax.swing.JFrame {

    Statement st;

    /**
     * Creates new form Dashboard
     */
    public Dashboard_develop() {
        // initComponents must run first, because settingTable and the progress bar calls below
        // dereference fields that only it assigns.
        initComponents();
        settingTable();
        progresWork.setBackground(Color.GREEN);
        progresProduct.setBackground(Color.GREEN);
        progresPage.setBackground(Color.GREEN);

        // The START button in the input frame stays disabled until a key is pressed in the text
        // area or a mode radio button is clicked, since only those handlers enable it.
        btnStartScrap.setEnabled(false);
    }
    /**
     * Field initializers run before the constructor body, so koneksiDB.getConnection is called
     * once for every window instance, including each extra window opened from NEW SCRAP.
     * btn_savescrapActionPerformed is the only method here that uses con.
     */
    Connection con = koneksiDB.getConnection();
    ResultSet rs;
    DefaultComboBoxModel modelc;
    DefaultTableModel model;
    DefaultTableModel modelbayar;
    PreparedStatement pst;
    /**
     * Working directory at startup. btnStartScrapActionPerformed builds the chromedriver
     * executable path relative to it, so the program must be started from the folder that holds
     * the library directory.
     */
    String userDir = System.getProperty("user.dir");

    /**
     * Replaces the header renderer so column titles are drawn bold, 18 point, on white. It runs
     * once from the constructor, after the table exists.
     */
    private void settingTable() {
        DefaultTableCellRenderer header = new DefaultTableCellRenderer();
        header.setFont(new Font("Ubuntu", Font.BOLD, 18));
        header.setBackground(Color.white);
        table_scrap.getTableHeader().setDefaultRenderer(header);
    }

    /**
     * Turns one scraped product into a table row. Up to five image URLs are spread over the five
     * link columns. The order of values added below must match table_scrap's columns: id, title,
     * description, five links, stock, price. Stock and price arrive here as digit-only strings.
     */
    public void tablearray(String idProduct, String title, ArrayList image, String description, String Stock, String price) {
        String foto1 = "";
        String foto2 = "";
        String foto3 = "";
        String foto4 = "";
        String foto5 = "";
        System.out.println("size image" + image.size());
        // At most one of these size branches runs, and any slot it doesn't fill stays an empty
        // string. With three URLs, foto1 to foto3 are set and foto4 and foto5 remain "", so the
        // row gets two blank link cells. With seven URLs only the first five are kept, and with
        // none all five cells are blank.
        if (image.size() >= 5) {
            foto1 = image.get(0).toString();
            foto2 = image.get(1).toString();
            foto3 = image.get(2).toString();
            foto4 = image.get(3).toString();
            foto5 = image.get(4).toString();
        }

        if (image.size() == 4) {
            foto1 = image.get(0).toString();
            foto2 = image.get(1).toString();
            foto3 = image.get(2).toString();
            foto4 = image.get(3).toString();

        }
        if (image.size() == 3) {
            foto1 = image.get(0).toString();
            foto2 = image.get(1).toString();
            foto3 = image.get(2).toString();
        }
        if (image.size() == 2) {
            foto1 = image.get(0).toString();
            foto2 = image.get(1).toString();
        }
        if (image.size() == 1) {
            foto1 = image.get(0).toString();
        }

        // The row is assembled on the calling scraper thread. Only the addRow call is deferred to
        // the event dispatch thread.
        DefaultTableModel dataModel = (DefaultTableModel) table_scrap.getModel();
        List list = new ArrayList();
        table_scrap.setAutoCreateColumnsFromModel(true);
        list.add(idProduct);
        list.add(title);
        list.add(description);
        // Swaps the 80x80 size token for 400x400 in each URL, so a link ending in _80x80.jpg
        // becomes _400x400.jpg. URLs without the token and empty slots pass through unchanged.
        list.add(foto1.replace("80x80", "400x400"));
        list.add(foto2.replace("80x80", "400x400"));
        list.add(foto3.replace("80x80", "400x400"));
        list.add(foto4.replace("80x80", "400x400"));
        list.add(foto5.replace("80x80", "400x400"));
        list.add(Stock);
        list.add(price);
        // addRow runs later on the event thread. list is a fresh local for each call, so queued
        // rows never share data, and rows appear in call order because the event queue is
        // processed first in, first out.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                dataModel.addRow(list.toArray());
            }
        });
    }

    /**
     * Same row layout as tablearray, but the caller supplies the five link strings and a typed
     * stock and price. The int and double are stored as boxed values in the Stock and Harga cells,
     * and the save step turns them back into text with String.valueOf, so 200000.0 is saved as
     * "200000.0".
     */
    public void tablearray2(String idProduct, String title, String description, int Stock, double price, String foto1, String foto2, String foto3, String foto4, String foto5) {
        DefaultTableModel dataModel = (DefaultTableModel) table_scrap.getModel();
        List list = new ArrayList();
        table_scrap.setAutoCreateColumnsFromModel(true);

        list.add(idProduct);
        list.add(title);
        list.add(description);
        list.add(foto1);
        list.add(foto2);
        list.add(foto3);
        list.add(foto4);
        list.add(foto5);
        list.add(Stock);
        list.add(price);
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                dataModel.addRow(list.toArray());
            }
        });
    }

    /**
     * Store mode. For each page from 1 to the limit, it loads the store's search page, reads the
     * product ids from the listing, and opens each product page in the same tab. From that page it
     * takes the title, description, specs, first photo, stock and price, then adds a row with
     * tablearray2. All parsing works on the page source that the browser has rendered.
     */
    public void checkIdProductStore(WebDriver driver, String idToko) throws IOException {
        // text_limitpage must hold an integer. Otherwise NumberFormatException propagates out of
        // this method and out of the worker's loop, which only catches IOException. A limit of 0
        // or less skips every page.
        int loopingPage = Integer.parseInt(text_limitpage.getText());
        for (int i = 1; i <= loopingPage; i++) {
            String page = "https://aliexpress.com/store/" + idToko + "/search/" + i + ".html";
            System.out.println("page : " + page);
            driver.navigate().to(page);
            // Jsoup parses the browser's current DOM, not a new HTTP fetch, so the content
            // includes whatever the page's scripts had produced when getPageSource returned.
            Document html = Jsoup.parse(driver.getPageSource());
            // A class=... attribute selector compares the whole class attribute string exactly, so
            // an element whose classes are reordered or extended no longer matches and the page
            // yields nothing.
            Elements onListProductStore = html.select("ul[class=items-list util-clearfix]");
            System.out.println(onListProductStore.select("li[class=item]").size());
            int productCount = onListProductStore.select("li[class=item]").size();
            // A page with no matching items adds no rows, and the loop goes on to the next page
            // number.
            if (productCount > 0) {
                for (Element e : onListProductStore.select("li[class=item]")) {
                    // The product id is the value attribute of an input inside the item's info
                    // block. If the attribute is missing it is "", and the product URL below ends
                    // in "/item/.html".
                    String idProduct = e.select("div[class=info] input").attr("value");
                    System.out.println("id product : " + idProduct);
                    String urlProduk = "https://id.aliexpress.com/item/" + idProduct + ".html";
                    // Leaving the listing page here does no harm, because the loop iterates over
                    // the already parsed html document, not the live page.
                    driver.navigate().to(urlProduk);

                    Document html2 = Jsoup.parse(driver.getPageSource());
                    Elements inProductDetail = html2.select("div[class=pdp-body pdp-wrap]");
                    // Jsoup's select also matches the elements it is called on, so this loop
                    // visits each selected detail wrapper (plus any nested match), and each visit
                    // can add one row.
                    for (Element f : inProductDetail.select("div[class=pdp-body pdp-wrap]")) {
                        String title = f.select("div[class=title--wrap--Ms9Zv4A]").text();
                        System.out.println("Title : " + title);
                        //bagian description
                        String description = html2.select("span[data-spm-anchor-id^=a2g0o.detail.1000023.i1.]").text();
                        System.out.println("Description : " + description);
                        String productSpecs = html2.select("div[data-pl=product-specs]").text();
                        // Description text, then the product-specs block, separated by a space and
                        // a newline.
                        String allDescription = description + " \n" + productSpecs;
                        System.out.println("product specs : " + productSpecs);

                        ArrayList linkPhoto = new ArrayList();
                        //Bagian Image
                        Document html3 = Jsoup.parse(driver.getPageSource());
                        Elements image = html3.select("div[class=slider--box--TJYmEtw]");
                        for (Element g : image.select("div[class=slider--box--TJYmEtw]")) {
                            String getPhoto = g.select("div[class=slider--img--D7MJNPZ] img").attr("src");
                            linkPhoto.add(getPhoto);
                            System.out.println("Link Photo : " + linkPhoto);
                        }
                        // Only the first collected photo is used. An empty list gives "", which
                        // leaves all five link cells blank.
                        String linkFoto1 = linkPhoto.isEmpty() ? "" : linkPhoto.get(0).toString();
                        System.out.println("Link Photo : " + linkPhoto);

                        //Bagian Stock
                        String getStock = html2.select("div[class=quantity--info--Lv_Aw6e]").text();
                        System.out.println("Stock : " + getStock);
                        // The stock is the third token from the end of the space-split quantity
                        // text. For "t1 t2 120 t3 t4" there are five tokens, so index 2 gives 120.
                        // Fewer than three tokens throws ArrayIndexOutOfBoundsException, and a
                        // non-numeric token throws NumberFormatException, both unchecked and not
                        // caught here.
                        String[] splitStock = getStock.split(" ");
                        int stock = Integer.parseInt(splitStock[splitStock.length - 3]);
                        //Bagian Price
                        String getPrice = html2.select("span[class=price--originalText--Zsc6sMv]").text();
                        String[] splitPrice = getPrice.split(" ");
                        // With fewer than two space-separated price tokens, continue skips only
                        // this detail wrapper, so the product adds no row and nothing is logged.
                        if (splitPrice.length < 2) {
                            continue;
                        }
                        // Keeps only digits and dots of the second token, parses it, and
                        // multiplies by 16000. For "X 12.50" that is 12.5 × 16000 = 200000.0, and
                        // "X 1,234.50" becomes 1234.5 × 16000 = 19752000.0.
                        double conversionPrice = Double.parseDouble(splitPrice[1].replaceAll("[^0-9.]", "")) * 16000;
                        System.out.println(conversionPrice);

                        log_activity.append("Store ID: " + idToko + ", ID Product : " + idProduct + ", " + title + "\n");
                        // The same first-photo link is passed for all five link columns.
                        tablearray2(idProduct, title, allDescription, stock, conversionPrice, linkFoto1, linkFoto1, linkFoto1, linkFoto1, linkFoto1);

                    }
                }

            }
        }

    }

    /**
     * Keyword mode. For each result page it loads the search, scrolls twice with pauses so more
     * cards render, and opens every product card. A missing title makes it wait for the user. It
     * expands the specification panel when a button for it exists, gathers spec pairs, variant
     * text, photo URLs, stock and price, and adds a row with tablearray. keyword goes into the URL
     * path with hyphens and keyword2 into SearchText with plus signs, both prepared by the caller.
     */
    public void checkIdproductKeyword(ChromeDriver driver, String keyword, String keyword2) throws IOException, InterruptedException {
        int loopingPage = Integer.parseInt(text_limitpage.getText());
        // progresPage counts pages. Its value is set to i - 1 as each page starts, so it shows
        // completed pages, and the line after the loop fills it to the limit.
        progresPage.setMaximum(loopingPage);
        for (int i = 1; i <= loopingPage; i++) {
            progresPage.setValue(i - 1);
            progresPage.setBackground(Color.GREEN);
            // For the line "usb hub" on page 2, the caller passes "usb-hub" and "usb+hub", giving
            // .../w/wholesale-usb-hub.html?page=2&g=y&SearchText=usb+hub.
            String page = "https://id.aliexpress.com/w/wholesale-" + keyword + ".html?page=" + i + "&g=y&SearchText=" + keyword2;
            System.out.println("page : " + page);
            log_activity.append("Load on page : " + page + "\n");
            driver.navigate().to(page);
            
            // The implicit wait affects the driver's findElements calls further down, and it
            // applies to the whole driver session, not just this page. With the 5-second value set
            // a few lines below, a findElements that finds nothing polls for up to 5 seconds
            // before returning an empty list.
            driver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
            JavascriptExecutor js = driver;
            // Each scroll is followed by a 5-second sleep, so scripts that load cards further down
            // the page have time to run before the source is parsed. Every page therefore costs at
            // least 10 seconds.
            js.executeScript("window.scrollBy(40,3000)");
            Thread.sleep(5000);
            driver.manage().timeouts().implicitlyWait(5, TimeUnit.SECONDS);
            js.executeScript("window.scrollBy(40,2000)");
            Thread.sleep(5000);
            
                Document html = Jsoup.parse(driver.getPageSource());
                Elements onListProductKeyword = html.select("div[class=list--galleryWrapper--29HRJT4]");
                // The card count is shown in the log. The same selector is evaluated again on the
                // next line for productCount.
                log_activity.append("Product loaded on this page : " + onListProductKeyword.select("div[class=list--gallery--C2f2tvm search-item-card-wrapper-gallery]").size() + "\n");
                int productCount = onListProductKeyword.select("div[class=list--gallery--C2f2tvm search-item-card-wrapper-gallery]").size();
                if (productCount > 0) {
                    // The product bar is reset for each page, and its maximum is the number of
                    // cards on that page. It is set to j + 1 as each card starts.
                    progresProduct.setValue(0);
                    progresProduct.setMaximum(productCount);
                    int j = 0;
                    for (Element e : onListProductKeyword.select("div[class=list--gallery--C2f2tvm search-item-card-wrapper-gallery]")) {
                        progresProduct.setValue(j + 1);
                        progresProduct.setForeground(Color.BLACK);
                        progresProduct.setBackground(Color.GREEN);
                        progresProduct.setStringPainted(true);
                        String hRef = e.select("a[class=multi--container--1UZxxHY cards--card--3PJxwBm search-card-item]").attr("href");
                        // The id is the text before the first "html" in the card link, reduced to
                        // digits. "//host/item/1005001234567890.html?x=1" gives
                        // "//host/item/1005001234567890." and then 1005001234567890. Any digits in
                        // the host or path are kept too, and an empty href gives an empty id.
                        String[] cutHref = hRef.split("html");
                        String idProduct = cutHref[0].replaceAll("[^0-9]", "");
                        String urlProduk = "https://id.aliexpress.com/item/" + idProduct + ".html";
                        driver.navigate().to(urlProduk);
                        Document html2 = Jsoup.parse(driver.getPageSource());
                        Elements inProductDetail = html2.select("div[class=pdp-body pdp-wrap]");
                        // Each matching detail wrapper can produce one row. If the page has no
                        // such wrapper, the product is silently skipped and only j advances.
                        for (Element f : inProductDetail.select("div[class=pdp-body pdp-wrap]")) {
                            String captcha = f.select("div[class=title--wrap--UUHae_g]").text();
                            // An empty title is taken as a blocked page. The modal dialog halts
                            // this worker thread until it is dismissed, and its answer is ignored.
                            // The page is then parsed again, and f becomes the whole body, so the
                            // title, stock and price lookups below search the refreshed document.
                            if(captcha.length() == 0){
                               JOptionPane.showConfirmDialog(this, "Please handle the capctcha then click Yes!!"); 
                               html2 = Jsoup.parse(driver.getPageSource());
                               f = html2.body();
                            }
                            // The one-second wait applies only to until below. If the button is
                            // present but doesn't become clickable in time, TimeoutException
                            // propagates out of this method and out of the worker loop, which
                            // catches only IOException and InterruptedException.
                            WebDriverWait wait = new WebDriverWait(driver, Duration.ofSeconds(1));
                            List<WebElement> buttons = driver.findElements(By.cssSelector(".comet-v2-btn.comet-v2-btn-slim.comet-v2-btn-large.specification--btn--Y4pYc4b.comet-v2-btn-important"));
                            String allDescription = "";
                            if (buttons.size() > 0) {
                                WebElement button = wait.until(ExpectedConditions.elementToBeClickable(By.cssSelector(".comet-v2-btn.comet-v2-btn-slim.comet-v2-btn-large.specification--btn--Y4pYc4b.comet-v2-btn-important")));
                                // The wait's return value only gates the click. The element
                                // actually clicked is the first one from the findElements list.
                                button = buttons.get(0);
                                button.click();
                                // The source is parsed after the click, so the expanded
                                // specification lines are part of html4.
                                Document html4 = Jsoup.parse(driver.getPageSource());
                                Elements productSpecs = html4.select("li[class=specification--line--IXeRJI7]");
                                // Each property block adds one "title : value" line, for example
                                // "Brand : Generic\n". If nothing matches, allDescription stays
                                // "".
                                for (Element spec : productSpecs.select("div[class=specification--prop--Jh28bKu]")) {
                                    String subSpec = spec.select("div[class=specification--title--SfH3sA8]").text();
                                    String objSpec = spec.select("div[class=specification--desc--Dxx6W0W]").text();
                                    allDescription += subSpec + " : " + objSpec + "\n";
                                }
                            } else {
                                // Without the expand button, the same spec extraction runs on the
                                // current source, so only the lines already rendered are
                                // collected.
                                Document html4 = Jsoup.parse(driver.getPageSource());
                                Elements productSpecs = html4.select("li[class=specification--line--IXeRJI7]");
                                for (Element spec : productSpecs.select("div[class=specification--prop--Jh28bKu]")) {
                                    String subSpec = spec.select("div[class=specification--title--SfH3sA8]").text();
                                    String objSpec = spec.select("div[class=specification--desc--Dxx6W0W]").text();
                                    allDescription += subSpec + " : " + objSpec + "\n";
                                }
                            }
                            List<WebElement> varian = driver.findElements(By.className("sku-item--wrap--t9Qszzx"));
                            String allVarian = "";
                            if (varian.size() > 0) {
                                Document html4 = Jsoup.parse(driver.getPageSource());
                                // Elements.attr returns the alt value of the first matched element
                                // that has one, while text() joins the text of all matches.
                                // allVarian is that alt, a space and a newline, then the joined
                                // text, and it stays "" when findElements found no variant
                                // element.
                                String var = html4.select("div[class=sku-item--wrap--t9Qszzx]").attr("alt");
                                String var2 = html4.select("div[class=sku-item--wrap--t9Qszzx]").text();
                                allVarian += var + " \n" + var2;
                            }
                            String title = f.select("div[class=title--wrap--UUHae_g]").text();

                            //bagian description                
                            allDescription = "Varian \n" + allVarian + "\nspecification : \n" + allDescription;
                            ArrayList linkPhoto = new ArrayList();
                            //Bagian Image
                            Document html3 = Jsoup.parse(driver.getPageSource());
                            Elements image = html3.select("div[class=slider--slider--uRpGJpg]");
                            // The active slide's image fills slot 0. The k counter then skips the
                            // first slider item and adds the src of each later one, so a five-item
                            // slider gives one active URL plus four more.
                            linkPhoto.add(image.select("div[class=slider--img--K0YbWW2 slider--active--ETznpbf] img").attr("src"));
                            int k = 0;
                            for (Element g : image.select("div[class=slider--item--FefNjlj]")) {
                                if (k != 0) {
                                    String getPhoto = g.select("div[class=slider--img--K0YbWW2] img").attr("src");
                                    linkPhoto.add(getPhoto);
                                }
                                k++;
                            }

                            String getStock = html2.select("div[class=quantity--info--jnoo_pD]").text();
                            // Stock keeps digits only, so "1234 available" becomes "1234". If the
                            // quantity block is missing the result is "", and the save step skips
                            // such rows.
                            String stock = getStock.replaceAll("[^0-9]", "");

                            String getPrice = html2.select("span[class=price--originalText--gxVO5_d]").text();
                            String getPrice2 = html2.select("span[class=price--currentPriceText--V8_y_b5 pdp-comp-price-current product-price-value]").text();
                            
                            String conversionPrice = "";
                            // The original price text is preferred, and the current price text is
                            // used only when the original is empty. Only digits survive, so
                            // "12.345" becomes "12345" and any decimal separator is lost. Both
                            // texts empty gives "", which the save step also skips.
                            if (getPrice.equals("")) {
                                conversionPrice = getPrice2.replaceAll("[^0-9]", "");
                            } else {
                                conversionPrice = getPrice.replaceAll("[^0-9]", "");
                            }
                            log_activity.append("ID Product : " + idProduct + ", " + allDescription + "\n");
                            tablearray(idProduct, title, linkPhoto, allDescription, stock, conversionPrice);

                        }
                        // j only drives the product progress bar. It advances once per card, after
                        // that card's detail loop, whether or not a row was added.
                        j++;
                    }
                }
            } 
        // Marks the page bar complete once every page of this keyword has been processed.
        progresPage.setValue(loopingPage);
        progresPage.setBackground(Color.GREEN);
    }

    public void testJsoup() throws IOException {
        String html = "<html><head><title>First parse</title></head>"
                + "<body><p>Parsed HTML into a doc.</p></body></html>";
        Jsoup.parse(html);

    }

    /**
     * Builds the widgets and GroupLayouts of the main window and of the two extra frames, sets
     * fonts and colours, and wires each button, radio button, key listener and menu item to its
     * handler method below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // chooseKeyword and confirmSaveData are independent top-level JFrames, not dialogs. Each
        // stays hidden until a handler calls setVisible(true), and closing them uses the JFrame
        // default, which hides them.
        chooseKeyword = new JFrame();
        jPanel1 = new javax.swing.JPanel();
        btnStartScrap = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        keyword_idstore = new javax.swing.JTextArea();
        jLabel3 = new javax.swing.JLabel();
        byKeyword = new javax.swing.JRadioButton();
        byStoreId = new javax.swing.JRadioButton();
        jLabel6 = new javax.swing.JLabel();
        text_limitpage = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        // The ButtonGroup makes the two mode radio buttons mutually exclusive. Neither starts
        // selected, and btnStartScrapActionPerformed treats "keyword not selected" as store mode.
        keywordstore = new javax.swing.ButtonGroup();
        confirmSaveData = new JFrame();
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        scrapName = new javax.swing.JTextField();
        btn_savescrap = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        scrapId = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        table_scrap = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        log_activity = new javax.swing.JTextArea();
        progresWork = new javax.swing.JProgressBar();
        jLabel8 = new javax.swing.JLabel();
        progresPage = new javax.swing.JProgressBar();
        jLabel9 = new javax.swing.JLabel();
        progresProduct = new javax.swing.JProgressBar();
        jLabel10 = new javax.swing.JLabel();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMenuItem3 = new javax.swing.JMenuItem();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenu3 = new javax.swing.JMenu();

        chooseKeyword.setLocation(new java.awt.Point(0, 0));
        chooseKeyword.setMinimumSize(new java.awt.Dimension(573, 749));
        chooseKeyword.setResizable(false);

        jPanel1.setBackground(new java.awt.Color(171, 221, 255));
        jPanel1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));

        btnStartScrap.setBackground(new java.awt.Color(51, 51, 255));
        btnStartScrap.setFont(new java.awt.Font("SansSerif", 1, 14)); // NOI18N
        btnStartScrap.setForeground(new java.awt.Color(255, 255, 255));
        btnStartScrap.setText("START");
        btnStartScrap.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnStartScrapActionPerformed(evt);
            }
        });

        keyword_idstore.setColumns(20);
        keyword_idstore.setFont(new java.awt.Font("Courier New", 0, 13)); // NOI18N
        keyword_idstore.setRows(5);
        // Pre-filled text, so a run can start without typing. Each line of this area becomes one
        // keyword or store id.
        keyword_idstore.setText("keyboard");
        keyword_idstore.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));
        // Any key press in the input area, even a modifier key, enables START.
        keyword_idstore.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                keyword_idstoreKeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(keyword_idstore);

        jLabel3.setFont(new java.awt.Font("SansSerif", 1, 14)); // NOI18N
        jLabel3.setText("Input Keyword/ Store ID :");

        keywordstore.add(byKeyword);
        byKeyword.setFont(new java.awt.Font("SansSerif", 1, 14)); // NOI18N
        byKeyword.setText("By Keyword");
        byKeyword.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                byKeywordActionPerformed(evt);
            }
        });

        keywordstore.add(byStoreId);
        byStoreId.setFont(new java.awt.Font("SansSerif", 1, 14)); // NOI18N
        byStoreId.setText("By Store ID");
        byStoreId.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                byStoreIdActionPerformed(evt);
            }
        });

        jLabel6.setFont(new java.awt.Font("SansSerif", 1, 14)); // NOI18N
        jLabel6.setText("Limit Page");

        text_limitpage.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Default page limit of one. Both scrape methods read this field again for every keyword
        // or store id.
        text_limitpage.setText("1");
        text_limitpage.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));

        jLabel7.setFont(new java.awt.Font("SansSerif", 1, 14)); // NOI18N
        jLabel7.setText("Start Scraping");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(22)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 521, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel3)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabel6)
                                .addGap(299)
                                .addComponent(btnStartScrap, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(229)
                        .addComponent(jLabel7))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(14)
                        .addComponent(byKeyword)
                        .addGap(18)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(text_limitpage, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE)
                            .addComponent(byStoreId))))
                .addContainerGap(26, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(9)
                .addComponent(jLabel7)
                .addGap(18)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(byKeyword)
                    .addComponent(byStoreId))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(text_limitpage, GroupLayout.DEFAULT_SIZE, 34, Short.MAX_VALUE)
                    .addComponent(btnStartScrap, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jLabel3)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 477, GroupLayout.PREFERRED_SIZE)
                .addGap(121))
        );

        GroupLayout chooseKeywordLayout = new GroupLayout(chooseKeyword.getContentPane());
        chooseKeyword.getContentPane().setLayout(chooseKeywordLayout);
        chooseKeywordLayout.setHorizontalGroup(
            chooseKeywordLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(chooseKeywordLayout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        chooseKeywordLayout.setVerticalGroup(
            chooseKeywordLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        confirmSaveData.setLocation(new java.awt.Point(400, 100));
        confirmSaveData.setMinimumSize(new java.awt.Dimension(400, 200));
        confirmSaveData.setResizable(false);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setText("Scrap Name :");

        scrapName.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N

        btn_savescrap.setBackground(new java.awt.Color(102, 102, 255));
        btn_savescrap.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        btn_savescrap.setText("SAVE");
        btn_savescrap.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_savescrapActionPerformed(evt);
            }
        });

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setText("ID Scrape    :");

        // The save id is shown but not editable. jButton3ActionPerformed fills it with a random
        // number.
        scrapId.setEditable(false);
        scrapId.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(scrapId, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrapName, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_savescrap, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(63, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(37, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(scrapId, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                .addGap(18)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(scrapName, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                .addGap(18)
                .addComponent(btn_savescrap, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                .addGap(37))
        );

        GroupLayout confirmSaveDataLayout = new GroupLayout(confirmSaveData.getContentPane());
        confirmSaveData.getContentPane().setLayout(confirmSaveDataLayout);
        confirmSaveDataLayout.setHorizontalGroup(
            confirmSaveDataLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        confirmSaveDataLayout.setVerticalGroup(
            confirmSaveDataLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Closing the main window ends the whole JVM, including any extra dashboards opened
        // through NEW SCRAP and any running scrape or save thread.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(1366, 768));

        jPanel3.setBackground(new java.awt.Color(10, 179, 236));
        jPanel3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));

        table_scrap.setBackground(new java.awt.Color(171, 221, 255));
        table_scrap.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        table_scrap.setFont(new java.awt.Font("Ubuntu", 0, 10)); // NOI18N
        // Column indexes 0 to 9 here are the same positions that tablearray, tablearray2 and the
        // save step use. Index 8 is stock and index 9 is price (Harga).
        table_scrap.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Product ID", "Product Name", "Description", "Link product 1", "Link product 2", "Link product 3", "Link product 4", "Link product 5", "Stock", "Harga"
            }
        ));
        table_scrap.setName("Result Data"); // NOI18N
        jScrollPane1.setViewportView(table_scrap);

        jLabel1.setFont(new java.awt.Font("Ubuntu", 1, 14)); // NOI18N
        jLabel1.setText("LOG ACTIVITY");

        jLabel2.setFont(new java.awt.Font("Ubuntu", 1, 14)); // NOI18N
        jLabel2.setText("RESULT DATA");

        jButton2.setBackground(new java.awt.Color(105, 18, 240));
        jButton2.setFont(new java.awt.Font("Ubuntu", 1, 14)); // NOI18N
        jButton2.setForeground(new java.awt.Color(255, 255, 255));
        jButton2.setText("START SCRAP");
        jButton2.setBorder(null);
        // START SCRAP opens the input frame instead of starting a run directly.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButton3.setBackground(new java.awt.Color(105, 18, 240));
        jButton3.setFont(new java.awt.Font("Ubuntu", 1, 14)); // NOI18N
        jButton3.setForeground(new java.awt.Color(255, 255, 255));
        jButton3.setText("SAVE DATA");
        jButton3.setBorder(null);
        // SAVE DATA opens the naming frame, and the insert itself waits for its SAVE button.
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jButton1.setBackground(new java.awt.Color(255, 102, 102));
        jButton1.setFont(new java.awt.Font("Ubuntu", 1, 14)); // NOI18N
        jButton1.setText("STOP");
        jButton1.setBorder(null);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        log_activity.setBackground(new java.awt.Color(171, 221, 255));
        log_activity.setColumns(20);
        log_activity.setFont(new java.awt.Font("Courier New", 0, 13)); // NOI18N
        log_activity.setRows(5);
        log_activity.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        jScrollPane2.setViewportView(log_activity);

        progresWork.setBackground(new java.awt.Color(0, 204, 204));
        progresWork.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        progresWork.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));
        progresWork.setStringPainted(true);

        jLabel8.setFont(new java.awt.Font("Ubuntu", 1, 14)); // NOI18N
        jLabel8.setText("All Progress");

        progresPage.setBackground(new java.awt.Color(0, 204, 204));
        progresPage.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        progresPage.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));
        progresPage.setStringPainted(true);

        jLabel9.setFont(new java.awt.Font("Ubuntu", 1, 14)); // NOI18N
        jLabel9.setText("Progress / page");

        progresProduct.setBackground(new java.awt.Color(0, 204, 204));
        progresProduct.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        progresProduct.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));
        progresProduct.setStringPainted(true);

        jLabel10.setFont(new java.awt.Font("Ubuntu", 1, 14)); // NOI18N
        jLabel10.setText("Progress / product");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(Alignment.TRAILING)
                            .addGroup(Alignment.LEADING, jPanel3Layout.createSequentialGroup()
                                .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                                .addGap(18)
                                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE)
                                .addGap(18)
                                .addComponent(jButton3, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                                .addGap(121)
                                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jLabel1, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 174, GroupLayout.PREFERRED_SIZE)
                            .addGroup(Alignment.LEADING, jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addComponent(progresWork, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)
                                .addGap(18)
                                .addComponent(jLabel9)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(progresPage, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)
                                .addGap(28)
                                .addComponent(jLabel10)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(progresProduct, GroupLayout.PREFERRED_SIZE, 264, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 134, Short.MAX_VALUE))
                    .addComponent(jScrollPane2, Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING, false)
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jButton3, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2))
                    .addComponent(jButton2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jButton1, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 342, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(progresPage, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9)
                    .addComponent(progresProduct, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10)
                    .addComponent(progresWork, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jLabel1)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 228, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(22, Short.MAX_VALUE))
        );

        jMenuBar1.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N

        jMenu1.setText("Ali Express");
        jMenu1.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N

        jMenuItem3.setFont(new java.awt.Font("Segoe UI", 1, 12)); // NOI18N
        jMenuItem3.setText("NEW SCRAP");
        // NEW SCRAP opens another full dashboard with its own table and log.
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem3);

        jMenuItem1.setFont(new java.awt.Font("Segoe UI", 1, 12)); // NOI18N
        jMenuItem1.setText("SCRAPPED DATA");
        // SCRAPPED DATA opens an Edit_Data window.
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem1);

        jMenuBar1.add(jMenu1);

        jMenu3.setText("Setting");
        jMenu3.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jMenuBar1.add(jMenu3);

        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a new Edit_Data window maximized each time, so repeated clicks stack up separate
     * windows.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem1ActionPerformed
        Edit_Data ed = new Edit_Data();
        ed.setVisible(true);
        ed.setExtendedState(MAXIMIZED_BOTH);
    }//GEN-LAST:event_jMenuItem1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // The input area is disabled until a mode radio button is clicked, because only the radio
        // handlers enable it again. This makes the user pick a mode before typing.
        keyword_idstore.setEnabled(false);
        chooseKeyword.setVisible(true);
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem3ActionPerformed
        // Creates an independent dashboard instance with its own table, log and connection lookup.
        // Both windows share the JVM, and closing either one exits it.
        Dashboard_develop db = new Dashboard_develop();
        db.setVisible(true);
    }//GEN-LAST:event_jMenuItem3ActionPerformed

    private void btnStartScrapActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnStartScrapActionPerformed
        // Splitting on newlines drops trailing empty strings but keeps blank lines in the middle.
        // "a\n\nb" gives three entries, the middle one "", and an empty text area gives one entry
        // "", which still triggers a run.
        String[] getList = keyword_idstore.getText().split("\\n");
        System.out.println("Test length keyword/id store: " + getList.length);
        log_activity.append("Count of keyword/id store: " + getList.length + "\n");
        chooseKeyword.setVisible(false);
        log_activity.append("Scrapp are Running. Dont Close the browser!! \nTo stop scrapping, just close the webdriver...\n");
        // The chromedriver location must be set as a system property before the ChromeDriver is
        // constructed. The path points to a Windows executable under the working directory.
        System.setProperty("webdriver.chrome.driver", userDir + "/library/chromedriver-win64/chromedriver.exe");
        ChromeOptions options = new ChromeOptions();
        options.addArguments("--remote-allow-origins=*");
        options.addArguments("--enable-javascript");
        options.addArguments("lang=idn");
        options.addArguments("--disable-dev-shm-usage");
        options.addArguments("disable-infobars");
        options.addArguments("--disable-extensions");
        options.addArguments("--disable-gpu");
        options.addArguments("--no-sandbox");
        // One browser session is created on the event thread and then shared by every entry of
        // this run. Whichever worker thread starts is responsible for calling quit when it ends.
        ChromeDriver driver = new ChromeDriver(options);
        //Tab By store ID

        Thread tByID = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < getList.length; i++) {
                    try {
                        // An IOException for one store id is logged and the loop moves on to the
                        // next id. Unchecked exceptions end the thread before driver.quit is
                        // reached.
                        checkIdProductStore(driver, getList[i]);
                    } catch (IOException ex) {
                        Logger.getLogger(Dashboard_develop.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                // The browser is closed only after every entry has been processed. The work bar is
                // set to the entry count, but its maximum is never set in this branch.
                driver.quit();
                progresWork.setValue(getList.length);
                log_activity.append("Finish ...");
            }
        });

        //Tab By keyword

        Thread tByKeyword = new Thread(new Runnable() {
            @Override
            public void run() {
                // The work bar's maximum is the number of entries. Its value is set to i as each
                // entry starts, so it shows entries already finished.
                progresWork.setMaximum(getList.length);
                progresWork.setValue(0);
                for (int i = 0; i < getList.length; i++) {
                    progresWork.setValue(i);
                    progresWork.setBackground(Color.GREEN);
                    // A line such as "usb hub" becomes "usb-hub" for the URL path and "usb+hub"
                    // for the query parameter.
                    String keyword1 = getList[i].replace(" ", "-");
                    String keyword2 = getList[i].replace(" ", "+");
                    System.out.println(getList.length);
                    try {
                        checkIdproductKeyword(driver, keyword1, keyword2);
                    } catch (IOException ex) {
                        Logger.getLogger(Dashboard_develop.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(Dashboard_develop.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                driver.quit();
                progresWork.setValue(getList.length);
                progresWork.setBackground(Color.GREEN);
                log_activity.append("Finish ...");
            }
        });

        // Only one of the two threads is started. If neither radio button is selected, store mode
        // runs.
        if (byKeyword.isSelected()) {
            tByKeyword.start();
        } else {
            tByID.start();
        }
    }//GEN-LAST:event_btnStartScrapActionPerformed

    /**
     * Enables START as soon as any key is pressed in the input area.
     */
    private void keyword_idstoreKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_keyword_idstoreKeyPressed
        btnStartScrap.setEnabled(true);
    }//GEN-LAST:event_keyword_idstoreKeyPressed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        confirmSaveData.setVisible(true);
        // The id is a random int from 0 up to Integer.MAX_VALUE - 1, shown in the read-only field.
        // The default name echoes it, so n = 42 gives "Scrapped 42".
        Random x = new Random();
        int n = x.nextInt(Integer.MAX_VALUE);
        scrapId.setText(String.valueOf(n));
        scrapName.setText("Scrapped " + n);
        scrapName.requestFocus();

    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Saves in two stages. The scrap_name header row is inserted on the event thread. If that
     * succeeds, a worker thread inserts the detail rows, shows a message, hides the frame and
     * clears the table and log.
     */
    private void btn_savescrapActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_savescrapActionPerformed
        String idScrap = scrapId.getText();
        String name = scrapName.getText();
        // setString(3, ...) below stores the timestamp as Timestamp.toString text, in the form
        // yyyy-mm-dd hh:mm:ss.f.
        java.sql.Timestamp now = new java.sql.Timestamp(new java.util.Date().getTime());
        // The row count is captured now, so rows that a running scrape adds after this click are
        // neither saved nor removed by the clearing step.
        int jumlah_baris = table_scrap.getRowCount();
        log_activity.append("Saving to database. Please wait until the process finished!!\n");
        try {
            System.out.println("INSERT INTO scrap_name VALUE('" + idScrap + "','" + name + "','" + now + "')");
            // Three parameters, id, name and timestamp text, bound positionally, so they must
            // follow the scrap_name column order.
            PreparedStatement insertName = con.prepareStatement("INSERT INTO scrap_name VALUE(?,?,?)");
            insertName.setString(1, idScrap);
            insertName.setString(2, name);
            insertName.setString(3, String.valueOf(now));
            insertName.executeUpdate();
            insertName.close();

            // The detail inserts run off the event thread so the window keeps repainting. They
            // still read table_scrap directly from this thread.
            Thread t2 = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        System.out.println(jumlah_baris);
                        // Twelve parameters and three literals give fifteen values. Parameter 1 is
                        // the scrap id, 2 to 9 are table columns 0 to 7, then come 'link video'
                        // and 'Baru', parameter 10 is stock and 11 is price, then 'rate', and
                        // parameter 12 repeats the price.
                        PreparedStatement insertDetail = con.prepareStatement("INSERT INTO scrap_detail VALUE(?,?,?,?,?,?,?,?,?,'link video','Baru',?,?,'rate',?)");
                        for (int i = 0; i < jumlah_baris; i++) {
                            // rows with an empty stock or price, or a price longer than 10 characters, are skipped
                            if (table_scrap.getValueAt(i, 8).toString().length() != 0 && table_scrap.getValueAt(i, 9).toString().length() != 0 && table_scrap.getValueAt(i, 9).toString().length() <= 10) {
                                insertDetail.setString(1, idScrap);
                                // c runs from 0 to 7, so parameters 2 to 9 receive id, title,
                                // description and the five links. Null cells would become the text
                                // "null" through String.valueOf.
                                for (int c = 0; c <= 7; c++) {
                                    insertDetail.setString(c + 2, String.valueOf(table_scrap.getValueAt(i, c)));
                                }
                                insertDetail.setString(10, String.valueOf(table_scrap.getValueAt(i, 8)));
                                insertDetail.setString(11, String.valueOf(table_scrap.getValueAt(i, 9)));
                                insertDetail.setString(12, String.valueOf(table_scrap.getValueAt(i, 9)));
                                // One executeUpdate per qualifying row, with no batching, so a
                                // failure partway leaves the rows before it already inserted.
                                insertDetail.executeUpdate();
                            }
                        }
                        insertDetail.close();
                        // The confirmation is shown from the worker thread, and the frame is
                        // hidden only after the user dismisses it.
                        javax.swing.JOptionPane.showMessageDialog(null, "Save data successfully!!");
                        confirmSaveData.setVisible(false);
                        // Clearing runs on the event thread. Rows are removed from index
                        // jumlah_baris - 1 down to 0, so each remaining index stays valid, and
                        // rows added after the save began survive at the end of the table.
                        EventQueue.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                DefaultTableModel dataModel = (DefaultTableModel) table_scrap.getModel();
                                if (table_scrap.getRowCount() > 0) {
                                    for (int j = jumlah_baris - 1; j > -1; j--) {
                                        dataModel.removeRow(j);
                                    }
                                }
                                log_activity.setText("");
                            }
                        });
                    } catch (Exception e) {
                        // Any failure during the detail stage is appended to the log, reported in
                        // a dialog, and ends with the naming frame being disposed. The table and
                        // log are left as they were.
                        log_activity.append(e.toString() + " Failed to save Scrap name\n" );
                        javax.swing.JOptionPane.showMessageDialog(null, "Failed to save scrap detail!!\n Coba lagi!");
                        confirmSaveData.dispose();
                    }
                }

            });
            t2.start();

        } catch (Exception e) {
            // If the header insert fails, the detail thread is never created, so nothing more is
            // written and the table stays intact.
            log_activity.append(e.toString() + " Failed to save Scrap name\n" );
            javax.swing.JOptionPane.showMessageDialog(null, "Failed to save Scrap name!!" + e);
        }
    }//GEN-LAST:event_btn_savescrapActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String name = "Untuk Xiaomi Redmi 10C Casing Silikon Lembut Penutup Belakang Lucu untuk Redmi 10C Casing Ponsel Redmi10C 10 C 6.71 Bumper Antibenturan Fundas";
        String[] split_name = name.split("'");
        System.out.println(split_name.length);
        System.out.println(split_name[0]);
        String changedUserString = name.replace("'", "''");
        System.out.println(changedUserString);

    }//GEN-LAST:event_jButton1ActionPerformed

    private void byKeywordActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_byKeywordActionPerformed
        // Both mode buttons enable the input area and START in the same way and move focus to the
        // page limit. The mode itself is only read later, through byKeyword.isSelected.
        keyword_idstore.setEnabled(true);
        btnStartScrap.setEnabled(true);
        text_limitpage.requestFocus();
    }//GEN-LAST:event_byKeywordActionPerformed

    private void byStoreIdActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_byStoreIdActionPerformed
        keyword_idstore.setEnabled(true);
        btnStartScrap.setEnabled(true);
        text_limitpage.requestFocus();
    }//GEN-LAST:event_byStoreIdActionPerformed


    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus if it is installed. If not, the loop ends without a change and the
            // default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Dashboard_develop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Dashboard_develop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Dashboard_develop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Dashboard_develop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                System.out.println("test");
                try {
                    // The frame is built and shown on the event dispatch thread and then
                    // maximized. Any exception during construction, such as one from the
                    // connection lookup, is only printed.
                    Dashboard_develop db = new Dashboard_develop();
                    System.out.println("test 2");
                    db.setVisible(true);
                    db.setBackground(Color.BLUE);
                    db.setExtendedState(MAXIMIZED_BOTH);
                    System.out.println("test 3");
                } catch (Exception e) {
                    System.out.println(e);
                }

            }
        });
    }

    private void openSound() {
    }

    /**
     * Opens an empty tab with JavaScript, then switches to the handle at position j of
     * getWindowHandles copied into a list, so j must be below the number of open tabs. Navigation
     * and scraping follow the keyword path, and its result goes to tablearray.
     */
    public void openNewTab(WebDriver driver, int j, String idProduct) {
        ((JavascriptExecutor) driver).executeScript("window.open();");
        ArrayList<String> tabs = new ArrayList<String>(driver.getWindowHandles());
        driver.switchTo().window(tabs.get(j));
        progresProduct.setValue(j + 1);
        progresProduct.setForeground(Color.BLACK);
        progresProduct.setBackground(Color.GREEN);
        progresProduct.setStringPainted(true);
        String urlProduk = "https://id.aliexpress.com/item/" + idProduct + ".html";
        driver.navigate().to(urlProduk);
        Document html2 = Jsoup.parse(driver.getPageSource());
        Elements inProductDetail = html2.select("div[class=pdp-body pdp-wrap]");
        for (Element f : inProductDetail.select("div[class=pdp-body pdp-wrap]")) {
            String captcha = f.select("div[class=title--wrap--UUHae_g]").text();
            if (captcha.length() == 0) {
                openSound();
                // Unlike checkIdproductKeyword, the page is not parsed again after the dialog, so
                // f and html2 keep the content from before the user acted.
                JOptionPane.showConfirmDialog(this, "Please handle the capctcha then click Yes!!");
            }
            // Ten seconds is the longest wait for the specification button to become clickable.
            // After that, TimeoutException propagates to the caller.
            WebDriverWait wait = new WebDriverWait(driver, Duration.ofSeconds(10));
            List<WebElement> buttons = driver.findElements(By.cssSelector(".comet-v2-btn.comet-v2-btn-slim.comet-v2-btn-large.specification--btn--Y4pYc4b.comet-v2-btn-important"));
            if (buttons.size() > 0) {
                WebElement button = wait.until(ExpectedConditions.elementToBeClickable(By.cssSelector(".comet-v2-btn.comet-v2-btn-slim.comet-v2-btn-large.specification--btn--Y4pYc4b.comet-v2-btn-important")));
                // The click happens after html2 was parsed, so the description and specs below
                // come from the page as it was before the click.
                button.click();
            }
            String title = f.select("div[class=title--wrap--UUHae_g]").text();

            //bagian description
            String description = html2.select("div[class=description--wrap--LscZ0He]").text();
            String productSpecs = html2.select("div[data-pl=product-specs]").text();
            String allDescription = description + " \n" + productSpecs;

            ArrayList linkPhoto = new ArrayList();
            //Bagian Image
            Document html3 = Jsoup.parse(driver.getPageSource());
            // Same photo ordering as the keyword path: the active slide first, then every slider
            // item except the first.
            Elements image = html3.select("div[class=slider--slider--uRpGJpg]");
            linkPhoto.add(image.select("div[class=slider--img--K0YbWW2 slider--active--ETznpbf] img").attr("src"));
            int k = 0;
            for (Element g : image.select("div[class=slider--item--FefNjlj]")) {
                if (k != 0) {
                    String getPhoto = g.select("div[class=slider--img--K0YbWW2] img").attr("src");
                    linkPhoto.add(getPhoto);
                }
                k++;
            }
            System.out.println(linkPhoto);

            //Bagian Stock
            String getStock = html2.select("div[class=quantity--info--jnoo_pD]").text();
            String stock = getStock.replaceAll("[^0-9]", "");
            //Bagian Price
            String getPrice = html2.select("span[class=price--originalText--gxVO5_d]").text();
            String getPrice2 = html2.select("span[class=price--currentPriceText--V8_y_b5 pdp-comp-price-current product-price-value]").text();
            String conversionPrice = "";
            // As in the keyword path, the original price is preferred and the current price is
            // used only when the original is empty, with both reduced to digits.
            if (getPrice.equals("")) {
                conversionPrice = getPrice2.replaceAll("[^0-9]", "");
            } else {
                conversionPrice = getPrice.replaceAll("[^0-9]", "");
            }

            // The log entry shows only the description text, while the row gets the description
            // joined with the specs.
            log_activity.append("ID Product : " + idProduct + ", " + description + "\n");
            tablearray(idProduct, title, linkPhoto, allDescription, stock, conversionPrice);

        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnStartScrap;
    private javax.swing.JButton btn_savescrap;
    private javax.swing.JRadioButton byKeyword;
    private javax.swing.JRadioButton byStoreId;
    private javax.swing.JFrame chooseKeyword;
    private javax.swing.JFrame confirmSaveData;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenu jMenu3;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTextArea keyword_idstore;
    private javax.swing.ButtonGroup keywordstore;
    /**
     * Shared by the event thread and the scrape and save threads, which all append to it directly.
     */
    public javax.swing.JTextArea log_activity;
    private javax.swing.JProgressBar progresPage;
    private javax.swing.JProgressBar progresProduct;
    private javax.swing.JProgressBar progresWork;
    private javax.swing.JTextField scrapId;
    private javax.swing.JTextField scrapName;
    /**
     * Shared with the save thread, which reads cells by the column indexes fixed in
     * initComponents.
     */
    public javax.swing.JTable table_scrap;
    private javax.swing.JTextField text_limitpage;
    // End of variables declaration//GEN-END:variables
}
