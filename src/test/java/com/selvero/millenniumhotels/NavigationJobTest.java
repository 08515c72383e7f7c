/*
 * Checks, as a guest under Robolectric, that leaving the hotel search opened from the Home tab
 * lands back on the tab's search root. It does this twice, once by system back and once by the
 * on-screen back button, inside the same LandingActivity.
 */
package com.selvero.millenniumhotels;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selvero.millenniumhotels.city.HotelSearchFragment;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.home.managebooking.LandingSearchFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

/** Back inside a tab: a page opened inside the Home tab goes back to the tab's root, by system back and by the floating back button. */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobTest {

    @Rule
    public final TestRule screens = AppHost.closeScreens();

    /**
     * One server for the class, started before the test and stopped after it.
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
    public void backFromTheHotelSearchReturnsToTheHomeTab() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        // Right after a guest start the top activity is LandingActivity; later checks read its
        // current fragment directly rather than screen texts.
        LandingActivity landing = (LandingActivity) host.top();
        assertTrue(host.runUntil(() -> landing.getCurrentFragment() instanceof LandingSearchFragment, 5000));
        assertTrue(host.tap("Where do you want to go?"));
        assertTrue(host.runUntil(() -> landing.getCurrentFragment() instanceof HotelSearchFragment, 5000));
        // Calls the activity's back handling directly, the same path the system back key takes.
        landing.onBackPressed();
        assertTrue(host.runUntil(() -> landing.getCurrentFragment() instanceof LandingSearchFragment, 5000));
        // Reopens the search so the second way back starts from the same state as the first.
        assertTrue(host.tap("Where do you want to go?"));
        assertTrue(host.runUntil(() -> landing.getCurrentFragment() instanceof HotelSearchFragment, 5000));
        // the floating back button shows its word (the layout's string, whose value is its key)
        assertTrue(host.tap("Back"));
        assertTrue(host.runUntil(() -> landing.getCurrentFragment() instanceof LandingSearchFragment, 5000));
        // The same activity is still on top, so back swapped the fragment and neither finished nor
        // replaced the activity.
        assertSame(landing, host.top());
        assertTrue(AppHost.texts(landing.getWindow().getDecorView()).contains("Where do you want to go?"));
    }
}
