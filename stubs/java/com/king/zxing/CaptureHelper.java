/*
 * Stand-in for com.king.zxing.CaptureHelper of the ZXingLite 1.x QR scanner library (not served by
 * any registry): drives the camera scan of an activity. There is no camera here: a text is scanned
 * only when a test or run hands one in with CaptureHelper.scan, which goes to the helper that is
 * resumed. As in the library, a callback that does not handle the text leaves the activity to
 * finish with RESULT_OK and the text in extra "SCAN_RESULT".
 */
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

public class CaptureHelper {
    private static CaptureHelper resumed;

    private final Activity activity;
    private OnCaptureCallback onCaptureCallback;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    public void onCreate() {
    }

    public void onResume() {
        resumed = this;
    }

    public void onPause() {
        if (resumed == this) {
            resumed = null;
        }
    }

    public void onDestroy() {
        onPause();
    }

    /**
     * Always false here; the library uses touch for pinch zoom of the camera.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Test and run hook: scans the text with the resumed helper. Returns false when no helper is
     * resumed, so nothing was scanned.
     */
    public static boolean scan(String text) {
        CaptureHelper helper = resumed;
        if (helper == null) {
            return false;
        }
        if (helper.onCaptureCallback == null || !helper.onCaptureCallback.onResultCallback(text)) {
            helper.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
            helper.activity.finish();
        }
        return true;
    }
}
