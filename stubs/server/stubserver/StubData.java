/*
 * Stand-in for the data and state behind the app's hotel-booking API server (the real server cannot
 * be had). Holds what stubs/server/data.json gives (hotels, rates, codes, rewards, users, ...) plus
 * what the requests change (sessions, orders, points, vouchers, devices, receipts), and prices stays.
 * Used by ApiServer only; it does not use any class of the app.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Loads a JSON root and answers look-ups on it, matching keys without regard to case, while
 * keeping mutable copies of the users plus the sessions, orders, devices and receipts that
 * requests add. A token from login maps to a user id, which userByToken turns back into a user.
 * Non-failed orders in orders reduce the inventory that fits checks night by night. Quote prices
 * one plan for a Stay: it multiplies the nightly USD rate by the plan factor, the product of every
 * matching code's percent off, a member loyalty factor and the currency rate, then adds percent
 * and fixed taxes. A small reader also pulls the version value from the meta table of SQLite file
 * bytes.
 */
final class StubData {
    final JsonObject d;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, List<byte[]>> receipts = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000;

    StubData(JsonObject d) {
        this.d = d;
        for (JsonElement u : arr(d, "users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(s(user, "userid"), user);
        }
    }

    /** Reads the file at the given path, or else the classpath resource /data.json. */
    static StubData load(String path) throws IOException {
        Path p = Path.of(path);
        if (Files.isRegularFile(p)) {
            return new StubData(JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        try (InputStream in = StubData.class.getResourceAsStream("/data.json")) {
            if (in == null) throw new IOException("data file not found: " + p.toAbsolutePath());
            return new StubData(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // ---- small JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double n(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) n(o, k);
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()) || "true".equalsIgnoreCase(e.getAsString()));
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Object from key/value pairs; values may be String, Number, Boolean, JsonElement or null. */
    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int x = 0; x + 1 < kv.length; x += 2) r.add((String) kv[x], el(kv[x + 1]));
        return r;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray list(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static double r2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equalsIgnoreCase(v)) return true;
        return false;
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    String newToken() {
        return "tok" + (++seq) + Long.toHexString(random.nextLong() & 0xffffffffffL);
    }

    // ---- look-ups ----

    List<JsonObject> hotels() {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : arr(d, "hotels")) r.add(e.getAsJsonObject());
        return r;
    }

    /** By hotel code or numeric hotel id. */
    JsonObject hotel(String codeOrId) {
        if (codeOrId == null) return null;
        for (JsonObject h : hotels()) {
            if (s(h, "hotelcode").equalsIgnoreCase(codeOrId.trim()) || s(h, "hotelid").equals(codeOrId.trim())) return h;
        }
        return null;
    }

    JsonObject named(String list, String keyField, String key) {
        if (key == null) return null;
        for (JsonElement e : arr(d, list)) {
            if (s(e.getAsJsonObject(), keyField).equalsIgnoreCase(key.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject city(String key) {
        return named("cities", "key", key);
    }

    JsonObject group(String codename) {
        return named("groups", "codename", codename);
    }

    JsonObject reward(String id) {
        return named("rewards", "id", id);
    }

    JsonObject currency(String code) {
        return named("currencies", "code", code);
    }

    /** The currency asked for if the data knows it, else the user's, else the base currency. */
    String currencyCode(String asked, JsonObject user) {
        if (asked != null && currency(asked) != null) return currency(asked).get("code").getAsString();
        if (user != null && currency(s(user, "currency")) != null) return s(user, "currency");
        return s(d, "baseCurrency");
    }

    double fx(String code) {
        JsonObject c = currency(code);
        return c == null ? 1.0 : n(c, "rate");
    }

    JsonObject amenity(String key) {
        return obj(obj(d, "amenities"), key);
    }

    List<JsonObject> roomTypes(JsonObject hotel) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement c : arr(hotel, "categories")) {
            for (JsonElement t : arr(c.getAsJsonObject(), "roomtypes")) r.add(t.getAsJsonObject());
        }
        return r;
    }

    JsonObject roomType(JsonObject hotel, String code) {
        for (JsonObject t : roomTypes(hotel)) if (s(t, "code").equalsIgnoreCase(code)) return t;
        return null;
    }

    JsonObject categoryOf(JsonObject hotel, JsonObject roomType) {
        for (JsonElement c : arr(hotel, "categories")) {
            for (JsonElement t : arr(c.getAsJsonObject(), "roomtypes")) if (t == roomType || t.equals(roomType)) return c.getAsJsonObject();
        }
        return null;
    }

    List<JsonObject> plans(JsonObject hotel, JsonObject roomType) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : arr(hotel, "rateplans")) {
            JsonArray only = arr(e.getAsJsonObject(), "roomtypes");
            if (only.size() == 0 || has(only, "*") || has(only, s(roomType, "code"))) r.add(e.getAsJsonObject());
        }
        return r;
    }

    JsonObject plan(JsonObject hotel, String code) {
        for (JsonElement e : arr(hotel, "rateplans")) if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    // ---- accounts ----

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = sessions.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : users.values()) if (s(u, "email").equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    /** The account linked to this social id; login type 2 is Facebook, 3 is Google, any other looks at both. */
    JsonObject userBySocial(int loginType, String socialId) {
        if (socialId == null || socialId.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            if (loginType != 3 && socialId.equals(s(u, "facebookaccount")) || loginType != 2 && socialId.equals(s(u, "googleplusaccount"))) return u;
        }
        return null;
    }

    String login(JsonObject user) {
        String token = newToken();
        sessions.put(token, s(user, "userid"));
        return token;
    }

    void addHistory(JsonObject user, String what, String in, String out, double redeemed, double earned) {
        LocalDate today = LocalDate.now();
        if (!user.has("pointHistory")) user.add("pointHistory", new JsonArray());
        user.getAsJsonArray("pointHistory").add(o("transactionDate", today.toString(), "expirationDate", today.plusYears(2).toString(),
                "hotel", what, "checkinDate", in, "checkoutDate", out, "pointsRedeemed", redeemed, "pointsEarned", earned));
        user.addProperty("points", n(user, "points") - redeemed + earned);
    }

    // ---- codes ----

    /** The percent off that a code of this kind ("promoCodes", "groupCodes", "discountCodes") gives at the hotel, or -1. */
    double codePercent(String kind, String code, JsonObject hotel) {
        if (code == null || code.trim().isEmpty() || hotel == null) return -1;
        JsonObject c = named(kind, "code", code);
        if (c == null) return -1;
        JsonArray hs = arr(c, "hotels"), cs = arr(c, "cities");
        if (has(hs, "*") || has(hs, s(hotel, "hotelcode")) || has(hs, s(hotel, "hotelid")) || has(cs, s(hotel, "city"))) return n(c, "percent");
        return -1;
    }

    // ---- stays and prices ----

    static final class Stay {
        LocalDate in, out;
        int adults = 1, children, rooms = 1;
        boolean accessible;
        String promo = "", group = "", discount = "";

        List<LocalDate> nights() {
            List<LocalDate> r = new ArrayList<>();
            for (LocalDate x = in; x.isBefore(out); x = x.plusDays(1)) r.add(x);
            return r;
        }
    }

    static LocalDate date(String v, LocalDate dflt) {
        try {
            return v == null || v.length() < 10 ? dflt : LocalDate.parse(v.substring(0, 10));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static int num(String v, int dflt) {
        try {
            return v == null || v.trim().isEmpty() ? dflt : (int) Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static Stay stay(String in, String out, String adults, String children, String rooms) {
        Stay st = new Stay();
        st.in = date(in, LocalDate.now());
        st.out = date(out, st.in.plusDays(1));
        if (!st.out.isAfter(st.in)) st.out = st.in.plusDays(1);
        st.adults = Math.max(1, num(adults, 1));
        st.children = Math.max(0, num(children, 0));
        st.rooms = Math.max(1, num(rooms, 1));
        return st;
    }

    double nightlyUsd(JsonObject hotel, JsonObject roomType, LocalDate night) {
        JsonObject rates = obj(obj(hotel, "nightly"), s(roomType, "code"));
        if (rates == null) return 0;
        JsonObject dates = obj(rates, "dates");
        if (dates != null && dates.has(night.toString())) return dates.get(night.toString()).getAsDouble();
        DayOfWeek w = night.getDayOfWeek();
        if ((w == DayOfWeek.FRIDAY || w == DayOfWeek.SATURDAY) && rates.has("weekend")) return n(rates, "weekend");
        return n(rates, "base");
    }

    /** Rooms of this type taken on that night by orders that have not failed. */
    int booked(JsonObject hotel, JsonObject roomType, LocalDate night) {
        int count = 0;
        for (JsonObject ord : orders) {
            if (s(ord, "status").equals("failed")) continue;
            for (JsonElement e : arr(ord, "roomlist")) {
                JsonObject r = e.getAsJsonObject();
                if (!s(r, "hotelcode").equals(s(hotel, "hotelcode")) || !s(r, "roomtypecode").equals(s(roomType, "code"))) continue;
                LocalDate a = date(s(r, "checkin"), null), z = date(s(r, "checkout"), null);
                if (a != null && z != null && !night.isBefore(a) && night.isBefore(z)) count += i(r, "rooms");
            }
        }
        return count;
    }

    boolean fits(JsonObject hotel, JsonObject roomType, Stay st) {
        if (st.rooms > Math.max(1, i(obj(hotel, "bookingsetting"), "maxselectroomscount"))) return false;
        if (st.adults > i(roomType, "adultoccupancy") * st.rooms) return false;
        if (st.children > i(roomType, "childrenoccupancy") * st.rooms) return false;
        if (st.adults + st.children > i(roomType, "totaloccupancy") * st.rooms) return false;
        if (st.accessible && !b(roomType, "accessible")) return false;
        for (LocalDate night : st.nights()) {
            if (nightlyUsd(hotel, roomType, night) <= 0) return false;
            if (booked(hotel, roomType, night) + st.rooms > i(roomType, "inventory")) return false;
        }
        return true;
    }

    /** Price of one rate plan of one room type for a stay, in a currency. Per-night values are per room. */
    final class Quote {
        final JsonObject hotel, roomType, plan;
        final Stay stay;
        final String cur;
        final double fx;
        final boolean member;
        final List<LocalDate> nights;
        final double[] before, tax, publicBefore;
        double totalBefore, totalTax, publicTotalBefore, publicTotalTax;
        final boolean available;
        final String discountCode;
        final List<String[]> taxLines = new ArrayList<>();

        Quote(JsonObject hotel, JsonObject roomType, JsonObject plan, Stay stay, String cur, boolean member) {
            this.hotel = hotel;
            this.roomType = roomType;
            this.plan = plan;
            this.stay = stay;
            this.cur = cur;
            this.fx = fx(cur);
            this.member = member;
            this.nights = stay.nights();
            double off = 1.0;
            for (String[] k : new String[][]{{"promoCodes", stay.promo}, {"groupCodes", stay.group}, {"discountCodes", stay.discount}}) {
                double p = codePercent(k[0], k[1], hotel);
                if (p > 0) off *= 1 - p / 100.0;
            }
            discountCode = codePercent("discountCodes", stay.discount, hotel) >= 0 ? stay.discount.trim() : "";
            double factor = (plan.has("factor") ? n(plan, "factor") : 1.0) * off;
            double loyalty = member && n(hotel, "loyaltydiscount") > 0 ? n(hotel, "loyaltydiscount") : 1.0;
            before = new double[nights.size()];
            tax = new double[nights.size()];
            publicBefore = new double[nights.size()];
            double pct = 0, fixed = 0;
            for (JsonElement e : arr(hotel, "taxes")) {
                JsonObject t = e.getAsJsonObject();
                if (s(t, "type").equals("percent")) pct += n(t, "value");
                else fixed += n(t, "value");
            }
            for (int x = 0; x < nights.size(); x++) {
                double usd = nightlyUsd(hotel, roomType, nights.get(x)) * factor;
                publicBefore[x] = r2(usd * fx);
                before[x] = r2(usd * loyalty * fx);
                tax[x] = r2(before[x] * pct / 100.0 + fixed * fx);
                totalBefore += before[x] * stay.rooms;
                totalTax += tax[x] * stay.rooms;
                publicTotalBefore += publicBefore[x] * stay.rooms;
                publicTotalTax += r2(publicBefore[x] * pct / 100.0 + fixed * fx) * stay.rooms;
            }
            totalBefore = r2(totalBefore);
            totalTax = r2(totalTax);
            for (JsonElement e : arr(hotel, "taxes")) {
                JsonObject t = e.getAsJsonObject();
                double amount = s(t, "type").equals("percent") ? totalBefore * n(t, "value") / 100.0 : n(t, "value") * fx * stay.rooms * nights.size();
                taxLines.add(new String[]{s(t, "name"), String.valueOf(r2(amount))});
            }
            available = fits(hotel, roomType, stay);
        }

        double totalAfter() {
            return r2(totalBefore + totalTax);
        }

        double perNight(double total) {
            return r2(total / Math.max(1, stay.rooms) / Math.max(1, nights.size()));
        }

        double usd(double amount) {
            return r2(amount / fx);
        }

        double points(double amount) {
            return Math.ceil(usd(amount) * n(obj(d, "points"), "costPerUsd"));
        }

        double savedBefore() {
            return r2(Math.max(0, publicTotalBefore - totalBefore));
        }

        double savedAfter() {
            return r2(Math.max(0, publicTotalBefore + publicTotalTax - totalBefore - totalTax));
        }
    }

    Quote quote(JsonObject hotel, JsonObject roomType, JsonObject plan, Stay st, String cur, boolean member) {
        return new Quote(hotel, roomType, plan, st, cur, member);
    }

    /** Quotes of every plan of the room type, lowest price first. */
    List<Quote> quotes(JsonObject hotel, JsonObject roomType, Stay st, String cur, boolean member) {
        List<Quote> r = new ArrayList<>();
        for (JsonObject p : plans(hotel, roomType)) r.add(quote(hotel, roomType, p, st, cur, member));
        r.sort((a, z) -> Double.compare(a.totalBefore, z.totalBefore));
        return r;
    }

    /** The add-on's price for the stay: {before, tax} for one unit, in the currency. */
    double[] addonUnit(JsonObject addon, Stay st, double fx) {
        double units = 1;
        String type = s(addon, "pricingtype");
        if (type.contains("per night")) units *= st.nights().size();
        double before = r2(n(addon, "rate") * fx * units);
        return new double[]{before, r2(before * n(addon, "taxpercent") / 100.0)};
    }

    JsonObject addon(JsonObject hotel, String key) {
        for (JsonElement e : arr(hotel, "addons")) if (s(e.getAsJsonObject(), "key").equalsIgnoreCase(key)) return e.getAsJsonObject();
        return null;
    }

    // ---- translation database ----

    /** The value of key 'version' in table meta of an SQLite file, read without a driver; null if absent. */
    static String sqliteMetaVersion(byte[] db) {
        try {
            if (db.length < 100 || !new String(db, 0, 15, StandardCharsets.US_ASCII).equals("SQLite format 3")) return null;
            int ps = ((db[16] & 0xff) << 8) | (db[17] & 0xff);
            if (ps == 1) ps = 65536;
            int root = 0;
            for (List<Object> row : table(db, ps, 1)) {
                if (row.size() > 3 && "table".equals(row.get(0)) && "meta".equalsIgnoreCase(String.valueOf(row.get(1)))) root = ((Number) row.get(3)).intValue();
            }
            if (root == 0) return null;
            for (List<Object> row : table(db, ps, root)) {
                if (row.size() > 1 && "version".equals(String.valueOf(row.get(0)))) return String.valueOf(row.get(1));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static List<List<Object>> table(byte[] db, int ps, int page) {
        List<List<Object>> rows = new ArrayList<>();
        walk(db, ps, page, rows, 0);
        return rows;
    }

    /**
     * Only table b-tree pages are read here: interior (0x05) and leaf (0x0D). SQLite also uses
     * index pages (0x02, 0x0A), which this walk skips without adding rows. Recursion stops below
     * depth 20, so rows under deeper trees are left out, although SQLite itself sets no such
     * limit.
     */
    private static void walk(byte[] db, int ps, int page, List<List<Object>> rows, int depth) {
        if (depth > 20) return;
        int off = (page - 1) * ps, h = off + (page == 1 ? 100 : 0);
        int type = db[h] & 0xff, cells = u(db, h + 3, 2);
        if (type == 0x05) {
            for (int c = 0; c < cells; c++) walk(db, ps, u(db, off + u(db, h + 12 + 2 * c, 2), 4), rows, depth + 1);
            walk(db, ps, u(db, h + 8, 4), rows, depth + 1);
        } else if (type == 0x0D) {
            for (int c = 0; c < cells; c++) {
                long[] p = {off + u(db, h + 8 + 2 * c, 2)};
                int len = (int) varint(db, p);
                varint(db, p);
                rows.add(record(payload(db, ps, (int) p[0], len)));
            }
        }
    }

    private static byte[] payload(byte[] db, int ps, int at, int len) {
        // Usable size is taken to be the whole page size. SQLite subtracts the reserved bytes per
        // page, given at header offset 20, so a file with reserved space has its overflow split
        // and chain reads misplaced here.
        int x = ps - 35;
        if (len <= x) return java.util.Arrays.copyOfRange(db, at, at + len);
        int m = ((ps - 12) * 32 / 255) - 23, k = m + ((len - m) % (ps - 4)), local = k <= x ? k : m;
        byte[] r = new byte[len];
        System.arraycopy(db, at, r, 0, local);
        int done = local, next = u(db, at + local, 4);
        while (done < len && next > 0) {
            int po = (next - 1) * ps, take = Math.min(ps - 4, len - done);
            System.arraycopy(db, po + 4, r, done, take);
            done += take;
            next = u(db, po, 4);
        }
        return r;
    }

    private static List<Object> record(byte[] rec) {
        long[] p = {0};
        int hlen = (int) varint(rec, p);
        List<Long> types = new ArrayList<>();
        while (p[0] < hlen) types.add(varint(rec, p));
        int at = hlen;
        List<Object> values = new ArrayList<>();
        for (long t : types) {
            // Serial types 10 and 11 are reserved in SQLite. Here they reach the string branch
            // with a negative size, and the exception that follows makes sqliteMetaVersion return
            // null.
            if (t == 0) values.add(null);
            else if (t >= 1 && t <= 6) {
                int size = new int[]{0, 1, 2, 3, 4, 6, 8}[(int) t];
                long v = rec[at];
                for (int b = 1; b < size; b++) v = (v << 8) | (rec[at + b] & 0xff);
                values.add(v);
                at += size;
            } else if (t == 7) {
                long v = 0;
                for (int b = 0; b < 8; b++) v = (v << 8) | (rec[at + b] & 0xff);
                values.add(Double.longBitsToDouble(v));
                at += 8;
            } else if (t == 8 || t == 9) values.add(t - 8);
            else if (t >= 12 && t % 2 == 0) {
                values.add(java.util.Arrays.copyOfRange(rec, at, at + (int) ((t - 12) / 2)));
                at += (int) ((t - 12) / 2);
            } else {
                int size = (int) ((t - 13) / 2);
                values.add(new String(rec, at, size, StandardCharsets.UTF_8));
                at += size;
            }
        }
        return values;
    }

    private static int u(byte[] b, int at, int size) {
        int v = 0;
        for (int x = 0; x < size; x++) v = (v << 8) | (b[at + x] & 0xff);
        return v;
    }

    private static long varint(byte[] b, long[] p) {
        long v = 0;
        for (int x = 0; x < 9; x++) {
            int c = b[(int) p[0]++] & 0xff;
            if (x == 8) return (v << 8) | c;
            v = (v << 7) | (c & 0x7f);
            if ((c & 0x80) == 0) return v;
        }
        return v;
    }
}
