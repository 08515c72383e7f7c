/*
 * Runs a camera screen that decodes QR codes. A caller passes a ResultProcessor to
 * ScanLauncher.launch, which stores it with CommonExtensionsKt.getApp().putExtra under a fixed key
 * and opens this activity; onCreate reads it back with getCachedValue. onCreate then builds a
 * CaptureHelper from the layout's surface and viewfinder and requests camera permission if it is
 * not held. Pause, resume, destroy and touch events are forwarded to that helper, and each decoded
 * result comes back through onResultCallback to the processor.
 */
package com.selvero.millenniumhotels.kotlin.qrscan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.king.zxing.ViewfinderView;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.utils.AppUtils;

/**
 * Camera screen that scans QR codes and hands each result to the registered ResultProcessor.
 */
public final class ScanActivity extends BaseActivity implements OnCaptureCallback {
   /**
    * Shared launcher instance that callers use to open this screen with a processor.
    */
   public static final ScanActivity.ScanLauncher LAUNCHER = new ScanActivity.ScanLauncher();
   public SurfaceView surfaceView;
   public ViewfinderView viewfinderView;
   private CaptureHelper captureHelper;
   private ResultProcessor resultProcessor;
   /**
    * Sent with each camera permission request and compared in onRequestPermissionsResult, so
    * results for other requests are ignored.
    */
   private final int permissionRequestCode = 999;

   private final void startScanner() {
      // Built before the camera permission check, so without permission the helper exists but
      // cannot open the camera until onRequestPermissionsResult calls onResume().
      this.captureHelper = new CaptureHelper(this, this.surfaceView, this.viewfinderView, null);
      CaptureHelper helper = this.captureHelper;
      if (helper != null) {
         helper.setOnCaptureCallback(this);
      }

      helper = this.captureHelper;
      if (helper != null) {
         helper.onCreate();
      }
   }

   @Override
   public boolean onResultCallback(String result) {
      ResultProcessor processor = this.resultProcessor;
      // A null result is passed on as an empty string; with no processor set, true goes back to
      // the helper and nothing handles the result.
      return processor != null ? processor.handleResult(result != null ? result : "", this) : true;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before the findViewById calls below, which would otherwise return
      // null.
      this.setContentView(R.layout.activity_scan);
      // The processor is handed over by ScanLauncher under this key
      Object stored = this.getCachedValue("QRScannerActivity");
      // Anything stored under the key that is not a ResultProcessor, null included, leaves
      // resultProcessor unset, so results then go unhandled.
      ResultProcessor processor = (ResultProcessor)(stored instanceof ResultProcessor ? stored : null);
      if (processor != null) {
         this.resultProcessor = processor;
      }

      this.surfaceView = (SurfaceView)this.findViewById(R.id.surface);
      this.viewfinderView = (ViewfinderView)this.findViewById(R.id.finder);
      ((AppCompatButton)this.findViewById(R.id.floating_back)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ScanActivity.this.finish();
         }
      });
      this.viewfinderView.setShowResultPoint(false);
      // Must follow the two view lookups above, since the helper is built from surfaceView and
      // viewfinderView.
      this.startScanner();
      // Any result other than 0 (PERMISSION_GRANTED) means the camera is not yet allowed.
      if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
         // When a rationale is due, it is logged and the permission is requested again.
         if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            AppUtils.logDebug("not grant permission");
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, this.permissionRequestCode);
         } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, this.permissionRequestCode);
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      CaptureHelper helper = this.captureHelper;
      if (helper != null) {
         helper.onDestroy();
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      CaptureHelper helper = this.captureHelper;
      if (helper != null) {
         helper.onPause();
      }

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Only the first grant result is checked because only the camera permission is requested; on
      // a grant the helper's onResume is called at once instead of waiting for the activity's next
      // resume.
      if (requestCode == this.permissionRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
         AppUtils.logDebug("Grant Camera permission");
         CaptureHelper helper = this.captureHelper;
         if (helper != null) {
            helper.onResume();
         }
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      CaptureHelper helper = this.captureHelper;
      if (helper != null) {
         helper.onResume();
      }

   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      CaptureHelper helper = this.captureHelper;
      if (helper != null) {
         helper.onTouchEvent(event);
      }

      // The helper sees every touch, but the return value comes only from the superclass.
      return super.onTouchEvent(event);
   }

   public static final class ScanLauncher {
      public final void launch(BaseActivity from, ResultProcessor processor) {
         // The key must match the one onCreate reads with getCachedValue.
         CommonExtensionsKt.getApp().putExtra("QRScannerActivity", processor);
         from.openActivity(ScanActivity.class);
      }

      private ScanLauncher() {
      }
   }
}
