/*
 * Base for the app's screens, built on the Fragmentation SupportActivity. onCreate registers the
 * activity in a shared stack, creates the dialog and image helpers, and lays content under a
 * transparent status bar; onDestroy removes the activity from the stack and releases those
 * helpers. Back presses and activity results reach the dialog and image helpers before the default
 * handling. onResume and onStop report screen views to two analytics trackers, gated by flags that
 * subclasses can override. Network calls started here are kept as disposables and disposed on
 * destroy.
 */
package com.selvero.millenniumhotels.deeplink;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.helpers.ActivityStack;
import com.selvero.millenniumhotels.helpers.BookingUtils;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.kotlin.analytics.DataExtender;
import com.selvero.millenniumhotels.textresources.DialogHelper;
import com.selvero.millenniumhotels.textresources.ImageTakeHelper;
import com.selvero.millenniumhotels.textresources.LanguageManager;
import com.selvero.millenniumhotels.textresources.StringResourceManager;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker2;
import com.selvero.millenniumhotels.kotlin.analytics.ScreenViewEvent;
import com.selvero.millenniumhotels.textresources.StringResolverHolder;
import com.selvero.millenniumhotels.kotlin.mode.BridgeUrl;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.utils.AppUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseActivity extends me.yokeyword.fragmentation.SupportActivity implements StringResolverHolder, DataExtender {
    /**
     * Static, so every BaseActivity shares one stack; each adds itself in onCreate and removes
     * itself in onDestroy.
     */
    private static final ActivityStack activityStack = ActivityStack.companion.getInstance();
    private final StringResourceManager stateHolder = new StringResourceManager();
    /**
     * dialogHelper and imageTake stay null until onCreate, so the back, result and destroy
     * handlers that use them assume onCreate has run.
     */
    public DialogHelper dialogHelper;
    public ImageTakeHelper imageTake;
    private boolean trackable;
    /**
     * Created lazily by getCompositeDisposable; onDestroy disposes it only if it was ever created.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Holds the disposables that openBridgeUrl starts; finished requests stay listed until
     * onDestroy disposes and clears them.
     */
    private List<Disposable> pendingRequests = new ArrayList<>();
    /**
     * Passed to trackScreenView on each resume unless a subclass overrides getAnalyticsCallback;
     * it drops the event.
     */
    private final Function1<ScreenViewEvent, Unit> analyticsCallback = AnalyticsEventIgnorer.INSTANCE;
    private boolean resumeTracking = true;
    private int titleRes = R.string.app_name;
    private boolean analyticsOnResume = true;
    /**
     * Returned by getTransformer, so by default analytics params pass through unchanged.
     */
    private final Function1<HashMap<String, Object>, HashMap<String, Object>> paramsInterceptor = ParamsIdentity.INSTANCE;

    public final DialogHelper getDialogHelper() {
        return this.dialogHelper;
    }

    public final ImageTakeHelper getImageTake() {
        return this.imageTake;
    }

    @Override
    public StringResourceManager getStringResolver() {
        return this.stateHolder;
    }

    protected final List<Disposable> getPendingRequests() {
        return this.pendingRequests;
    }

    protected final io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        // Built on first use; until then onDestroy has nothing to dispose.
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }

        io.reactivex.disposables.CompositeDisposable disposable = this.compositeDisposable;
        return disposable;
    }

    /**
     * The field is private and never assigned here, so this stays false unless a subclass
     * overrides it; that gates every AnalyticsTracker call in onResume and onStop.
     */
    public boolean isTrackable() {
        return this.trackable;
    }

    public boolean isResumeTracking() {
        return this.resumeTracking;
    }

    public boolean isAnalyticsOnResume() {
        return this.analyticsOnResume;
    }

    public Function1<ScreenViewEvent, Unit> getAnalyticsCallback() {
        return this.analyticsCallback;
    }

    /**
     * Always app_name, whatever titleRes holds. onResume sends this value to AnalyticsTracker2 and
     * getTitleRes to AnalyticsTracker.
     */
    public int getDefaultTitleRes() {
        return R.string.app_name;
    }

    public int getTitleRes() {
        return this.titleRes;
    }

    public void setResumeTracking(boolean resumeTracking) {
        this.resumeTracking = resumeTracking;
    }

    @Override
    public Function1<HashMap<String, Object>, HashMap<String, Object>> getTransformer() {
        return this.paramsInterceptor;
    }

    public final int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension is not found, so the height stays 0.
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    // -1 makes the status bar fully transparent
    public final void setStatusBarColor(int color) {
        // Before Lollipop the call does nothing.
        if (CommonExtensionsKt.isLollipopOrAbove()) {
            Window window;
            // Color.WHITE is also -1 as an int, so asking for white gives a transparent bar.
            if (-1 == color) {
                window = this.getWindow();
                window.setStatusBarColor(Color.argb(0, 0, 0, 0));
            } else {
                window = this.getWindow();
                window.setStatusBarColor(color);
            }

        }
    }

    /**
     * Called from onCreate. Each non-null bitmap from a gallery pick or photo is stored on the
     * application object under the key "PIC"; a null bitmap stores nothing.
     */
    private final void initImagePicker() {
        this.imageTake = new ImageTakeHelper(this);
        this.imageTake.initDirs();
        this.imageTake.setResultListener(new ImageTakeHelper.ResultListener() {
            @Override
            public void onImageResult(int requestCode, String imgPath, Bitmap bitmap) {
                if (bitmap != null) {
                    BaseActivity.this.saveToCache("PIC", bitmap);
                }

            }
        });
    }

    public final void setHeaderHeight(View view) {
        // Below API 21 the view's layout is left unchanged; otherwise the measured status bar
        // height goes to setMargin.
        if (Build.VERSION.SDK_INT >= 21) {
            int statusBarHeight = this.getStatusBarHeight();
            CommonExtensionsKt.setMargin(view, statusBarHeight, 48);
        }

    }

    protected final void saveToCache(String key, Object data) {
        // Stored on the application singleton, so the value outlives this activity and another
        // screen can read it.
        MillenniumHotelsApplication.getInstance().putExtra(key, data);
    }

    protected final Object getCachedValue(String key) {
        return MillenniumHotelsApplication.getInstance().removeExtra(key);
    }

    public final boolean dismissDialogOnBack() {
        // True means the helper used the back press; onBackPressedSupport relies on this.
        return this.dialogHelper.handleBackPressed();
    }

    public final void dismissDialog() {
        this.dialogHelper.hideWaiting();
    }

    @Override
    public void onBackPressedSupport() {
        // An open dialog takes the back press first; only when the helper reports it unhandled
        // does normal back navigation run.
        if (this.dismissDialogOnBack()) {
            return;
        }

        super.onBackPressedSupport();
    }

    public final void showSelectPicDialog(CharSequence title) {
        // A 600 by 600 crop is set before the dialog opens, so it applies to both the gallery and
        // the camera choice.
        this.imageTake.setCropSize(600, 600);
        this.imageTake.setNeedCrop(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancel uses the shared CancelClickListener, which cancels the dialog.
        builder.setTitle(title).setMessage("Select pic from").setNeutralButton("Cancel", CancelClickListener.INSTANCE).setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Gallery results return with request code 111 and camera results with 222;
                // onActivityResult passes both to imageTake.
                BaseActivity.this.getImageTake().pickFromGallery(111);
            }
        }).setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                BaseActivity.this.getImageTake().takePhoto(222);
            }
        }).setCancelable(true).create().show();
    }

    public final void openCameraCapture() {
        // Overwrites any crop settings left by showSelectPicDialog and turns cropping off. It uses
        // the same request code 222 as the dialog's camera button.
        this.imageTake.setCropSize(768, 1080);
        this.imageTake.setNeedCrop(false);
        this.imageTake.takePhoto(222);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // imageTake sees each result first; super handles it only when imageTake returns false.
        if (!this.imageTake.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the helpers are built, matching the removal at the start of onDestroy.
        activityStack.addActivity(this);
        this.dialogHelper = new DialogHelper(this);
        this.initImagePicker();
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            // Lay the content out behind the status bar
            decorView.setSystemUiVisibility(1024);
            // Draw system bar backgrounds and drop the translucent status flag
            this.getWindow().addFlags(-2147483648);
            this.getWindow().clearFlags(67108864);
            // -1 selects the transparent branch of setStatusBarColor.
            this.setStatusBarColor(-1);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.isTrackable()) {
            // Tracking is cleared only for trackable screens, the same gate that starts it in
            // onResume.
            AnalyticsTracker.COMPANION.clearTracking();
        }

    }

    @Override
    protected void onDestroy() {
        activityStack.removeActivity(this);
        // Each tracked request is disposed so its callbacks cannot touch dialogs of a destroyed
        // activity; the list is then emptied.
        for (Disposable pending : this.pendingRequests) {
            pending.dispose();
        }
        this.pendingRequests.clear();
        if (this.compositeDisposable != null) {
            this.compositeDisposable.dispose();
        }
        // The dialog and image helpers are released before super.onDestroy, which runs last.
        this.dialogHelper.release();
        this.imageTake.clearPending();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On by default, so each resume sends a screen view with the app_name title and the no-op
        // callback, whether or not the screen is trackable.
        if (this.isResumeTracking()) {
            AnalyticsTracker2.Companion.trackScreenView(this.getDefaultTitleRes(), this.getAnalyticsCallback());
        }

        if (this.isTrackable() && this.isAnalyticsOnResume()) {
            // In the Kotlin default-argument call, mask 2 marks the boolean argument as defaulted,
            // so the function's default replaces the false passed here.
            AnalyticsTracker.Companion.trackScreenInternal$default(AnalyticsTracker.COMPANION, this.getTitleRes(), false, 2, null);
        }

        if (this.isTrackable()) {
            // Starts lifecycle tracking with this screen's titleRes on every resume of a trackable
            // screen.
            AnalyticsTracker.COMPANION.startLifecycle(this, this.getTitleRes());
        }

    }

    public final <T extends Activity> void openActivity(Class<T> activityClass) {
        this.startActivity(new Intent(this, activityClass));
    }

    public final <T extends Activity> void openActivityForResult(Class<T> activityClass, int requestCode) {
        this.startActivityForResult(new Intent(this, activityClass), requestCode);
    }

    public final <T extends Activity> void openActivityForResultWithExtra(Class<T> activityClass, int requestCode, String key, int value) {
        Intent intent = new Intent(this, activityClass);
        // Only one int extra can be added, under the given key.
        intent.putExtra(key, value);
        this.startActivityForResult(intent, requestCode);
    }

    public final void showConfirmDialog(CharSequence title, CharSequence content, DialogInterface.OnClickListener onSure, DialogInterface.OnClickListener onCancel) {
        this.dialogHelper.showConfirmDialog(title, content, onSure, onCancel);
    }

    public final void showLoading() {
        // The loading text comes from LanguageManager's language cache. It is shown through
        // showProgress, so dismissDialog hides it.
        this.showProgress(LanguageManager.companion.getInstance().getLanguageCache().getString(R.string.common_loading));
    }

    public final void showToast(CharSequence msg, int duration) {
        Toast.makeText(this, msg, duration).show();
    }

    public final void showDialogWithButton(CharSequence title, CharSequence content, CharSequence btnStr, DialogInterface.OnClickListener onSure, DialogInterface.OnCancelListener onCancel) {
        this.dialogHelper.showAlertDialog(title, content, btnStr, onSure, onCancel);
    }

    // Default-argument bridge: duration falls back to 0 when bit 2 of the mask is set
    public static void showToastDefault(BaseActivity activity, CharSequence msg, int duration, int mask, Object marker) {

        // Any non-null marker throws; every caller here passes null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showToast");
        } else {
            if ((mask & 2) != 0) {
                duration = 0;
            }

            activity.showToast(msg, duration);
        }
    }

    public final void showMessage(String message) {
        // The waiting dialog is hidden even for an empty message, so showMessage(null) only
        // dismisses it.
        this.dismissDialog();
        if (!(message == null || message.length() == 0)) {
            // Example: showMessage("Saved") passes mask 2; 2 & 2 is non-zero, so duration becomes
            // 0, Toast.LENGTH_SHORT, and a short toast appears.
            showToastDefault(this, message, 0, 2, null);
        }
    }

    /**
     * Shows the error text as a short toast; a null or empty message shows nothing. Unlike
     * showMessage, an open dialog stays open.
     */
    public final void showError(String message) {
        if (!(message == null || message.length() == 0)) {
            showToastDefault(this, message, 0, 2, null);
        }
    }

    public final void openBridgeUrl(String url) {
        // The loading dialog opened here is closed by both the success and the error callback.
        this.showLoading();
        List<Disposable> requests = this.pendingRequests;
        // The request runs on the io scheduler; callbacks come back on the main thread, where the
        // dialog and the URL opening must run.
        Disposable request = ApiClient.service.buildBridgeUrl(url).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<CommonResponse<BridgeUrl>>() {
            @Override
            public final void accept(CommonResponse<BridgeUrl> response) {
                BaseActivity.this.dismissDialog();
                // A response that is not successful only closes the loading dialog; nothing is
                // shown to the user.
                if (response.success) {
                    BookingUtils.openUrl(BaseActivity.this, response.data.getBridgeurl());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                BaseActivity.this.dismissDialog();
                // A failure is only logged, with no message to the user.
                AppUtils.logDebug("Exception Occur " + throwable);
            }
        });

        // Kept so that onDestroy can dispose a request still in flight.
        requests.add(request);
    }

    public final void showTip(View view, CharSequence msg) {
        this.dialogHelper.showPopup(view, msg);
    }

    public final void showProgress(CharSequence msg) {
        this.dialogHelper.showWaiting(msg);
    }

    // Default-argument bridge: title falls back to "Change Avatar" when bit 1 of the mask is set
    public static void showSelectPicDialogDefault(BaseActivity activity, CharSequence title, int mask, Object marker) {
        // Any non-null marker throws, as in showToastDefault.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSelectPicDialog");
        } else {
            // Example: mask 1 replaces any title passed in with "Change Avatar"; mask 0 keeps the
            // caller's title.
            if ((mask & 1) != 0) {
                title = "Change Avatar";
            }

            activity.showSelectPicDialog(title);
        }
    }

    // Hides the keyboard when a press lands outside the focused view
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN, action 0, is checked, so moves and lifts never hide the keyboard.
        if (ev != null && ev.getAction() == 0) {
            View focused = this.getCurrentFocus();
            if (focused != null) {
                int[] location = new int[2];
                focused.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                // The bounds come from the focused view's window position plus its measured size.
                int bottom = y + focused.getMeasuredHeight();
                int right = x + focused.getMeasuredWidth();
                float rawX = ev.getRawX();
                float rawY = ev.getRawY();
                Rect rect = new Rect(x, y, right, bottom);
                // Example: a field at (100, 200), 300 wide and 50 tall, gives the rect 100,200 to
                // 400,250. A press at (50, 220) falls outside and hides the keyboard; a press at
                // (150, 220) does not. Rect.contains excludes the right and bottom edges.
                if (!rect.contains((int) rawX, (int) rawY)) {
                    AppUtils.hideKeyboard(this);
                }
            }
        }

        // The event is always passed on, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev);
    }

}
