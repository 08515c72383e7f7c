/*
 * Holds the observable title text, body text and confirm-button model for an alert, all filled
 * from string resources once in the constructor. The button model shares this presenter's view and
 * resource provider, and it is enabled and labelled before the constructor returns.
 */
package com.selvero.millenniumhotels.booking.summary;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class Alert3dPresenter extends SubscriptionHolder<ThreeDSecureView> {
    public final ObservableField<CharSequence> getContentText() {
        return this.contentText;
    }

    @Override
    public ThreeDSecureView getView() {
        return this.view;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final ObservableField<CharSequence> getTitleText() {
        return this.titleText;
    }

    public final ButtonViewModel getPresenter() {
        return this.presenter;
    }

    private ThreeDSecureView view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> titleText;
    private final ObservableField<CharSequence> contentText;
    private final ButtonViewModel presenter;

    /**
     * Both arguments are null-checked first. getPicker() and getView() read the fields assigned
     * just above, so those assignments must stay ahead of the text lookups and the ButtonViewModel
     * creation.
     */
    public Alert3dPresenter(ThreeDSecureView threeDSecureView, ResourceProvider picker) {

        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(threeDSecureView, "view");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(picker, "picker");
        this.view = threeDSecureView;
        this.picker = picker;
        this.titleText = new ObservableField<>(getPicker().getString(R.string.alert_3d_title));
        this.contentText = new ObservableField<>(getPicker().getString(R.string.alert_3d_content));
        this.presenter = new ButtonViewModel(getView(), getPicker());
        // The enabled state and label are set on the new ButtonViewModel's observables here, so
        // bound views see an enabled button with the confirm text from the first binding.
        this.presenter.getEnabled().set(true);
        this.presenter.getMessage().set(getPicker().getString(R.string.alert_3d_confirm));
    }
}
