/*
 * Stand-in for the app's hotel-booking API server, which cannot be had. It answers the 51 endpoints
 * that api/ApiService declares (paths, query parameters, JSON bodies, the user_token and currency
 * headers) with the JSON shapes of the app's own models, computed from stubs/server/data.json and
 * from what earlier requests did (accounts, sessions, orders, points, vouchers, devices, receipts).
 * It also serves the pages and images its answers link to: generated PNG/SVG images under /img/,
 * the 3-D Secure page under /3ds/, the bridge redirect, a manage-booking page and plain HTML pages
 * for every other path (terms, privacy, rate plan, map, ...). Runs on 127.0.0.1 only, on the JDK's
 * HTTP server with Gson; it uses no class of the app.
 *
 * Start alone: java -cp <gson jar>:<compiled stubs> stubserver.ApiServer [port]   (prints the base URL)
 * System properties: stub.data (data file, default stubs/server/data.json), stub.languagedb
 * (translation database, default src/main/assets/language.db), stub.port (port for main).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubserver.StubData.arr;
import static stubserver.StubData.b;
import static stubserver.StubData.i;
import static stubserver.StubData.n;
import static stubserver.StubData.o;
import static stubserver.StubData.obj;
import static stubserver.StubData.r2;
import static stubserver.StubData.s;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final StubData data;
    private final String root;
    private final Path languageDb;
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, Map<String, String>> lastQueries = new HashMap<>();
    private final Map<String, String> lastAnswers = new HashMap<>();

    private ApiServer(HttpServer http, ExecutorService pool, StubData data) {
        this.http = http;
        this.pool = pool;
        this.data = data;
        String host = http.getAddress().getAddress().getHostAddress();
        this.root = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort() + "/";
        this.languageDb = Path.of(System.getProperty("stub.languagedb", "src/main/assets/language.db"));
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        StubData data = StubData.load(System.getProperty("stub.data", "stubs/server/data.json"));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server-stand-in");
            t.setDaemon(true);
            return t;
        });
        ApiServer server = new ApiServer(http, pool, data);
        server.seedOrders();
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    /** The server root, e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return root;
    }

    /** The query and form parameters (keys in lower case) of the last request to path, e.g. "/appapi/city/getcity"; null if none came. */
    public Map<String, String> lastQuery(String path) {
        synchronized (data) {
            return lastQueries.get(path.toLowerCase(Locale.ROOT));
        }
    }

    /** The JSON the server last answered on path, e.g. "/appapi/quick/shoppingcart/getcartinfo"; null if none. */
    public JsonObject lastAnswer(String path) {
        synchronized (data) {
            String answer = lastAnswers.get(path.toLowerCase(Locale.ROOT));
            return answer == null ? null : JsonParser.parseString(answer).getAsJsonObject();
        }
    }

    /** Copies of the stand-in's orders (those data.json seeds, then those booked since), in order. */
    public List<JsonObject> orders() {
        synchronized (data) {
            List<JsonObject> copies = new ArrayList<>();
            for (JsonObject ord : data.orders) copies.add(ord.deepCopy());
            return copies;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The push devices bound now: push token -> email of the user it is bound to ("" when no one was signed in). */
    public Map<String, String> pushDevices() {
        synchronized (data) {
            Map<String, String> bound = new LinkedHashMap<>();
            for (Map.Entry<String, JsonObject> d : data.devices.entrySet()) {
                JsonObject u = data.users.get(s(d.getValue(), "userid"));
                bound.put(d.getKey(), u == null ? "" : s(u, "email"));
            }
            return bound;
        }
    }

    /** Changes the data the server answers from (data.json as loaded), under the server's lock. */
    public void editData(java.util.function.Consumer<JsonObject> change) {
        synchronized (data) {
            change.accept(data.d);
        }
    }

    /** The stand-in's live record of the user with this email, or null (for tests to read). */
    public JsonObject user(String email) {
        synchronized (data) {
            return data.userByEmail(email);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        ApiServer server = start(port);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- request handling ----

    private static final class Req {
        HttpExchange ex;
        String method, path;
        Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        String rawBody = "";
        String token;
        JsonObject user;
        String cur;
        boolean priced;
    }

    private static final class Resp {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] bytes = new byte[0];
        Map<String, String> headers = new LinkedHashMap<>();
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req rq = new Req();
            rq.ex = ex;
            rq.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            int api = path.toLowerCase(Locale.ROOT).indexOf("/appapi/");
            if (api < 0) api = path.toLowerCase(Locale.ROOT).indexOf("/api/");
            rq.path = api > 0 ? path.substring(api) : path;
            parseQuery(ex.getRequestURI().getRawQuery(), rq.q);
            rq.rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ctype.contains("application/x-www-form-urlencoded")) parseQuery(rq.rawBody, rq.q);
            else if (!rq.rawBody.isBlank()) {
                try {
                    JsonElement e = JsonParser.parseString(rq.rawBody);
                    if (e.isJsonObject()) rq.body = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: the endpoints that take a body then see an empty one
                }
            }
            rq.token = ex.getRequestHeaders().getFirst("user_token");
            synchronized (data) {
                rq.user = data.userByToken(rq.token);
                rq.cur = data.currencyCode(ex.getRequestHeaders().getFirst("currency"), rq.user);
                lastQueries.put(rq.path.toLowerCase(Locale.ROOT), rq.q);
                resp = route(rq);
                if (resp.type.startsWith("application/json")) lastAnswers.put(rq.path.toLowerCase(Locale.ROOT), new String(resp.bytes, StandardCharsets.UTF_8));
            }
            if (rq.priced) resp.headers.put("currency", rq.cur);
        } catch (Throwable t) {
            resp = json(fail(500, "", "Server error: " + t));
            resp.code = 500;
        }
        for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", resp.type);
        boolean noBody = resp.code == 304 || resp.code == 204 || "HEAD".equals(ex.getRequestMethod());
        noBody |= resp.bytes.length == 0;
        ex.sendResponseHeaders(resp.code, noBody ? -1 : resp.bytes.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.bytes);
            }
        }
        ex.close();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k.toLowerCase(Locale.ROOT), v);
        }
    }

    private Resp route(Req r) throws IOException {
        String p = r.path.toLowerCase(Locale.ROOT);
        if (p.endsWith("/") && p.length() > 1) p = p.substring(0, p.length() - 1);
        switch (p) {
            case "/appapi/tools/getapptranslation": return translation(r);
            case "/api/data/vscapeimage": return json(vscape(r));
            case "/api/account/preferences/currency": return json(currencies(r));
            case "/appapi/account/login": return json(login(r));
            case "/appapi/account/register": return json(register(r));
            case "/appapi/account/forgotpassword": return json(forgotPassword(r));
            case "/appapi/account/getuserprofile": return json(r.user == null ? needLogin() : ok(profile(r.user)));
            case "/appapi/account/updateuser": return json(updateUser(r));
            case "/appapi/account/getguestlist": return json(guestList(r));
            case "/appapi/location/getcountry": return json(ok(arr(data.d, "countries")));
            case "/appapi/version/getupgradedata/android": return json(ok(absolute(obj(data.d, "appVersion").deepCopy())));
            case "/appapi/tools/mobileappconfig": return json(ok(absolute(obj(data.d, "appConfig").deepCopy())));
            case "/appapi/tools/buildbridgeurl": return json(ok(o("bridgeurl", root + "bridge?url=" + enc(url(q(r, "url"))) + "&token=" + enc(r.token == null ? "" : r.token))));
            case "/appapi/search/destination": return json(searchDestination(r));
            case "/appapi/search/hotel/restaurant": return json(searchDining(r));
            case "/appapi/hotel/dining/getrestaurantlist/v2": return json(restaurantList(r));
            case "/appapi/city/getcity": return json(getCity(r));
            case "/appapi/hotel/gethotel": return json(getHotel(r));
            case "/appapi/room/getroomtype": return json(getRoomType(r));
            case "/appapi/room/getroomservicelist": return json(getAddons(r));
            case "/appapi/hotel/gethotelamenities": return json(amenities(r));
            case "/appapi/neighborhood/getbyhotel": return json(neighbourhood(r));
            case "/appapi/discountcode/check": return json(checkCode(r, "discountCodes", "discountcode"));
            case "/appapi/promocode/check":
            case "/appapi/promocode/checkbycity": return json(checkCode(r, "promoCodes", "promocode"));
            case "/appapi/groupcode/check":
            case "/appapi/groupcode/checkbycity": return json(checkCode(r, "groupCodes", "groupcode"));
            case "/appapi/quick/shoppingcart/getcartinfo": return json(cartInfo(r));
            case "/appapi/checkout/quickbuildorder": return json(buildOrder(r));
            case "/appapi/checkout/v2/payorder": return json(payOrder(r));
            case "/appapi/checkout/checkorder": return json(checkOrder(order(q(r, "orderid"))));
            case "/appapi/roomorder/getbyroomorderid": return json(byRoomOrderId(r));
            case "/appapi/booking/checkout/checkcardtype": return json(ok(o("CreditCardTypeName", cardType(s(r.body, "num")))));
            case "/appapi/roomorder/getupcominglistwithmessages": return json(ok(o("upcomingList", bookings(r.user, "upcoming", Integer.MAX_VALUE), "messages", absolute(arr(data.d, "messages").deepCopy()))));
            case "/appapi/roomorder/getupcominglist": return json(r.user == null ? needLogin() : ok(bookings(r.user, "upcoming", StubData.num(q(r, "top"), 0) > 0 ? StubData.num(q(r, "top"), 0) : Integer.MAX_VALUE)));
            case "/appapi/roomorder/getpastlist": return json(pastList(r));
            case "/appapi/roomorder/getcheckinglistwithmessages": return json(ok(o("checkingList", bookings(r.user, "current", Integer.MAX_VALUE))));
            case "/appapi/order/getsuborderurl": return json(subOrderUrl(r));
            case "/appapi/apppush/device/register": return json(pushDevice(r, true));
            case "/appapi/apppush/device/unbind": return json(pushDevice(r, false));
            case "/appapi/users/receipt/uploadreceipt": return json(uploadReceipt(r));
            case "/appapi/user/task/getlist": return json(r.user == null ? needLogin() : ok(tasks(r.user)));
            case "/appapi/user/task/setnoted": return json(taskNoted(r));
            case "/appapi/user/points/setnightsnoted": return json(nightsNoted(r));
            case "/appapi/user/points/history": return json(pointHistory(r));
            case "/appapi/redeemrewards/getredeemlist": return json(redeemList(r));
            case "/appapi/redeemrewards/getsingleredeem": return json(singleRedeem(r));
            case "/appapi/user/voucher/redeempoints": return json(redeemPoints(r));
            case "/appapi/user/voucher/getmyvoucher": return json(myVoucher(r));
            case "/appapi/user/voucher/claimreward": return json(claimVoucher(r));
            default: return web(r);
        }
    }

    // ---- envelope and output helpers ----

    private static JsonObject ok(JsonElement d) {
        return ok(200, d, "");
    }

    private static JsonObject ok(int status, JsonElement d, String message) {
        return o("success", true, "status", status, "message", message, "data", d, "error", new JsonArray());
    }

    private static JsonObject fail(int status, String field, String msg) {
        JsonArray errors = new JsonArray();
        errors.add(o("field", field, "msg", msg));
        return o("success", false, "status", status, "message", msg, "error", errors);
    }

    private static JsonObject needLogin() {
        return fail(401, "user_token", "Please sign in.");
    }

    private static Resp json(JsonElement body) {
        Resp r = new Resp();
        r.bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static Resp html(int code, String title, String bodyHtml) {
        Resp r = new Resp();
        r.code = code;
        r.type = "text/html; charset=utf-8";
        r.bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + bodyHtml + "</body></html>").getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    private static String q(Req r, String key) {
        String v = r.q.get(key.toLowerCase(Locale.ROOT));
        return v == null ? "" : v.trim();
    }

    /** A data path ("/img/x.png") as a URL on this server; other values (http..., mhr-push:/...) stay. */
    private String url(String v) {
        return v != null && v.startsWith("/") ? root + v.substring(1) : v == null ? "" : v;
    }

    /** Turns every string value that is a data path into a URL on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/")) m.setValue(StubData.el(url(v.getAsString())));
                else absolute(v);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int x = 0; x < a.size(); x++) {
                JsonElement v = a.get(x);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/")) a.set(x, StubData.el(url(v.getAsString())));
                else absolute(v);
            }
        }
        return e;
    }

    // ---- accounts ----

    private JsonObject loginResponse(JsonObject user, String token) {
        return ok(o("user_token", token, "language", s(user, "language").isEmpty() ? "en" : s(user, "language"),
                "currency", data.currencyCode(s(user, "currency"), null), "passwordreset", false, "redirecturl", ""));
    }

    private JsonObject login(Req r) {
        JsonObject b = r.body;
        int type = i(b, "logintype");
        if (type == 1 || !s(b, "email").isEmpty() && s(b, "socialid").isEmpty()) {
            JsonObject u = data.userByEmail(s(b, "email"));
            if (u == null || !s(u, "password").equals(s(b, "password"))) return fail(0, "password", "The email or password is not correct.");
            return loginResponse(u, data.login(u));
        }
        JsonObject u = data.userBySocial(type, s(b, "socialid"));
        if (u == null) {
            JsonObject f = fail(2, "socialid", "Please complete your registration.");
            f.add("data", o("user_token", "", "language", "", "currency", "", "passwordreset", false, "redirecturl", ""));
            return f;
        }
        return loginResponse(u, data.login(u));
    }

    private JsonObject register(Req r) {
        JsonObject b = r.body;
        String email = s(b, "email").trim();
        if (email.isEmpty() || !email.contains("@")) return fail(0, "email", "Please enter a valid email address.");
        if (data.userByEmail(email) != null) return fail(0, "email", "This email is already registered.");
        if (s(b, "socialid").isEmpty() && s(b, "password").length() < 6) return fail(0, "password", "The password needs at least 6 characters.");
        JsonObject u = new JsonObject();
        String id = data.nextId("u-");
        u.addProperty("userid", id);
        u.addProperty("membershipno", "MC" + (1000000 + data.users.size() + 1));
        u.addProperty("email", email);
        u.addProperty("password", s(b, "password"));
        for (String k : new String[]{"title", "firstname", "lastname", "birthday", "country", "phone", "gender"}) u.addProperty(k, s(b, k));
        for (String k : new String[]{"secondaryphone", "city", "province", "address", "postalcode", "facebookaccount", "googleplusaccount"}) u.addProperty(k, "");
        if (!s(b, "socialid").isEmpty()) u.addProperty(s(b, "socialtype").equals("3") ? "googleplusaccount" : "facebookaccount", s(b, "socialid"));
        u.addProperty("registerdate", LocalDate.now().toString());
        u.addProperty("currency", r.cur);
        u.addProperty("language", "en");
        u.addProperty("points", 0);
        u.addProperty("nights", 0);
        u.add("guests", new JsonArray());
        u.add("pointHistory", new JsonArray());
        u.add("vouchers", new JsonArray());
        data.users.put(id, u);
        return loginResponse(u, data.login(u));
    }

    private JsonObject forgotPassword(Req r) {
        JsonObject u = data.userByEmail(q(r, "email"));
        if (u == null) return fail(0, "email", "No account uses this email address.");
        u.addProperty("resetRequested", LocalDate.now().toString());
        return ok(200, null, "An email to reset your password has been sent.");
    }

    private JsonObject nightsNotice(JsonObject u) {
        JsonObject promo = obj(data.d, "nightsPromo");
        int max = Math.max(1, i(promo, "max")), nights = i(u, "nights"), current = Math.min(nights, max);
        return o("total", nights, "max", max, "current", current, "left", Math.max(0, max - current),
                "isShowNotice", nights > i(u, "nightsNoted") && nights > 0,
                "earnHaploidPoints", n(promo, "earnHaploidPoints"), "earnDoublePoints", n(promo, "earnDoublePoints"));
    }

    private JsonObject profile(JsonObject u) {
        refreshTasks(u);
        JsonObject pts = obj(data.d, "points");
        return o("userid", s(u, "userid"), "email", s(u, "email"), "membershipno", s(u, "membershipno"),
                "firstname", s(u, "firstname"), "lastname", s(u, "lastname"),
                "facebookaccount", s(u, "facebookaccount"), "googleplusaccount", s(u, "googleplusaccount"),
                "userpoints", o("tier", s(pts, "tier"), "pointsexpiringinthenext3month", n(u, "expiringPoints"),
                        "balancepoints", String.valueOf((long) n(u, "points")),
                        "totalnightstonexttier", String.valueOf(Math.max(0, i(pts, "nightsToNextTier") - i(u, "nights")))),
                "title", s(u, "title"), "gender", s(u, "gender"), "phone", s(u, "phone"), "secondaryphone", s(u, "secondaryphone"),
                "avatar", o("largest", avatarUrl(u)),
                "birthday", s(u, "birthday"), "address", s(u, "address"), "country", s(u, "country"), "city", s(u, "city"),
                "province", s(u, "province"), "registerdate", s(u, "registerdate"), "postalcode", s(u, "postalcode"),
                "nightsNotice", nightsNotice(u));
    }

    private String avatarUrl(JsonObject u) {
        return s(u, "avatar").isEmpty() ? url("/img/avatar-" + s(u, "userid") + ".png") : url(s(u, "avatar"));
    }

    private JsonObject updateUser(Req r) {
        if (r.user == null) return needLogin();
        JsonObject b = r.body, u = r.user;
        int type = i(b, "updatetype");
        JsonObject result = new JsonObject();
        if (type == 4) {
            JsonArray errors = new JsonArray();
            if (!s(u, "password").equals(s(b, "oldpassword"))) errors.add(o("field", "oldpassword", "msg", "The current password is not correct."));
            else if (s(b, "password").length() < 6) errors.add(o("field", "password", "msg", "The password needs at least 6 characters."));
            else if (!s(b, "password").equals(s(b, "passwordconfirm"))) errors.add(o("field", "passwordconfirm", "msg", "The passwords do not match."));
            if (errors.size() > 0) {
                JsonObject f = fail(0, errors.get(0).getAsJsonObject().get("field").getAsString(), errors.get(0).getAsJsonObject().get("msg").getAsString());
                f.add("data", o("changepassword", o("status", 0, "data", errors)));
                return f;
            }
            u.addProperty("password", s(b, "password"));
            result.add("changepassword", o("status", 1, "data", new JsonArray()));
            return ok(result);
        }
        if ((type & 1) != 0 && !s(b, "base64avatar").isEmpty()) {
            try {
                String b64 = s(b, "base64avatar");
                byte[] img = Base64.getMimeDecoder().decode(b64.contains(",") ? b64.substring(b64.indexOf(',') + 1) : b64);
                String name = "avatar-" + s(u, "userid") + "-" + data.nextId("") + ".png";
                images.put(name, img);
                u.addProperty("avatar", "/img/" + name);
                result.add("uploadavatar", o("status", 1, "url", url("/img/" + name)));
            } catch (IllegalArgumentException e) {
                return fail(0, "base64avatar", "The picture could not be read.");
            }
        }
        if ((type & 2) != 0 || type == 0) {
            for (String k : new String[]{"title", "firstname", "lastname", "phone", "secondaryphone", "gender", "country", "postalcode", "province", "city", "address", "birthday"}) {
                if (b.has(k) && !b.get(k).isJsonNull()) u.addProperty(k, s(b, k));
            }
            if (b.has("email") && !s(b, "email").isEmpty() && (data.userByEmail(s(b, "email")) == null || data.userByEmail(s(b, "email")) == u)) u.addProperty("email", s(b, "email"));
            result.add("updateprofile", o("status", 1));
        }
        return ok(result);
    }

    private JsonObject guestMode(JsonObject g, boolean primary) {
        return o("id", s(g, primary ? "userid" : "id"), "loyaltyid", primary ? s(g, "membershipno") : "", "title", s(g, "title"), "gender", s(g, "gender"),
                "email", s(g, "email"), "avatar", primary ? avatarUrl(g) : "", "firstname", s(g, "firstname"),
                "lastname", s(g, "lastname"), "birthday", s(g, "birthday"), "country", s(g, "country"), "province", s(g, "province"),
                "city", s(g, "city"), "postal", s(g, primary ? "postalcode" : "postal"), "address", s(g, "address"), "phone", s(g, "phone"), "primary", primary);
    }

    private JsonObject guestList(Req r) {
        JsonArray list = new JsonArray();
        if (r.user != null) {
            list.add(guestMode(r.user, true));
            for (JsonElement g : arr(r.user, "guests")) list.add(guestMode(g.getAsJsonObject(), false));
        }
        return ok(list);
    }

    // ---- hotels, cities, search ----

    private JsonObject contact(JsonObject h) {
        JsonObject c = data.city(s(h, "city"));
        return o("region", s(c, "region"), "regionname", s(c, "regionname"), "country", s(c, "country"), "countryname", s(c, "countryname"),
                "city", s(c, "key"), "cityname", s(c, "cityname"), "address1", s(h, "address1"), "address2", s(h, "address2"),
                "email", s(h, "email"), "telphone", s(h, "telephone"), "postalcode", s(h, "postalcode"));
    }

    private JsonElement collection(JsonObject h) {
        JsonObject g = data.group(s(h, "group"));
        return g == null ? null : o("codename", s(g, "codename"), "name", s(g, "name"), "imageicon", url(s(g, "imageicon")));
    }

    private JsonObject geo(JsonObject h) {
        JsonObject g = obj(h, "geo");
        return o("longitude", n(g, "longitude"), "latitude", n(g, "latitude"));
    }

    private JsonArray amenityList(JsonArray keys) {
        JsonArray a = new JsonArray();
        for (JsonElement k : keys) {
            JsonObject m = data.amenity(k.getAsString());
            if (m != null) a.add(o("name", s(m, "name"), "icon", url(s(m, "icon")), "fonticon", s(m, "fonticon")));
        }
        return a;
    }

    private JsonObject review(JsonObject h) {
        JsonObject v = obj(h, "review");
        return o("ReviewScore", s(v, "score"), "ReviewMessage", s(v, "message"), "ReviewFlag", i(v, "flag"), "ReviewCount", 120, "ReviewUrl", url("/page/reviews/" + s(h, "hotelcode")));
    }

    private JsonObject bookingSetting(JsonObject h) {
        JsonObject bs = obj(h, "bookingsetting").deepCopy();
        bs.addProperty("childmessagetitle", "Children");
        bs.addProperty("childmessage", "Children are " + i(bs, "maxchildaage") + " years old or younger.");
        return bs;
    }

    private String hotelPage(JsonObject h) {
        return url("/hotels/" + s(h, "hotelcode").toLowerCase(Locale.ROOT));
    }

    private JsonObject cityAndHotel(JsonObject h) {
        JsonObject c = data.city(s(h, "city")), bs = obj(h, "bookingsetting");
        boolean accessible = data.roomTypes(h).stream().anyMatch(t -> b(t, "accessible"));
        return o("code", s(h, "hotelcode"), "name", s(h, "name"), "type", "hotel", "country", s(c, "countryname"), "region", s(c, "regionname"),
                "url", hotelPage(h), "pageurl", hotelPage(h), "number", i(h, "hotelid"), "maxocc", i(bs, "maxocc"), "adultocc", i(bs, "adultocc"),
                "childocc", i(bs, "childocc"), "maxchildage", String.valueOf(i(bs, "maxchildaage")), "maxselectroomscount", i(bs, "maxselectroomscount"),
                "accessibleroom", accessible, "enableratecalendar", false, "isAmerican", b(h, "isamerican"), "collection", collection(h));
    }

    private JsonObject cityOrGroup(String type, String code, String name, String country, String region, List<JsonObject> hs) {
        int maxocc = 0, adultocc = 0, childocc = 0, maxchild = 0, maxrooms = 0;
        boolean accessible = false, american = false;
        for (JsonObject h : hs) {
            JsonObject bs = obj(h, "bookingsetting");
            maxocc = Math.max(maxocc, i(bs, "maxocc"));
            adultocc = Math.max(adultocc, i(bs, "adultocc"));
            childocc = Math.max(childocc, i(bs, "childocc"));
            maxchild = Math.max(maxchild, i(bs, "maxchildaage"));
            maxrooms = Math.max(maxrooms, i(bs, "maxselectroomscount"));
            accessible |= data.roomTypes(h).stream().anyMatch(t -> b(t, "accessible"));
            american |= b(h, "isamerican");
        }
        return o("code", code, "name", name, "type", type, "country", country, "region", region, "url", url("/" + type + "/" + code), "pageurl", url("/" + type + "/" + code),
                "number", hs.size(), "maxocc", maxocc, "adultocc", adultocc, "childocc", childocc, "maxchildage", String.valueOf(maxchild),
                "maxselectroomscount", maxrooms, "accessibleroom", accessible, "enableratecalendar", false, "isAmerican", american, "collection", null);
    }

    private List<JsonObject> hotelsOf(String city, String group) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject h : data.hotels()) {
            if (!city.isEmpty() && !s(h, "city").equalsIgnoreCase(city)) continue;
            if (!group.isEmpty() && !s(h, "group").equalsIgnoreCase(group)) continue;
            r.add(h);
        }
        return r;
    }

    private static boolean match(String keyword, String... values) {
        if (keyword.isEmpty()) return true;
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String v : values) if (v != null && v.toLowerCase(Locale.ROOT).contains(k)) return true;
        return false;
    }

    private JsonObject searchDestination(Req r) {
        String k = q(r, "keyword");
        JsonArray cities = new JsonArray(), hotels = new JsonArray();
        for (JsonElement e : arr(data.d, "cities")) {
            JsonObject c = e.getAsJsonObject();
            if (match(k, s(c, "cityname"), s(c, "key"), s(c, "countryname"), s(c, "regionname")))
                cities.add(cityOrGroup("destination", s(c, "key"), s(c, "cityname"), s(c, "countryname"), s(c, "regionname"), hotelsOf(s(c, "key"), "")));
        }
        for (JsonElement e : arr(data.d, "groups")) {
            JsonObject g = e.getAsJsonObject();
            if (match(k, s(g, "name"), s(g, "codename"))) cities.add(cityOrGroup("group", s(g, "codename"), s(g, "name"), "", "", hotelsOf("", s(g, "codename"))));
        }
        for (JsonObject h : data.hotels()) {
            JsonObject c = data.city(s(h, "city"));
            if (match(k, s(h, "name"), s(h, "hotelcode"), s(c, "cityname"), s(c, "countryname"))) hotels.add(cityAndHotel(h));
        }
        return ok(o("city", cities, "hotel", hotels));
    }

    private StubData.Stay stay(Req r, String promoKey) {
        StubData.Stay st = StubData.stay(q(r, "checkin"), q(r, "checkout"), q(r, "adults"), q(r, "children"), q(r, "rooms"));
        st.accessible = "true".equalsIgnoreCase(q(r, "accessible"));
        st.promo = q(r, promoKey);
        st.group = q(r, "groupcode");
        st.discount = q(r, "discountcode");
        return st;
    }

    private JsonObject tax(double before, double tax, String cur) {
        return o("tax", r2(tax), "beforetax", r2(before), "aftertax", r2(before + tax), "currencycode", cur);
    }

    private JsonObject avg(StubData.Quote qt, double before, double tax) {
        double b = qt.perNight(before), t = qt.perNight(tax);
        return o("beforetax", b, "aftertax", r2(b + t), "tax", t, "avgbeforetax", b, "avgaftertax", r2(b + t), "beforeeqafter", t == 0, "currencycode", qt.cur);
    }

    private JsonObject points(StubData.Quote qt, double before, double tax) {
        return o("beforetax", qt.points(before), "aftertax", qt.points(before + tax),
                "avgbeforetax", qt.points(qt.perNight(before)), "avgaftertax", qt.points(qt.perNight(before + tax)));
    }

    private boolean showWithTax(JsonObject h) {
        return !b(h, "isamerican");
    }

    /** PriceMode (summary and room type) and FinalPrice (hotel and city lists) in one object. */
    private JsonObject finalPrice(StubData.Quote qt, double svcBefore, double svcTax) {
        boolean prepaid = i(qt.plan, "paymenttype") == 1;
        double allBefore = qt.totalBefore + svcBefore, allTax = qt.totalTax + svcTax;
        JsonArray daily = new JsonArray();
        for (int x = 0; x < qt.nights.size(); x++) {
            daily.add(o("amount", o("amountAfterTax", r2(qt.before[x] + qt.tax[x]), "amountBeforeTax", qt.before[x], "amountTax", qt.tax[x],
                    "currencyCode", qt.cur, "hotelCode", s(qt.hotel, "hotelcode")), "beforetaxeqaftertax", qt.tax[x] == 0, "channel", "APP",
                    "effectivedate", qt.nights.get(x).toString(), "maxchannel", "APP", "rageflg", false));
        }
        JsonArray taxes = new JsonArray();
        for (String[] t : qt.taxLines) taxes.add(o("TaxType", t[0], "Amount", Double.parseDouble(t[1]), "Currency", qt.cur));
        return o("discountcode", qt.discountCode, "showwithtax", showWithTax(qt.hotel),
                "avgprice", avg(qt, qt.totalBefore, qt.totalTax), "costpoints", points(qt, qt.totalBefore, qt.totalTax),
                "costpointswithservice", points(qt, allBefore, allTax),
                "rategainresult", o("status", 1, "title", "", "list", new JsonArray(), "rategainDisclaimer", ""),
                "currentrategainprice", new JsonArray(),
                "total", tax(qt.totalBefore, qt.totalTax, qt.cur), "totalwithservice", tax(allBefore, allTax, qt.cur),
                "onlinetotalwithservice", prepaid ? tax(allBefore, allTax, qt.cur) : tax(0, 0, qt.cur),
                "offlinetotalwithservice", prepaid ? tax(0, 0, qt.cur) : tax(allBefore, allTax, qt.cur),
                "roomdailyratelist", daily, "taxdetaillist", taxes);
    }

    private JsonObject roomPrice(StubData.Quote qt) {
        // what a member saves on the public price, told to a guest too
        StubData.Quote m = qt.member ? qt : data.quote(qt.hotel, qt.roomType, qt.plan, qt.stay, qt.cur, true);
        double sb = m.savedBefore(), sa = m.savedAfter();
        return o("ismember", qt.member, "showwithtax", showWithTax(qt.hotel), "finalprice", finalPrice(qt, 0, 0),
                "savedprice", o("aftertax", sa, "beforetax", sb, "avgaftertax", qt.perNight(sa), "avgbeforetax", qt.perNight(sb)),
                "savedpoints", o("aftertax", qt.points(sa), "beforetax", qt.points(sb), "avgaftertax", qt.points(qt.perNight(sa)), "avgbeforetax", qt.points(qt.perNight(sb))));
    }

    private JsonObject ratePlan(StubData.Quote qt, boolean lowest) {
        return o("roomprice", roomPrice(qt), "restricted", b(qt.plan, "restricted"), "desc", s(qt.plan, "desc"), "islowest", lowest,
                "name", s(qt.plan, "name"), "paymenttype", i(qt.plan, "paymenttype"), "rateCode", s(qt.plan, "code"), "rateplancode", s(qt.plan, "code"));
    }

    /** RoomTypeMode (hotel page) and mode.hotel.RoomTypeList (room page) in one object. */
    private JsonObject roomTypeJson(JsonObject h, JsonObject t, List<StubData.Quote> qs, boolean lowest) {
        boolean available = !qs.isEmpty() && qs.get(0).available;
        JsonArray plans = new JsonArray();
        if (available) for (int x = 0; x < qs.size(); x++) plans.add(ratePlan(qs.get(x), x == 0));
        JsonObject cat = data.categoryOf(h, t);
        return o("availability", available, "id", s(t, "code"), "discount", n(h, "loyaltydiscount"), "roomSize", s(cat, "size"),
                "roomtypecode", s(t, "code"), "roomcategoryname", s(cat, "name"), "roomtypename", s(t, "name"), "bedtype", s(t, "bedtype"),
                "adultoccupancy", i(t, "adultoccupancy"), "totaloccupancy", i(t, "totaloccupancy"), "childrenoccupancy", i(t, "childrenoccupancy"),
                "age", i(t, "age"), "islowest", lowest, "rateplanlist", plans, "roomtypeimg", url(s(t, "image")),
                "shortdecription", s(t, "description"), "longdecription", s(t, "description") + " " + s(cat, "description"));
    }

    private StubData.Quote best(JsonObject h, StubData.Stay st, Req r) {
        StubData.Quote best = null;
        for (JsonObject t : data.roomTypes(h)) {
            for (StubData.Quote qt : data.quotes(h, t, st, r.cur, r.user != null)) {
                if (qt.available && (best == null || qt.totalBefore < best.totalBefore)) best = qt;
            }
        }
        return best;
    }

    private JsonObject hotelInfo(JsonObject h, StubData.Quote best) {
        boolean tax = showWithTax(h);
        String price = best == null ? "" : String.valueOf(tax ? r2(best.perNight(best.totalBefore + best.totalTax)) : best.perNight(best.totalBefore));
        String point = best == null ? "" : String.valueOf((long) (tax ? best.points(best.perNight(best.totalBefore + best.totalTax)) : best.points(best.perNight(best.totalBefore))));
        return o("hotelid", i(h, "hotelid"), "hotelcode", s(h, "hotelcode"), "name", s(h, "name"), "shortdescription", s(h, "shortdescription"),
                "backgroundimage", url(firstImage(h)), "url", hotelPage(h), "geo", geo(h), "amenitielist", amenityList(arr(h, "amenities")),
                "contact", contact(h), "setting", o("loyaltydiscount", n(h, "loyaltydiscount"), "paywithpoints", b(h, "paywithpoints")),
                "bookingsetting", bookingSetting(h), "collection", collection(h), "price", price, "point", point, "reevoo", review(h));
    }

    private static String firstImage(JsonObject h) {
        for (JsonElement c : arr(h, "images")) for (JsonElement u : arr(c.getAsJsonObject(), "urls")) return u.getAsString();
        return "/img/hotel-" + s(h, "hotelcode").toLowerCase(Locale.ROOT) + ".png";
    }

    private JsonObject getCity(Req r) {
        String city = q(r, "city"), group = q(r, "group");
        JsonObject c = data.city(city), g = data.group(group);
        if (c == null && g == null) return fail(0, "city", "Unknown destination.");
        r.priced = true;
        StubData.Stay st = stay(r, "promocode");
        JsonArray list = new JsonArray();
        for (JsonObject h : hotelsOf(c == null ? "" : city, g == null ? "" : group)) {
            StubData.Quote best = best(h, st, r);
            list.add(o("hotelinfo", hotelInfo(h, best), "roomprice", best == null ? null : roomPrice(best)));
        }
        JsonObject info = c != null
                ? o("key", s(c, "key"), "cityname", s(c, "cityname"), "backgroundimage", url(s(c, "backgroundimage")), "country", s(c, "countryname"), "description", s(c, "description"))
                : o("key", s(g, "codename"), "cityname", s(g, "name"), "backgroundimage", url(s(g, "imageicon")), "country", "", "description", s(g, "name"));
        return ok(o("hotellist", list, "cityinfo", info));
    }

    private JsonObject getHotel(Req r) {
        JsonObject h = data.hotel(q(r, "hotelcode"));
        if (h == null) return fail(0, "hotelcode", "Unknown hotel.");
        r.priced = true;
        StubData.Stay st = stay(r, "promo");
        JsonArray cats = new JsonArray();
        StubData.Quote hotelBest = null;
        for (JsonElement ce : arr(h, "categories")) {
            JsonObject cat = ce.getAsJsonObject();
            List<JsonObject> types = new ArrayList<>();
            List<List<StubData.Quote>> quotes = new ArrayList<>();
            int lowest = -1;
            for (JsonElement te : arr(cat, "roomtypes")) {
                JsonObject t = te.getAsJsonObject();
                List<StubData.Quote> qs = data.quotes(h, t, st, r.cur, r.user != null);
                types.add(t);
                quotes.add(qs);
                if (!qs.isEmpty() && qs.get(0).available && (lowest < 0 || qs.get(0).totalBefore < quotes.get(lowest).get(0).totalBefore)) lowest = types.size() - 1;
            }
            JsonArray typeList = new JsonArray();
            for (int x = 0; x < types.size(); x++) typeList.add(roomTypeJson(h, types.get(x), quotes.get(x), x == lowest));
            if (lowest >= 0 && (hotelBest == null || quotes.get(lowest).get(0).totalBefore < hotelBest.totalBefore)) hotelBest = quotes.get(lowest).get(0);
            JsonArray imgs = new JsonArray();
            for (JsonElement u : arr(cat, "images")) imgs.add(o("mediaurl", url(u.getAsString()), "mobileUrl", url(u.getAsString()), "width", 640, "height", 400));
            cats.add(o("roomtagline", s(cat, "tagline"), "roomsize", s(cat, "size"), "badgetitle", s(cat, "badge"), "roomcategoryname", s(cat, "name"),
                    "roomcategoryid", s(cat, "id"), "longdecription", s(cat, "description"), "availability", lowest >= 0, "imagelist", imgs,
                    "amenitielist", amenityList(arr(cat, "amenities")), "roomtypelist", typeList));
        }
        JsonObject info = hotelInfo(h, hotelBest);
        JsonArray banners = new JsonArray();
        for (JsonElement u : arr(h, "banners")) banners.add(o("mobileUrl", url(u.getAsString()), "width", 640, "height", 400));
        JsonObject nbh = obj(h, "neighbourhood");
        info.addProperty("key", s(h, "hotelcode").toLowerCase(Locale.ROOT));
        info.addProperty("isamerican", b(h, "isamerican"));
        info.add("backgroundimagelist", banners);
        info.add("hotelUrlList", absolute(arr(h, "tags").deepCopy()));
        info.add("neighbourhood", nbh == null ? null : o("id", s(nbh, "id")));
        info.add("suspendBookingNotice", null);
        info.add("localinfo", localInfo(h));
        return ok(o("hotelinfo", info, "roomcategorylist", cats));
    }

    private JsonObject getRoomType(Req r) {
        JsonObject h = data.hotel(q(r, "hotelcode"));
        JsonObject t = h == null ? null : data.roomType(h, q(r, "roomtypecode"));
        if (t == null) return fail(0, "roomtypecode", "Unknown room type.");
        r.priced = true;
        return ok(roomTypeJson(h, t, data.quotes(h, t, stay(r, "promocode"), r.cur, r.user != null), true));
    }

    private JsonObject addonJson(JsonObject h, JsonObject a, StubData.Stay st, String cur, int quantity) {
        double fx = data.fx(cur);
        double[] unit = data.addonUnit(a, st, fx);
        double rate = r2(n(a, "rate") * fx), rtax = r2(rate * n(a, "taxpercent") / 100.0);
        double pts = Math.ceil(r2((unit[0] + unit[1]) / fx) * n(obj(data.d, "points"), "costPerUsd"));
        JsonObject c = data.currency(cur);
        return o("amountaftertax", r2(unit[0] + unit[1]), "amountbeforetax", unit[0], "amounttax", unit[1], "avgcostpoints", pts, "avgdisplayrate", rate,
                "costpoints", pts, "currencycode", cur, "desc", s(a, "desc"), "displayrate", rate, "img", url(s(a, "img")), "inventorycode", s(a, "inventorycode"),
                "isuk", "GB".equals(s(data.city(s(h, "city")), "country")), "key", s(a, "key"), "maxquantity", i(a, "maxquantity"),
                "memberratebeforetax", rate, "pricingtype", s(a, "pricingtype"), "quantity", quantity, "rateaftertax", r2(rate + rtax),
                "ratebeforetax", rate, "ratecurrency", cur, "ratecurrencymark", s(c, "mark"), "ratetax", rtax, "rooms", st.rooms,
                "servicepricingtype", s(a, "pricingtype"), "totalrate", r2((unit[0] + unit[1]) * Math.max(1, quantity)));
    }

    private JsonObject getAddons(Req r) {
        JsonObject h = data.hotel(q(r, "hotelid"));
        if (h == null) return fail(0, "hotelid", "Unknown hotel.");
        r.priced = true;
        StubData.Stay st = stay(r, "promocode");
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(h, "addons")) list.add(addonJson(h, e.getAsJsonObject(), st, r.cur, 0));
        return ok(list);
    }

    private JsonObject amenities(Req r) {
        JsonObject h = data.hotel(q(r, "hotelid"));
        return h == null ? fail(0, "hotelid", "Unknown hotel.") : ok(amenityList(arr(h, "amenities")));
    }

    private JsonObject neighbourhood(Req r) {
        JsonObject h = data.hotel(q(r, "hotelid"));
        JsonObject nb = h == null ? null : obj(h, "neighbourhood");
        if (nb == null) return fail(0, "hotelid", "No neighbourhood for this hotel.");
        JsonObject c = data.city(s(h, "city"));
        return ok(o("id", s(nb, "id"), "title", s(nb, "title"), "description", s(nb, "description"), "backgroundimage", url(s(nb, "backgroundimage")),
                "city", s(c, "key"), "cityname", s(c, "cityname")));
    }

    private JsonObject vscape(Req r) {
        JsonObject h = data.hotel(q(r, "propertyid"));
        JsonArray cats = new JsonArray();
        if (h != null) {
            for (JsonElement e : arr(h, "images")) {
                JsonObject c = e.getAsJsonObject();
                JsonArray imgs = new JsonArray();
                for (JsonElement u : arr(c, "urls")) imgs.add(o("mobileUrl", url(u.getAsString()), "width", 640, "height", 400));
                cats.add(o("categoryName", s(c, "category"), "categoryKey", s(c, "key"), "count", imgs.size(), "images", imgs));
            }
        }
        return o("arc", cats);
    }

    private JsonArray currencies(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(data.d, "currencies")) {
            JsonObject c = e.getAsJsonObject();
            a.add(o("code", s(c, "code"), "name", s(c, "name"), "mark", s(c, "mark"), "selected", s(c, "code").equals(r.cur), "order", i(c, "order")));
        }
        return a;
    }

    private JsonObject checkCode(Req r, String kind, String param) {
        String code = q(r, param);
        List<JsonObject> hs = new ArrayList<>();
        if (!q(r, "hotelid").isEmpty()) {
            if (data.hotel(q(r, "hotelid")) != null) hs.add(data.hotel(q(r, "hotelid")));
        } else hs.addAll(hotelsOf(data.city(q(r, "city")) != null ? q(r, "city") : "", data.group(q(r, "group")) != null ? q(r, "group") : ""));
        for (JsonObject h : hs) {
            double p = data.codePercent(kind, code, h);
            if (p >= 0) return ok(200, o("code", code.trim().toUpperCase(Locale.ROOT), "percent", p), "The code is valid.");
        }
        return fail(0, param, "The code is not valid.");
    }

    // ---- dining ----

    private JsonObject searchDining(Req r) {
        String k = q(r, "keywords");
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(data.d, "cities")) {
            JsonObject c = e.getAsJsonObject();
            boolean any = hotelsOf(s(c, "key"), "").stream().anyMatch(h -> arr(h, "restaurants").size() > 0);
            if (any && match(k, s(c, "cityname"), s(c, "countryname"))) a.add(o("type", "city", "key", s(c, "key"), "title", s(c, "cityname")));
        }
        for (JsonObject h : data.hotels()) {
            if (arr(h, "restaurants").size() == 0) continue;
            StringBuilder names = new StringBuilder();
            for (JsonElement e : arr(h, "restaurants")) names.append(s(e.getAsJsonObject(), "name")).append(' ');
            if (match(k, s(h, "name"), s(h, "hotelcode"), s(data.city(s(h, "city")), "cityname"), names.toString()))
                a.add(o("type", "hotel", "key", s(h, "hotelid"), "title", s(h, "name")));
        }
        return ok(a);
    }

    private JsonObject restaurantList(Req r) {
        String type = q(r, "type").toLowerCase(Locale.ROOT), key = q(r, "key");
        JsonArray a = new JsonArray();
        for (JsonObject h : data.hotels()) {
            boolean hit = type.equals("hotel") ? data.hotel(key) == h
                    : type.equals("city") || type.equals("destination") ? s(h, "city").equalsIgnoreCase(key)
                    : data.hotel(key) == h || s(h, "city").equalsIgnoreCase(key) || match(key, s(h, "name"));
            if (!hit || arr(h, "restaurants").size() == 0) continue;
            JsonArray rs = new JsonArray();
            for (JsonElement e : arr(h, "restaurants")) {
                JsonObject x = e.getAsJsonObject();
                rs.add(o("restaurantName", s(x, "name"), "pageUrl", url(s(x, "page")), "bookTableUrl", url(s(x, "book")), "hotelName", s(h, "name")));
            }
            a.add(o("hotelId", i(h, "hotelid"), "hotelName", s(h, "name"), "restaurant", rs));
        }
        return ok(a);
    }

    // ---- cart, orders, payment ----

    /** One booked room line (summary Roomlist) and its sums. */
    private final class Line {
        JsonObject json;
        StubData.Quote qt;
        double svcBefore, svcTax;
        boolean available;

        double after() {
            return r2(qt.totalBefore + qt.totalTax + svcBefore + svcTax);
        }
    }

    private JsonObject localInfo(JsonObject h) {
        JsonObject l = obj(h, "local");
        return o("title", s(l, "title"), "address", s(l, "address"), "addresslabel", s(l, "addresslabel"), "iconUrl", url("/img/local-language.png"));
    }

    private Line line(JsonObject spec, String id, Req r, String cur, boolean member) {
        JsonObject h = data.hotel(s(spec, "hotelid").isEmpty() ? s(spec, "hotelcode") : s(spec, "hotelid"));
        if (h == null) return null;
        JsonObject t = data.roomType(h, s(spec, "roomtypecode"));
        JsonObject plan = data.plan(h, s(spec, "rateplancode"));
        if (t == null || plan == null) return null;
        StubData.Stay st = StubData.stay(s(spec, "checkin"), s(spec, "checkout"), s(spec, "adults"), s(spec, "children"), s(spec, "rooms"));
        st.promo = s(spec, "promocode");
        st.group = s(spec, "groupcode");
        st.discount = s(spec, "discountcode");
        Line ln = new Line();
        ln.qt = data.quote(h, t, plan, st, cur, member);
        ln.available = ln.qt.available;
        JsonArray services = new JsonArray();
        for (JsonElement e : arr(spec, "roomservicelist")) {
            JsonObject want = e.getAsJsonObject();
            JsonObject a = data.addon(h, s(want, "key"));
            int qty = Math.min(i(want, "quantity"), Math.max(1, i(a, "maxquantity")));
            if (a == null || qty <= 0) continue;
            double[] unit = data.addonUnit(a, st, ln.qt.fx);
            ln.svcBefore += unit[0] * qty;
            ln.svcTax += unit[1] * qty;
            services.add(o("inventorycode", s(a, "inventorycode"), "key", s(a, "key"), "quantity", qty, "totalamount",
                    o("amountAfterTax", r2((unit[0] + unit[1]) * qty), "amountBeforeTax", r2(unit[0] * qty), "amountTax", r2(unit[1] * qty),
                            "currencyCode", cur, "hotelCode", s(h, "hotelcode"))));
        }
        ln.svcBefore = r2(ln.svcBefore);
        ln.svcTax = r2(ln.svcTax);
        JsonObject c = data.city(s(h, "city")), cat = data.categoryOf(h, t);
        ln.json = o("id", id, "adults", st.adults, "children", st.children, "rooms", st.rooms, "checkin", st.in.toString(), "checkout", st.out.toString(),
                "hotelcode", s(h, "hotelcode"), "hotelid", s(h, "hotelid"), "roomtypecode", s(t, "code"), "rateplancode", s(plan, "code"),
                "discountcode", ln.qt.discountCode, "groupcode", data.codePercent("groupCodes", st.group, h) >= 0 ? st.group : "",
                "promocode", data.codePercent("promoCodes", st.promo, h) >= 0 ? st.promo : "", "islowestrate", b(spec, "islowest") || b(spec, "islowestrate"),
                "cancelpenalty", o("PenaltyDescription", s(plan, "cancelPolicy").isEmpty() ? s(h, "cancelPolicy") : s(plan, "cancelPolicy")),
                "hoteldetail", o("name", s(h, "name"), "region", s(c, "regionname"), "country", s(c, "countryname"), "countrycode", s(c, "country"),
                        "collection", collection(h), "telephone", s(h, "telephone"), "email", s(h, "email"), "backgroundimage", url(firstImage(h)),
                        "address", (s(h, "address1") + " " + s(h, "address2")).trim() + ", " + s(c, "cityname") + " " + s(h, "postalcode"), "url", "/hotels/" + s(h, "hotelcode").toLowerCase(Locale.ROOT),
                        "hotelcode", s(h, "hotelcode"), "hotelid", i(h, "hotelid"), "geo", geo(h), "localinfo", localInfo(h),
                        "checkoutdisclaimer", o("message", "")),
                "rateplandetail", o("guaranteeDesc", s(h, "guaranteePolicy"), "name", s(plan, "name"), "paymentType", i(plan, "paymenttype")),
                "redeemrewardsdata", new JsonArray(),
                "roomdetail", o("bedtypename", s(t, "bedtype"), "roomcategoryname", s(cat, "name"), "roomtypedescription", s(t, "description"), "roomtypename", s(t, "name")),
                "roomprice", o("finalprice", finalPrice(ln.qt, ln.svcBefore, ln.svcTax), "showwithtax", showWithTax(h)),
                "servicedata", services,
                "totalaftertaxUSD", ln.qt.usd(ln.after()), "totalbeforetaxUSD", ln.qt.usd(ln.qt.totalBefore + ln.svcBefore));
        return ln;
    }

    private JsonObject summary(List<Line> lines, JsonObject user, String cur) {
        double before = 0, tax = 0, online = 0, offline = 0, pts = 0;
        boolean withPoints = user != null;
        JsonArray rooms = new JsonArray();
        for (Line ln : lines) {
            before += ln.qt.totalBefore + ln.svcBefore;
            tax += ln.qt.totalTax + ln.svcTax;
            if (i(ln.qt.plan, "paymenttype") == 1) online += ln.after();
            else offline += ln.after();
            pts += ln.qt.points(ln.after());
            withPoints &= b(ln.qt.hotel, "paywithpoints");
            rooms.add(ln.json);
        }
        double total = r2(before + tax), balance = user == null ? 0 : n(user, "points");
        JsonObject pay = o("banlancepoints", balance, "costpoints", pts, "currencycode", cur, "offlinepayprice", r2(offline), "onlinepayprice", r2(online), "paypoints", 0, "totalprice", total);
        JsonObject payPoints = withPoints ? o("banlancepoints", balance, "costpoints", pts, "currencycode", cur, "offlinepayprice", 0, "onlinepayprice", 0, "paypoints", pts, "totalprice", total) : null;
        return o("payinfo", pay, "paypointsinfo", payPoints, "paywithpoints", withPoints,
                "paymode", o("alipay", false, "chinaunionpay", false, "creditcard", true, "paypal", false), "roomlist", rooms,
                "totalprice", o("final", o("total", tax(before, tax, cur), "onlinetotal", tax(online == 0 ? 0 : before * online / total, online == 0 ? 0 : tax * online / total, cur),
                        "offlinetotal", tax(offline == 0 ? 0 : before * offline / total, offline == 0 ? 0 : tax * offline / total, cur))));
    }

    private JsonObject cartInfo(Req r) {
        r.priced = true;
        Line ln = line(r.body, "room-1", r, r.cur, r.user != null);
        if (ln == null) return fail(0, "rateplancode", "The room or rate is not known.");
        if (!ln.available) return fail(0, "roomtypecode", "This room is sold out for the dates asked.");
        List<Line> lines = new ArrayList<>();
        lines.add(ln);
        return ok(summary(lines, r.user, r.cur));
    }

    private JsonObject order(String id) {
        for (JsonObject ord : data.orders) if (s(ord, "orderid").equalsIgnoreCase(id)) return ord;
        return null;
    }

    private JsonObject buildOrder(Req r) {
        JsonArray specs = arr(r.body, "roomlist");
        if (specs.size() == 0) return fail(0, "roomlist", "No room to book.");
        String orderId = data.nextId("MO");
        List<Line> lines = new ArrayList<>();
        int n = 0;
        for (JsonElement e : specs) {
            JsonObject spec = e.getAsJsonObject();
            String id = s(spec, "bookingid").isEmpty() ? "room-" + (n + 1) : s(spec, "bookingid");
            Line ln = line(spec, id, r, r.cur, r.user != null);
            if (ln == null) return fail(0, "roomlist", "The room or rate is not known.");
            if (!ln.available) return fail(0, "roomlist", "This room is sold out for the dates asked.");
            // each booked room is a line of its own with its own confirmation number: the guests
            // shared out between the rooms, the add-ons on the first
            int rooms = ln.qt.stay.rooms, adults = ln.qt.stay.adults, children = ln.qt.stay.children;
            for (int k = 0; k < rooms; k++) {
                if (rooms > 1) {
                    JsonObject one = spec.deepCopy();
                    one.addProperty("rooms", 1);
                    one.addProperty("adults", adults / rooms + (k < adults % rooms ? 1 : 0));
                    one.addProperty("children", children / rooms + (k < children % rooms ? 1 : 0));
                    if (k > 0) one.add("roomservicelist", new JsonArray());
                    ln = line(one, id, r, r.cur, r.user != null);
                }
                ln.json.addProperty("roomorderid", orderId + "-" + (++n));
                ln.json.addProperty("reservationnumber", "CN" + (70000000 + data.orders.size() * 10 + n));
                ln.json.addProperty("userid", r.user == null ? "" : s(r.user, "userid"));
                ln.json.addProperty("specialrequests", s(spec, "specialrequests"));
                lines.add(ln);
            }
        }
        JsonObject guest = arr(r.body, "guest").size() > 0 ? arr(r.body, "guest").get(0).getAsJsonObject().deepCopy() : null;
        if (guest == null && r.user != null) guest = guestMode(r.user, true);
        if (guest == null || s(guest, "lastname").isEmpty()) return fail(0, "guest", "The guest's name is needed.");
        JsonObject sum = summary(lines, r.user, r.cur);
        JsonObject pay = obj(sum, "payinfo");
        double usd = 0;
        for (Line ln : lines) usd += ln.qt.usd(ln.after());
        JsonObject ord = o("orderid", orderId, "status", "created", "orderstatus", 1, "userid", r.user == null ? "" : s(r.user, "userid"),
                "currency", r.cur, "guest", guest, "roomlist", sum.get("roomlist"), "total", n(pay, "totalprice"),
                "tax", 0, "online", n(pay, "onlinepayprice"), "offline", n(pay, "offlinepayprice"), "costpoints", n(pay, "costpoints"),
                "usd", r2(usd), "other", r.body.get("other"), "earnpoints", 0, "redeempoints", 0, "redeemprice", 0, "creditcard", "");
        double tax = 0;
        for (Line ln : lines) tax += ln.qt.totalTax + ln.svcTax;
        ord.addProperty("tax", r2(tax));
        data.orders.add(ord);
        return ok(o("orderid", orderId, "payurl", root + "3ds/" + orderId));
    }

    /**
     * The confirmed orders data.json gives ("orders": checkin/checkout as days from the day the server starts,
     * the ids and confirmation numbers as given), built and priced as QuickBuildOrder builds a booking.
     */
    private void seedOrders() {
        for (JsonElement e : arr(data.d, "orders")) {
            Req r = new Req();
            r.body = e.getAsJsonObject().deepCopy();
            r.user = data.users.get(s(r.body, "userid"));
            r.cur = data.currencyCode(s(r.body, "currency"), r.user);
            for (JsonElement rm : arr(r.body, "roomlist")) {
                JsonObject spec = rm.getAsJsonObject();
                spec.addProperty("checkin", LocalDate.now().plusDays(i(spec, "checkin")).toString());
                spec.addProperty("checkout", LocalDate.now().plusDays(i(spec, "checkout")).toString());
            }
            if (!b(buildOrder(r), "success")) throw new IllegalStateException("data.json order " + s(r.body, "orderid") + " cannot be built");
            JsonObject ord = data.orders.get(data.orders.size() - 1);
            ord.addProperty("orderid", s(r.body, "orderid"));
            for (int x = 0; x < arr(ord, "roomlist").size(); x++) {
                JsonObject rm = arr(ord, "roomlist").get(x).getAsJsonObject(), spec = arr(r.body, "roomlist").get(x).getAsJsonObject();
                rm.addProperty("roomorderid", s(spec, "roomorderid"));
                rm.addProperty("reservationnumber", s(spec, "reservationnumber"));
            }
            setStatus(ord, "confirmed", 200);
        }
    }

    private static boolean luhn(String digits) {
        if (!digits.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int x = 0; x < digits.length(); x++) {
            int d = digits.charAt(digits.length() - 1 - x) - '0';
            if (x % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static String cardType(String num) {
        String d = num == null ? "" : num.replaceAll("\\D", "");
        if (d.startsWith("4")) return "Visa";
        if (d.matches("5[1-5].*") || d.matches("2[2-7].*")) return "MasterCard";
        if (d.matches("3[47].*")) return "American Express";
        if (d.matches("3[0689].*")) return "Diners Club";
        if (d.startsWith("35")) return "JCB";
        if (d.startsWith("62")) return "UnionPay";
        return null;
    }

    private JsonObject payResult(JsonObject ord, int status, String redirect) {
        JsonArray rooms = new JsonArray();
        for (JsonElement e : arr(ord, "roomlist")) {
            JsonObject rm = e.getAsJsonObject();
            rooms.add(o("roomorderid", s(rm, "roomorderid"), "orderstatus", i(ord, "orderstatus"), "paystatus", "confirmed".equals(s(ord, "status")), "reservationnumber", s(rm, "reservationnumber")));
        }
        JsonObject d = o("orderid", s(ord, "orderid"), "orderstatus", i(ord, "orderstatus"), "paystatus", "confirmed".equals(s(ord, "status")), "redirecturl", redirect, "roomlist", rooms);
        return ok(status, d, "");
    }

    private JsonObject payOrder(Req r) {
        JsonObject ord = order(s(r.body, "orderid"));
        if (ord == null) return fail(-1, "orderid", "Unknown order.");
        if ("confirmed".equals(s(ord, "status"))) return payResult(ord, 200, null);
        if (!s(ord, "userid").isEmpty() && (r.user == null || !s(r.user, "userid").equals(s(ord, "userid")))) return fail(-1, "orderid", "This order belongs to another account.");
        JsonObject card = obj(r.body, "card");
        JsonObject other = obj(r.body, "other");
        if (card == null && i(other, "paywithpoints") == 1) {
            if (r.user == null) return fail(-1, "paywithpoints", "Please sign in to pay with points.");
            double cost = n(ord, "costpoints");
            if (n(r.user, "points") < cost) {
                setStatus(ord, "failed", -1);
                JsonObject f = payResult(ord, -1, null);
                f.addProperty("success", true);
                f.addProperty("message", "Not enough points.");
                return f;
            }
            ord.addProperty("redeempoints", cost);
            ord.addProperty("redeemprice", n(ord, "total"));
            // the points pay the whole stay: nothing is left to charge now or at the hotel
            ord.addProperty("online", 0);
            ord.addProperty("offline", 0);
            data.addHistory(r.user, "Booking " + s(ord, "orderid"), firstRoom(ord, "checkin"), firstRoom(ord, "checkout"), cost, 0);
            confirm(ord);
            return payResult(ord, 200, null);
        }
        if (card == null) return fail(-1, "card", "Card details are needed.");
        // No card is charged here, unlike a real card payment, which the card's issuer approves or
        // declines. Any number of 12 to 19 digits that passes the Luhn check and has a prefix
        // cardType knows moves the order to the 3-D Secure step. The rest of the card object
        // (holder, expiry, security code) is never read.
        String number = s(card, "cardnumber").replaceAll("\\D", "");
        if (!luhn(number) || cardType(number) == null) {
            setStatus(ord, "failed", -1);
            return payResult(ord, -1, null);
        }
        ord.addProperty("creditcard", cardType(number) + " **** " + number.substring(number.length() - 4));
        setStatus(ord, "pending3ds", 3);
        return payResult(ord, 3, root + "3ds/" + s(ord, "orderid"));
    }

    private static String firstRoom(JsonObject ord, String key) {
        JsonArray rooms = arr(ord, "roomlist");
        return rooms.size() == 0 ? "" : s(rooms.get(0).getAsJsonObject(), key);
    }

    private static void setStatus(JsonObject ord, String status, int code) {
        ord.addProperty("status", status);
        ord.addProperty("orderstatus", code);
    }

    private void confirm(JsonObject ord) {
        setStatus(ord, "confirmed", 200);
        JsonObject u = data.users.get(s(ord, "userid"));
        if (u == null) return;
        int nights = 0;
        for (JsonElement e : arr(ord, "roomlist")) {
            JsonObject rm = e.getAsJsonObject();
            nights += (int) (StubData.date(s(rm, "checkout"), LocalDate.now()).toEpochDay() - StubData.date(s(rm, "checkin"), LocalDate.now()).toEpochDay()) * i(rm, "rooms");
        }
        u.addProperty("nights", i(u, "nights") + nights);
        double earn = n(ord, "redeempoints") > 0 ? 0 : Math.floor(n(ord, "usd") * n(obj(data.d, "points"), "earnPerUsd"));
        ord.addProperty("earnpoints", earn);
        JsonObject h = data.hotel(firstRoom(ord, "hotelcode"));
        if (earn > 0) data.addHistory(u, s(h, "name"), firstRoom(ord, "checkin"), firstRoom(ord, "checkout"), 0, earn);
    }

    private JsonObject payStatus(JsonObject ord) {
        return o("bannerList", absolute(arr(data.d, "banners").deepCopy()), "guest", ord.get("guest"),
                "order", o("orderid", s(ord, "orderid"), "orderstatus", i(ord, "orderstatus"), "tax", n(ord, "tax"), "beforetax", r2(n(ord, "total") - n(ord, "tax")),
                        "aftertax", n(ord, "total"), "currency", s(ord, "currency"), "paystatus", "confirmed".equals(s(ord, "status")),
                        "offlineprice", n(ord, "offline"), "earnpoints", (int) n(ord, "earnpoints"), "redeemprice", n(ord, "redeemprice"),
                        "redeempoints", (int) n(ord, "redeempoints"), "finalpay", n(ord, "online"), "creditcard", s(ord, "creditcard")),
                "roomlist", ord.get("roomlist"));
    }

    private JsonObject checkOrder(JsonObject ord) {
        if (ord == null) return fail(-1, "orderid", "Unknown order.");
        switch (s(ord, "status")) {
            case "confirmed": return ok(200, payStatus(ord), "The booking is confirmed.");
            case "failed": return o("success", false, "status", -1, "message", "The payment failed.", "data", payStatus(ord), "error", new JsonArray());
            default: return ok(1, payStatus(ord), "The payment is not finished yet.");
        }
    }

    private JsonObject orderOfRoom(String roomOrderId) {
        for (JsonObject ord : data.orders) {
            if (s(ord, "orderid").equalsIgnoreCase(roomOrderId)) return ord;
            for (JsonElement e : arr(ord, "roomlist")) if (s(e.getAsJsonObject(), "roomorderid").equalsIgnoreCase(roomOrderId)) return ord;
        }
        return null;
    }

    private JsonObject byRoomOrderId(Req r) {
        JsonObject ord = orderOfRoom(q(r, "roomorderid"));
        return ord == null ? fail(0, "roomorderid", "Unknown booking.") : checkOrder(ord);
    }

    // ---- bookings ----

    /** The user's confirmed stays as UpComingOrderMode, one per order, hotel and dates; kind = upcoming, current or past. */
    private JsonArray bookings(JsonObject user, String kind, int top) {
        JsonArray a = new JsonArray();
        if (user == null) return a;
        LocalDate today = LocalDate.now();
        for (JsonObject ord : data.orders) {
            if (!s(ord, "userid").equals(s(user, "userid")) || !"confirmed".equals(s(ord, "status"))) continue;
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonElement e : arr(ord, "roomlist")) {
                JsonObject rm = e.getAsJsonObject();
                groups.computeIfAbsent(s(rm, "hotelcode") + "|" + s(rm, "checkin") + "|" + s(rm, "checkout"), k -> new ArrayList<>()).add(rm);
            }
            for (List<JsonObject> rooms : groups.values()) {
                JsonObject first = rooms.get(0);
                LocalDate in = StubData.date(s(first, "checkin"), today), out = StubData.date(s(first, "checkout"), today);
                boolean keep = kind.equals("past") ? !out.isAfter(today) : kind.equals("current") ? !in.isAfter(today) && out.isAfter(today) : out.isAfter(today);
                if (keep && a.size() < top) a.add(stayJson(user, ord, rooms));
            }
        }
        return a;
    }

    private JsonObject stayJson(JsonObject user, JsonObject ord, List<JsonObject> rooms) {
        JsonObject first = rooms.get(0), h = data.hotel(s(first, "hotelcode")), g = obj(ord, "guest");
        JsonArray numbers = new JsonArray();
        for (JsonObject rm : rooms) {
            numbers.add(o("reservationnumber", s(rm, "reservationnumber"), "roomorderid", s(rm, "roomorderid"),
                    "guest", o("email", s(g, "email"), "first_name", s(g, "firstname"), "last_name", s(g, "lastname"))));
        }
        JsonArray rewards = new JsonArray();
        for (JsonElement e : arr(data.d, "rewards")) {
            JsonObject rw = e.getAsJsonObject();
            if (!b(rw, "stayReward")) continue;
            JsonObject voucher = null;
            for (JsonElement v : arr(user, "vouchers")) if (s(v.getAsJsonObject(), "rewardId").equals(s(rw, "id"))) voucher = v.getAsJsonObject();
            rewards.add(o("redeemedVoucher", voucher != null, "voucherName", s(rw, "name"), "points", n(rw, "requiredPoints"), "icon", url(s(rw, "icon")),
                    "title", s(rw, "title"), "description", s(rw, "description"), "url", "mhr-popup:/redeem-voucher?id=" + s(rw, "id"), "voucherId", s(rw, "id"),
                    "voucherDescription", s(rw, "description"), "claimReward", voucher == null ? null : voucherJson(user, voucher)));
        }
        JsonObject c = data.city(s(h, "city"));
        return o("hotelcode", s(h, "hotelcode"), "checkin", s(first, "checkin"), "checkout", s(first, "checkout"),
                "validfrom", s(first, "checkin") + "T14:00:00", "validto", s(first, "checkout") + "T12:00:00", "name", s(h, "name"),
                "backgroundimage", url(firstImage(h)), "roomorderlist", numbers, "localinfo", localInfo(h), "telephone", s(h, "telephone"),
                "address", (s(h, "address1") + " " + s(h, "address2")).trim() + ", " + s(c, "cityname") + " " + s(h, "postalcode"),
                "email", s(h, "email"), "url", "/hotels/" + s(h, "hotelcode").toLowerCase(Locale.ROOT), "geo", geo(h), "collection", collection(h),
                "hoteltags", absolute(arr(h, "tags").deepCopy()), "rewardmessagelist", rewards,
                "orderid", s(ord, "orderid"), "currency", s(ord, "currency"), "total", n(ord, "total"));
    }

    private JsonObject pastList(Req r) {
        if (r.user == null) return needLogin();
        JsonArray all = bookings(r.user, "past", Integer.MAX_VALUE), page = new JsonArray();
        // pages count from 1 (MyBookingsPresenter asks page 1 to learn whether any past stay exists)
        int size = Math.max(1, StubData.num(q(r, "pagesize"), 10)), from = Math.max(0, StubData.num(q(r, "page"), 1) - 1) * size;
        for (int x = from; x < Math.min(all.size(), from + size); x++) page.add(all.get(x));
        return ok(page);
    }

    private JsonObject subOrderUrl(Req r) {
        String number = q(r, "confirmationnumber"), last = q(r, "lastname");
        for (JsonObject ord : data.orders) {
            if (!"confirmed".equals(s(ord, "status"))) continue;
            for (JsonElement e : arr(ord, "roomlist")) {
                JsonObject rm = e.getAsJsonObject();
                if (!s(rm, "reservationnumber").equalsIgnoreCase(number)) continue;
                if (!s(obj(ord, "guest"), "lastname").equalsIgnoreCase(last)) break;
                if (!s(ord, "userid").isEmpty() && (r.user == null || !s(r.user, "userid").equals(s(ord, "userid")))) {
                    // the app acts on status 100 only in a successful answer
                    return ok(100, o("url", "", "error", new JsonArray()), "Please sign in to manage this booking.");
                }
                return ok(o("url", root + "manage-booking?confirmationnumber=" + enc(number) + "&lastname=" + enc(last), "error", new JsonArray()));
            }
        }
        JsonObject f = fail(0, "confirmationnumber", "No booking matches this confirmation number and last name.");
        f.add("data", o("url", "", "error", f.get("error")));
        return f;
    }

    // ---- devices, receipts ----

    private JsonObject pushDevice(Req r, boolean register) {
        String token = s(r.body, "pushtoken");
        if (token.isEmpty()) return fail(0, "pushtoken", "No push token.");
        if (register) data.devices.put(token, o("pushtoken", token, "pushtype", s(r.body, "pushtype"), "userid", r.user == null ? "" : s(r.user, "userid")));
        else if (data.devices.containsKey(token) && !s(data.devices.get(token), "pushtype").equals(s(r.body, "pushtype"))) return fail(0, "pushtype", "The device is bound with another push type.");
        else data.devices.remove(token);
        return ok(o("devices", data.devices.size()));
    }

    private JsonObject uploadReceipt(Req r) {
        if (r.user == null) return needLogin();
        List<byte[]> stored = data.receipts.computeIfAbsent(s(r.user, "userid"), k -> new ArrayList<>());
        int added = 0;
        for (String part : s(r.body, "receiptImage").split(",")) {
            String p = part.trim();
            if (p.isEmpty() || p.startsWith("data:")) continue;
            try {
                stored.add(Base64.getMimeDecoder().decode(p));
                added++;
            } catch (IllegalArgumentException ignored) {
                // not Base64: not stored
            }
        }
        if (added == 0) return fail(0, "receiptImage", "No receipt picture could be read.");
        return ok(200, o("received", added, "total", stored.size()), "Thank you, your receipt was received.");
    }

    /** The receipt images the user with this email has uploaded, in order (none: empty). */
    public List<byte[]> receiptsOf(String email) {
        synchronized (data) {
            JsonObject u = data.userByEmail(email);
            return u == null ? List.of() : new ArrayList<>(data.receipts.getOrDefault(s(u, "userid"), List.of()));
        }
    }

    // ---- loyalty: tasks, nights, points, rewards, vouchers ----

    private int taskProgress(JsonObject u, JsonObject task) {
        switch (s(task, "rule")) {
            case "profile": return s(u, "phone").isEmpty() ? 0 : 100;
            case "booking": return data.orders.stream().anyMatch(o -> s(o, "userid").equals(s(u, "userid")) && "confirmed".equals(s(o, "status"))) ? 100 : 0;
            case "receipt": return data.receipts.getOrDefault(s(u, "userid"), List.of()).isEmpty() ? 0 : 100;
            default: return i(task, "progress");
        }
    }

    /** Gives the points of tasks that became complete, once. */
    private void refreshTasks(JsonObject u) {
        if (!u.has("awardedTasks")) u.add("awardedTasks", new JsonArray());
        JsonArray awarded = u.getAsJsonArray("awardedTasks");
        for (JsonElement e : arr(data.d, "tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (taskProgress(u, t) >= 100 && !StubData.has(awarded, s(t, "taskId"))) {
                awarded.add(s(t, "taskId"));
                data.addHistory(u, s(t, "description"), "", "", 0, n(t, "earnPoints"));
            }
        }
    }

    private JsonArray tasks(JsonObject u) {
        refreshTasks(u);
        JsonArray a = new JsonArray(), noted = arr(u, "notedTasks");
        for (JsonElement e : arr(data.d, "tasks")) {
            JsonObject t = e.getAsJsonObject();
            String id = s(t, "taskId");
            a.add(o("status", taskProgress(u, t), "isNoted", StubData.has(noted, id), "taskId", id, "description", s(t, "description"),
                    "showRewards", o("showEarnPoints", s(t, "showEarnPoints"), "rewardHint", s(t, "rewardsDescription")),
                    "rewards", o("earnPoints", i(t, "earnPoints"), "rewardsDescription", s(t, "rewardsDescription")),
                    "icons", o("thumbnailUncompletedIcon", url("/img/" + id + "-todo-small.png"), "uncompletedIcon", url("/img/" + id + "-todo.png"),
                            "thumbnailCompletedIcon", url("/img/" + id + "-done-small.png"), "completedIcon", url("/img/" + id + "-done.png"),
                            "completedNoticeImage", url("/img/" + id + "-notice.png"))));
        }
        return a;
    }

    private JsonObject taskNoted(Req r) {
        if (r.user == null) return needLogin();
        String id = s(r.body, "id");
        if (data.named("tasks", "taskId", id) == null) return fail(0, "id", "Unknown task.");
        if (!r.user.has("notedTasks")) r.user.add("notedTasks", new JsonArray());
        if (!StubData.has(r.user.getAsJsonArray("notedTasks"), id)) r.user.getAsJsonArray("notedTasks").add(id);
        return ok(null);
    }

    private JsonObject nightsNoted(Req r) {
        if (r.user == null) return needLogin();
        r.user.addProperty("nightsNoted", i(r.user, "nights"));
        return ok(null);
    }

    private JsonObject pointHistory(Req r) {
        if (r.user == null) return needLogin();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : arr(r.user, "pointHistory")) all.add(e.getAsJsonObject());
        java.util.Collections.reverse(all);
        all.sort((a, z) -> s(z, "transactionDate").compareTo(s(a, "transactionDate")));
        // pages count from 1 (the history screen's first page); 0 is read as the first page too
        int size = Math.max(1, StubData.num(q(r, "pagesize"), 10)), from = Math.max(0, StubData.num(q(r, "page"), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int x = from; x < Math.min(all.size(), from + size); x++) page.add(all.get(x));
        return ok(page);
    }

    private JsonObject redeemMode(JsonObject rw, JsonObject u) {
        return o("id", s(rw, "id"), "requiredPoints", i(rw, "requiredPoints"), "title", s(rw, "title"), "backgroundImage", url(s(rw, "backgroundImage")),
                "description", s(rw, "description"), "termsAndCondition", s(rw, "termsAndCondition"), "available", u != null && n(u, "points") >= n(rw, "requiredPoints"));
    }

    private JsonObject redeemList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(data.d, "rewards")) a.add(redeemMode(e.getAsJsonObject(), r.user));
        return ok(a);
    }

    private JsonObject singleRedeem(Req r) {
        JsonObject rw = data.reward(q(r, "redeemid"));
        return rw == null ? fail(0, "redeemid", "Unknown reward.") : ok(redeemMode(rw, r.user));
    }

    private JsonObject redeemPoints(Req r) {
        if (r.user == null) return needLogin();
        JsonObject rw = data.reward(s(r.body, "id"));
        if (rw == null) return fail(0, "id", "Unknown reward.");
        if (n(r.user, "points") < n(rw, "requiredPoints")) return fail(0, "id", "Not enough points for this reward.");
        data.addHistory(r.user, "Reward: " + s(rw, "title"), "", "", n(rw, "requiredPoints"), 0);
        if (!r.user.has("vouchers")) r.user.add("vouchers", new JsonArray());
        LocalDate today = LocalDate.now();
        r.user.getAsJsonArray("vouchers").add(o("serialNo", data.nextId("V-"), "rewardId", s(rw, "id"), "issueDate", today.toString(),
                "expiryDate", today.plusDays(Math.max(1, i(rw, "validDays"))).toString(), "isClaimed", false));
        return ok(o("points", o("balancePoints", n(r.user, "points")), "myVoucherUrl", url(s(obj(obj(obj(data.d, "appConfig"), "links"), "myMillennium"), "myRedeemedVoucherUrl"))));
    }

    private JsonObject voucherJson(JsonObject u, JsonObject v) {
        JsonObject rw = data.reward(s(v, "rewardId"));
        boolean claimed = b(v, "isClaimed"), expired = StubData.date(s(v, "expiryDate"), LocalDate.MAX).isBefore(LocalDate.now());
        return o("serialNo", s(v, "serialNo"), "isClaimed", claimed, "memebershipNo", s(u, "membershipno"), "issueDate", s(v, "issueDate"),
                "expiryDate", s(v, "expiryDate"), "claimedDate", s(v, "claimedDate"), "propertyClaimedAt", s(v, "propertyClaimedAt"),
                "available", !claimed && !expired, "status", claimed ? 1 : expired ? 2 : 0, "id", s(rw, "id"), "redeemKey", s(rw, "redeemKey"),
                "name", s(rw, "name"), "title", s(rw, "title"), "backgroundImage", url(s(rw, "backgroundImage")), "backgroundImageAnchor", s(rw, "backgroundImageAnchor"),
                "description", s(rw, "description"), "termsAndCondition", s(rw, "termsAndCondition"), "redemptionInstruction", s(rw, "redemptionInstruction"),
                "requiredPoints", n(rw, "requiredPoints"));
    }

    private JsonObject voucher(JsonObject u, String serialOrId) {
        for (JsonElement e : arr(u, "vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (s(v, "serialNo").equalsIgnoreCase(serialOrId)) return v;
        }
        for (JsonElement e : arr(u, "vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (s(v, "rewardId").equalsIgnoreCase(serialOrId) && !b(v, "isClaimed")) return v;
        }
        return null;
    }

    private JsonObject myVoucher(Req r) {
        if (r.user == null) return needLogin();
        JsonObject v = voucher(r.user, q(r, "serialno"));
        return v == null ? fail(0, "serialno", "Unknown voucher.") : ok(voucherJson(r.user, v));
    }

    private JsonObject claimVoucher(Req r) {
        if (r.user == null) return needLogin();
        JsonObject v = voucher(r.user, s(r.body, "voucherid"));
        if (v == null) return fail(0, "voucherid", "Unknown voucher.");
        JsonObject h = data.hotel(s(r.body, "hotelcode"));
        if (h == null) return fail(0, "hotelcode", "This code does not belong to one of our hotels.");
        JsonObject current = voucherJson(r.user, v);
        if (!b(current, "available")) return fail(0, "voucherid", b(v, "isClaimed") ? "This voucher was already used." : "This voucher has expired.");
        v.addProperty("isClaimed", true);
        v.addProperty("claimedDate", LocalDate.now().toString());
        v.addProperty("propertyClaimedAt", s(h, "name"));
        return ok(o("ClaimReward", voucherJson(r.user, v)));
    }

    // ---- translation database ----

    private Resp translation(Req r) throws IOException {
        Resp resp = new Resp();
        if (!Files.isRegularFile(languageDb)) {
            resp.code = 404;
            resp.type = "application/octet-stream";
            return resp;
        }
        byte[] db = Files.readAllBytes(languageDb);
        String version = StubData.sqliteMetaVersion(db), asked = q(r, "version");
        if (version != null && !asked.isEmpty() && sameVersion(version, asked)) {
            resp.code = 304;
            resp.type = "application/octet-stream";
            return resp;
        }
        resp.type = "application/octet-stream";
        resp.bytes = db;
        if (version != null) resp.headers.put("version", version);
        return resp;
    }

    private static boolean sameVersion(String a, String b) {
        if (a.trim().equals(b.trim())) return true;
        try {
            return Double.parseDouble(a.trim()) == Double.parseDouble(b.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- images and web pages ----

    private Resp web(Req r) throws IOException {
        String path = r.path, lower = path.toLowerCase(Locale.ROOT);
        if (lower.startsWith("/appapi/") || lower.startsWith("/api/")) {
            Resp resp = json(fail(404, "path", "Unknown endpoint " + path));
            resp.code = 404;
            return resp;
        }
        if (lower.startsWith("/img/")) return image(path.substring(5));
        if (lower.startsWith("/3ds/")) return threeDSecure(r, path.substring(5));
        if (lower.equals("/bridge")) {
            Resp resp = new Resp();
            String target = url(q(r, "url"));
            if (!target.startsWith("http")) return html(200, "Bridge", "<p>" + esc(target) + "</p>");
            resp.code = 302;
            resp.type = "text/plain";
            resp.headers.put("Location", target);
            return resp;
        }
        if (lower.equals("/manage-booking")) return manageBookingPage(r);
        if (lower.equals("/favicon.ico")) return image("favicon.png");
        String title = path.replaceAll("[/_-]+", " ").trim();
        StringBuilder body = new StringBuilder("<p>Page served by the API server stand-in.</p>");
        if (lower.startsWith("/page/googlemobilemap") || lower.startsWith("/hotels")) {
            body.append("<ul>");
            for (JsonObject h : data.hotels()) {
                JsonObject g = obj(h, "geo");
                body.append("<li><a href=\"").append(esc(hotelPage(h))).append("\">").append(esc(s(h, "name"))).append("</a> (")
                        .append(n(g, "latitude")).append(", ").append(n(g, "longitude")).append(")</li>");
            }
            body.append("</ul>");
        }
        return html(200, title.isEmpty() ? "Home" : title, body.toString());
    }

    private Resp manageBookingPage(Req r) {
        String number = q(r, "confirmationnumber");
        for (JsonObject ord : data.orders) {
            for (JsonElement e : arr(ord, "roomlist")) {
                JsonObject rm = e.getAsJsonObject();
                if (!s(rm, "reservationnumber").equalsIgnoreCase(number)) continue;
                JsonObject hd = obj(rm, "hoteldetail"), rd = obj(rm, "roomdetail");
                return html(200, "Booking " + number, "<p>" + esc(s(hd, "name")) + "</p><p>" + esc(s(rd, "roomtypename")) + ", " + i(rm, "rooms") + " room(s)</p><p>"
                        + esc(s(rm, "checkin")) + " to " + esc(s(rm, "checkout")) + "</p><p>Guest: " + esc(s(obj(ord, "guest"), "firstname")) + " "
                        + esc(s(obj(ord, "guest"), "lastname")) + "</p><p>Status: " + esc(s(ord, "status")) + "</p>");
            }
        }
        return html(404, "Booking not found", "<p>No booking has this confirmation number.</p>");
    }

    private Resp threeDSecure(Req r, String orderId) {
        JsonObject ord = order(orderId);
        if (ord == null) return html(404, "Unknown order", "<p>No order " + esc(orderId) + ".</p>");
        // This page stands in for the 3-D Secure check, which in real card payments the card
        // issuer runs to authenticate the holder. Here nothing is authenticated. While the order
        // is pending3ds, action=confirm (from the query or the posted form) confirms it, and the
        // confirm method adds nights and points. action=cancel marks it failed.
        String action = q(r, "action");
        if ("pending3ds".equals(s(ord, "status")) && (action.equals("confirm") || action.equals("cancel"))) {
            if (action.equals("confirm")) confirm(ord);
            else setStatus(ord, "failed", -1); // the card screen ends its polling on -1 only
        }
        String st = s(ord, "status");
        if (!"pending3ds".equals(st)) {
            return html(200, "Card check", "<p id=\"result\">" + ("confirmed".equals(st) ? "Payment confirmed. You can return to the app." : "Payment not completed (" + esc(st) + ").") + "</p>");
        }
        return html(200, "Card check", "<p>Order " + esc(orderId) + ": " + esc(s(ord, "currency")) + " " + n(ord, "total") + ", card " + esc(s(ord, "creditcard")) + ".</p>"
                + "<form method=\"post\" action=\"" + root + "3ds/" + esc(orderId) + "\"><input type=\"hidden\" name=\"action\" value=\"confirm\">"
                + "<button id=\"confirm\" type=\"submit\">Confirm payment</button></form>"
                + "<form method=\"post\" action=\"" + root + "3ds/" + esc(orderId) + "\"><input type=\"hidden\" name=\"action\" value=\"cancel\">"
                + "<button id=\"cancel\" type=\"submit\">Cancel</button></form>");
    }

    /** A small RGB picture (a vertical gradient whose colour follows the name), encoded as PNG by hand. */
    private static byte[] png(String name) throws IOException {
        int w = 160, h = 100;
        int hash = name.hashCode(), rgb = 0;
        for (int shift = 16; shift >= 0; shift -= 8) rgb |= (110 + ((hash >> shift) & 0xff) * 120 / 255) << shift;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean dot = (x - w / 2) * (x - w / 2) + (y - h / 2) * (y - h / 2) < 400;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int c = Math.max(0, ((rgb >> shift) & 0xff) - y / 2);
                    raw.write(dot ? (c + 255) / 2 : c);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(t);
        out.write(body);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(t);
        crc.update(body);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private Resp image(String name) throws IOException {
        Resp resp = new Resp();
        if (name.toLowerCase(Locale.ROOT).endsWith(".svg")) {
            int hue = Math.abs(name.hashCode()) % 360;
            resp.type = "image/svg+xml";
            resp.bytes = ("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"96\" height=\"96\" viewBox=\"0 0 96 96\"><rect width=\"96\" height=\"96\" rx=\"12\" fill=\"hsl("
                    + hue + ",55%,55%)\"/><circle cx=\"48\" cy=\"48\" r=\"24\" fill=\"#ffffff\" fill-opacity=\"0.7\"/></svg>").getBytes(StandardCharsets.UTF_8);
            return resp;
        }
        byte[] bytes = images.get(name);
        if (bytes == null) {
            bytes = png(name);
            images.put(name, bytes);
        }
        resp.type = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' ? "image/png" : "image/jpeg";
        resp.bytes = bytes;
        return resp;
    }
}
