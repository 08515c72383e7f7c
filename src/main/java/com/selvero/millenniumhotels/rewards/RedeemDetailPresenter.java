/*
 * Backs a reward detail screen through data-binding observables: labels come from string
 * resources, and bindMode fills in the reward's image, title, description, terms and styled points
 * line. Until bindMode runs, the constructor shows fixed sample content and getMode throws. The
 * redeem button is a ButtonViewModel hosted by this presenter, and onConfirmButtonClick passes the
 * presenter itself to the view's confirmRedemption, where the bound reward can be read through
 * getMode.
 */
package com.selvero.millenniumhotels.rewards;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.helpers.StyledTextBuilder;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.kotlin.mode.RedeemMode;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemDetailPresenter extends SubscriptionHolder<RedeemDetailView> implements ActionBindingHost
{
    private final ObservableField<CharSequence> title;
    private final ObservableField<String> subtitle;
    private final ObservableField<CharSequence> termsLabel;
    private final ObservableField<CharSequence> cancelLabel;

    private final ObservableField<String> imageUrl;
    private final ObservableField<String> rewardTitle;
    private final ObservableField<String> description;
    private final ObservableField<CharSequence> pointsText;
    private final ObservableField<String> validityText;
    private final ObservableField<String> termsAndConditions;

    /**
     * Drawable resource id exposed for the image, fixed to place_holder.
     */
    private final int placeholderRes;
    /**
     * Visibility flags start with the description shown, progress hidden and confirm shown.
     */
    private final ObservableBoolean descriptionVisible;
    private final ObservableBoolean progressVisible;
    private final ObservableBoolean confirmVisible;
    private final ButtonViewModel redeemButton;
    public RedeemDetailPresenter(RedeemDetailView detailView, ResourceProvider resourceProvider) {
        // view and resourceProvider are assigned first because every label and the button that
        // follow read getResourceProvider().
        this.view = detailView;
        this.resourceProvider = resourceProvider;

        // Fixed labels are read from resources once, here; bindMode does not change them.
        this.title = new ObservableField<>(getResourceProvider().getString(R.string.redeem_voucher_detail_title));

        this.subtitle = new ObservableField<>("");
        this.termsLabel = new ObservableField<>(getResourceProvider().getString(R.string.redeem_voucher_detail_terms_and_condition));
        this.cancelLabel = new ObservableField<>(getResourceProvider().getString(R.string.redeem_voucher_detail_cancel));

        // Reward fields start empty; imageUrl, rewardTitle, description and termsAndConditions
        // later take the bound reward's values.
        this.imageUrl = new ObservableField<>();
        this.rewardTitle = new ObservableField<>();
        this.description = new ObservableField<>();
        this.pointsText = new ObservableField<>();
        this.validityText = new ObservableField<>();
        this.termsAndConditions = new ObservableField<>();

        this.placeholderRes = R.drawable.place_holder;
        this.descriptionVisible = new ObservableBoolean(true);
        this.progressVisible = new ObservableBoolean(false);
        this.confirmVisible = new ObservableBoolean(true);
        // The button gets this presenter as its ActionBindingHost and starts enabled with the
        // redeem label.
        this.redeemButton = new ButtonViewModel(this, getResourceProvider());

        this.redeemButton.getEnabled().set(true);
        this.redeemButton.getMessage().set(getResourceProvider().getString(R.string.redeem_voucher_detail_redeem_reward));

        // Placeholder content shown until a reward is bound
        this.rewardTitle.set("Broadband");

        this.description.set("Enjoy free unlimited broadband throughout your stay at any of our participating hotels. Staying connected with friends and family back home and sharing your extraordinary travel moments has never been easier. ");


        // Sample points line: a black bold label, then a red bold value, both size 14, the same
        // styling bindMode uses.
        final StyledTextBuilder pointsBuilder = StyledTextBuilder.factory.newBuilder();

        pointsBuilder.appendStyled("Points: ", ResourceHelper.getColor(R.color.color_common_black), 14, R.font.whitneybold, false);
        pointsBuilder.appendStyled(" 4,000", ResourceHelper.getColor(R.color.color_common_red), 14, R.font.whitneybold, false);
        this.pointsText.set(pointsBuilder.getText());


        // Sample terms text, replaced by the reward's own terms in bindMode.
        this.termsAndConditions.set("Valid for 4 months from date of issue. Valid for one (1)-time use only. In the event of a repeat redemption, the full value of the evoucher shall be charged to the Member's account, regardless of the actual value of the purchase. Non-transferable, not exchangeable for cash or kind. Not applicable in conjunction with any other promotions, discounts or privileges. Brightwater Lodging Group reserve the right to amend or terminate this promotion at any time without prior notice.");
    }

    public final ButtonViewModel getRedeemButton() {
        return this.redeemButton;
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    public final ObservableField<CharSequence> getTitle() {
        return this.title;
    }

    public final ObservableBoolean getDescriptionVisible() {
        return this.descriptionVisible;
    }

    public final ObservableField<String> getValidityText() {
        return this.validityText;
    }

    public final ObservableField<String> getTermsAndConditions() {
        return this.termsAndConditions;
    }

    public final ObservableBoolean getProgressVisible() {
        return this.progressVisible;
    }

    public final ObservableBoolean getConfirmVisible() {
        return this.confirmVisible;
    }

    public final ObservableField<CharSequence> getTermsLabel() {
        return this.termsLabel;
    }

    public final ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    /**
     * Declared here but assigned in the constructor; getView returns it for onConfirmButtonClick.
     */
    private RedeemDetailView view;
        @Override
        public RedeemDetailView getView() { return this.view; }

    public final ObservableField<CharSequence> getPointsText() {
        return this.pointsText;
    }

    public final ObservableField<String> getDescription() {
        return this.description;
    }

    public final ObservableField<String> getImageUrl() {
        return this.imageUrl;
    }

    private RedeemMode mMode;

    /**
     * Throws an uninitialized-property exception until bindMode has stored a reward.
     */
    public final RedeemMode getMode() {
        RedeemMode current = this.mMode;
        if (this.mMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMode");
        }

        return current;
    }

    public final ObservableField<String> getRewardTitle() {
        return this.rewardTitle;
    }

    /**
     * Replaces the sample content with the reward's data; validityText and subtitle are left as
     * they are, and the points line is rebuilt from scratch.
     */
    public final void bindMode(RedeemMode item) {
        // Stored first, so getMode works from here on, including in the view's confirmRedemption
        // callback.
        this.mMode = item;
        this.imageUrl.set(item.getImgUrl());
        this.rewardTitle.set(item.getTitleDisplay());
        this.description.set(item.getDescription());
        this.termsAndConditions.set(item.getTac());
        ObservableField<CharSequence> pointsField = this.pointsText;
        // A new builder is made on each call.
        StyledTextBuilder builder = StyledTextBuilder.factory.newBuilder();

        builder.appendStyled(this.getResourceProvider().getString(R.string.redeem_voucher_detail_points), ResourceHelper.getColor( R.color.color_common_black), 14, R.font.whitneybold, false);
        // The leading space separates the formatted point count from the label; the count is red,
        // the label black.
        builder.appendStyled(" " + CommonExtensionsKt.formatWholeNumber(item.getPoint()), ResourceHelper.getColor(R.color.color_common_red), 14, R.font.whitneybold, false);
        pointsField.set(builder.getText());
    }

    @Override
    public void onConfirmButtonClick(View view) {
        getView().confirmRedemption(this);

    }

    /**
     * Set in the constructor and read for every resource-backed label, including the points label
     * in bindMode.
     */
    private ResourceProvider resourceProvider;
    public ResourceProvider getResourceProvider() { return this.resourceProvider; }

    public final ObservableField<CharSequence> getCancelLabel() {
        return this.cancelLabel;
    }
}
