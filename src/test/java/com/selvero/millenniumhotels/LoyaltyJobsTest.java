/*
 * Drives the signed-in member's loyalty screens from sign-in to result under Robolectric, against
 * one ApiServer that startServer starts for the whole class and every test and helper shares
 * through the static server field. Each test reaches the points home through accountHome, acts
 * through AppHost taps, typing and waits, then checks both the screen and the member record the
 * server holds. The tests change that record through redeeming, setPoints and the password change,
 * and methods run in name order, so h runs last although it is declared before f. Tests after e
 * read the current password from the server instead of the literal one.
 */
package com.selvero.millenniumhotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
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

    /**
     * The one account every test signs in with and reads back from the server; server.user looks
     * the record up by this key.
     */
    private static final String EMAIL = "member@mail.example";
    /**
     * Set once in startServer before any test runs and stopped after the last one, so all record
     * changes carry over between tests.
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

    /** Signs the member in through the Account tab and closes the points popups with OK. */
    private static AppHost accountHome(String password) throws Exception {
        // A fresh host per call, so the host returned by accountHome in e's last step is a second
        // app start that reuses nothing from the first.
        AppHost host = new AppHost();
        host.startAsMember(EMAIL, password);
        // Not asserted: a sign-in that shows no popup just lets this wait run out, and the loop
        // below is then skipped.
        host.runUntil(() -> host.top() instanceof PopUpActivity, 3000);
        // A loop because more than one popup can come up in turn; after each OK it waits for the
        // home, and the loop closes any popup that has come up on top of it.
        while (host.top() instanceof PopUpActivity) {
            assertTrue(host.tap("OK"));
            host.runUntil(() -> host.top() instanceof LandingActivity, 3000);
        }
        // Every test that uses this helper starts from a shown points balance, or fails here
        // instead of in its own steps.
        assertTrue(host.runUntil(() -> screen(host).contains("Points available"), 5000));
        return host;
    }

    /** Whether an editable field holding text shows it as typed rather than hidden. */
    private static boolean showsPlain(android.view.View view, String text) {
        // Only an EditText whose whole text equals the given text is tested; contentEquals
        // compares it with the CharSequence as it is.
        if (view instanceof android.widget.EditText && text.contentEquals(((android.widget.TextView) view).getText())) {
            android.text.method.TransformationMethod shown = ((android.widget.TextView) view).getTransformationMethod();
            // No transformation means the text is drawn as typed; otherwise the field is plain
            // when its transformed text still contains the typed text, which a masking
            // transformation that swaps every character would not give.
            if (shown == null || shown.getTransformation(text, view).toString().contains(text)) {
                return true;
            }
        }
        // Depth-first over the children; the instanceof test in the loop condition ends the loop
        // at once for a view that is not a group.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (showsPlain(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> screen(AppHost host) {
        // The texts of the top screen's whole window, in the order AppHost.texts gives them; tests
        // match whole strings in this list with contains and indexOf.
        return AppHost.texts(host.top().getWindow().getDecorView());
    }

    private static long points() {
        // Read from the server's record rather than the screen, so assertions can compare what is
        // shown with what the server holds.
        return server.user(EMAIL).get("points").getAsLong();
    }

    private static String password() {
        return server.user(EMAIL).get("password").getAsString();
    }

    private static void setPoints(long points) {
        // Written through editData so the server answers the next profile request with the new
        // value.
        server.editData(d -> server.user(EMAIL).addProperty("points", points));
    }

    @Test
    public void a_pointsHomeShowsTheMembersPointsAndTier() throws Exception {
        // Cleared before sign-in so the tier check below can only match calls made by this
        // sign-in.
        FirebaseAnalytics.getInstance(null).getRecordedCalls().clear();
        AppHost host = accountHome("Passw0rd!");
        // The balance is matched as grouped by the default locale, for example 12000 as "12,000".
        assertTrue(screen(host).contains(String.format("%,d", points())));
        assertTrue(FirebaseAnalytics.getInstance(null).getRecordedCalls().contains("setUserProperty user_property_loyalty_tier=classic"));
    }

    @Test
    public void b_pointsHistoryListsTheMembersEntries() throws Exception {
        AppHost host = accountHome("Passw0rd!");
        assertTrue(host.tap("View points history"));
        // Waits for one history entry to load, then checks the others in a single pass.
        assertTrue(host.runUntil(() -> screen(host).contains("Welcome bonus"), 5000));
        assertTrue(screen(host).containsAll(Arrays.asList("Orchard Grand Hotel", "+4,800", "+7,200")));
    }

    @Test
    public void c_redeemFromTheDetailsSpendsThePointsAndARewardAboveThemIsRefused() throws Exception {
        AppHost host = accountHome("Passw0rd!");
        // Read before redeeming so the checks below compare against the server's balance, not a
        // fixed number.
        long before = points();
        assertTrue(host.tapAfter("Breakfast for two", "View details"));
        host.runUntil(() -> screen(host).contains("Reward details"), 3000);
        // The first Redeem reward is on the details screen; the second, after "Redeem instantly"
        // shows, confirms it.
        assertTrue(host.tap("Redeem reward"));
        host.runUntil(() -> screen(host).contains("Redeem instantly"), 3000);
        assertTrue(host.tap("Redeem reward"));
        assertTrue(host.runUntil(() -> screen(host).contains("Reward redeemed"), 5000));
        // This reward costs 2000 points, so a balance of 12000 becomes 10000 on the server.
        assertEquals(before - 2000, points());
        host.back();
        // Back on the home the shown balance must follow the server, for example "10,000".
        assertTrue(host.runUntil(() -> screen(host).contains(String.format("%,d", before - 2000)), 5000));

        // Swipes the lists to bring the dearer reward into view; the wait is not asserted, as the
        // tapAfter below fails if it is still missing.
        host.swipeLists();
        host.runUntil(() -> screen(host).contains("Free night"), 2000);
        assertTrue(host.tapAfter("Free night", "View details"));
        host.runUntil(() -> screen(host).contains("Reward details"), 3000);
        assertTrue(host.tap("Redeem reward"));
        host.runUntil(() -> screen(host).contains("Redeem instantly"), 3000);
        assertTrue(host.tap("Redeem reward"));
        // The refusal shows only as a toast, so the check polls the latest toast's text.
        assertTrue(host.runUntil(() -> "Not enough points for this reward.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A refused redeem leaves the server balance at its value after the first redeem.
        assertEquals(before - 2000, points());
    }

    @Test
    public void d_rewardsLinksOpenTheirPagesThroughTheBridge() throws Exception {
        AppHost host = accountHome("Passw0rd!");
        // Each label is tapped as the whole string shown on screen.
        String[] links = {"Want to share your points? Transfer points", "View my vouchers", "Discover rewards", "Browse catalogue"};
        for (String link : links) {
            assertTrue(link, host.tap(link));
            // A condition that never holds just lets the app run the full second after each tap.
            host.runUntil(() -> false, 1000);
        }
        // host.outside holds the intents the app sent out of itself; one per link is expected,
        // each a VIEW intent.
        assertEquals(links.length, host.outside.size());
        for (Intent intent : host.outside) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
        }
    }

    @Test
    public void e_editProfileSavesPhoneAndCountryAndANewPasswordSignsIn() throws Exception {
        AppHost host = accountHome("Passw0rd!");
        assertTrue(host.tap("Edit profile"));
        // Not asserted; the next wait fails if the form never comes up.
        host.runUntil(() -> screen(host).contains("Save profile"), 5000);
        // the member's stored country and birthday show over their drop-downs, not the placeholders
        assertTrue(host.runUntil(() -> screen(host).containsAll(Arrays.asList("Singapore", "20", "5", "1990")), 5000));
        // Runs another 500 ms and checks again, so a late reset of the drop-downs to their
        // placeholders would fail the test.
        host.runUntil(() -> false, 500);
        assertTrue(screen(host).containsAll(Arrays.asList("Singapore", "20", "5", "1990")));
        assertFalse(screen(host).stream().anyMatch(Arrays.asList("Select country", "Day", "Month", "Year")::contains));
        // the member's email shows in its read-only field, under its label
        assertEquals(screen(host).indexOf("Registered email address") + 1, screen(host).indexOf(EMAIL));
        // The first photo pick only checks the Camera and Gallery choice after the permission is
        // granted, then cancels it.
        assertTrue(host.tap("Update photo"));
        host.answerPermissions(true);
        assertTrue(host.runUntil(() -> host.dialog() != null, 2000));
        assertTrue(AppHost.texts(host.dialog().getWindow().getDecorView()).containsAll(Arrays.asList("Camera", "Gallery")));
        assertTrue(host.tap("Cancel"));
        assertTrue(host.runUntil(() -> host.dialog() == null, 2000));

        // the phone's gallery answers a content address with no file path; its crop screen squares the photo
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // An 80x60 JPEG held in memory; its byte count fills the _size column of the cursor below.
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        Uri picked = Uri.parse("content://outside.gallery/photos/7");
        // The cursor answers the name and size query for the picked address.
        RoboCursor columns = new RoboCursor();
        columns.setColumnNames(Arrays.asList("_display_name", "_size"));
        columns.setResults(new Object[][]{{"beach.jpg", (long) photo.size()}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(picked, columns);
        // Each open gets a new stream over the same bytes, so the photo can be read more than
        // once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(photo.toByteArray()));
        // The gallery answers with the picked address as its data and RESULT_OK.
        host.installOutsideApp(Intent.ACTION_GET_CONTENT, intent -> new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().setData(picked)));
        // With this filter a package-manager lookup for an image GET_CONTENT with the DEFAULT and
        // OPENABLE categories finds an activity.
        IntentFilter gallery = new IntentFilter(Intent.ACTION_GET_CONTENT, "image/*");
        gallery.addCategory(Intent.CATEGORY_DEFAULT);
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("outside." + Intent.ACTION_GET_CONTENT, "OutsideActivity"), gallery);
        // Reads the source from the intent's data and writes a 60x60 PNG to the address in its
        // "output" extra, so the 80x60 photo comes back square.
        host.installOutsideApp("com.android.camera.action.CROP", intent -> {
            Uri output = intent.getParcelableExtra("output");
            try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(intent.getData());
                 OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), 60, 60, true).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
            }
            return new Instrumentation.ActivityResult(Activity.RESULT_OK, null);
        });
        assertTrue(host.tap("Update photo"));
        host.answerPermissions(true);
        assertTrue(host.runUntil(() -> host.dialog() != null, 2000));
        assertTrue(host.tap("Gallery"));
        host.runUntil(() -> false, 500);

        assertTrue(host.type("Phone", "+65 9abc123-4567"));
        // A phone with letters must not show as it was typed.
        assertFalse(screen(host).contains("+65 9abc123-4567"));
        assertTrue(host.type("Phone", "+6590000001"));
        assertTrue(host.type("First name", "Adele"));
        assertTrue(host.choose("Country", "United Kingdom"));
        host.runUntil(() -> false, 500);
        assertTrue(host.tap("Save profile"));
        assertTrue(host.runUntil(() -> "+6590000001".equals(server.user(EMAIL).get("phone").getAsString()), 5000));
        // The country chosen by name is saved as its code: "United Kingdom" gives "GB".
        assertEquals("GB", server.user(EMAIL).get("country").getAsString());
        assertEquals("Adele", server.user(EMAIL).get("firstname").getAsString());
        // The untouched birthday is still sent on save, in year-month-day form: 20/5/1990 gives
        // "1990-05-20".
        assertEquals("1990-05-20", server.user(EMAIL).get("birthday").getAsString());
        assertTrue(server.user(EMAIL).get("avatar").getAsString().startsWith("/img/avatar-"));
        // the save's loading dialog closes once the app has the answer
        assertTrue(host.runUntil(() -> host.dialog() == null, 5000));
        // the birthday changed and saved twice in the visit: each save sends the birthday picked
        // (the month drop-down follows the day's value, the year's the month's)
        assertTrue(host.choose("5", "1991"));
        host.runUntil(() -> false, 500);
        assertTrue(host.tap("Save profile"));
        assertTrue(host.runUntil(() -> "1991-05-20".equals(server.user(EMAIL).get("birthday").getAsString()), 5000));
        assertTrue(host.runUntil(() -> host.dialog() == null, 5000));
        // The month drop-down after the day value "20" is set to 6, so 1991-05-20 becomes
        // 1991-06-20.
        assertTrue(host.choose("20", "6"));
        host.runUntil(() -> false, 500);
        assertTrue(host.tap("Save profile"));
        assertTrue(host.runUntil(() -> "1991-06-20".equals(server.user(EMAIL).get("birthday").getAsString()), 5000));
        assertTrue(host.runUntil(() -> host.dialog() == null, 5000));
        assertTrue(host.type("Current password", "Passw0rd!"));
        // Typed first with a last letter that differs from the confirmation, so the later retype
        // has a mismatch to clear.
        assertTrue(host.type("New password", "N3wPassw0rX"));
        assertTrue(host.type("Confirm new password", "N3wPassw0rd"));
        // the new password corrected to match the confirmation clears the mismatch, and both
        // fields still hide what is typed
        assertTrue(host.type("New password", "N3wPassw0rd"));
        host.runUntil(() -> false, 300);
        // No EditText on the screen may show the new password as typed.
        assertFalse(showsPlain(host.top().getWindow().getDecorView(), "N3wPassw0rd"));
        assertTrue(host.tap("Save password"));
        // The server now holds the new password, so tests f, g and h read it through password().
        assertTrue(host.runUntil(() -> "N3wPassw0rd".equals(server.user(EMAIL).get("password").getAsString()), 5000));
        // A second sign-in with the new password must reach the points home.
        accountHome("N3wPassw0rd");
    }

    @Test
    public void h_aMemberWithNoBirthdayYetPicksOne() throws Exception {
        // 1901-01-01 is the date the app saves for "no birthday"
        server.editData(d -> server.user(EMAIL).addProperty("birthday", "1901-01-01"));
        // The current password, which e changed.
        AppHost host = accountHome(password());
        assertTrue(host.tap("Edit profile"));
        // The year 1901 shows for the stored placeholder date.
        assertTrue(host.runUntil(() -> screen(host).contains("1901"), 5000));
        host.runUntil(() -> false, 500);
        // the year's drop-down follows the month's value
        assertTrue(host.choose("1", "1985"));
        host.runUntil(() -> false, 500);
        assertTrue(host.tap("Save profile"));
        // Day and month keep their 01 values and only the year changes: 1901-01-01 becomes
        // 1985-01-01.
        assertTrue(host.runUntil(() -> "1985-01-01".equals(server.user(EMAIL).get("birthday").getAsString()), 5000));
    }

    @Test
    public void f_cancelOnTheRedeemConfirmPopupClosesItAndThePointsStay() throws Exception {
        AppHost host = accountHome(password());
        // Read before the popup so the check after Cancel can require an unchanged balance.
        long before = points();
        // Redeem is enabled once the member's points have come
        assertTrue(host.runUntil(() -> screen(host).contains(String.format("%,d", before)), 5000));
        // The Redeem on the reward's list row, not the one on its details screen.
        assertTrue(host.tapAfter("Breakfast for two", "Redeem"));
        assertTrue(host.runUntil(() -> host.top() instanceof PopUpActivity && screen(host).contains("Cancel"), 3000));
        assertTrue(screen(host).contains("Are you sure you want to redeem Breakfast for two?"));
        assertTrue(host.tap("Cancel"));
        // Waits for both the home and no dialog, so the popup is closed and nothing is left over
        // it.
        assertTrue(host.runUntil(() -> host.top() instanceof LandingActivity && host.dialog() == null, 3000));
        assertTrue(host.runUntil(() -> screen(host).contains(String.format("%,d", before)), 3000));
        assertEquals(before, points());
    }

    @Test
    public void g_listRedeemIsEnabledOnceThePointsArriveAfterTheList() throws Exception {
        // Kept so the real balance can be put back before the final redeem.
        long before = points();
        // 1000 is below this reward's 2000 cost, so its Redeem must not be tappable.
        setPoints(1000);
        AppHost host = accountHome(password());
        assertTrue(host.runUntil(() -> screen(host).contains("1,000"), 5000));
        // tapAfter returns false here, as the Redeem cannot be tapped at this balance.
        assertFalse(host.tapAfter("Breakfast for two", "Redeem"));
        // coming back to the app reloads the list and the profile; a profile that has just come
        // is asked again only after the app's 5 s pause, so the new points come after the list
        setPoints(1500);
        host.leaveApp();
        host.returnToApp();
        // The longer wait covers the 5 s pause before the profile is asked again.
        assertTrue(host.runUntil(() -> screen(host).contains("1,500"), 8000));
        // Puts the real balance back, which covers the cost, so the Redeem must then work.
        setPoints(before);
        host.leaveApp();
        host.returnToApp();
        assertTrue(host.runUntil(() -> screen(host).contains(String.format("%,d", before)), 8000));
        // Tappable only once the restored points have come after the list.
        assertTrue(host.tapAfter("Breakfast for two", "Redeem"));
        assertTrue(host.runUntil(() -> host.top() instanceof PopUpActivity, 3000));
        assertTrue(screen(host).contains("Are you sure you want to redeem Breakfast for two?"));
    }
}
