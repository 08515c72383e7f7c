/*
 * Drives the booking screens end to end under Robolectric against a local ApiServer that is
 * started once for the whole class. Each check compares what the screens show with what that
 * server answered or recorded. Every test builds a fresh AppHost, starts as a guest or a member,
 * and reaches a rate through confirmRate or its own taps. The helpers after, described and tapLink
 * read or act on the top activity's view tree, and http plays the outside browser that opens the
 * bank page taken from AppHost.outside. Because the server lives across tests, a test counts
 * server.orders() before booking and then finds its new order at that index.
 */
package com.selvero.millenniumhotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvero.millenniumhotels.utils.NumberFormatter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.ApiServer;

/**
 * The booking funnel from the app's start: add-ons, booking summary, card payment through the
 * stand-in's 3-D Secure page, points payment, and adding a stay to the calendar. A tall screen lets
 * every list row be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class BookingJobsTest {

    /**
     * Built by AppHost.closeScreens and applied around every test.
     */
    @Rule
    public final TestRule screens = AppHost.closeScreens();

    /**
     * Request paths whose latest answers the tests read through server.lastAnswer: the cart answer
     * carries prices, add-on services and the cancellation text.
     */
    private static final String CART = "/appapi/quick/shoppingcart/getcartinfo";
    /**
     * The last answer on this path shows which order the app most recently asked the status of.
     */
    private static final String CHECK = "/appapi/checkout/checkorder";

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
    public void twoAddOnsChangeTheTotalAndTheSummaryIncludesThem() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        confirmRate(host, "orchard", "Orchard Grand Hotel", "Rates for Deluxe 1 King bed", "Advance Purchase");
        // Up to 10 s for the add-on list to load after Confirm rate.
        assertTrue(host.runUntil(() -> host.shows("Airport transfer"), 10000));
        assertEquals("0.00", after(host, "Total add-ons", 1));
        // All visible views described "Increase", in tree order; index 0 is Breakfast's stepper
        // and index 1 is the airport transfer's, as the later "Breakfast" counter checks show.
        List<View> increase = described(host.top().getWindow().getDecorView(), "Increase", new ArrayList<>());
        increase.get(0).performClick();
        increase.get(1).performClick();
        // Lets the looper run 300 ms so both clicks update the counters and the total.
        host.runUntil(() -> false, 300);
        // one of each: the two prices the cards show ("+ USD 25.00 per person per night")
        double sum = price(after(host, "Breakfast", 1)) + price(after(host, "Airport transfer", 1));
        assertEquals(NumberFormatter.formatDecimal(sum), after(host, "Total add-ons", 1));
        // Breakfast raised to 2 goes back to 1, and the total follows
        increase.get(0).performClick();
        host.runUntil(() -> false, 300);
        // Two places after "Breakfast" is its quantity counter; one place after is its price line.
        assertEquals("2", after(host, "Breakfast", 2));
        // The first visible "Decrease" belongs to Breakfast, and it must be enabled once the count
        // is above one.
        View decrease = described(host.top().getWindow().getDecorView(), "Decrease", new ArrayList<>()).get(0);
        assertTrue(decrease.isEnabled() && decrease.performClick());
        host.runUntil(() -> false, 300);
        assertEquals("1", after(host, "Breakfast", 2));
        assertEquals(NumberFormatter.formatDecimal(sum), after(host, "Total add-ons", 1));
        assertTrue(host.tap("View summary"));
        assertTrue(host.runUntil(() -> host.shows("Check out"), 10000));
        // The summary lists the chosen add-on names joined by a space.
        assertEquals("Breakfast Airport transfer", after(host, "Add-ons", 1));
        assertTrue(host.shows("Breakfast") && host.shows("Airport transfer"));
        // The cart answer must hold exactly the two services added, one per add-on.
        assertEquals(2, server.lastAnswer(CART).getAsJsonObject("data").getAsJsonArray("roomlist").get(0)
                .getAsJsonObject().getAsJsonArray("servicedata").size());
    }

    @Test
    public void summaryShowsDatesRoomGuestsAndTheStandInsTotalAndGoesOnToPayment() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        confirmRate(host, "marina", "Marina Urban Hotel", "Rates for Superior 1 Queen bed", "Advance Purchase");
        assertTrue(host.runUntil(() -> host.tap("View summary"), 10000));
        assertTrue(host.runUntil(() -> host.shows("Check out"), 10000));
        // The expected total is the server's cart price, formatted the same way the app formats
        // amounts.
        String total = NumberFormatter.formatDecimal(server.lastAnswer(CART).getAsJsonObject("data").getAsJsonObject("payinfo").get("totalprice").getAsDouble());
        DateTimeFormatter date = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
        // The default search is one night, from today to tomorrow, in the "d MMM yyyy" English
        // form.
        assertEquals(LocalDate.now().format(date) + " - " + LocalDate.now().plusDays(1).format(date), after(host, "Dates", 1));
        assertEquals("2 Adults 0 Children", after(host, "Occupancy", 1));
        assertEquals("Superior", after(host, "Room type", 1));
        assertEquals("Advance Purchase", after(host, "Rate", 1));
        // One place after "Total" is the currency code and two places after is the amount.
        assertEquals(total, after(host, "Total", 2));
        // the rate is prepaid: all of it is charged now
        assertEquals(total, after(host, "Amount to be charged now", 1));
        assertEquals("0.00", after(host, "Amount to be paid at the hotel", 1));
        assertTrue(host.tap("Check out"));
        assertTrue(host.runUntil(() -> host.shows("Pay with credit card"), 10000));
    }

    @Test
    public void guestPaysByCardThroughTheThreeDSecurePage() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        confirmRate(host, "times", "Times Square Urban Hotel", "Rates for Standard 1 Queen bed", "Best Available Rate");
        assertTrue(host.runUntil(() -> host.shows("Check out"), 10000));
        // Kept so the confirmation screen can be checked against the same dates.
        String dates = after(host, "Dates", 1);
        assertTrue(host.tap("Check out"));
        assertTrue(host.runUntil(() -> host.tap("Proceed"), 10000));
        assertTrue(host.runUntil(() -> host.shows("Book now"), 10000));
        // the agreement's policy link shows the booked rate's cancellation text
        String cancellation = server.lastAnswer(CART).getAsJsonObject("data").getAsJsonArray("roomlist").get(0).getAsJsonObject()
                .getAsJsonObject("cancelpenalty").get("PenaltyDescription").getAsString();
        // The policy phrase sits inside a longer agreement text, so tapLink clicks its span rather
        // than a whole view.
        assertTrue(tapLink(host.top().getWindow().getDecorView(), "Guarantee and Cancellation Policy"));
        assertTrue(host.runUntil(() -> host.shows("Guarantee and cancellation", cancellation), 5000));
        host.back();
        assertTrue(host.runUntil(() -> host.shows("Book now"), 5000));
        // The count before booking; the new order is then found at this index.
        int orders = server.orders().size();
        host.type("Last name", "Lee");
        host.type("Email", "ann@mail.example");
        host.type("Name on card", "Ann Lee");
        host.type("Card number", "4111111111111112");
        host.choose("Expiry month", "12");
        host.runUntil(() -> false, 300);
        host.choose("Expiry year", String.valueOf(LocalDate.now().getYear() + 2));
        host.type("Security code", "123");
        host.runUntil(() -> false, 300);
        // no first name, and a card number that fails the check digit
        assertFalse(host.tap("Book now"));
        host.type("First name", "Ann");
        host.runUntil(() -> false, 300);
        assertFalse(host.tap("Book now"));
        // With the first name filled in, the card number is what still blocks the booking.
        assertTrue(host.shows("A valid card number is needed to pay or guarantee by card."));
        host.type("Card number", "4111111111111111");
        host.runUntil(() -> false, 300);
        // None of the rejected taps created an order on the server.
        assertEquals(orders, server.orders().size());
        assertTrue(host.tap("Book now"));
        assertTrue(host.runUntil(() -> host.shows("Payment verification"), 10000));
        assertTrue(host.tap("Continue"));
        // Waits until the app has sent something out of itself, which is the bank page to open.
        assertTrue(host.runUntil(() -> !host.outside.isEmpty(), 5000));
        // the user's browser opens the bank's page and confirms it, then the user comes back
        host.leaveApp();
        // The data of the most recent outgoing intent is the bank page's URL.
        String page = host.outside.get(host.outside.size() - 1).getDataString();
        // A GET returns the bank's form; posting action=confirm confirms the payment.
        assertTrue(http(page, null).contains("Confirm payment"));
        assertTrue(http(page, "action=confirm").contains("Payment confirmed"));
        // the app's first status check of this order is answered while the user is away
        String id = server.orders().get(orders).get("orderid").getAsString();
        // Waits until the last status check answered is about this order, so the app has polled
        // while the user was away; the next 500 ms let that answer be handled.
        host.runUntil(() -> server.lastAnswer(CHECK) != null
                && id.equals(server.lastAnswer(CHECK).getAsJsonObject("data").getAsJsonObject("order").get("orderid").getAsString()), 5000);
        host.runUntil(() -> false, 500);
        host.returnToApp();
        assertTrue(host.runUntil(() -> host.shows("Thank you! Your booking is confirmed."), 20000));
        // The server's record of the order must now be confirmed and must carry the last name that
        // was typed.
        JsonObject order = server.orders().get(orders);
        assertEquals("confirmed", order.get("status").getAsString());
        assertEquals("Lee", order.getAsJsonObject("guest").get("lastname").getAsString());
        String number = order.getAsJsonArray("roomlist").get(0).getAsJsonObject().get("reservationnumber").getAsString();
        assertTrue(host.shows("Confirmation no. " + number));
        assertEquals("Ann Lee", after(host, "Name", 1));
        assertEquals(dates, after(host, "Dates", 1));
        // No payment-failure message may be on the confirmation screen.
        assertFalse(AppHost.texts(host.top().getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Your payment could not be processed")));
    }

    @Test
    public void twoRoomBookingsConfirmationOpensThePickedNumbersPage() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        host.runUntil(() -> host.tap("Where do you want to go?"), 5000);
        host.runUntil(() -> host.tap("Enter a city or hotel"), 3000);
        host.runUntil(() -> host.type("Enter a city or hotel", "times"), 3000);
        assertTrue(host.runUntil(() -> host.tap("Times Square Urban Hotel"), 5000));
        // the first "Increase" of the search form is the number of rooms
        assertTrue(host.runUntil(() -> host.shows("How many rooms?") && host.tap("Increase"), 5000));
        host.runUntil(() -> false, 300);
        // After one increase the room count reads 2.
        assertEquals("2", after(host, "How many rooms?", 1));
        host.runUntil(() -> host.tap("Search"), 5000);
        assertTrue(host.runUntil(() -> host.tap("Rates for Standard 1 Queen bed"), 10000));
        assertTrue(host.runUntil(() -> host.tap("Best Available Rate"), 10000));
        host.runUntil(() -> false, 300);
        assertTrue(host.tap("Confirm rate"));
        assertTrue(host.runUntil(() -> host.tap("Check out"), 10000));
        assertTrue(host.runUntil(() -> host.tap("Proceed"), 10000));
        assertTrue(host.runUntil(() -> host.shows("Book now"), 10000));
        int orders = server.orders().size();
        payByCard(host, orders);
        assertTrue(host.runUntil(() -> host.shows("Thank you! Your booking is confirmed."), 20000));
        List<String> numbers = new ArrayList<>();
        // Each booked room has its own reservation number, kept in room order.
        server.orders().get(orders).getAsJsonArray("roomlist").forEach(room -> numbers.add(room.getAsJsonObject().get("reservationnumber").getAsString()));
        assertEquals(2, numbers.size());
        assertTrue(host.shows("Confirmation no. " + numbers.get(0), "Confirmation no. " + numbers.get(1)));
        // the popup lists both numbers; the second one picked, OK opens its page
        assertTrue(host.tap("Manage booking"));
        assertTrue(host.runUntil(() -> host.shows(numbers.get(0), numbers.get(1)), 5000));
        assertTrue(host.tap(numbers.get(1)));
        host.runUntil(() -> false, 300);
        // The number of outgoing intents before OK, so the one OK sends is at this index.
        int opened = host.outside.size();
        assertTrue(host.tap("OK"));
        assertTrue(host.runUntil(() -> host.outside.size() > opened, 10000));
        Uri page = host.outside.get(opened).getData();
        // The manage-booking link travels in the intent's "url" query parameter and names the
        // picked number, the last name and mobileApp=true.
        assertEquals(server.baseUrl() + "manage-booking?confirmationnumber=" + numbers.get(1) + "&lastname=Lee&mobileApp=true", page.getQueryParameter("url"));
    }

    @Test
    public void aCodeAppliedOnThePaymentScreenIsBookedAtThePaymentScreensTotal() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        confirmRate(host, "marina", "Marina Urban Hotel", "Rates for Superior 1 Queen bed", "Advance Purchase");
        assertTrue(host.runUntil(() -> host.tap("View summary"), 10000));
        assertTrue(host.runUntil(() -> host.tap("Check out"), 10000));
        assertTrue(host.runUntil(() -> host.shows("Pay with credit card"), 10000));
        // The payment screen's amount before the code is applied, used to detect when it changes.
        String before = after(host, "Total", 2);
        assertTrue(host.tap("Have a discount code?"));
        host.runUntil(() -> false, 300);
        assertTrue(host.type("Enter discount code", "CORP5"));
        assertTrue(host.runUntil(() -> host.shows("Discount code applied"), 5000));
        assertTrue(host.tap("Apply"));
        // Waits for the total to change from its earlier value, i.e. for the discounted price.
        assertTrue(host.runUntil(() -> !before.equals(after(host, "Total", 2)), 10000));
        String total = after(host, "Total", 2);
        assertTrue(host.tap("Proceed"));
        assertTrue(host.runUntil(() -> host.shows("Book now"), 10000));
        int orders = server.orders().size();
        payByCard(host, orders);
        assertTrue(host.runUntil(() -> host.shows("Thank you! Your booking is confirmed."), 20000));
        // The server recorded the code on the booked room.
        assertEquals("CORP5", server.orders().get(orders).getAsJsonArray("roomlist").get(0).getAsJsonObject().get("discountcode").getAsString());
        // The amount charged on the confirmation matches the discounted total shown before
        // payment.
        assertEquals(total, after(host, "Amount charged", 1));
    }

    @Test
    public void memberPaysWithPointsAndThePointsDrop() throws Exception {
        AppHost host = new AppHost();
        host.startAsMember("member@mail.example", "Passw0rd!");
        assertTrue(host.tap("Home"));
        // Home opens the member's stay in progress; back shows the search
        assertTrue(host.runUntil(() -> {
            if (host.shows("CN81000002")) {
                host.back();
            }
            return host.shows("Where do you want to go?");
        }, 10000));
        // The member's balance on the server before booking.
        double points = server.user("member@mail.example").get("points").getAsDouble();
        confirmRate(host, "marina", "Marina Urban Hotel", "Rates for Superior 1 Queen bed", "Best Available Rate");
        assertTrue(host.runUntil(() -> host.tap("View summary"), 10000));
        assertTrue(host.runUntil(() -> host.tap("Check out"), 10000));
        assertTrue(host.runUntil(() -> host.shows("Pay with points"), 10000));
        // The points price comes from the cart answer's paypointsinfo.
        double cost = server.lastAnswer(CART).getAsJsonObject("data").getAsJsonObject("paypointsinfo").get("paypoints").getAsDouble();
        assertTrue(host.tap("Pay with points"));
        host.runUntil(() -> false, 300);
        assertTrue(host.tap("Proceed"));
        assertTrue(host.runUntil(() -> host.shows("Thank you! Your booking is confirmed."), 20000));
        // The balance must fall by exactly the points price, within 0.001 for double rounding.
        assertEquals(points - cost, server.user("member@mail.example").get("points").getAsDouble(), 0.001);
    }

    @Test
    public void addToCalendarInsertsTheStayAsAnEvent() throws Exception {
        AppHost host = new AppHost();
        host.startAsMember("member@mail.example", "Passw0rd!");
        host.tap("Home");
        DateTimeFormatter day = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH);
        // The member's upcoming stay that this test expects: check-in 14 days from today and
        // check-out 17 days from today.
        LocalDate in = LocalDate.now().plusDays(14), out = LocalDate.now().plusDays(17);
        // back from the stay in progress to Home, whose upcoming stay row opens its confirmation
        assertTrue(host.runUntil(() -> {
            // Backs out of the stay in progress, then requires Home to show the check-in day with
            // that screen gone.
            if (host.shows("Commute helper")) {
                host.back();
            }
            return host.shows(in.format(day)) && !host.shows("Commute helper");
        }, 10000));
        assertTrue(host.tap("CN81000001"));
        assertTrue(host.runUntil(() -> host.shows("Add to calendar"), 10000));
        // no calendar on the device: the app asks for one
        assertTrue(host.tap("Add to calendar"));
        // Grants both permission requests the calendar button raises.
        host.answerPermissions(true);
        host.answerPermissions(true);
        // No calendar provider is registered yet, so the app reports that no calendar is
        // available.
        assertTrue(host.runUntil(() -> "Please sign in to a calendar account on this device first.".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Registers Calendars under the calendar authority, so the next tap finds one calendar.
        Calendars calendars = Robolectric.setupContentProvider(Calendars.class, CalendarContract.AUTHORITY);
        assertTrue(host.tap("Add to calendar"));
        host.runUntil(() -> !calendars.events.isEmpty(), 3000);
        assertEquals(1, calendars.events.size());
        ContentValues event = calendars.events.get(0);
        assertEquals("Kensington Grand Hotel", event.getAsString(CalendarContract.Events.TITLE));
        // The event's start and end are local midnight of the check-in and check-out days, in
        // epoch milliseconds.
        assertEquals(in.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(out.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), (long) event.getAsLong(CalendarContract.Events.DTEND));
        assertTrue(event.getAsString(CalendarContract.Events.DESCRIPTION).contains("Confirmation Number:CN81000001"));
    }

    /** The device's calendar: one calendar account; the events inserted are kept. */
    public static class Calendars extends ContentProvider {
        /**
         * Every values object inserted under an /events path, kept in insertion order.
         */
        final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any query, whatever its uri or selection, sees exactly one calendar, with _ID 1.
            MatrixCursor calendars = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            calendars.addRow(new Object[]{1});
            return calendars;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts to other paths are not recorded but still get an id back.
            if (uri.getPath().startsWith("/events")) {
                events.add(values);
            }
            // The returned id is the event count after the insert, e.g. the first event gives the
            // uri with /1 appended.
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is ever removed, so events keeps all inserts for the assertions.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void guestChangesTheCurrencyOnTheRoomPageAndItsRatesComeBackInIt() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        host.runUntil(() -> host.tap("Where do you want to go?"), 5000);
        host.runUntil(() -> host.tap("Enter a city or hotel"), 3000);
        host.runUntil(() -> host.type("Enter a city or hotel", "marina"), 3000);
        assertTrue(host.runUntil(() -> host.tap("Marina Urban Hotel"), 5000));
        host.runUntil(() -> host.tap("Search"), 5000);
        assertTrue(host.runUntil(() -> host.tap("Rates for Superior 1 Queen bed"), 10000));
        assertTrue(host.runUntil(() -> host.shows("Best Available Rate"), 10000));
        // the rate card: name, text, "Rate details", "Per room per night", currency, "From", price
        String price = after(host, "Best Available Rate", 6);
        // Four places after the rate name is the currency code; six places after is the price.
        String from = after(host, "Best Available Rate", 4);
        // The target is always different from the current currency.
        String to = "EUR".equals(from) ? "GBP" : "EUR";
        // "Room information" opens and closes the room's details; the prices stay as they are
        assertTrue(host.tap("Room information"));
        host.runUntil(() -> false, 500);
        // Opening the room details must not change the shown price.
        assertEquals(price, after(host, "Best Available Rate", 6));
        // Tapping the shown currency code opens the currency list.
        assertTrue(host.tap(from));
        assertTrue(host.runUntil(() -> host.tap(to), 5000));
        host.runUntil(() -> false, 300);
        assertTrue(host.tap("Update currency"));
        // Waits until the rate card shows the new currency code.
        assertTrue(host.runUntil(() -> host.shows("Best Available Rate") && to.equals(after(host, "Best Available Rate", 4)), 10000));
        // the stand-in's prices per dollar (data.json's currencies)
        Map<String, Double> perDollar = Map.of("USD", 1.0, "SGD", 1.35, "GBP", 0.79, "EUR", 0.92, "CNY", 7.2);
        // The price is converted to dollars and then into the target currency, e.g. 100 EUR / 0.92
        // * 0.79 ≈ 85.87 GBP; the 0.1 tolerance absorbs rounding.
        assertEquals(Double.parseDouble(price) / perDollar.get(from) * perDollar.get(to), Double.parseDouble(after(host, "Best Available Rate", 6)), 0.1);
    }

    @Test
    public void aCurrencyPickedOnTheSummaryIsThePaymentScreensCurrency() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        confirmRate(host, "marina", "Marina Urban Hotel", "Rates for Superior 1 Queen bed", "Advance Purchase");
        assertTrue(host.runUntil(() -> host.tap("View summary"), 10000));
        assertTrue(host.runUntil(() -> host.shows("Check out"), 10000));
        // the summary's currency code opens the currency list
        String from = after(host, "Total", 1);
        String to = "GBP".equals(from) ? "EUR" : "GBP";
        assertTrue(host.tap(from));
        assertTrue(host.runUntil(() -> host.tap(to), 5000));
        host.runUntil(() -> false, 300);
        assertTrue(host.tap("Update currency"));
        // Waits for the summary to be reloaded in the new currency before its amount is read.
        assertTrue(host.runUntil(() -> host.shows("Check out") && to.equals(after(host, "Total", 1)), 10000));
        String total = after(host, "Total", 2);
        assertTrue(host.tap("Check out"));
        assertTrue(host.runUntil(() -> host.shows("Pay with credit card"), 10000));
        // The payment screen keeps both the picked currency and the summary's amount.
        assertEquals(to, after(host, "Total", 1));
        assertEquals(total, after(host, "Total", 2));
    }

    /** Home -> the hotel search -> the hotel -> its room's rates -> the rate -> Confirm rate. */
    private static void confirmRate(AppHost host, String keyword, String hotel, String rooms, String rate) throws Exception {
        // The first three waits are not asserted; if one misses, the asserted waits after them
        // fail.
        host.runUntil(() -> host.tap("Where do you want to go?"), 5000);
        host.runUntil(() -> host.tap("Enter a city or hotel"), 3000);
        host.runUntil(() -> host.type("Enter a city or hotel", keyword), 3000);
        assertTrue(host.runUntil(() -> host.shows(hotel), 5000));
        assertTrue(host.tap(hotel));
        host.runUntil(() -> host.tap("Search"), 5000);
        assertTrue(host.runUntil(() -> host.tap(rooms), 10000));
        assertTrue(host.runUntil(() -> host.tap(rate), 10000));
        // Gives the chosen rate time to be selected before Confirm rate is tapped.
        host.runUntil(() -> false, 300);
        assertTrue(host.tap("Confirm rate"));
    }

    /** The text shown n places after the (first) view showing label. */
    private static String after(AppHost host, String label, int n) {
        // Texts are collected in view-tree order, so n counts screen positions after the label.
        List<String> texts = AppHost.texts(host.top().getWindow().getDecorView());
        // The label must be on screen; otherwise indexOf gives -1 and the text at index n-1 is
        // returned.
        return texts.get(texts.indexOf(label) + n);
    }

    private static double price(String shown) {
        // Takes the third space-separated word, e.g. "+ SGD 40.00 per night" gives 40.0.
        return Double.parseDouble(shown.split(" ")[2]);
    }

    /**
     * Walks the tree depth first, collecting visible views whose content description equals
     * description, parents before children. An invisible view hides its whole subtree. A view with
     * no description is compared as "null". The same list is filled and returned.
     */
    private static List<View> described(View view, String description, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                described(((ViewGroup) view).getChildAt(i), description, found);
            }
        }
        return found;
    }

    /** A guest fills the card form (order: the stand-in's orders before) and confirms the bank's 3-D Secure page. */
    private static void payByCard(AppHost host, int order) throws Exception {
        // The same form as the card test, with all fields valid, so Book now goes through on the
        // first tap.
        host.type("First name", "Ann");
        host.type("Last name", "Lee");
        host.type("Email", "ann@mail.example");
        host.type("Name on card", "Ann Lee");
        host.type("Card number", "4111111111111111");
        host.choose("Expiry month", "12");
        host.runUntil(() -> false, 300);
        host.choose("Expiry year", String.valueOf(LocalDate.now().getYear() + 2));
        host.type("Security code", "123");
        host.runUntil(() -> false, 300);
        assertTrue(host.tap("Book now"));
        assertTrue(host.runUntil(() -> host.shows("Payment verification"), 10000));
        assertTrue(host.tap("Continue"));
        assertTrue(host.runUntil(() -> !host.outside.isEmpty(), 5000));
        host.leaveApp();
        // Only the confirming post is sent; its answer is not read.
        http(host.outside.get(host.outside.size() - 1).getDataString(), "action=confirm");
        // order is the index the new order takes in the server's list.
        String id = server.orders().get(order).get("orderid").getAsString();
        host.runUntil(() -> server.lastAnswer(CHECK) != null
                && id.equals(server.lastAnswer(CHECK).getAsJsonObject("data").getAsJsonObject("order").get("orderid").getAsString()), 5000);
        host.runUntil(() -> false, 500);
        host.returnToApp();
    }

    /** Taps link in the visible text below view that holds it: its span takes the click, as a tap on it gives. */
    private static boolean tapLink(View view, String link) {
        // Invisible views and everything under them are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            // Only the first occurrence of the phrase is looked at.
            int from = text.toString().indexOf(link);
            // The loop clicks the first clickable span overlapping the phrase and returns; if the
            // phrase is absent, the empty array means no click.
            for (ClickableSpan span : from < 0 ? new ClickableSpan[0] : text.getSpans(from, from + link.length(), ClickableSpan.class)) {
                span.onClick(view);
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search stops at the first child subtree where a link was clicked.
                if (tapLink(((ViewGroup) view).getChildAt(i), link)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What a browser gets for url: the page, or the answer to the form it posts. */
    private static String http(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A form turns the request into a POST with a URL-encoded body; without one it is a plain
        // GET.
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream body = connection.getOutputStream()) {
                body.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The request is sent when the answer is read, and the whole body is decoded as UTF-8.
        try (InputStream page = connection.getInputStream()) {
            return new String(page.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
