/*
 * Base for data-bound screens built on SupportFragment: a subclass names a layout and a view
 * model, and onCreateView inflates that layout, hands the view model to the binding and keeps the
 * root view. Each time the fragment becomes visible it reports screen analytics. It uses the older
 * tracker when a subclass opts into resume tracking, and the screen-view tracker by default. It
 * also routes loading dialogs to the host activity, opens server-built bridge URLs and holds a
 * soft reference to a pop-up task. It calls clearCache when its view is torn down.
 */
package com.selvero.millenniumhotels.deeplink;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker2;
import com.selvero.millenniumhotels.kotlin.analytics.DataExtender;
import com.selvero.millenniumhotels.kotlin.analytics.ScreenViewEvent;
import com.selvero.millenniumhotels.kotlin.common.Finishable;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.common.ScreenStatus;
import com.selvero.millenniumhotels.kotlin.common.Task;
import com.selvero.millenniumhotels.textresources.LanguageManager;
import com.selvero.millenniumhotels.textresources.StringResolverHolder;
import com.selvero.millenniumhotels.textresources.StringResourceManager;
import com.selvero.millenniumhotels.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseBindingFragment<B extends ViewDataBinding ,V extends MvpView, VM extends PresenterOwner<V>> extends me.yokeyword.fragmentation.SupportFragment
        implements DataExtender, Finishable, ScreenStatus, StringResolverHolder {

    /**
     * Created with the fragment and returned by getStringResolver, so every lookup through this
     * fragment shares one manager.
     */
    private final StringResourceManager stringResourceManager = new StringResourceManager();

    /**
     * Soft, so this fragment does not keep the task alive; get() yields null once the garbage
     * collector clears it.
     */
    private SoftReference<Task> popupTask;
    private boolean ready;
    /**
     * Set in onCreateView; null until the view has been created.
     */
    public B binding;
    private List<Disposable> disposables = new ArrayList<>();
    /**
     * The binding's root, kept after onCreateView returns it.
     */
    public View contentView;

    /**
     * Bound into the layout during onCreateView, so it must be available before the view is
     * created.
     */
    public abstract VM getViewModel();

    /**
     * Called from onDestroyView after the base teardown, each time the view is destroyed.
     */
    public abstract void clearCache();

    /**
     * Inflated by onCreateView through DataBindingUtil, so it must be a data-binding layout whose
     * generated binding is B.
     */
    public abstract int getLayoutId();

    /**
     * Lets a pop-up fragment place its content; the base places nothing.
     */
    public void centerLayout() {
    }

    /**
     * Called from onSupportVisible with a newly created tracker, only when isTrackable returns
     * false.
     */
    public void onTrackerReady(AnalyticsTracker2 tracker) {
    }

    /**
     * Returns the identity function, so analytics data maps pass through unchanged unless a
     * subclass overrides this.
     */
    @Override
    public Function1<HashMap<String, Object>, HashMap<String, Object>> getTransformer() {
        return PassThroughMap.INSTANCE;
    }

    /**
     * False by default, which skips both older-tracker steps in onSupportVisible.
     */
    public boolean isTrackOnResume() {
        return false;
    }

    public boolean isAnalyticsEnabled() {
        return true;
    }

    public int getScreenNameResId() {
        return R.string.app_name;
    }

    public final B getBinding(){
        return binding;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    protected final List<Disposable> getDisposables() {
        return disposables;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // 3 is the binding variable id that receives the view model
        binding.setVariable(3, getViewModel());
        contentView = binding.getRoot();
        return contentView;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The screen name is tracked only when a subclass enables resume tracking and analytics
        // stays enabled.
        if (isTrackOnResume() && isAnalyticsEnabled()) {
            AnalyticsTracker.Companion.trackScreenInternal$default(AnalyticsTracker.COMPANION, getScreenNameResId(), false, 2, null);
        }

        // Unlike the step above, the lifecycle start does not check isAnalyticsEnabled.
        if (isTrackOnResume()) {
            AnalyticsTracker.COMPANION.startLifecycle(
                    getActivity(),
                    getScreenNameResId()
            );
        }

        // With the defaults (trackable true, no-op callback) this reports a screen view titled by
        // app_name and ignores the resulting event.
        if (isTrackable()) {
            AnalyticsTracker2.Companion.trackScreenView(getDefaultTitleRes(), getAnalyticsCallback());
        } else {
            onTrackerReady(AnalyticsTracker2.Companion.create());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.logDebug("Pop up activity destroyed");
    }

    public final void openBridgeUrl(String url) {
        Context context = getContext();
        // No context means the fragment is not attached; the call then does nothing and no loading
        // dialog is shown.
        if (context != null) {
            showLoading();
            // The request runs on the IO scheduler and both handlers run on the main thread. Each
            // handler dismisses the loading dialog first, and only a successful response opens the
            // returned link.
            ApiClient.service
                    .buildBridgeUrl(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BridgeUrlConsumer<>(context, this, url), new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            dismissLoading();
                            AppUtils.logDebug("Exception Occur " + throwable);
                        }
                    });
        }
    }

    public final void setPopupTask(Task task) {
        // A null task is ignored and any earlier reference is kept.
        if (task != null) {
            popupTask = new SoftReference<>(task);
        }
    }

    /**
     * Precondition: setPopupTask has stored a task, since popupTask starts null. The result is
     * null once the soft reference has been cleared.
     */
    public final Task getPopupTask() {
        return popupTask.get();
    }

    /**
     * Null when the host activity is not a PopUpActivity or the fragment is detached.
     */
    public final PopUpActivity getPopUpActivity() {
        FragmentActivity activity = getActivity();

        if (activity instanceof PopUpActivity) {
            return (PopUpActivity) activity;
        } else {
            return null;
        }
    }

    /**
     * Does nothing unless the host is a BaseActivity, so fragments in other hosts show no
     * progress.
     */
    public final void showProgressMessage(CharSequence msg) {
        FragmentActivity activity = getActivity();

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress(msg);
        }
    }

    public final void showLoading() {
        // The text comes from the language cache, so it follows the current app language.
        showProgressMessage(LanguageManager.companion.getInstance().getLanguageCache().getString(R.string.common_loading));
    }

    /**
     * Uses the same host check as showProgressMessage, so a show and its dismiss reach the same
     * activity.
     */
    public final void dismissLoading() {
        FragmentActivity activity = getActivity();

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissDialog();
        }
    }

    @Override
    public int getLimit() {
        return 65;
    }

    @Override
    public boolean isActive() {
        return Finishable.DefaultImpls.defaultIsActive(this);
    }

    /**
     * Passed to trackScreenView in onSupportVisible; the default drops every event.
     */
    public Function1<ScreenViewEvent, Unit> getAnalyticsCallback(){
        return NoOpConsumer.INSTANCE;
    }

    public int getDefaultTitleRes() {
        return R.string.app_name;
    }

    /**
     * True by default; returning false makes onSupportVisible call onTrackerReady instead of
     * reporting a screen view.
     */
    public boolean isTrackable() {
        return true;
    }

    @Override
    public StringResourceManager getStringResolver() {
        return stringResourceManager;
    }

    @Override
    public void onDestroyView() {
        // clearCache runs after the base teardown on every view destruction, including ones where
        // the fragment instance survives, such as on the back stack.
        super.onDestroyView();
        clearCache();
    }
}
