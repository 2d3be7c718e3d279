/*
 * Scrapes the product listings of one AliExpress store with a Chrome browser controlled by
 * Selenium and writes each product as a row into the dashboard's scrape table. For every search
 * page of the store, it parses the page source with Jsoup and collects product ids. It then opens
 * each product page and reads the title, description, specs, stock and price. The price is
 * converted and passed with the other fields to tablearray, which appends the row to table_scrap.
 * The Chrome driver and the browser session live only for one checkIdProductStore call.
 */
package zendaDor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

import ui.Dashboard_develop;

public class aliexpressscrap {
    /**
     * Supplies table_scrap, whose model tablearray appends rows to, so it must be set before any
     * product is parsed.
     */
    Dashboard_develop dashboard;

    public aliexpressscrap(Dashboard_develop dashboard) {
        this.dashboard = dashboard;
    }

     public void checkIdProductStore(String idToko) throws IOException {
        System.setProperty("webdriver.chrome.driver", "C:\\Users\\WINDOWS 10\\Documents\\NetBeansProjects\\aliexpress-scrap\\library\\chromedriver-win64\\chromedriver.exe");
// Creating driver local PC untuk menjalankan

//config
        ChromeOptions options = new ChromeOptions();

        options.addArguments("--remote-allow-origins=*");
        options.addArguments("--enable-javascript");
        options.addArguments("lang=idn");
        options.addArguments("--disable-dev-shm-usage");
        options.addArguments("disable-infobars");
        options.addArguments("--disable-extensions");
        options.addArguments("--disable-gpu");
        options.addArguments("--no-sandbox");
        ChromeDriver driver = new ChromeDriver(options);
        // Before the store pages load, a fixed item page is opened and its Indonesia ship-to flag
        // is clicked; if that selector matches nothing, findElement throws and no store page is
        // visited.
        driver.navigate().to("https://id.aliexpress.com/item/1005004270271215.html");
        WebElement wb = driver.findElement(By.cssSelector(".ship-to--cssFlag--3qFf5C9.country-flag-y2023.ID"));
        wb.click();

//page generator 
        int loopingPage = 12;
        // Pages 1 to 12 are always requested in turn; a page with no matching items is simply
        // skipped rather than ending the loop.
        for (int i = 1; i <= loopingPage; i++) {

            String page = "https://id.aliexpress.com/store/" + idToko + "/search/" + i + ".html";
            System.out.println("page : " + page);
            driver.navigate().to(page);

            Document html = Jsoup.parse(driver.getPageSource());
            Elements onListProductStore = html.select("ul[class=items-list util-clearfix]");
            System.out.println(onListProductStore.select("li[class=item]").size());
            int productCount = onListProductStore.select("li[class=item]").size();

            if (productCount > 0) {

                for (Element e : onListProductStore.select("li[class=item]")) {

                    // The product id is the value attribute of the input inside the info div, and
                    // it is empty when that input is absent.
                    String idProduct = e.select("div[class=info] input").attr("value");
                    System.out.println("id product ke" + idProduct);

                    String urlProduk = "https://id.aliexpress.com/item/" + idProduct + ".html";
                    // Leaving the store page is harmless here because its item list was already
                    // parsed into a Jsoup document.
                    driver.navigate().to(urlProduk);
                    Document html2 = Jsoup.parse(driver.getPageSource());
                    Elements inProductDetail = html2.select("div[class=pdp-body pdp-wrap]");
                    System.out.println("test detail produk");

                    // Only the title is read from f; description, specs, stock and price come from
                    // the whole product page html2.
                    for (Element f : inProductDetail.select("div[class=pdp-body pdp-wrap]")) {
                        System.out.println("in detail produk");

                        //get title
                        String title = f.select("div[class=title--wrap--Ms9Zv4A]").text();
                        System.out.println("Title : " + title);

//                      Get Description
                        String description = html2.select("span[data-spm-anchor-id^=a2g0o.detail.1000023.i1.]").text();
                        System.out.println("Description : " + description);

                        String productSpecs = html2.select("div[data-pl=product-specs]").text();

                        String allDescription = description + " \n" + productSpecs;
                        System.out.println("product specs : " + productSpecs);

                        String stock = html2.select("div[class=quantity--info--Lv_Aw6e]").text();
                        System.out.println("Stock : " + stock);

                        String getPrice = html2.select("span[class=price--originalText--Zsc6sMv]").text();
                        String splitPrice[] = getPrice.split(" ");
                        // A price text without a second space-separated token is skipped, so no
                        // row is added for that product.
                        if (splitPrice.length < 2) {
                            continue;
                        }

//                            PARSER
                        double conversionPrice = Double.parseDouble(splitPrice[1].replaceAll("[^0-9.]", "")) * 16000;
                        System.out.println(conversionPrice);

//         Print array
                        tablearray(idProduct, title, allDescription, stock, conversionPrice);

                    }
                }
            }
        }
        // This line is reached only when all pages finish without an exception.
        driver.quit();

    }

    public void checkIdProductByKeyword(String keyword) {

    }

    /**
     * Builds a row of ten cells in table order: id, title, description, five fixed "LINK Image"
     * placeholders, stock and price; the table model must have matching columns.
     */
    public void tablearray(String idProduct, String title, String description, String Stock, double price) {

        System.out.println(title);
        DefaultTableModel dataModel = (DefaultTableModel) dashboard.table_scrap.getModel();
        List list = new ArrayList<>();
        dashboard.table_scrap.setAutoCreateColumnsFromModel(true);

        list.add(idProduct);
        list.add(title);
        list.add(description);
        list.add("LINK Image");
        list.add("LINK Image");
        list.add("LINK Image");
        list.add("LINK Image");
        list.add("LINK Image");
        list.add(Stock);
        list.add(price);
        dataModel.addRow(list.toArray());
    }
}
