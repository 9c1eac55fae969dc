// Stand-in for the app's HTTP server, used by tests and the start command (in-memory data, no persistence).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Serves the app's endpoints under the root (e.g. POST /login_sales.php) from data loaded from
 * data.json on the class path. Every answer is HTTP 200 with {"data": {"status", "result", "response"}};
 * status 200 = success, 400 = bad/missing field or wrong password/OTP, 404 = unknown id.
 */
public class StubServer {

    public static final int PORT = 8765;

    private static final String SEED_HOST = "http://127.0.0.1:8765/";

    private final HttpServer http;
    private final JsonArray salespersons, states, shops, distributors, products, banners, videos;
    private final JsonObject about;
    private final Map<String, JsonObject> items = new HashMap<>();   // products and sub-products by prod_id
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, String> shopOtps = new HashMap<>();    // mobile -> login OTP
    private final Map<String, String> orderOtps = new HashMap<>();   // shop id -> last order OTP
    private final Random random = new Random();
    private int orderSeq = 0;

    /** A refusal carried back to the client as a JSON status and message. */
    private static class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private StubServer(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("data.json not found on the class path next to StubServer");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        salespersons = seed.getAsJsonArray("salespersons");
        states = seed.getAsJsonArray("states");
        shops = seed.getAsJsonArray("shops");
        distributors = seed.getAsJsonArray("distributors");
        products = seed.getAsJsonArray("products");
        banners = seed.getAsJsonArray("banners");
        videos = seed.getAsJsonArray("videos");
        about = seed.getAsJsonObject("about");
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            items.put(s(p, "prod_id"), p);
            for (JsonElement sub : subs(p)) items.put(s(sub.getAsJsonObject(), "prod_id"), sub.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with fresh data from the seed file. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    /** The port actually bound (useful after start(0)). */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The current login OTP for that shop mobile, or null if none was requested. */
    public synchronized String shopOtp(String mobile) {
        return shopOtps.get(mobile);
    }

    /** The last order OTP made for that shop id, or null. */
    public synchronized String orderOtp(String shopId) {
        return orderOtps.get(shopId);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        StubServer server = start(port);
        System.out.println("Stub server listening on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath();
            if (name.startsWith("/")) name = name.substring(1);
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (name.endsWith(".png") && !name.contains("/") && !name.contains("\\")) {
                byte[] png = resource(name);
                if (png == null || !"GET".equals(method)) send(ex, 404, "text/plain; charset=utf-8", bytes("Not found"));
                else send(ex, 200, "image/png", png);
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(body, StandardCharsets.UTF_8), params);
            JsonObject answer;
            synchronized (this) {
                answer = route(name, method, params);
            }
            if (answer == null) send(ex, 404, "text/plain; charset=utf-8", bytes("Not found"));
            else send(ex, 200, "application/json; charset=utf-8", bytes(answer.toString()));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", bytes("Server error"));
        } finally {
            ex.close();
        }
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return in == null ? null : readAll(in);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    // ---------------------------------------------------------------- routing

    private static final String[] GET_PATHS = {"get_home_banner.php", "get_statelist.php", "video_list.php", "about_us.php"};

    /** Returns the JSON answer, or null for an unknown path or wrong method (HTTP 404). */
    private JsonObject route(String name, String method, Map<String, String> p) {
        boolean isGet = false;
        for (String g : GET_PATHS) if (g.equals(name)) isGet = true;
        if (!method.equals(isGet ? "GET" : "POST")) return null;
        try {
            switch (name) {
                case "get_home_banner.php": return banners();
                case "get_statelist.php": return stateList();
                case "video_list.php": return ok("Success", copy(videos));
                case "about_us.php": return aboutUs();
                case "get_citylist.php": return cityList(p);
                case "login_sales.php": return loginSales(p);
                case "get_salesperson.php": return getSalesperson(p);
                case "edit_sales.php": return editSales(p);
                case "dashboard_sales.php": return dashboard(ordersWhere("sales", salesperson(req(p, "sales"))));
                case "dashboard_shop.php": return dashboard(ordersWhere("shop", shop(req(p, "shop"))));
                case "add_shop.php": return addShop(p, true);
                case "add_shop_retailer.php": return addShop(p, false);
                case "getshop.php": return getShops(p);
                case "search_shop.php": return searchShop(p);
                case "assign_shop.php": return assignShop(p);
                case "login_shop_otp.php": return shopLoginOtp(p);
                case "login_shop.php": return loginShop(p);
                case "salesman_check_otp.php": return ok("Success", list(obj("otpstatus", s(salesperson(req(p, "salesperson")), "otpstatus"))));
                case "create_sales_order_otp.php": return orderOtp(p);
                case "getproduct.php": shop(req(p, "shop")); salesperson(req(p, "regcode")); return catalogue();
                case "getproduct_retailer.php": shop(req(p, "shop")); distributor(req(p, "distributor")); return catalogue();
                case "get_distributor_list_retailer.php": shop(req(p, "shop")); return ok("Success", copy(distributors));
                case "sales_create_order.php": return createOrder(p, true);
                case "sales_create_order_retailer.php": return createOrder(p, false);
                case "odear_sales_list.php": return salesOrders(p);
                case "odear_shop_list.php": return shopOrders(p);
                case "odear_product_sales_list.php": return orderLines(p);
                case "add_challan_number_retailer.php": return addChallan(p);
                default: return null;
            }
        } catch (Refusal r) {
            return answer(r.status, r.getMessage(), new JsonArray());
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject answer(int status, String result, JsonArray response) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("result", result);
        data.add("response", response);
        JsonObject root = new JsonObject();
        root.add("data", data);
        return root;
    }

    private static JsonObject ok(String result, JsonArray response) {
        return answer(200, result, response);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Builds an object of string properties from key, value pairs. */
    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonArray list(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static JsonArray copy(JsonArray a) {
        return a.deepCopy();
    }

    private static JsonArray subs(JsonObject product) {
        JsonArray a = product.getAsJsonArray("subprod");
        return a == null ? new JsonArray() : a;
    }

    /** A required, non-blank form field; otherwise 400 naming it. */
    private static String req(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Refusal(400, key + " is required");
        return v.trim();
    }

    private static String opt(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, key).equals(value)) return o;
        }
        return null;
    }

    private JsonObject salesperson(String regcode) {
        JsonObject o = find(salespersons, "regcode", regcode);
        if (o == null) throw new Refusal(404, "Salesperson not found");
        return o;
    }

    private JsonObject shop(String id) {
        JsonObject o = find(shops, "id", id);
        if (o == null) throw new Refusal(404, "Shop not found");
        return o;
    }

    private JsonObject distributor(String id) {
        JsonObject o = find(distributors, "distid", id);
        if (o == null) throw new Refusal(404, "Distributor not found");
        return o;
    }

    private JsonObject order(String id) {
        for (JsonObject o : orders) if (s(o, "orders_id").equals(id)) return o;
        throw new Refusal(404, "Order not found");
    }

    private static BigDecimal num(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Plain number text without trailing zeros: 450, 12.5. */
    private static String fmt(BigDecimal n) {
        if (n.signum() == 0) return "0";
        return n.stripTrailingZeros().toPlainString();
    }

    private String newOtp() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    // ---------------------------------------------------------------- simple lists

    private JsonObject banners() {
        JsonArray out = copy(banners);
        String host = "http://127.0.0.1:" + port() + "/";
        for (JsonElement e : out) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("image", s(b, "image").replace(SEED_HOST, host));
        }
        return ok("Success", out);
    }

    private JsonObject stateList() {
        JsonArray out = new JsonArray();
        for (JsonElement e : states) {
            JsonObject st = e.getAsJsonObject();
            out.add(obj("id", s(st, "id"), "name", s(st, "name"), "country", s(st, "country")));
        }
        return ok("Success", out);
    }

    private JsonObject aboutUs() {
        JsonObject data = new JsonObject();
        data.addProperty("status", 200);
        data.add("about", obj("heading", s(about, "heading"), "content", s(about, "content")));
        JsonObject root = new JsonObject();
        root.add("data", data);
        return root;
    }

    private JsonObject cityList(Map<String, String> p) {
        String name = req(p, "name");
        for (JsonElement e : states) {
            JsonObject st = e.getAsJsonObject();
            if (s(st, "name").equalsIgnoreCase(name) || s(st, "id").equals(name)) {
                JsonArray out = new JsonArray();
                for (JsonElement c : st.getAsJsonArray("cities")) {
                    JsonObject city = c.getAsJsonObject();
                    out.add(obj("id", s(city, "id"), "name", s(city, "name"), "state", s(st, "id")));
                }
                return ok("Success", out);
            }
        }
        throw new Refusal(404, "State not found");
    }

    // ---------------------------------------------------------------- salesperson

    private JsonObject loginSales(Map<String, String> p) {
        String regcode = req(p, "regcode");
        String password = req(p, "password");
        JsonObject sp = find(salespersons, "regcode", regcode);
        if (sp == null || !s(sp, "password").equals(password)) throw new Refusal(400, "Invalid regcode or password");
        if (!opt(p, "token").isEmpty()) sp.addProperty("token", opt(p, "token"));
        return ok("Login successful", list(obj("regcode", regcode, "company", s(sp, "company"),
                "sales", s(sp, "name"), "distributor", s(sp, "distributor"), "loginpassword", "",
                "username", regcode, "email", s(sp, "email"), "mobile", s(sp, "mobile"),
                "mobile2", s(sp, "mobile2"), "regdate", s(sp, "regdate"))));
    }

    private JsonObject getSalesperson(Map<String, String> p) {
        JsonObject sp = salesperson(req(p, "regcode"));
        return ok("Success", list(obj("regcode", s(sp, "regcode"), "name", s(sp, "name"),
                "mobile", s(sp, "mobile"), "email", s(sp, "email"), "mobile2", s(sp, "mobile2"),
                "city", s(sp, "city"), "state", s(sp, "state"), "address", s(sp, "address"),
                "proof_number", s(sp, "proof_number"), "pincode", s(sp, "pincode"))));
    }

    private JsonObject editSales(Map<String, String> p) {
        String regcode = req(p, "regcode");
        String[] fields = {"state", "city", "pincode", "address"};
        Map<String, String> values = new LinkedHashMap<>();
        for (String f : fields) values.put(f, req(p, f));
        JsonObject sp = salesperson(regcode);
        for (Map.Entry<String, String> e : values.entrySet()) sp.addProperty(e.getKey(), e.getValue());
        return ok("Profile updated successfully", list(obj("message", "Profile updated successfully")));
    }

    // ---------------------------------------------------------------- shops

    private JsonObject addShop(Map<String, String> p, boolean bySales) {
        String name = req(p, "name");
        String mobile = req(p, "mobile");
        String sales = bySales ? req(p, "sales") : "";
        if (!mobile.matches("\\d{10}")) throw new Refusal(400, "mobile must be a 10 digit number");
        if (find(shops, "mobile", mobile) != null) throw new Refusal(400, "Mobile number already registered");
        if (bySales) salesperson(sales);
        int max = 0;
        for (JsonElement e : shops) {
            try {
                max = Math.max(max, Integer.parseInt(s(e.getAsJsonObject(), "id")));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not count
            }
        }
        JsonObject shop = obj("id", String.valueOf(max + 1), "name", name, "person", opt(p, "person"),
                "mobile", mobile, "email", opt(p, "email"), "state", opt(p, "state"), "city", opt(p, "city"),
                "pincode", opt(p, "pincode"), "address", opt(p, "address"), "aadhar", opt(p, "aadhar"),
                "sales", sales, "distributor", "", "company", "1", "super_stockist", "",
                "joining_date", LocalDate.now().toString(), "lang", opt(p, "lang"), "lat", opt(p, "lat"),
                "token", opt(p, "token"));
        shop.addProperty("status", 1);
        shops.add(shop);
        return ok("Shop added successfully", list(obj("message", "Shop added successfully")));
    }

    private static JsonObject shopItem(JsonObject sh) {
        JsonObject o = obj("shop_id", s(sh, "id"), "shop_name", s(sh, "name"),
                "shop_contact_person", s(sh, "person"), "shop_mobile_number", s(sh, "mobile"),
                "shop_city", s(sh, "city"), "shop_state", s(sh, "state"), "shop_pincode", s(sh, "pincode"),
                "shop_address", s(sh, "address"), "shop_aadhar_number", s(sh, "aadhar"),
                "shop_sales_person_id", s(sh, "sales"), "shop_distributor_id", s(sh, "distributor"),
                "shop_company_id", s(sh, "company"), "shop_super_stockist_id", s(sh, "super_stockist"));
        o.addProperty("status", sh.has("status") ? sh.get("status").getAsInt() : 1);
        return o;
    }

    private JsonObject getShops(Map<String, String> p) {
        String regcode = s(salesperson(req(p, "regcode")), "regcode");
        JsonArray out = new JsonArray();
        for (JsonElement e : shops) {
            if (s(e.getAsJsonObject(), "sales").equals(regcode)) out.add(shopItem(e.getAsJsonObject()));
        }
        return ok(out.size() == 0 ? "No shops found" : "Success", out);
    }

    private JsonObject searchShop(Map<String, String> p) {
        salesperson(req(p, "regcode"));
        String name = req(p, "name").toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement e : shops) {
            if (s(e.getAsJsonObject(), "name").toLowerCase().contains(name)) out.add(shopItem(e.getAsJsonObject()));
        }
        return ok(out.size() == 0 ? "No shops found" : "Success", out);
    }

    private JsonObject assignShop(Map<String, String> p) {
        String shopId = req(p, "shopid");
        String regcode = req(p, "regcode");
        JsonObject sh = shop(shopId);
        salesperson(regcode);
        sh.addProperty("sales", regcode);
        return ok("Shop assigned successfully", new JsonArray());
    }

    private JsonObject shopLoginOtp(Map<String, String> p) {
        String mobile = req(p, "mobile");
        if (find(shops, "mobile", mobile) == null) throw new Refusal(404, "Mobile number not registered");
        String otp = newOtp();
        shopOtps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
        return ok("OTP sent", new JsonArray());
    }

    private JsonObject loginShop(Map<String, String> p) {
        String mobile = req(p, "mobile");
        String otp = req(p, "otp");
        JsonObject sh = find(shops, "mobile", mobile);
        if (sh == null) throw new Refusal(404, "Mobile number not registered");
        if (!otp.equals(shopOtps.get(mobile))) throw new Refusal(400, "Invalid OTP");
        if (!opt(p, "token").isEmpty()) sh.addProperty("token", opt(p, "token"));
        return ok("Login successful", list(obj("retailer_id", s(sh, "id"), "shop_name", s(sh, "name"),
                "cperson", s(sh, "person"), "mobilenumber", s(sh, "mobile"), "email", s(sh, "email"),
                "shop_city", s(sh, "city"), "shop_state", s(sh, "state"), "shop_pincode", s(sh, "pincode"),
                "shop_address", s(sh, "address"), "shop_aadhar_number", s(sh, "aadhar"),
                "shop_joining_date", s(sh, "joining_date"), "shop_sales_person_id", s(sh, "sales"),
                "shop_distributor_id", s(sh, "distributor"), "shop_company_id", s(sh, "company"),
                "shop_super_stockist_id", s(sh, "super_stockist"))));
    }

    // ---------------------------------------------------------------- products and orders

    private JsonObject orderOtp(Map<String, String> p) {
        String shopId = s(shop(req(p, "shop")), "id");
        salesperson(req(p, "salesperson"));
        String otp = newOtp();
        orderOtps.put(shopId, otp);
        System.out.println("OTP for " + shopId + ": " + otp);
        return ok("OTP sent", new JsonArray());
    }

    private JsonObject catalogue() {
        JsonArray out = copy(products);
        for (JsonElement e : out) {
            JsonObject prod = e.getAsJsonObject();
            prod.addProperty("qty", 0);
            prod.addProperty("main_image", "");
            if (!prod.has("subprod")) prod.add("subprod", new JsonArray());
            for (JsonElement sub : subs(prod)) {
                sub.getAsJsonObject().addProperty("qty", 0);
                sub.getAsJsonObject().addProperty("main_image", "");
            }
        }
        return ok("Success", out);
    }

    private JsonObject createOrder(Map<String, String> p, boolean bySales) {
        String who = req(p, bySales ? "username" : "distributorid");
        String data = req(p, "data");
        JsonObject sh = shop(req(p, "retailer_id"));
        String sales;
        String dist;
        if (bySales) {
            JsonObject sp = salesperson(who);
            if (s(sp, "otpstatus").equals("1") && !opt(p, "otp").equals(orderOtps.get(s(sh, "id")))) {
                throw new Refusal(400, "Otp is wrong.");
            }
            sales = s(sp, "regcode");
            dist = s(sp, "distributor").isEmpty() ? s(sh, "distributor") : s(sp, "distributor");
        } else {
            dist = s(distributor(who), "distid");
            sales = s(sh, "sales");
        }
        JsonArray wanted;
        try {
            wanted = JsonParser.parseString(data).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refusal(400, "data must be a JSON array of items");
        }
        if (wanted.size() == 0) throw new Refusal(400, "No items");
        JsonArray lines = new JsonArray();
        int totalItems = 0;
        BigDecimal mrp = BigDecimal.ZERO, dp = BigDecimal.ZERO, pay = BigDecimal.ZERO;
        for (JsonElement e : wanted) {
            if (!e.isJsonObject()) throw new Refusal(400, "Each item must be an object with item_id and qty");
            JsonObject w = e.getAsJsonObject();
            String id = s(w, "item_id");
            JsonObject item = items.get(id);
            if (item == null) throw new Refusal(400, "Unknown item_id " + id);
            int qty;
            try {
                qty = new BigDecimal(s(w, "qty").trim()).intValueExact();
            } catch (RuntimeException ex) {
                qty = 0;
            }
            if (qty < 1) throw new Refusal(400, "qty must be at least 1 for item " + id);
            BigDecimal q = BigDecimal.valueOf(qty);
            BigDecimal linePay = num(s(item, "prod_pay")).multiply(q);
            JsonObject line = obj("prod_id", id, "prod_name", s(item, "prod_name"),
                    "prod_umo_id", s(item, "prod_umo_id"), "prod_qty", s(item, "prod_qty"),
                    "prod_dp", s(item, "prod_dp"), "out_of_stock", "0", "prod_total_pay", fmt(linePay),
                    "prod_price", s(item, "prod_price"), "prod_per", s(item, "prod_per"),
                    "prod_dis", s(item, "prod_dis"), "prod_pay", s(item, "prod_pay"));
            line.addProperty("qty", qty);
            line.addProperty("main_image", "");
            line.addProperty("prod_desc", s(item, "prod_desc"));
            line.add("subprod", new JsonArray());
            lines.add(line);
            totalItems += qty;
            mrp = mrp.add(num(s(item, "prod_price")).multiply(q));
            dp = dp.add(num(s(item, "prod_dp")).multiply(q));
            pay = pay.add(linePay);
        }
        orderSeq++;
        JsonObject order = obj("orders_id", String.valueOf(orderSeq), "orders_code", "ORD" + (1000 + orderSeq),
                "orders_date", LocalDate.now().toString(), "shop", s(sh, "id"), "sales", sales, "dist", dist,
                "orders_total_item", String.valueOf(totalItems), "orders_total_mrp", fmt(mrp),
                "orders_total_dp", fmt(dp), "order_total_payment", fmt(pay), "order_status", "Pending",
                "challan", "");
        order.add("lines", lines);
        orders.add(order);
        if (bySales) orderOtps.remove(s(sh, "id"));
        return ok("Order placed successfully", new JsonArray());
    }

    /** Orders whose field (sales or shop) equals the given record's id, newest first. */
    private List<JsonObject> ordersWhere(String field, JsonObject owner) {
        String id = field.equals("sales") ? s(owner, "regcode") : s(owner, "id");
        List<JsonObject> out = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (s(orders.get(i), field).equals(id)) out.add(orders.get(i));
        }
        return out;
    }

    private JsonObject dashboard(List<JsonObject> list) {
        String today = LocalDate.now().toString();
        int todayCount = 0;
        BigDecimal total = BigDecimal.ZERO, todayTotal = BigDecimal.ZERO;
        for (JsonObject o : list) {
            BigDecimal amount = num(s(o, "order_total_payment"));
            total = total.add(amount);
            if (s(o, "orders_date").equals(today)) {
                todayCount++;
                todayTotal = todayTotal.add(amount);
            }
        }
        return ok("Success", list(obj("total_order", String.valueOf(list.size()), "total_amount", fmt(total),
                "today_order", String.valueOf(todayCount), "today_amount", fmt(todayTotal))));
    }

    private JsonObject salesOrders(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonObject o : ordersWhere("sales", salesperson(req(p, "sales")))) {
            JsonObject sh = find(shops, "id", s(o, "shop"));
            if (sh == null) sh = new JsonObject();
            out.add(obj("shop_name", s(sh, "name"), "shop_mobile", s(sh, "mobile"), "shop_city", s(sh, "city"),
                    "shop_pincode", s(sh, "pincode"), "orders_id", s(o, "orders_id"),
                    "orders_code", s(o, "orders_code"), "orders_date", s(o, "orders_date"),
                    "orders_total_item", s(o, "orders_total_item"), "orders_total_mrp", s(o, "orders_total_mrp"),
                    "orders_total_dp", s(o, "orders_total_dp"), "order_total_payment", s(o, "order_total_payment"),
                    "order_status", s(o, "order_status")));
        }
        return ok(out.size() == 0 ? "No orders found" : "Success", out);
    }

    private JsonObject shopOrders(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonObject o : ordersWhere("shop", shop(req(p, "shop")))) {
            JsonObject sp = find(salespersons, "regcode", s(o, "sales"));
            JsonObject d = find(distributors, "distid", s(o, "dist"));
            out.add(obj("sales_name", sp == null ? "" : s(sp, "name"), "dist_name", d == null ? "" : s(d, "name"),
                    "orders_id", s(o, "orders_id"), "orders_code", s(o, "orders_code"),
                    "orders_date", s(o, "orders_date"), "orders_total_item", s(o, "orders_total_item"),
                    "orders_total_mrp", s(o, "orders_total_mrp"),
                    "challan_status", s(o, "challan").isEmpty() ? "0" : "1",
                    "orders_total_dp", s(o, "orders_total_dp"), "order_total_payment", s(o, "order_total_payment"),
                    "order_status", s(o, "order_status")));
        }
        return ok(out.size() == 0 ? "No orders found" : "Success", out);
    }

    private JsonObject orderLines(Map<String, String> p) {
        return ok("Success", order(req(p, "order")).getAsJsonArray("lines").deepCopy());
    }

    private JsonObject addChallan(Map<String, String> p) {
        String orderId = req(p, "orderid");
        String shopId = req(p, "shop_id");
        JsonObject o = order(orderId);
        if (!s(o, "shop").equals(shopId)) throw new Refusal(404, "Order not found for this shop");
        o.addProperty("challan", req(p, "challan"));
        return ok("Challan number saved", new JsonArray());
    }
}
