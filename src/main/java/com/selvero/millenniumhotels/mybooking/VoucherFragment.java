/*
 * Shows the user's voucher screen. It binds a reward cached under a fixed key to the presenter
 * before the view is built, lets the user claim a voucher or scan a code, and shows messages as
 * top hints in the hosting activity. The presenter is created once in the constructor and is asked
 * to run pending work on every resume.
 */
package com.selvero.millenniumhotels.mybooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.binding.BookingDetailsBinding;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.booking.details.ClaimVoucherPresenter;
import com.selvero.millenniumhotels.booking.details.ConfirmationDialogView;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.mode.ClaimReward;
import com.selvero.millenniumhotels.kotlin.qrscan.ScanActivity;

import java.util.HashMap;

public final class VoucherFragment extends DataBindingFragment<BookingDetailsBinding, ConfirmationDialogView, ClaimVoucherPresenter> implements ConfirmationDialogView {
    private int layoutId;

    private HashMap viewCache;

    private ClaimVoucherPresenter presenter;


    @Override
    public ClaimVoucherPresenter getViewModel() {
        return this.presenter;
    }


    @Override
    public void showMessage(String msg, boolean isError) {
        ((LandingActivity) this.getHost()).showTopHint(msg, (long) 5000, !isError, false);
    }

    @Override
    public void onRefresh2() {
        // A refresh here only shows the loading indicator.
        this.showLoading();
    }

    @Override
    public void showNoBookings() {
        // The claim button: claims the voucher with the code typed into the input.
        this.getViewModel().claimVoucher(null);
    }

    @Override
    public void setupFloatButton(Button button) {
        button.setBackgroundResource(R.drawable.button_float_normal);
        this.resetFloatMargin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which includes returning from the scan screen started in
        // onConfirmButtonClick.
        this.getViewModel().runPendingTask();
    }

    @Override
    public void onConfirmButtonClick(View view) {
        BaseActivity activity;
        FragmentActivity host = this.getActivity();
        // A host that is not a BaseActivity makes the click do nothing; otherwise the presenter is
        // passed to the scanner launcher.
        activity = (BaseActivity) (!(host instanceof BaseActivity) ? null : host);
        if (activity != null) {
            ScanActivity.LAUNCHER.launch(activity, this.getViewModel());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar));
        // Bound before super.onCreateView builds the view; a missing or mistyped cached value
        // leaves the presenter without a reward.
        Object cached = this.getCachedValue("MyVoucherFragment");
        ClaimReward reward = (ClaimReward) (!(cached instanceof ClaimReward) ? null : cached);
        if (reward != null) {
            this.getViewModel().bindReward(reward);

        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void clearCache() {
        if (null != this.viewCache) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clearCache does nothing while the cache is null.
        this.clearCache();
    }

    public VoucherFragment() {
        // Presenter and layout exist from construction, before onCreateView reads either.
        this.presenter = new ClaimVoucherPresenter(this, getStringResolver());
        this.layoutId = R.layout.fragment_my_voucher;

    }
}
