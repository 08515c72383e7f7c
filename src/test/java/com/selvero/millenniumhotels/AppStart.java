/*
 * Runs the app's first-launch path as one Robolectric test against a local ApiServer, and can also
 * be started as a plain program through main. The test holds a single AppHost through the whole
 * path. It waits for each screen, renders it, then taps the control a user would tap. The login
 * screen is optional: it is handled only if it is on top after the language step.
 */
package com.selvero.millenniumhotels;

import com.selvero.millenniumhotels.kotlin.common.LanguageActivity;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.login.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ApiServer;

/**
 * The README's start command: starts the API stand-in on this machine, then under Robolectric
 * launches the app as on a fresh install and does what a user does on the way to the landing tabs:
 * agree to the privacy terms, confirm the language, then open each of the five tabs. Each screen is
 * rendered to target/screens/ and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Shared by the test and main's run; started once before the test and stopped after it.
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
    public void run() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // The privacy dialog is the first thing expected after launch; up to 5 s is allowed for
        // it.
        host.runUntil(() -> host.dialog() != null, 5000);
        host.render("privacy");
        host.tap("Agree");
        host.waitFor(LanguageActivity.class, 20000);
        host.render("language");
        host.tap("Confirm language");
        host.runUntil(() -> !(host.top() instanceof LanguageActivity), 20000);
        if (host.top() instanceof LoginActivity) {
            host.render("login");
            host.tap("Continue as guest");
        }
        // The "stopped" render is taken before the failure so the screen that was reached instead
        // is kept.
        if (!host.waitFor(LandingActivity.class, 20000)) {
            host.render("stopped");
            throw new AssertionError("the landing screen did not open");
        }
        // The condition is never true, so this simply lets the app run for the full 3 s to load
        // the tab.
        host.runUntil(() -> false, 3000);
        host.render("home");
        for (String tab : new String[]{"My bookings", "Dining", "Account", "More", "Home"}) {
            host.tap(tab);
            host.runUntil(() -> false, 3000);
            // The file name comes from the tab label, e.g. "My bookings" becomes "my-bookings".
            host.render(tab.toLowerCase().replace(' ', '-'));
            if (host.top() instanceof LoginActivity) {
                // a tab for members asks a guest to sign in; the user goes back
                host.top().onBackPressed();
                host.runUntil(() -> host.top() instanceof LandingActivity, 5000);
            }
        }
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppStart.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.println("AppStart: " + (result.wasSuccessful() ? "ok" : "failed"));
        // The exit code is 0 only when the run passed, so a script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
