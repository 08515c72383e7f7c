/*
 * Full-screen activity that shows a hotel's names and addresses in a layout rotated 90 degrees,
 * and copies any of four text views to the clipboard when tapped. onCreate reads a LocationMode
 * from the cached value keyed "LocationViewActivity", binds it to the view model, then creates one
 * GestureHandler per text view and subscribes its tap stream into the composite disposable. Each
 * tap event goes to copyHotelName, which picks a view-model field by the tapped view's id, copies
 * it, and calls showCopiedMessage. That method fades contentFrame in, waits one second and fades
 * it out with fadeOutView. On API 26 with a translucent window, orientation requests are dropped.
 */
package com.selvero.millenniumhotels.kotlin.managebooking.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.CardBinding2;
import com.selvero.millenniumhotels.helpers.BookingUtils;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.booking.details.CommuteLocationView;
import com.selvero.millenniumhotels.booking.details.CommuteLocationViewModel;
import com.selvero.millenniumhotels.deeplink.DataBindingActivity;
import com.selvero.millenniumhotels.textresources.GestureHandler;
import com.selvero.millenniumhotels.kotlin.mode.LocationMode;
import com.selvero.millenniumhotels.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public final class LocationViewActivity extends DataBindingActivity<CardBinding2, CommuteLocationView, CommuteLocationViewModel> implements CommuteLocationView {

    private GestureHandler addressEngCopier;

    private GestureHandler addressLocCopier;
    private int layoutId = R.layout.activity_location_view;

    private GestureHandler hotelEngNameCopier;

    private GestureHandler hotelLocNameCopier;
    /**
     * Built in a field initializer, so it exists before onCreate runs and getStringResolver is
     * called while the activity is being constructed; getViewModel returns this same instance.
     */
    private CommuteLocationViewModel presenter = new CommuteLocationViewModel(this, getStringResolver());

    /**
     * Static forwarders used by the anonymous listeners and runnables below; each one only calls
     * the matching private method.
     */
    public static final void access$copyHotelName(LocationViewActivity locationViewActivity, int i, View view) {
        locationViewActivity.copyHotelName(i, view);
    }

    public static final void access$runFadeOut(LocationViewActivity locationViewActivity) {
        locationViewActivity.fadeOutView();
    }

    /**
     * Fades contentFrame from fully opaque to transparent over 600 ms; it runs one second after
     * the fade-in in showCopiedMessage has ended.
     */
    private final void fadeOutView() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(((CardBinding2) getBinding()).contentFrame, "alpha", 1, 0);
        anim.setDuration(600);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                getViewModel().getVisible().set(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        anim.start();
    }

    /**
     * An event value of 275 does nothing; for any other value the switch picks the field by the id
     * of the view the subscriber passed in. The clip label and the shown message are the same text
     * for all four fields.
     */
    private final void copyHotelName(int i, View view) {
        if (i != 275) {
            // Starts empty so that a null field value copies an empty string and does not throw.
            String str = "";
            switch (view.getId()) {
                case R.id.address_eng:
                    CharSequence addressEng = getViewModel().getAddressEng().get();
                    if (addressEng != null) {
                        str = addressEng.toString();
                    }
                    BookingUtils.copyToClipboard(this, "Hotel Name", str);
                    showCopiedMessage("Hotel Name Copied");
                    return;
                case R.id.address_loc:
                    CharSequence addressLoc = getViewModel().getAddressLoc().get();
                    if (addressLoc != null) {
                        str = addressLoc.toString();
                    }
                    BookingUtils.copyToClipboard(this, "Hotel Name", str);
                    showCopiedMessage("Hotel Name Copied");
                    return;
                case R.id.hotel_eng_name:
                    CharSequence nameEng = getViewModel().getNameEng().get();
                    if (nameEng != null) {
                        str = nameEng.toString();
                    }
                    BookingUtils.copyToClipboard(this, "Hotel Name", str);
                    showCopiedMessage("Hotel Name Copied");
                    return;
                case R.id.hotel_loc_name:
                    CharSequence nameLoc = getViewModel().getNameLoc().get();
                    if (nameLoc != null) {
                        str = nameLoc.toString();
                    }
                    BookingUtils.copyToClipboard(this, "Hotel Name", str);
                    showCopiedMessage("Hotel Name Copied");
                    return;
                // A view whose id matches none of the four cases is only logged, and nothing is
                // copied or shown.
                default:
                    AppUtils.logDebug("No Matching View");
                    return;
            }
        }
    }

    /**
     * Sets the message title, then fades contentFrame from 0 to 1 over 600 ms, keeps it for 1000
     * ms and fades it out over 600 ms, for about 2.2 seconds in total. A second tap during this
     * time starts a new fade-in, and the earlier delayed fade-out still runs.
     */
    private final void showCopiedMessage(String str) {
        getViewModel().getCommuteTitle().set(str);
        ObjectAnimator anim = ObjectAnimator.ofFloat(((CardBinding2) getBinding()).contentFrame, "alpha", 0, 1);
        anim.setDuration(600);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                AppUtils.logDebug("onAnimationEnd");
                // Fade the message out again after it has been shown for a second
                ((CardBinding2) getBinding()).contentFrame.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        access$runFadeOut(LocationViewActivity.this);
                    }
                }, 1000L);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                AppUtils.logDebug("onAnimationStart");
                // The visible flag is set when the fade-in starts, so the frame is shown while its
                // alpha rises from zero.
                getViewModel().getVisible().set(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        anim.start();
    }

    @Override
    public void onSubmit() {
        // Submitting only closes the activity; no result is passed back.
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // On API 26 with a translucent window the screen orientation is reset before
        // super.onCreate. setRequestedOrientation below drops orientation requests in the same
        // case. The returned value is only logged.
        if (Build.VERSION.SDK_INT == 26 && AppUtils.isActivityTranslucent(this)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Should fix orientation bug with Oreo ");
            sb.append(AppUtils.resetScreenOrientation(this));
            AppUtils.logDebug(sb.toString());
        }
        super.onCreate(bundle);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        View root = getBinding().getRoot();
        // The root is later rotated 90 degrees clockwise, so its left edge ends up at the top of
        // the screen and its right edge at the bottom. That is why the status-bar height goes on
        // the left and the navigation-bar height on the right.
        root.setPadding(CommonExtensionsKt.getStatusBarHeight(this), 0, CommonExtensionsKt.getNavigationBarHeight(this), 0);
        Object cachedValue = getCachedValue("LocationViewActivity");
        // A missing value or one of another type becomes null, and binding is skipped, so the
        // fields keep their initial values.
        if (!(cachedValue instanceof LocationMode)) {
            cachedValue = null;
        }
        LocationMode locationMode = (LocationMode) cachedValue;
        if (locationMode != null) {
            getViewModel().bind(locationMode);
        }
        final View rootView = getBinding().getRoot();
        // Rotate the root view by 90 degrees once it is measured and swap its size to match
        rootView.post(new Runnable() {
            @Override
            public final void run() {
                rootView.setRotation(90.0F);
                rootView.setTranslationX((rootView.getMeasuredWidth() - rootView.getMeasuredHeight()) / 2);
                rootView.setTranslationY((rootView.getMeasuredHeight() - rootView.getMeasuredWidth()) / 2);
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                layoutParams.height = rootView.getMeasuredWidth();
                layoutParams.width = rootView.getMeasuredHeight();
                rootView.requestLayout();
            }
        });
        // One GestureHandler per text view, paired as footerText, footerLabel, headerTitle and
        // headerSubtitle. The field names of the handlers do not match these binding names, so
        // change the two together.
        GestureHandler.Companion gestureHandlerFactory = GestureHandler.factory;
        AppCompatTextView appCompatTextView = ((CardBinding2) getBinding()).footerText;
        this.hotelEngNameCopier = gestureHandlerFactory.create(appCompatTextView);
        AppCompatTextView appCompatTextView2 = ((CardBinding2) getBinding()).footerLabel;
        this.hotelLocNameCopier = gestureHandlerFactory.create(appCompatTextView2);
        AppCompatTextView appCompatTextView3 = ((CardBinding2) getBinding()).headerTitle;
        this.addressEngCopier = gestureHandlerFactory.create(appCompatTextView3);
        AppCompatTextView appCompatTextView4 = ((CardBinding2) getBinding()).headerSubtitle;
        this.addressLocCopier = gestureHandlerFactory.create(appCompatTextView4);
        // Each subscription passes the same view that its handler was created from, so
        // copyHotelName switches on that view's id. Every subscription is added to the activity's
        // composite disposable.
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        GestureHandler gestureHandler = this.hotelEngNameCopier;
        compositeDisposable.add(gestureHandler.getTapSubject().subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer event) {
                AppCompatTextView hotelEngName = ((CardBinding2) getBinding()).footerText;
                access$copyHotelName(LocationViewActivity.this, event, hotelEngName);
            }
        }, HotelEngNameErrorSink.INSTANCE));
        CompositeDisposable compositeDisposable2 = getCompositeDisposable();
        GestureHandler gestureHandler2 = this.hotelLocNameCopier;
        compositeDisposable2.add(gestureHandler2.getTapSubject().subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer event) {
                AppCompatTextView hotelLocName = ((CardBinding2) getBinding()).footerLabel;
                access$copyHotelName(LocationViewActivity.this, event, hotelLocName);
            }
        }, HotelLocNameErrorSink.INSTANCE));
        CompositeDisposable compositeDisposable3 = getCompositeDisposable();
        GestureHandler gestureHandler3 = this.addressEngCopier;
        compositeDisposable3.add(gestureHandler3.getTapSubject().subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer event) {
                AppCompatTextView addressEng = ((CardBinding2) getBinding()).headerTitle;
                access$copyHotelName(LocationViewActivity.this, event, addressEng);
            }
        }, AddressEngErrorSink.INSTANCE));
        CompositeDisposable compositeDisposable4 = getCompositeDisposable();
        GestureHandler gestureHandler4 = this.addressLocCopier;
        compositeDisposable4.add(gestureHandler4.getTapSubject().subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer event) {
                AppCompatTextView addressLoc = ((CardBinding2) getBinding()).headerSubtitle;
                access$copyHotelName(LocationViewActivity.this, event, addressLoc);
            }
        }, AddressLocErrorSink.INSTANCE));
    }

    @Override
    public void setRequestedOrientation(int i) {
        // Outside the API 26 translucent case, the request is passed to the superclass as usual.
        if (Build.VERSION.SDK_INT != 26 || !AppUtils.isActivityTranslucent(this)) {
            super.setRequestedOrientation(i);
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public CommuteLocationViewModel getViewModel() {
        return this.presenter;
    }
}
