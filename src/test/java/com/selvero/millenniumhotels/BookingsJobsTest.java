/*
 * Drives the bookings and home screens through an AppHost against one ApiServer, which is started
 * before the first test and stopped after the last, and checks what each screen shows and which
 * intents the app sends outside itself. Every test builds its own AppHost and signs in as a member
 * or continues as a guest. Two helpers hold the shared paths: one signs in and waits for the stay
 * in progress, the other fills and sends the guest lookup form. Expected dates come from day(), so
 * they follow the machine's clock. Server data persists from test to test, so voucher tests reset
 * their voucher before claiming it.
 */
package com.selvero.millenniumhotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.king.zxing.CaptureHelper;
import com.selvero.millenniumhotels.kotlin.login.activity.LoginActivity;
import com.selvero.millenniumhotels.kotlin.managebooking.activity.LocationViewActivity;
import com.selvero.millenniumhotels.kotlin.qrscan.ScanActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import stubserver.ApiServer;

/**
 * The member's home and bookings jobs, on the stand-in's stays of the demo member (upcoming
 * CN81000001 at Kensington Grand Hotel from day +14, in progress CN81000002 at Marina Urban Hotel
 * from day -1 to +2) and a guest's booking CN81000004 (Tan).
 */
@RunWith(RobolectricTestRunner.class)
public class BookingsJobsTest {

    /**
     * JUnit 4 applies a rule only from a public, non-static field, and it wraps every test of the
     * class.
     */
    @Rule
    public final TestRule screens = AppHost.closeScreens();

    /**
     * Shared by every test in the class, so server data one test changes, such as a claimed
     * voucher, is still changed for the next; unclaimedVoucher resets that case.
     */
    private static ApiServer server;

    /**
     * Runs once before any test, so the server is up before the first AppHost starts.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String day(int fromToday) {
        // Adds fromToday days to today's date and formats it as an unpadded day of month plus an
        // English short month name, the form the screens print stay dates in. The fixed ENGLISH
        // locale keeps the month text the same on any machine, and a negative argument gives a
        // past day, so day(-1) is yesterday.
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH));
    }

    /** Signs in and opens Home, which opens the stay in progress. */
    private static AppHost memberAtCurrentStay() throws Exception {
        AppHost host = new AppHost();
        host.startAsMember("member@mail.example", "Passw0rd!");
        host.tap("Home");
        // Waits up to ten seconds, but the result is ignored; callers that need the current-stay
        // screen check its texts themselves.
        host.runUntil(() -> host.shows("Commute helper"), 10000);
        return host;
    }

    @Test
    public void homeShowsTheUpcomingStayAndItsRowOpensItsConfirmation() throws Exception {
        AppHost host = memberAtCurrentStay();
        // back to Home (a back pressed while the current stay is still coming in does nothing)
        assertTrue(host.runUntil(() -> {
            if (host.shows("Commute helper")) {
                host.back();
            }
            return host.shows("Kensington Grand Hotel", "CN81000001", day(14), day(17)) && !host.shows("Commute helper");
        }, 10000));
        // The confirmation number row opens the booking's confirmation screen, known by its
        // thank-you text and the hotel address.
        assertTrue(host.tap("CN81000001"));
        assertTrue(host.runUntil(() -> host.shows("Thank you! Your booking is confirmed.", "20 Park Gate Kensington, London W8 4PT"), 10000));
    }

    @Test
    public void myBookingsListsTheUpcomingStayAndCallDialsTheHotel() throws Exception {
        AppHost host = new AppHost();
        host.startAsMember("member@mail.example", "Passw0rd!");
        host.tap("My bookings");
        assertTrue(host.runUntil(() -> host.shows("Kensington Grand Hotel", "Confirmation no.", "CN81000001", day(14)), 10000));
        // back at the tab's root stays there (the guest form it showed before sign-in is gone)
        host.back();
        // A condition that is never true just lets the app run for a second, so anything the back
        // press would change has happened before the check.
        host.runUntil(() -> false, 1000);
        assertTrue(host.shows("Kensington Grand Hotel") && !host.shows("Find a booking"));
        assertTrue(host.tap("+44 20 0000 2001"));
        // The number tap asks for a permission first, and granting it lets the app go on to dial.
        host.answerPermissions(true);
        // host.outside collects the intents the app sends out. The test waits for a dial intent
        // and checks that its data is a tel: URI of the tapped number.
        assertTrue(host.runUntil(() -> host.outside.stream().anyMatch(i -> Intent.ACTION_DIAL.equals(i.getAction())), 5000));
        assertEquals("tel:+44 20 0000 2001", host.outside.stream().filter(i -> Intent.ACTION_DIAL.equals(i.getAction())).findFirst().get().getData().toString());
    }

    @Test
    public void guestFindsTheirBookingByNumberAndLastName() throws Exception {
        AppHost host = guestLooksUp("CN81000004", "Tan");
        assertTrue(host.runUntil(() -> host.outside.stream().anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction())), 10000));
        Uri page = host.outside.stream().filter(i -> Intent.ACTION_VIEW.equals(i.getAction())).findFirst().get().getData();
        // The lookup ends in a view intent whose url query parameter holds the manage-booking
        // address on the server's base URL, carrying the number and last name typed into the form.
        assertEquals(server.baseUrl() + "manage-booking?confirmationnumber=CN81000004&lastname=Tan", page.getQueryParameter("url"));
    }

    @Test
    public void guestLookupOfAMembersBookingOpensItsPageAfterSignIn() throws Exception {
        // a fresh install's app has no session; an earlier test's member session stays in this static
        com.selvero.millenniumhotels.api.ApiClient.userToken = "";
        // With the token cleared, the lookup of a member's booking leads to the sign-in screen
        // instead of straight to the page.
        AppHost host = guestLooksUp("CN81000001", "Lim");
        assertTrue(host.waitFor(LoginActivity.class, 10000));
        host.tap("Sign in with email");
        host.runUntil(() -> false, 1000);
        host.type("Email", "member@mail.example");
        host.type("Password", "Passw0rd!");
        // tap is retried until it returns true, for up to three seconds.
        assertTrue(host.runUntil(() -> host.tap("Sign in"), 3000));
        // This wait is longer because both the sign-in and the lookup must finish before the view
        // intent is sent.
        assertTrue(host.runUntil(() -> host.outside.stream().anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction())), 20000));
        Uri page = host.outside.stream().filter(i -> Intent.ACTION_VIEW.equals(i.getAction())).findFirst().get().getData();
        assertEquals(server.baseUrl() + "manage-booking?confirmationnumber=CN81000001&lastname=Lim", page.getQueryParameter("url"));
    }

    /** A guest's "Find a booking" form on the My bookings tab, filled and sent. */
    private static AppHost guestLooksUp(String number, String lastName) throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        host.tap("My bookings");
        assertTrue(host.runUntil(() -> host.shows("Find a booking"), 5000));
        host.type("Confirmation number", number);
        host.type("Last name", lastName);
        // A short pause after typing, before View booking is tapped.
        host.runUntil(() -> false, 500);
        assertTrue(host.tap("View booking"));
        return host;
    }

    @Test
    public void stayInProgressOpensTheCurrentStayWithItsHotelAndDates() throws Exception {
        AppHost host = memberAtCurrentStay();
        // The hotel, yesterday's and day +2's dates, the confirmation number and the hotel's phone
        // number must all show on the screen memberAtCurrentStay stops at.
        assertTrue(host.shows("Marina Urban Hotel", day(-1), day(2), "CN81000002", "+65 6000 1002"));
    }

    @Test
    public void currentStayRowsOpenTheLocationCardAndTheMapsMenu() throws Exception {
        AppHost host = memberAtCurrentStay();
        assertTrue(host.tap("Map and directions"));
        // the maps menu shows; its "Google Maps" opens the hotel's place
        android.widget.PopupMenu maps = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(maps != null && shadowOf(maps).isShowing());
        assertEquals("Google Maps", maps.getMenu().findItem(R.id.google).getTitle().toString());
        shadowOf(maps).getOnMenuItemClickListener().onMenuItemClick(maps.getMenu().findItem(R.id.google));
        // The sent intent's data must end with the hotel's coordinates as a query. String.valueOf
        // turns a missing Uri into "null", so intents with no data are skipped without throwing.
        assertTrue(host.runUntil(() -> host.outside.stream().anyMatch(i -> String.valueOf(i.getData()).endsWith("query=1.2789,103.8536")), 5000));
        assertTrue(host.tap("Commute helper"));
        // The Commute helper row opens LocationViewActivity.
        assertTrue(host.waitFor(LocationViewActivity.class, 5000));
    }

    @Test
    public void scannedHotelCodeClaimsTheStayVoucher() throws Exception {
        // Reset before sign-in, so the screens load the voucher unclaimed.
        unclaimedVoucher();
        AppHost host = memberAtCurrentStay();
        assertTrue(host.tap("Breakfast for two"));
        assertTrue(host.runUntil(() -> host.shows("Scan QR code"), 5000));
        assertTrue(host.tap("Scan QR code"));
        assertTrue(host.waitFor(ScanActivity.class, 5000));
        host.answerPermissions(true);
        // The scan must report true before the claim message is awaited.
        assertTrue(CaptureHelper.scan("SGMAR"));
        assertTrue(host.runUntil(() -> host.shows("Your voucher has been claimed."), 10000));
    }

    @Test
    public void typedHotelCodeClaimsTheStayVoucherAndAnUnknownOneIsRefused() throws Exception {
        // The assertions below read isClaimed and propertyClaimedAt from this same object after
        // each claim attempt.
        JsonObject voucher = unclaimedVoucher();
        AppHost host = memberAtCurrentStay();
        assertTrue(host.tap("Breakfast for two"));
        assertTrue(host.runUntil(() -> host.shows("Enter code", "Claim reward"), 5000));
        assertTrue(host.type("Enter code", "NOHOTEL"));
        assertTrue(host.tap("Claim reward"));
        assertTrue(host.runUntil(() -> host.shows("The voucher could not be claimed."), 10000));
        // An unknown hotel code is refused and leaves the voucher unclaimed.
        assertFalse(voucher.get("isClaimed").getAsBoolean());
        assertTrue(host.type("Enter code", "SGMAR"));
        assertTrue(host.tap("Claim reward"));
        assertTrue(host.runUntil(() -> host.shows("Your voucher has been claimed."), 10000));
        // After a valid code, the voucher records the name of the hotel it was claimed at.
        assertEquals("Marina Urban Hotel", voucher.get("propertyClaimedAt").getAsString());
    }

    /** The demo member's stay voucher (Breakfast for two), unclaimed again for a test that claims it. */
    private static JsonObject unclaimedVoucher() {
        // Index 0 is used, so the member's vouchers array must not be empty, or get(0) throws.
        JsonObject voucher = server.user("member@mail.example").getAsJsonArray("vouchers").get(0).getAsJsonObject();
        // Forces isClaimed back to false even when an earlier test in the class claimed it.
        voucher.addProperty("isClaimed", false);
        return voucher;
    }
}
