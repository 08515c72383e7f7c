/*
 * Runs two dining flows against one ApiServer shared by the class. In the first, a guest searches
 * restaurants by city and follows Book a table to a web page. In the second, a member adds receipt
 * photos and submits them. For the second flow the test installs outside apps on the AppHost that
 * answer the permission request and camera intents with ready results, so the app's own handling
 * of those results runs. Success is judged by the page URL the app loads and by the receipt images
 * the server stores.
 */
package com.selvero.millenniumhotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.dining.ScanReceiptActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.OutputStream;

import stubserver.ApiServer;

/** Dining jobs: find a restaurant and book a table; scan receipts and submit them for points. */
@RunWith(RobolectricTestRunner.class)
public class DiningJobsTest {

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

    @Test
    public void londonsHotelRestaurantBookATableOpensItsBookingPage() throws Exception {
        AppHost host = new AppHost();
        host.startAsGuest();
        host.tap("Dining");
        // Short pauses let the tab and the search screen come up before the next tap or text.
        host.runUntil(() -> false, 500);
        assertTrue(host.tap("Find a restaurant"));
        host.runUntil(() -> false, 500);
        host.type("Search by city, hotel or restaurant", "London");
        assertTrue(host.runUntil(() -> host.shows("Kensington Grand Hotel"), 5000));
        assertTrue(host.tap("Kensington Grand Hotel"));
        assertTrue(host.runUntil(() -> host.shows("Park Brasserie"), 5000));
        assertTrue(host.tap("Book a table"));
        // The expected address is built on the server's base URL and carries fromapp=true.
        String page = server.baseUrl() + "page/book-table/park-brasserie?fromapp=true";
        assertTrue(host.runUntil(() -> page.equals(host.pageUrl()), 5000));
    }

    @Test
    public void memberSubmitsTwoReceiptPhotos() throws Exception {
        // the phone's shared storage, its permission screen (the member allows) and its camera
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppHost host = new AppHost();
        host.installOutsideApp("android.content.pm.action.REQUEST_PERMISSIONS", intent -> {
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            // Hands back every requested permission name with an int array of the same length. A
            // new int array holds only zeros, and zero is PackageManager.PERMISSION_GRANTED, so
            // every permission reads as granted.
            return new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
        });
        host.installOutsideApp(MediaStore.ACTION_IMAGE_CAPTURE, intent -> {
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                // Writes a 60x80 JPEG at quality 90 into the URI the app passed as EXTRA_OUTPUT,
                // as a camera app fills the caller's file. If the write throws, the intent is
                // answered with a cancelled result instead.
                Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
            }
            // An OK result with no data, since the photo is already at the output URI.
            return new Instrumentation.ActivityResult(Activity.RESULT_OK, null);
        });
        host.startAsMember("member@mail.example", "Passw0rd!");
        host.tap("Dining");
        host.runUntil(() -> false, 500);
        assertTrue(host.tap("Scan receipt"));
        assertTrue(host.waitFor(ScanReceiptActivity.class, 5000));
        assertTrue(host.tap("Add photo"));
        // Waits until exactly two Delete texts show in the top screen's window after a single Add
        // photo tap.
        assertTrue(host.runUntil(() -> AppHost.texts(host.top().getWindow().getDecorView()).stream().filter("Delete"::equals).count() == 2, 5000));
        assertTrue(host.tap("Submit"));
        // The first Submit opens a pop-up, and its own Submit sends the receipts.
        assertTrue(host.waitFor(PopUpActivity.class, 5000));
        assertTrue(host.tap("Submit"));
        assertTrue(host.runUntil(() -> server.receiptsOf("member@mail.example").size() == 2, 5000));
        // Both stored receipts must have image bytes, not just the count of two.
        assertEquals(2, server.receiptsOf("member@mail.example").stream().filter(image -> image.length > 0).count());
    }
}
