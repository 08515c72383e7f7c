/*
 * Drives the app's first launch under Robolectric against one ApiServer, started before both tests
 * and stopped after them, so both tests talk to the same server. Each test builds its own AppHost,
 * launches it and moves through the screens by tapping controls by their labels. Between taps it
 * waits with runUntil or waitFor until the expected dialog or activity is on top.
 */
package com.selvero.millenniumhotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selvero.millenniumhotels.kotlin.common.LanguageActivity;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.login.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

/** The start job: a fresh install reaches the landing tabs; declining the privacy terms closes the app. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartJobTest {

    @Rule
    public final TestRule screens = AppHost.closeScreens();

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * With NAME_ASCENDING this test runs first, since "f" sorts before "p".
     */
    @Test
    public void freshInstallReachesTheLandingTabsWithTheServersHomeData() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // A wait wrapped in assertTrue fails the test when it returns false.
        assertTrue(host.runUntil(() -> host.dialog() != null, 5000));
        assertTrue(host.tap("Agree"));
        assertTrue(host.waitFor(LanguageActivity.class, 20000));
        assertTrue(host.tap("Confirm language"));
        // Not asserted, since the next screen may be login or landing, and the lines below check
        // which one it is.
        host.runUntil(() -> !(host.top() instanceof LanguageActivity), 20000);
        // The guest path moves past login when it shows up; otherwise the landing wait below is
        // met directly.
        if (host.top() instanceof LoginActivity) {
            host.tap("Continue as guest");
        }
        assertTrue(host.waitFor(LandingActivity.class, 20000));
        // Left unasserted: if the image stays null, the startsWith below throws, which fails the
        // test anyway.
        host.runUntil(() -> MillenniumHotelsApplication.getLandingImage() != null, 10000);
        assertTrue(MillenniumHotelsApplication.getLandingImage().startsWith(AppConfig.baseUrl));
        // containsAll ignores order and extra texts, so the screen passes as long as all five tab
        // labels are among the texts AppHost reads from the window.
        assertTrue(AppHost.texts(host.top().getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("Home", "My bookings", "Dining", "Account", "More")));
    }

    @Test
    public void privacyTermsDeclinedCloseTheApp() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        assertTrue(host.runUntil(() -> host.dialog() != null, 5000));
        assertTrue(host.tap("Disagree"));
        // Not asserted here; assertNull checks the same thing, and its failure message shows the
        // screen still on top.
        host.runUntil(() -> host.top() == null, 2000);
        assertNull(host.top());
    }
}
