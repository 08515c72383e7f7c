package com.selvero.millenniumhotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.ApiServer;

/**
 * Loyalty jobs of the signed-in demo member, each from the app's start: points home, redeem a reward,
 * points history, the rewards web links, edit profile. The tests change the member's record in the
 * stand-in, so the class fixes their order; each one reads the state it needs from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoyaltyJobsTest {

    @Rule
    public final TestRule screens = AppHost.closeScreens();

    private static final String EMAIL = "member@mail.example";
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Signs the member in through the Account tab and closes the points popups with OK. */
    private static AppHost accountHome(String password) throws Exception {
        AppHost host = new AppHost();
        host.startAsMember(EMAIL, password);
        host.runUntil(() -> host.top() instanceof PopUpActivity, 3000);
        while (host.top() instanceof PopUpActivity) {
            assertTrue(host.tap("OK"));
            host.runUntil(() -> host.top() instanceof LandingActivity, 3000);
        }
        assertTrue(host.runUntil(() -> screen(host).contains("Points available"), 5000));
        return host;
    }

    private static List<String> screen(AppHost host) {
        return AppHost.texts(host.top().getWindow().getDecorView());
    }

    private static long points() {
        return server.user(EMAIL).get("points").getAsLong();
    }

    @Test
    public void a_pointsHomeShowsTheMembersPointsAndTier() throws Exception {
        FirebaseAnalytics.getInstance(null).getRecordedCalls().clear();
        AppHost host = accountHome("Passw0rd!");
        assertTrue(screen(host).contains(String.format("%,d", points())));
        assertTrue(FirebaseAnalytics.getInstance(null).getRecordedCalls().contains("setUserProperty user_property_loyalty_tier=classic"));
    }

    @Test
    public void b_pointsHistoryListsTheMembersEntries() throws Exception {
        AppHost host = accountHome("Passw0rd!");
        assertTrue(host.tap("View points history"));
        assertTrue(host.runUntil(() -> screen(host).contains("Welcome bonus"), 5000));
        assertTrue(screen(host).containsAll(Arrays.asList("Orchard Grand Hotel", "+4,800", "+7,200")));
    }

    @Test
    public void c_redeemFromTheDetailsSpendsThePointsAndARewardAboveThemIsRefused() throws Exception {
        AppHost host = accountHome("Passw0rd!");
        long before = points();
        assertTrue(host.tapAfter("Breakfast for two", "View details"));
        host.runUntil(() -> screen(host).contains("Reward details"), 3000);
        assertTrue(host.tap("Redeem reward"));
        host.runUntil(() -> screen(host).contains("Redeem instantly"), 3000);
        assertTrue(host.tap("Redeem reward"));
        assertTrue(host.runUntil(() -> screen(host).contains("Reward redeemed"), 5000));
        assertEquals(before - 2000, points());
        host.back();
        assertTrue(host.runUntil(() -> screen(host).contains(String.format("%,d", before - 2000)), 5000));

        host.swipeLists();
        host.runUntil(() -> screen(host).contains("Free night"), 2000);
        assertTrue(host.tapAfter("Free night", "View details"));
        host.runUntil(() -> screen(host).contains("Reward details"), 3000);
        assertTrue(host.tap("Redeem reward"));
        host.runUntil(() -> screen(host).contains("Redeem instantly"), 3000);
        assertTrue(host.tap("Redeem reward"));
        assertTrue(host.runUntil(() -> "Not enough points for this reward.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(before - 2000, points());
    }

    @Test
    public void d_rewardsLinksOpenTheirPagesThroughTheBridge() throws Exception {
        AppHost host = accountHome("Passw0rd!");
        String[] links = {"Want to share your points? Transfer points", "View my vouchers", "Discover rewards", "Browse catalogue"};
        for (String link : links) {
            assertTrue(link, host.tap(link));
            host.runUntil(() -> false, 1000);
        }
        assertEquals(links.length, host.outside.size());
        for (Intent intent : host.outside) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
        }
    }

    @Test
    public void e_editProfileSavesPhoneAndCountryAndANewPasswordSignsIn() throws Exception {
        AppHost host = accountHome("Passw0rd!");
        assertTrue(host.tap("Edit profile"));
        host.runUntil(() -> screen(host).contains("Save profile"), 5000);
        assertTrue(host.tap("Update photo"));
        host.answerPermissions(true);
        assertTrue(host.runUntil(() -> host.dialog() != null, 2000));
        assertTrue(AppHost.texts(host.dialog().getWindow().getDecorView()).containsAll(Arrays.asList("Camera", "Gallery")));
        assertTrue(host.tap("Cancel"));
        assertTrue(host.runUntil(() -> host.dialog() == null, 2000));
        assertTrue(host.type("Phone", "+65 9000 0001"));
        assertTrue(host.choose("Country", "United Kingdom"));
        host.runUntil(() -> false, 500);
        assertTrue(host.tap("Save profile"));
        assertTrue(host.runUntil(() -> "+65 9000 0001".equals(server.user(EMAIL).get("phone").getAsString()), 5000));
        assertEquals("GB", server.user(EMAIL).get("country").getAsString());

        assertTrue(host.type("Current password", "Passw0rd!"));
        assertTrue(host.type("New password", "N3wPassw0rd"));
        assertTrue(host.type("Confirm new password", "N3wPassw0rd"));
        host.runUntil(() -> false, 300);
        assertTrue(host.tap("Save password"));
        assertTrue(host.runUntil(() -> "N3wPassw0rd".equals(server.user(EMAIL).get("password").getAsString()), 5000));
        accountHome("N3wPassw0rd");
    }
}
