/*
 * Drives hotel search flows under Robolectric against one ApiServer started for the whole class;
 * each test starts its own AppHost, as a guest or, in the currency test, as the member. Tests
 * reach their screen through pickDestination, then toCityList or toHotel, and check both what is
 * shown and what the app sent or got, through the server's lastQuery and lastAnswer. The other
 * helpers walk the view tree: monthViews and find gather or return views by type, shown finds a
 * visible TextView by its text, tapDay finds a day cell through the month view's own getDayAt, and
 * price reads a room card's amount.
 */
package com.selvero.millenniumhotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selvero.millenniumhotels.kotlin.common.CurrencyActivity;
import com.selvero.millenniumhotels.kotlin.common.WebPageActivity;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.hotel.activity.HotelImageGalleryActivity;
import com.selvero.millenniumhotels.kotlin.map.HotelOnMapActivity;
import com.selvero.millenniumhotels.kotlin.map.MapBridge;
import com.selvero.millenniumhotels.utils.LocaleManager;
import com.selvero.millenniumhotels.utils.DateFormatter;
import com.selvero.millenniumhotels.views.date.BaseMonthView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import stubserver.ApiServer;

/**
 * Hotel search to room and rate, as a guest from the app's start (the currency job as a member):
 * the search request, the city list, the map, the hotel detail, the room rates and the currency.
 * A tall screen lets every list row be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class SearchJobsTest {

    @Rule
    public final TestRule screens = AppHost.closeScreens();

    /**
     * Set once before any test and stopped after the last; lastQuery and lastAnswer read what it
     * recorded during the running test.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void hotelSearchRequestCarriesCityDatesAdultsAndCode() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        pickDestination(host, "sing", "2 hotels in Singapore");
        // Today in the app's time zone, so the range label built below matches the one the app
        // shows.
        Calendar today = Calendar.getInstance(LocaleManager.getTimeZone());
        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Taps the date field by its default today-to-tomorrow label.
        assertTrue(host.tap(DateFormatter.formatDateRangeShort(today, tomorrow)));
        host.runUntil(() -> host.shows("What are your dates?"), 3000);
        // The second month view found depth-first is taken as the next month; the query check
        // below uses this view's own year and month, so it agrees with whichever month was tapped.
        BaseMonthView nextMonth = monthViews(host.top().getWindow().getDecorView(), new ArrayList<>()).get(1);
        tapDay(host, nextMonth, 10);
        // Day 10 to day 12 gives the two nights the Continue button names.
        tapDay(host, nextMonth, 12);
        assertTrue(host.tap("Continue with 2 nights"));
        host.runUntil(() -> host.shows("Adults"), 3000);
        assertTrue(host.tap("Apply code"));
        host.runUntil(() -> host.shows("Promotion code"), 3000);
        // Apply code is tapped twice: first to open the code field, then to apply the typed code.
        assertTrue(host.type("Promotion code", "SAVE10"));
        host.runUntil(() -> false, 500);
        assertTrue(host.tap("Apply code"));
        host.runUntil(() -> host.shows("Manage codes"), 3000);
        // Retries the tap until Search can be tapped or 5 s pass.
        host.runUntil(() -> host.tap("Search"), 5000);
        assertTrue(host.runUntil(() -> host.shows("View hotels on map"), 10000));

        Map<String, String> query = server.lastQuery("/appapi/city/getcity");
        // The +1 treats getMonth as zero-based, like Calendar: month index 2 gives "-03-".
        String month = String.format("%04d-%02d-", nextMonth.getYear(), nextMonth.getMonth() + 1);
        // The typed "sing" is sent as the picked city's name, in lower case.
        assertEquals("singapore", query.get("city"));
        assertEquals(month + "10", query.get("checkin"));
        assertEquals(month + "12", query.get("checkout"));
        assertEquals("2", query.get("adults"));
        assertEquals("SAVE10", query.get("promocode"));
    }

    @Test
    public void cityListShowsHotelsWithPricesAndATapOpensTheHotel() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        toCityList(host);
        List<String> texts = AppHost.texts(host.top().getWindow().getDecorView());
        for (String hotel : new String[]{"Orchard Grand Hotel", "Marina Urban Hotel"}) {
            // The texts from the hotel's name to the end, so the first "From" found is that
            // hotel's.
            List<String> card = texts.subList(texts.indexOf(hotel), texts.size());
            // The amount sits two texts after "From" and must be digits, a dot and two decimals,
            // for example "215.00".
            assertTrue(card.toString(), card.get(card.indexOf("From") + 2).matches("\\d+\\.\\d\\d"));
        }
        assertTrue(host.tap("View available rooms"));
        assertTrue(host.runUntil(() -> host.shows("Hotel information"), 10000));
        assertTrue(host.shows("Orchard Grand Hotel"));
        assertTrue(host.shows("Deluxe"));
    }

    @Test
    public void mapPageBridgePicksAHotel() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        toCityList(host);
        assertTrue(host.tap("View hotels on map"));
        assertTrue(host.waitFor(HotelOnMapActivity.class, 5000));
        // The object the page's WebView exposes to JavaScript under "NAV"; the test calls it as
        // the page would.
        MapBridge nav = (MapBridge) shadowOf(find(host.top().getWindow().getDecorView(), WebView.class)).getJavascriptInterface("NAV");
        assertTrue(nav.getData().contains("\"hotelid\":\"1002\""));
        // Singapore's prices show with tax: the map's average is the after-tax one, as in the list
        for (com.google.gson.JsonElement hotel : server.lastAnswer("/appapi/city/getcity").getAsJsonObject("data").getAsJsonArray("hotellist")) {
            double withTax = hotel.getAsJsonObject().getAsJsonObject("roomprice").getAsJsonObject("finalprice").getAsJsonObject("avgprice").get("aftertax").getAsDouble();
            // The price is matched as Java prints the double, for example 215.0 as "215.0".
            assertTrue(nav.getData().contains("\"price\":\"" + withTax + "\""));
        }
        // Picks the second hotel by id, as a tap on its map pin would.
        nav.onSelectHotel("1002");
        host.runUntil(() -> host.tap("Select this hotel"), 3000);
        assertTrue(host.runUntil(() -> host.shows("Hotel information"), 10000));
        assertTrue(host.shows("Marina Urban Hotel"));
    }

    @Test
    public void hotelDetailShowsRoomsAndCallDials() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        toHotel(host, "orchard", "Orchard Grand Hotel");
        assertTrue(host.shows("Deluxe"));
        assertTrue(host.shows("Suite"));
        // Granted before the tap so the call goes out without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertTrue(host.tap("+65 6000 1001"));
        host.runUntil(() -> !host.outside.isEmpty(), 3000);
        // The latest intent sent out of the app, which is the dial.
        Intent dial = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+65 6000 1001", dial.getDataString());
        // the banner opens the gallery; a swipe shows the image's category and its place in it
        ViewPager banner = find(host.top().getWindow().getDecorView(), ViewPager.class);
        // the hotel's images come after its details; the touch is on the first one shown
        assertTrue(host.runUntil(() -> banner.getChildCount() > 0, 5000));
        // A touch at the banner's centre lands on the first image shown.
        host.touch(banner, banner.getWidth() / 2f, banner.getHeight() / 2f);
        assertTrue(host.waitFor(HotelImageGalleryActivity.class, 5000));
        host.swipePagers();
        assertTrue(host.runUntil(() -> host.shows("Exterior") && host.shows("1/2"), 3000));
    }

    @Test
    public void rateDetailsOpensTheRatePageAndConfirmRateGoesOnWithTheChosenRate() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        toHotel(host, "marina", "Marina Urban Hotel");
        assertTrue(host.tap("Rates for Superior 1 Queen bed"));
        assertTrue(host.runUntil(() -> host.shows("Best Available Rate"), 10000));
        assertTrue(host.tap("Rate details"));
        assertTrue(host.waitFor(WebPageActivity.class, 5000));
        // The page's address comes in the extra named "WebPageActivity" and must carry the rate
        // plan code.
        assertTrue(host.top().getIntent().getStringExtra("WebPageActivity").contains("rateplancode=ADV"));
        host.back();
        assertTrue(host.runUntil(() -> host.top() instanceof LandingActivity && host.shows("Confirm rate"), 5000));
        assertTrue(host.tap("Best Available Rate"));
        host.runUntil(() -> false, 500);
        // Confirm rate goes on with the rate tapped just before.
        assertTrue(host.tap("Confirm rate"));
        // the add-ons of the chosen rate show
        assertTrue(host.runUntil(() -> host.shows("View summary"), 10000));
        Map<String, String> query = server.lastQuery("/appapi/room/getroomservicelist");
        assertNotNull(query);
        // The add-ons request carries the chosen room and rate plan codes.
        assertEquals("SUPQ", query.get("roomtypecode"));
        assertEquals("BAR", query.get("rateplancode"));
    }

    @Test
    public void currencyChangeFromTheHotelDetailRerunsItsRequest() throws Exception {
        AppHost host = new AppHost();
        host.startAsMember("member@mail.example", "Passw0rd!");
        assertTrue(host.tap("Home"));
        // Home opens the member's stay in progress; back shows the search
        assertTrue(host.runUntil(() -> {
            // Checked on each poll: while the stay in progress shows, back is pressed until the
            // search shows.
            if (host.shows("CN81000002")) {
                host.back();
            }
            return host.shows("Where do you want to go?");
        }, 10000));
        toHotel(host, "marina", "Marina Urban Hotel");
        // "View price in points" shows the prices in points, a second tap in the currency again
        assertTrue(host.tap("View price in points"));
        // Any text ending in " pts" shows the prices are in points.
        assertTrue(host.runUntil(() -> AppHost.texts(host.top().getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(" pts")), 3000));
        assertTrue(host.tap("View price in points"));
        assertTrue(host.runUntil(() -> host.shows("SGD"), 3000));
        // Read from the first room card priced in SGD.
        double sgd = price(host, "SGD");
        // the room card's currency code opens the currency list
        assertTrue(host.tap("SGD"));
        assertTrue(host.waitFor(CurrencyActivity.class, 5000));
        host.runUntil(() -> host.shows("EUR"), 5000);
        assertTrue(host.tap("EUR"));
        host.runUntil(() -> false, 300);
        // The currency is applied only on Update currency, after the short run lets the pick take
        // effect.
        assertTrue(host.tap("Update currency"));
        assertTrue(host.runUntil(() -> host.top() instanceof LandingActivity && host.shows("EUR"), 10000));
        // the stand-in prices SGD at 1.35 and EUR at 0.92 to the dollar
        assertEquals(sgd / 1.35 * 0.92, price(host, "EUR"), 0.1);
    }

    @Test
    public void hotelInformationOpensAndClosesAndItsAmenitiesShortcutOpensTheAmenityList() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        toHotel(host, "orchard", "Orchard Grand Hotel");
        assertTrue(host.tap("Hotel information"));
        // shows is given both texts, so the open section must have both.
        assertTrue(host.runUntil(() -> host.shows("Information", "Amenities"), 3000));
        assertTrue(host.tap("Hotel information"));
        assertTrue(host.runUntil(() -> !host.shows("Amenities"), 3000));
        assertTrue(host.tap("Hotel information"));
        assertTrue(host.runUntil(() -> host.shows("Amenities"), 3000));
        // a finger on the word: the shortcut has a width to take the touch
        View root = host.top().getWindow().getDecorView();
        View amenities = shown(root, "Amenities");
        int[] at = new int[2];
        amenities.getLocationInWindow(at);
        // getLocationInWindow gives the word's top-left corner in window coordinates, so the touch
        // on the root lands at the word's centre.
        host.touch(root, at[0] + amenities.getWidth() / 2f, at[1] + amenities.getHeight() / 2f);
        assertTrue(host.runUntil(() -> host.shows("Swimming pool"), 10000));
    }

    @Test
    public void roomInformationOpensAndClosesTheRoomsDetails() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        toHotel(host, "marina", "Marina Urban Hotel");
        assertTrue(host.runUntil(() -> host.tap("Rates for Superior 1 Queen bed"), 10000));
        assertTrue(host.runUntil(() -> host.shows("Room information"), 10000));
        assertTrue(host.tap("Room information"));
        assertTrue(host.runUntil(() -> host.shows("A compact modern room.", "Flat-screen TV", "Free Wi-Fi"), 3000));
        // the amenities' names are drawn, in columns of one width
        View tv = shown(host.top().getWindow().getDecorView(), "Flat-screen TV");
        // A width above zero shows the name was laid out and drawn.
        assertTrue(tv.getWidth() > 0);
        assertEquals(tv.getWidth(), shown(host.top().getWindow().getDecorView(), "Free Wi-Fi").getWidth());
        assertTrue(host.tap("Room information"));
        assertTrue(host.runUntil(() -> !host.shows("Flat-screen TV"), 3000));
    }

    /** Home -> "Where do you want to go?" -> types keyword -> taps the row showing pick. */
    private static void pickDestination(AppHost host, String keyword, String pick) throws Exception {
        // Each step is retried until its tap or typing succeeds and is not asserted; the check for
        // pick catches a step that never did.
        host.runUntil(() -> host.tap("Where do you want to go?"), 5000);
        host.runUntil(() -> host.tap("Enter a city or hotel"), 3000);
        host.runUntil(() -> host.type("Enter a city or hotel", keyword), 3000);
        assertTrue(host.runUntil(() -> host.shows(pick), 5000));
        assertTrue(host.tap(pick));
        host.runUntil(() -> host.shows("Search"), 3000);
    }

    private static void toCityList(AppHost host) throws Exception {
        pickDestination(host, "sing", "2 hotels in Singapore");
        host.runUntil(() -> host.tap("Search"), 5000);
        assertTrue(host.runUntil(() -> host.shows("Marina Urban Hotel"), 10000));
    }

    private static void toHotel(AppHost host, String keyword, String hotel) throws Exception {
        pickDestination(host, keyword, hotel);
        host.runUntil(() -> host.tap("Search"), 5000);
        assertTrue(host.runUntil(() -> host.shows("Hotel information"), 10000));
    }

    /** The price shown after "From" on the first room card priced in the currency. */
    private static double price(AppHost host, String currency) {
        List<String> texts = AppHost.texts(host.top().getWindow().getDecorView());
        // With the currency absent, at is -1 and the check reads the first text instead.
        int at = texts.indexOf(currency);
        // The card's texts run currency, "From", amount, so the amount is two texts after the
        // currency.
        assertEquals("From", texts.get(at + 1));
        return Double.parseDouble(texts.get(at + 2));
    }

    /** Touches the calendar cell of day in the month view, where the view itself draws it. */
    private static void tapDay(AppHost host, BaseMonthView month, int day) throws Exception {
        // Probes an 8-pixel grid from the top-left and touches the first point whose getDayAt
        // answers the day.
        for (int y = 0; y < month.getHeight(); y += 8) {
            for (int x = 0; x < month.getWidth(); x += 8) {
                if (month.getDayAt(x, y) == day) {
                    host.touch(month, x, y);
                    // A short run after the touch so the pick is applied before the next tap.
                    host.runUntil(() -> false, 300);
                    return;
                }
            }
        }
        // No probed point answered the day.
        throw new AssertionError("no day " + day);
    }

    private static List<BaseMonthView> monthViews(View view, List<BaseMonthView> found) {
        // Depth-first, parents before their children, so month views come in layout order.
        if (view instanceof BaseMonthView) {
            found.add((BaseMonthView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                monthViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The (first) visible text view below view that shows text, or null. */
    private static View shown(View view, String text) {
        // A view that is INVISIBLE or GONE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact match of the whole text counts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
        // The view itself is checked first, then its children depth-first; the first match found
        // is returned.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
