/*
 * Robolectric tests that drive the app from its launcher screen through AppHost, tapping, typing
 * and waiting on activities while one shared ApiServer, started once for the class, answers the
 * app's API calls. Some tests build their own server from an edited copy of
 * stubs/server/data.json, point the running app at it, and in finally point it back at the shared
 * one. The screens rule closes every screen the test's hosts opened once each test ends. The
 * helpers walk the decor view tree to find the field holding a typed text, or the visible view
 * bound to HomeBinding, which shows whether the account home is up.
 */
package com.selvero.millenniumhotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.facebook.login.LoginManager;
import com.selvero.millenniumhotels.binding.HomeBinding;
import com.selvero.millenniumhotels.commonUsage.SuccessActivity;
import com.selvero.millenniumhotels.kotlin.common.LanguageActivity;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.login.activity.EmailLoginActivity;
import com.selvero.millenniumhotels.kotlin.login.activity.ForgetPasswordActivity;
import com.selvero.millenniumhotels.kotlin.login.activity.LoginActivity;
import com.selvero.millenniumhotels.kotlin.login.activity.RegisterActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import stubserver.ApiServer;

/**
 * The account jobs, each from the app's start: update popup, first-run language, change of language
 * from the More tab, email sign-in, Facebook sign-in of an unknown account, register, forgot
 * password, sign out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs after each test, so no activity of one test is still alive or drawing while the next
     * test starts.
     */
    @Rule
    public final TestRule screens = AppHost.closeScreens();

    /**
     * tick finds its label by exact match against the trimmed text of a clickable view, so this
     * must equal the shown label word for word.
     */
    private static final String TERMS = "I have read and agree to the Privacy Policy and the Terms and Conditions.";

    /**
     * Shared by every test in the class; tests with their own server restore the app's pointer to
     * this one in stop.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Also sets the app's base URL, without a trailing slash, so the app talks to this server
        // from its first launch.
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A stand-in of its own for one test, on a copy of data.json with each from replaced by its to. */
    private static ApiServer ownServer(String... fromTo) throws Exception {
        // The path is relative, so tests must run with the project root as the working directory.
        // fromTo is read in pairs, so an odd count throws on fromTo[i + 1]; String.replace is
        // literal and changes every occurrence, not just the first.
        String data = Files.readString(Path.of("stubs/server/data.json"));
        for (int i = 0; i < fromTo.length; i += 2) {
            data = data.replace(fromTo[i], fromTo[i + 1]);
        }
        Path copy = Files.createTempFile("data", ".json");
        Files.writeString(copy, data);
        // Set only around the start call and cleared in finally, even if start throws, so the
        // property does not outlast this one server start.
        System.setProperty("stub.data", copy.toString());
        try {
            ApiServer own = ApiServer.start(0);
            // The app is already running, so its base URL and API client have to be switched here
            // rather than by the property.
            AppHost.pointAt(own);
            return own;
        } finally {
            System.clearProperty("stub.data");
        }
    }

    private static void stop(ApiServer own) {
        // Must be called in finally for every ownServer call, or later tests in the class keep
        // talking to a stopped server.
        own.stop();
        AppHost.pointAt(server);
    }

    private static List<String> texts(AppHost host) {
        // Reads only the top activity's window, not a dialog's; top() must not be null.
        return AppHost.texts(host.top().getWindow().getDecorView());
    }

    @Test
    public void optionalUpdateNotNowIsNotShownAgainOnTheNextStart() throws Exception {
        // The stub's version value is raised from 2.1.6 to 2.2.0, which here brings up the
        // optional update popup on the first start.
        ApiServer own = ownServer("\"version\": \"2.1.6\"", "\"version\": \"2.2.0\"");
        try {
            AppHost host = new AppHost();
            host.launch();
            // The privacy dialog's arrival is not asserted; tap returns false if it never shows.
            host.runUntil(() -> host.dialog() != null, 5000);
            host.tap("Agree");
            assertTrue(host.waitFor(PopUpActivity.class, 20000));
            assertTrue(texts(host).contains("A new version of the app is available."));
            assertTrue(host.tap("Not now"));
            assertTrue(host.waitFor(LanguageActivity.class, 20000));

            // A second host on the same application, so whatever the first start stored is still
            // there; it passes only if LanguageActivity becomes top, with no Agree tap and no
            // popup dismissed.
            AppHost again = new AppHost();
            again.launch();
            assertTrue(again.waitFor(LanguageActivity.class, 20000));
        } finally {
            stop(own);
        }
    }

    @Test
    public void firstRunLanguageChoiceShowsTheTabsInThatLanguage() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.runUntil(() -> host.dialog() != null, 5000);
        host.tap("Agree");
        assertTrue(host.waitFor(LanguageActivity.class, 20000));
        assertTrue(host.tap("简体中文"));
        // Retried inside runUntil because the confirm button may not be tappable on the first
        // frame after the choice.
        assertTrue(host.runUntil(() -> host.tap("确认语言"), 5000));
        assertTrue(host.waitFor(LandingActivity.class, 20000));
        assertTrue(texts(host).containsAll(Arrays.asList("首页", "我的预订", "餐饮", "账户", "更多")));
    }

    @Test
    public void memberChangesTheLanguageFromTheMoreTab() throws Exception {
        AppHost host = new AppHost();
        host.startAsMember("member@mail.example", "Passw0rd!");
        // The member popup may or may not show, so it gets a short 3 s window and is dismissed
        // only if it appears.
        if (host.runUntil(() -> host.top() instanceof PopUpActivity, 3000)) {
            host.tap("OK");
        }
        assertTrue(host.waitFor(LandingActivity.class, 5000));
        // Kept so the check below can tell the old landing, finished by the language change, from
        // the new one.
        Activity landing = host.top();
        assertTrue(host.tap("More"));
        assertTrue(host.runUntil(() -> host.tap("Change language"), 5000));
        assertTrue(host.runUntil(() -> host.tap("简体中文"), 5000));
        assertTrue(host.runUntil(() -> host.tap("更新语言"), 5000));
        // step closes finishing activities before this check runs, so a LandingActivity on top
        // here is the new instance.
        assertTrue(host.runUntil(() -> landing.isFinishing() && host.top() instanceof LandingActivity, 10000));
        assertTrue(texts(host).containsAll(Arrays.asList("首页", "我的预订", "餐饮", "账户", "更多")));
    }

    @Test
    public void emailSignInRefusesAWrongPasswordThenTakesTheMemberToTheAccountHome() throws Exception {
        // a stand-in of its own: the member's doubled-points popup shows only until it was seen once
        ApiServer own = ownServer("\"nightsNoted\": 2", "\"nightsNoted\": 0");
        try {
            AppHost host = new AppHost();
            host.startAsGuest();
            host.tap("Account");
            assertTrue(host.waitFor(LoginActivity.class, 5000));
            host.tap("Sign in with email");
            assertTrue(host.waitFor(EmailLoginActivity.class, 5000));
            host.type("Email", "member@mail.example");
            host.type("Password", "Wrong-pass1");
            // the password field hides what is typed
            TextView field = typed(host.top().getWindow().getDecorView(), "Wrong-pass1");
            // A null transformation would show the typed characters as they are; otherwise its
            // output must not contain the plain password.
            android.text.method.TransformationMethod shown = field.getTransformationMethod();
            assertTrue(shown != null && !shown.getTransformation(field.getText(), field).toString().contains("Wrong-pass1"));
            // tap returns false while no enabled clickable view shows the text, so runUntil keeps
            // retrying until one does.
            assertTrue(host.runUntil(() -> host.tap("Sign in"), 3000));
            // the loading dialog shows first; the refusal comes in its place
            assertTrue(host.runUntil(() -> host.dialog() != null && AppHost.texts(host.dialog().getWindow().getDecorView()).contains("Invalid email or password"), 10000));
            host.tap("OK");
            // type writes into a showing dialog instead of the screen, so the refusal must be gone
            // before the password is typed again.
            assertTrue(host.runUntil(() -> host.dialog() == null, 3000));
            // type uses setText, so the wrong password is replaced rather than appended to.
            host.type("Password", "Passw0rd!");
            assertTrue(host.runUntil(() -> host.tap("Sign in"), 3000));
            assertTrue(host.waitFor(PopUpActivity.class, 20000));
            assertTrue(texts(host).contains("Congratulations! After 10 nights your points have been doubled!"));
            assertTrue(host.tap("OK"));
            assertTrue(host.waitFor(LandingActivity.class, 5000));
            // Name and member number come from the stub data, so changes there must be reflected
            // here.
            assertTrue(host.runUntil(() -> texts(host).containsAll(Arrays.asList("Ada Lim", "MC1000001")), 10000));
        } finally {
            stop(own);
        }
    }

    /**
     * The tall screen qualifier gives the long register form more room on screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void unknownFacebookAccountRegistersThenSignsInAgainWithoutTheForm() throws Exception {
        // The Facebook test account is reset to nulls in finally so later tests do not sign in
        // with it.
        LoginManager.setTestAccount("fb-2001", "fay@mail.example", "Fay", "Book");
        try {
            AppHost host = new AppHost();
            host.startAsGuest();
            host.tap("Account");
            assertTrue(host.waitFor(LoginActivity.class, 5000));
            host.tap("Continue with Facebook");
            assertTrue(host.waitFor(RegisterActivity.class, 10000));
            // An unknown Facebook account opens the register form with the account's names and
            // email already filled in.
            assertTrue(texts(host).containsAll(Arrays.asList("Fay", "Book", "fay@mail.example")));
            host.type("Password", "Secret-pw1");
            host.type("Confirm password", "Secret-pw1");
            assertTrue(host.choose("Select country", "Singapore"));
            assertTrue(host.runUntil(() -> host.tick(TERMS), 5000));
            assertTrue(host.runUntil(() -> host.tap("Register now"), 3000));
            assertTrue(host.waitFor(SuccessActivity.class, 10000));
            host.tap("Continue");
            assertTrue(host.waitFor(LandingActivity.class, 5000));
            signOut(host);

            host.tap("Account");
            assertTrue(host.waitFor(LoginActivity.class, 5000));
            host.tap("Continue with Facebook");
            // The same account now goes straight to the landing tabs, skipping RegisterActivity.
            assertTrue(host.waitFor(LandingActivity.class, 10000));
            assertTrue(host.runUntil(() -> texts(host).contains("Fay Book"), 10000));
        } finally {
            LoginManager.setTestAccount(null, null, null, null);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void registerNeedsAValidEmailThenTheNewMemberReachesTheAccountHome() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        host.tap("Account");
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        host.tap("Create an account");
        assertTrue(host.waitFor(RegisterActivity.class, 10000));
        host.type("First name", "Ria");
        host.type("Last name", "Tan");
        // The address has no dot after the @, which keeps Register now from responding.
        host.type("Email", "ria@mail");
        host.type("Password", "Secret-pw1");
        host.type("Confirm password", "Secret-pw1");
        assertTrue(host.choose("Select country", "Singapore"));
        assertTrue(host.runUntil(() -> host.tick(TERMS), 5000));
        assertTrue(host.tick("The hotel group"));
        // Lets 1 s of app time pass so the form can react to the last inputs before the negative
        // check.
        host.runUntil(() -> false, 1000);
        // tap returns false both when the button is disabled and when nothing shows that text.
        assertFalse(host.tap("Register now"));
        host.type("Email", "ria@mail.example");
        assertTrue(host.runUntil(() -> host.tap("Register now"), 3000));
        assertTrue(host.waitFor(SuccessActivity.class, 10000));
        // A missing extra gives 0, which fails the check; 16 is the value this flow puts there.
        assertEquals(16, host.top().getIntent().getIntExtra("SuccessActivity", 0));
        host.tap("Continue");
        assertTrue(host.waitFor(LandingActivity.class, 5000));
        assertTrue(host.runUntil(() -> texts(host).contains("Ria Tan"), 10000));
    }

    @Test
    public void forgotPasswordTellsAnUnknownEmailFromTheMembers() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        host.tap("Account");
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        forgotPassword(host, "nobody@mail.example");
        // The two outcomes are told apart only by this extra, 18 here and 17 for a member.
        assertEquals(18, host.top().getIntent().getIntExtra("SuccessActivity", 0));
        // Try again returns to LoginActivity, so the helper can start again from the sign-in rows.
        host.tap("Try again");
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        forgotPassword(host, "member@mail.example");
        assertEquals(17, host.top().getIntent().getIntExtra("SuccessActivity", 0));
        assertTrue(texts(host).contains("We have sent an email to member@mail.example with a link to reset your password."));
    }

    /** From the sign-in rows: "Sign in with email", "Forgot password?", the email, "Reset password". */
    private static void forgotPassword(AppHost host, String email) throws InterruptedException {
        // Precondition: LoginActivity is on top.
        host.tap("Sign in with email");
        assertTrue(host.waitFor(EmailLoginActivity.class, 5000));
        host.tap("Forgot password?");
        assertTrue(host.waitFor(ForgetPasswordActivity.class, 5000));
        host.type("Email", email);
        assertTrue(host.runUntil(() -> host.tap("Reset password"), 3000));
        assertTrue(host.waitFor(SuccessActivity.class, 10000));
    }

    @Test
    public void signOutGoesOnAsGuest() throws Exception {
        AppHost host = new AppHost();
        host.startAsMember("member@mail.example", "Passw0rd!");
        if (host.runUntil(() -> host.top() instanceof PopUpActivity, 3000)) {
            host.tap("OK");
        }
        assertTrue(host.waitFor(LandingActivity.class, 5000));
        host.tap("Account");
        signOut(host);
        host.tap("Account");
        assertTrue(host.waitFor(LoginActivity.class, 5000));
        assertTrue(texts(host).contains("Continue as guest"));
    }

    /** Taps the Account tab's sign-out image. */
    private static void signOut(AppHost host) throws InterruptedException {
        // Waits until a visible HomeBinding view exists, so Sign out is tapped only on the account
        // home.
        assertTrue(host.runUntil(() -> accountHome(host.top().getWindow().getDecorView()) != null, 10000));
        assertTrue(host.tap("Sign out"));
        // Passes once no visible view bound to HomeBinding remains.
        assertTrue(host.runUntil(() -> accountHome(host.top().getWindow().getDecorView()) == null, 10000));
    }

    /** The text field below view that holds text. */
    private static TextView typed(View view, String text) {
        // Depth first in child order, so the first EditText whose whole text equals text wins;
        // unlike accountHome, it also looks inside hidden views.
        if (view instanceof android.widget.EditText && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = typed(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View accountHome(View view) {
        // A hidden view cuts off its whole subtree, so a VISIBLE binding inside a hidden tab is
        // not found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (DataBindingUtil.getBinding(view) instanceof HomeBinding) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = accountHome(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
