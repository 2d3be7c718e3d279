// Stand-in for the AliExpress web shop (aliexpress.com, id.aliexpress.com, www.aliexpress.com), which
// this machine cannot reach. A small HTTPS server whose search, store and product pages are computed
// from stubs/catalogue.tsv, in the markup that ui.Dashboard_production and ui.Dashboard_develop select.
// As the shop does, a search page shows its first card at once and the others after the page is scrolled,
// and the older product page carries a tracking id, new on each visit, in its description span.
// A product flagged captcha is served first as a captcha page (its frame without a title) that passes
// when the browser waits: it sets a cookie and reloads itself as the product after two seconds.
// Started by stubs/setup.sh: java stubs/AliExpress.java <keystore.p12> <password> (on 127.0.0.1:443).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AliExpress {

    record Product(String id, String store, String title, long price, String stock, String[] variants, String[] specs, String[] images, String flags) {}

    static final int PAGE_SIZE = 3;
    static final Pattern SEARCH = Pattern.compile("/w/wholesale-(.*)\\.html");
    static final Pattern STORE = Pattern.compile("/store/(\\d+)/search/(\\d+)\\.html");
    static final Pattern ITEM = Pattern.compile("/item/(\\d+)\\.html");
    static final List<Product> catalogue = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(Path.of("stubs/catalogue.tsv"))) {
            if (!line.startsWith("#") && !line.isBlank()) {
                String[] c = line.split("\t", -1);
                catalogue.add(new Product(c[0], c[1], c[2], Long.parseLong(c[3]), c[4], c[5].split("\\|"), c[6].split("\\|"),
                        c[7].isEmpty() ? new String[0] : c[7].split("\\|"), c.length > 8 ? c[8] : ""));
            }
        }
        char[] password = args[1].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", AliExpress::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("AliExpress stand-in: " + catalogue.size() + " products on https://127.0.0.1:443");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher m;
        String body = null;
        if ((m = SEARCH.matcher(path)).matches()) {
            String words = m.group(1).replace('-', ' ');
            int page = 1;
            for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("SearchText")) {
                    words = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                } else if (kv.length == 2 && kv[0].equals("page")) {
                    page = Integer.parseInt(kv[1]);
                }
            }
            body = searchPage(words, page);
        } else if ((m = STORE.matcher(path)).matches()) {
            body = storePage(m.group(1), Integer.parseInt(m.group(2)));
        } else if ((m = ITEM.matcher(path)).matches()) {
            String id = m.group(1);
            Product product = catalogue.stream().filter(p -> p.id().equals(id)).findFirst().orElse(null);
            if (product != null && product.flags().contains("captcha")
                    && !String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")).contains("captcha=passed")) {
                exchange.getResponseHeaders().set("Set-Cookie", "captcha=passed");
                exchange.getResponseHeaders().set("Refresh", "2");
                body = "<div class=\"pdp-body pdp-wrap\"><p>Slide to verify</p></div>";
            } else {
                body = product == null ? "" : itemPage(product);
            }
        }
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>AliExpress</title></head><body>"
                + (body == null ? "<p>Page not found</p>" : body) + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, html.length);
        exchange.getResponseBody().write(html);
        exchange.close();
    }

    static List<Product> page(List<Product> found, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= found.size() ? List.of() : found.subList(from, Math.min(found.size(), from + PAGE_SIZE));
    }

    static String searchPage(String words, int page) {
        List<Product> found = new ArrayList<>();
        for (Product p : catalogue) {
            boolean all = !p.title().isEmpty();
            for (String word : words.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
                all &= p.title().toLowerCase(Locale.ROOT).contains(word);
            }
            if (all) {
                found.add(p);
            }
        }
        List<Product> shown = page(found, page);
        StringBuilder html = new StringBuilder("<div class=\"list--galleryWrapper--29HRJT4\">");
        for (int i = 0; i < shown.size(); i++) {
            Product p = shown.get(i);
            if (i == 1) {
                html.append("</div><template id=\"later\">");
            }
            html.append("<div class=\"list--gallery--C2f2tvm search-item-card-wrapper-gallery\">")
                    .append("<a class=\"multi--container--1UZxxHY cards--card--3PJxwBm search-card-item\" href=\"//id.aliexpress.com/item/")
                    .append(p.id()).append(".html\"><img src=\"").append(p.images().length > 0 ? p.images()[0] : "").append("\"><h3>").append(p.title())
                    .append("</h3><div>").append(rupiah(p.price())).append("</div></a>")
                    .append("<a class=\"cards--storeLink--XkKUQFS\" href=\"//id.aliexpress.com/store/").append(p.store())
                    .append("\">Store ").append(p.store()).append("</a></div>");
        }
        return html.append(shown.size() > 1 ? "</template>" : "</div>").append("<div style=\"height:6000px\"></div><script>"
                + "addEventListener('scroll', function () { setTimeout(function () { var later = document.getElementById('later');"
                + " if (later) { document.querySelector('.list--galleryWrapper--29HRJT4').append(later.content); } }, 1000); }, {once: true});"
                + "</script>").toString();
    }

    // both markups: the grid that Dashboard_production reads and the older list that Dashboard_develop reads
    static String storePage(String store, int page) {
        List<Product> products = page(catalogue.stream().filter(p -> p.store().equals(store)).toList(), page);
        StringBuilder grid = new StringBuilder("<div style=\"display:grid;grid-template-columns:repeat(4, 1fr)\">");
        StringBuilder list = new StringBuilder("<ul class=\"items-list util-clearfix\">");
        for (Product p : products) {
            grid.append("<div exp_type=\"XRcmd-ItemExposure\"><a ae_button_type=\"new_all_items_XRcmd-ItemClick\" href=\"//id.aliexpress.com/item/")
                    .append(p.id()).append(".html\">").append(p.title()).append("</a></div>");
            list.append("<li class=\"item\"><div class=\"info\"><input type=\"hidden\" value=\"").append(p.id())
                    .append("\"><a href=\"//id.aliexpress.com/item/").append(p.id()).append(".html\">").append(p.title()).append("</a></div></li>");
        }
        return grid.append("</div>").append(list).append("</ul>").toString();
    }

    static String itemPage(Product p) {
        StringBuilder html = new StringBuilder("<div class=\"pdp-body pdp-wrap\">");
        html.append("<div class=\"title--wrap--UUHae_g\"><h1>").append(p.title()).append("</h1></div>");
        html.append("<div class=\"title--wrap--Ms9Zv4A\"><h1>").append(p.title()).append("</h1></div>");
        html.append("<span data-spm-anchor-id=\"a2g0o.detail.1000023.i1.").append(Long.toHexString(ThreadLocalRandom.current().nextLong()))
                .append("\">").append(p.title()).append("</span>");
        html.append("<div class=\"slider--slider--uRpGJpg\">");
        for (int i = 0; i < p.images().length; i++) {
            html.append("<div class=\"slider--item--FefNjlj\"><div class=\"slider--img--K0YbWW2").append(i == 0 ? " slider--active--ETznpbf" : "")
                    .append("\"><img src=\"").append(p.images()[i]).append("\"></div></div>");
        }
        html.append("</div>");
        for (String image : p.images()) {
            html.append("<div class=\"slider--box--TJYmEtw\"><div class=\"slider--img--D7MJNPZ\"><img src=\"").append(image).append("\"></div></div>");
        }
        for (String variant : p.variants()) {
            html.append("<div class=\"sku-item--wrap--t9Qszzx\" alt=\"").append(variant).append("\">").append(variant).append("</div>");
        }
        html.append("<div class=\"quantity--info--jnoo_pD\">").append(p.stock()).append(" pieces available</div>");
        html.append("<div class=\"quantity--info--Lv_Aw6e\">").append(p.stock()).append(" pieces available</div>");
        html.append("<span class=\"price--currentPriceText--V8_y_b5 pdp-comp-price-current product-price-value\">").append(rupiah(p.price())).append("</span>");
        if (!p.flags().contains("no-original-price")) {
            html.append("<span class=\"price--originalText--Zsc6sMv\">").append(String.format(Locale.US, "US $%.2f", p.price() / 16000.0)).append("</span>");
        }
        html.append("<button class=\"comet-v2-btn comet-v2-btn-slim comet-v2-btn-large specification--btn--Y4pYc4b comet-v2-btn-important\">View more</button>");
        html.append("<div data-pl=\"product-specs\"><ul>");
        for (String spec : p.specs()) {
            String[] nameValue = spec.split("=", 2);
            html.append("<li class=\"specification--line--IXeRJI7\"><div class=\"specification--prop--Jh28bKu\"><div class=\"specification--title--SfH3sA8\">")
                    .append(nameValue[0]).append("</div><div class=\"specification--desc--Dxx6W0W\">").append(nameValue[1]).append("</div></div></li>");
        }
        return html.append("</ul></div></div>").toString();
    }

    static String rupiah(long price) {
        return "Rp" + String.format(Locale.US, "%,d", price).replace(',', '.');
    }
}
