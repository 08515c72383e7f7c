/*
 * Covers the web pages the More tab opens, a notice the server config switches on, the buttons on
 * a member's home notices, and binding the device for push, all against one ApiServer shared by
 * the class. A test that edits server data restores it in finally, so later tests see the original
 * config. The member tests share closePopUps and backToHome, which clear the points pop-ups the
 * account screens open after sign-in. Both pause with runUntil on a condition that is never true,
 * giving the app time to settle before the top screen is checked.
 */
package com.selvero.millenniumhotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.login.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.ApiServer;

/** More tab pages, the server notice, the in-app links of the member's home notices, and the device's push registration. */
@RunWith(RobolectricTestRunner.class)
public class LinksAndPushJobsTest {

    @Rule
    public final TestRule screens = AppHost.closeScreens();

    /**
     * Used to sign in and to match the member in the server's push device map.
     */
    private static final String MEMBER = "member@mail.example";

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
    public void guestOpensTheReservationOfficesPageFromMoreAndComesBack() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        host.tap("More");
        assertTrue(host.runUntil(() -> host.shows("Hotel reservation offices"), 5000));
        assertTrue(host.tap("Hotel reservation offices"));
        assertTrue(host.runUntil(() -> host.pageUrl().contains("/contact-us/hotel-reservation-offices/"), 5000));
        host.back();
        // pageUrl is empty once back has left the web page, and the More list shows again.
        assertTrue(host.runUntil(() -> host.pageUrl().isEmpty() && host.shows("Hotel reservation offices"), 5000));
    }

    @Test
    public void guestOpensTheTermsOfUseFromMore() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        host.tap("More");
        // The tap is retried inside runUntil until it succeeds or five seconds pass.
        assertTrue(host.runUntil(() -> host.tap("Terms of Use"), 5000));
        assertTrue(host.runUntil(() -> host.pageUrl().contains("/quick-links/terms-of-use"), 5000));
    }

    @Test
    public void serverNoticeShowsAtLandingAndOkClosesIt() throws Exception {
        // The notice is shown only with tag 1 in this test; finally sets it back to 0 whether or
        // not the test passes.
        server.editData(d -> d.getAsJsonObject("appConfig").getAsJsonObject("notice").addProperty("tag", 1));
        try {
            AppHost host = new AppHost();
            host.startFresh();
            // A fresh start may open on sign-in first, so continuing as guest is what reaches the
            // landing screen.
            if (host.top() instanceof LoginActivity) {
                host.tap("Continue as guest");
            }
            assertTrue(host.runUntil(() -> host.top() instanceof PopUpActivity
                    && host.shows("Book on the app and earn points on every stay."), 10000));
            assertTrue(host.tap("OK"));
            assertTrue(host.runUntil(() -> host.top() instanceof LandingActivity, 5000));
        } finally {
            server.editData(d -> d.getAsJsonObject("appConfig").getAsJsonObject("notice").addProperty("tag", 0));
        }
    }

    @Test
    public void eachNoticeOnTheMembersHomeOpensItsScreen() throws Exception {
        AppHost host = new AppHost();
        host.startAsMember(MEMBER, "Passw0rd!");
        closePopUps(host);
        host.tap("Home");
        // Home opens the member's stay in progress over the notices; back shows them
        assertTrue(host.runUntil(() -> {
            // Pressing back while the stay's number shows uncovers the notices, and the loop ends
            // when Read more appears.
            if (host.shows("CN81000002")) {
                host.back();
            }
            return host.shows("Read more");
        }, 10000));
        // the notice's button, then what its screen shows
        String[][] notices = {
                {"Search", "Enter a city or hotel"},
                {"Book a table", "Skyline Grill"},
                {"My points", "Ada Lim"},
                {"See amenities", "Swimming pool"},
                {"My stay", "Commute helper"},
                {"My voucher", "Breakfast for two"},
                {"See reward", "Are you sure you want to redeem Room upgrade?"},
                {"See confirmation", "Thank you! Your booking is confirmed."},
        };
        // Each pair is the notice button to tap and a text its screen must show.
        for (String[] notice : notices) {
            assertTrue(notice[0], host.tap(notice[0]));
            // the account home opens its points pop-ups over itself
            if (!host.runUntil(() -> host.shows(notice[1]) || host.top() instanceof PopUpActivity, 10000) || !host.shows(notice[1])) {
                closePopUps(host);
            }
            assertTrue(notice[0], host.runUntil(() -> host.shows(notice[1]), 5000));
            // Returns to the home notices before the next button is tapped.
            backToHome(host);
        }
        assertTrue(host.tap("Read more"));
        // Read more opens the whats-on page on the server's base URL.
        assertTrue(host.runUntil(() -> host.pageUrl().startsWith(server.baseUrl() + "page/whats-on"), 5000));
    }

    @Test
    public void theMembersDeviceIsBoundForPushAfterSignInAndUnboundAfterSignOut() throws Exception {
        AppHost host = new AppHost();
        host.startAsMember(MEMBER, "Passw0rd!");
        // The push service's device id must not be empty, and the server maps it to the member's
        // email once sign-in has bound it.
        String token = PushServiceFactory.getCloudPushService().getDeviceId();
        assertFalse(token.isEmpty());
        assertTrue(host.runUntil(() -> MEMBER.equals(server.pushDevices().get(token)), 5000));
        closePopUps(host);
        assertTrue(host.tap("Sign out"));
        // Sign-out must remove that device's entry from the server map.
        assertTrue(host.runUntil(() -> !server.pushDevices().containsKey(token), 5000));
    }

    /** Closes the pop-ups the account home opens after sign-in (points tasks, double points). */
    private static void closePopUps(AppHost host) throws InterruptedException {
        // Waits a second first, then presses back and waits again for as long as a pop-up is on
        // top, closing stacked pop-ups one at a time.
        host.runUntil(() -> false, 1000);
        while (host.top() instanceof PopUpActivity) {
            host.back();
            host.runUntil(() -> false, 1000);
        }
    }

    private static void backToHome(AppHost host) throws InterruptedException {
        host.back();
        // This wait's result is ignored. Pop-ups that open again on returning home are closed
        // before the final check.
        host.runUntil(() -> host.top() instanceof LandingActivity && host.shows("Read more"), 5000);
        closePopUps(host);
        assertTrue(host.runUntil(() -> host.shows("Read more"), 5000));
    }
}
