/*
 * Container fragment that hosts the rewards home screen inside its root container. On creation it
 * looks for a RewardsHomeFragment already attached as a child: if none exists it loads a new one,
 * otherwise it reuses that instance and pops back to it. The chosen instance is kept in
 * childFragment. Its presenter is built with this fragment as the view.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.os.Bundle;
import android.widget.Button;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.FrameContainerBinding;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

public final class ProfileRootFragment extends DataBindingFragment<FrameContainerBinding, ProfileRootView, ProfileRootPresenter> implements ProfileRootView {
    private HashMap _$_findViewCache;

    @Override
    public void clearCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    private int layoutRes = R.layout.fragment_profile_root;

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    private boolean contentVisible;

    /**
     * Built during construction, so getStringResolver is called before onCreate has run.
     */
    private ProfileRootPresenter presenter = new ProfileRootPresenter(this, this.getStringResolver());

    @Override
    public ProfileRootPresenter getViewModel() {
        return this.presenter;
    }

    @Override
    public void setupFloatButton(Button button) {
        // The button passed in is not changed; only the float margin is reset.
        this.resetFloatMargin();
    }

    private SupportFragment childFragment;

    @Override
    public boolean getAnalyticsEnabled() {
        return this.contentVisible;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached view lookups together with the destroyed view.
        this.clearCache();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuse the child fragment if it is already attached, otherwise load a new one.
        SupportFragment existing = (RewardsHomeFragment) this.findChildFragment(RewardsHomeFragment.class);
        if (existing == null) {
            RewardsHomeFragment fragment = new RewardsHomeFragment();
            this.childFragment = fragment;

            this.loadRootFragment(R.id.root_container, fragment);
        } else {
            this.childFragment = existing;

            // With false as the second argument, the reused fragment stays and only fragments
            // stacked above it are removed.
            existing.popTo(RewardsHomeFragment.class, false);
        }

    }

}
