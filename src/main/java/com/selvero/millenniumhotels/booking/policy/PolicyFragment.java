/*
 * Fragment that shows the guarantee and cancellation policy in a recycler view. onViewCreated
 * colours the status bar, gives the recycler a linear layout manager and adds the status-bar top
 * margin to the empty view, then calls loadPolicy. loadPolicy reads the value cached under the key
 * "PolicyFragment". Only when that value is a BookingSummaryResponse does it fill the
 * GuaranteePolicyPresenter and let the presenter set up the recycler. The presenter is created
 * along with the fragment, using the fragment as its view.
 */
package com.selvero.millenniumhotels.booking.policy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.binding.RecyclerWithViewBinding;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse;

import java.util.HashMap;

public final class PolicyFragment extends DataBindingFragment<RecyclerWithViewBinding, PolicyFragmentView, GuaranteePolicyPresenter> implements PolicyFragmentView {
    /**
     * The only thing that touches this map is clearCache, which runs from onDestroyView.
     */
    private HashMap viewCache;

    private int layoutRes = R.layout.fragment_guarantee_policy;
    /**
     * Built during field initialisation, so getStringResolver() is called while the fragment is
     * still being constructed.
     */
    private GuaranteePolicyPresenter presenter = new GuaranteePolicyPresenter(this, getStringResolver());
    private final int titleRes = R.string.screen_policy;

    @Override
    public GuaranteePolicyPresenter getViewModel() {
        return this.presenter;
    }

    private final void loadPolicy() {
        String key = "PolicyFragment";
        Object cached = getCachedValue(key);
        // Any other type, or a missing value, leaves the list unfilled and the empty view in
        // place.
        if (cached != null && cached instanceof BookingSummaryResponse) {
            // The same value is written back under the same key, so it stays cached for a later
            // load.
            putCachedValue("PolicyFragment", cached);
            getViewModel().populate((BookingSummaryResponse) cached);
            GuaranteePolicyPresenter  viewModel = getViewModel();
            RecyclerView  recycler = ((RecyclerWithViewBinding) getBinding()).recyclerView;
            // The recycler is set up only after populate has filled the presenter.
            viewModel.setupRecyclerView(recycler);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar));
        RecyclerView recycler = ((RecyclerWithViewBinding) getBinding()).recyclerView;
        // The layout manager is attached before loadPolicy runs, so the recycler already has one
        // when the presenter sets it up.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        View view2 = ((RecyclerWithViewBinding) getBinding()).emptyView;
        applyStatusBarTopMargin(view2);
        loadPolicy();
    }

    @Override
    public void setupFloatButton(Button button) {
        // The button is not used; only the float margin is reset.
        resetFloatMargin();
    }


    private int cancelPolicyRes = R.string.adb_screen_cancel_policy;
    private boolean hasBackButton = true;

    @Override
    public boolean getTrackable() {
        return this.hasBackButton;
    }

    @Override
    public int getScreenNameResId() {
        return this.cancelPolicyRes;
    }

    @Override
    public int getDefaultTitleRes() {
        return this.titleRes;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the superclass has torn down the view.
        clearCache();
    }
}
