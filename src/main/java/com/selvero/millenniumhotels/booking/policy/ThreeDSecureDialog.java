/*
 * Shows the 3D payment confirmation screen as a binding fragment whose view model is an
 * Alert3dPresenter. Companion.newInstance builds it with a weakly held PaymentConfirmListener and
 * a payment URL. When the confirm button is clicked and a popup activity is available, the
 * listener is notified if it is still reachable, the URL is opened and that activity is finished.
 * Pending callbacks are cleared when the view is destroyed.
 */
package com.selvero.millenniumhotels.booking.policy;

import android.app.Activity;
import android.view.View;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.ConfirmLayoutBinding;
import com.selvero.millenniumhotels.booking.summary.Alert3dPresenter;
import com.selvero.millenniumhotels.booking.summary.ThreeDSecureView;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.helpers.BookingUtils;
import com.selvero.millenniumhotels.kotlin.common.ScreenStatus;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Dialog for the 3D payment: on confirm it notifies the listener, opens the payment URL
 * and finishes the hosting activity.
 */
public final class ThreeDSecureDialog extends BaseBindingFragment<ConfirmLayoutBinding, ThreeDSecureView, Alert3dPresenter> implements ThreeDSecureView, ScreenStatus {

    public static final Companion Companion = new Companion();

    private HashMap pendingCallbacks;
    /**
     * Held through a WeakReference so the fragment does not keep the listener alive; get() can
     * return null once it has been collected, which the confirm handler checks.
     */
    private WeakReference<PaymentConfirmListener> listener;
    private String url;

    private int layoutId = R.layout.activity_pop_3dpayment;
    private Alert3dPresenter presenter = new Alert3dPresenter(this, getStringResolver());

    @Override public boolean isReady() {
        return true;
    }

    @Override public int getLimit() {
        return 65;
    }

    @Override public int getLayoutId() {
        return this.layoutId;
    }

    @Override public Alert3dPresenter getViewModel() {
        return this.presenter;
    }

    @Override public void clearCache() {
        HashMap callbacks = this.pendingCallbacks;
        if (callbacks != null) {
            callbacks.clear();
        }

    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so pending callbacks are dropped once the view is gone.
        this.clearCache();
    }

    public final void setListener(WeakReference<PaymentConfirmListener> listener) {
        this.listener = listener;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onConfirmButtonClick(View view) {
        // Without an activity the click has no effect at all: the listener is not called, no URL
        // is opened and nothing is finished.
        Activity activity = this.getPopUpActivity();
        if (activity != null) {
            WeakReference<PaymentConfirmListener> listenerRef = this.listener;
            if (listenerRef != null) {
                PaymentConfirmListener confirmListener = listenerRef.get();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }

            String paymentUrl = this.url;
            // An unset URL is replaced by an empty string before it is passed to openUrl.
            if (paymentUrl == null) {
                paymentUrl = "";
            }

            BookingUtils.openUrl(activity, paymentUrl);
            // Finishing comes last, so openUrl is handed an activity that has not yet been
            // finished.
            activity.finish();
        }

    }

    public static final class Companion {
        /**
         * This is the only shown path that sets both the listener and the URL; a dialog made with
         * the plain constructor has neither, so confirming would notify nobody and pass an empty
         * URL.
         */
        public static ThreeDSecureDialog newInstance(PaymentConfirmListener task, String url) {
            ThreeDSecureDialog dialog = new ThreeDSecureDialog();
            dialog.setListener(new WeakReference<>(task));
            dialog.setUrl(url);
            return dialog;
        }

        private Companion() {
        }
    }
}
