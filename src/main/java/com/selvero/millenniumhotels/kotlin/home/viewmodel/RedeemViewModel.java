/*
 * Presents one redeemable reward: its image, styled price, title and description, plus a confirm
 * button that is enabled only when the user's points reach the reward's cost. bindRedeem copies a
 * RedeemMode into the observable fields, and setPoint supplies the balance. The two may run in
 * either order, because the button is re-evaluated whenever both inputs are present. A confirm
 * click is passed back to the RedeemView as onRedeemConfirmed with this model. Two nested
 * formatter singletons are handed to the resource provider when it builds the price string.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import android.text.SpannableString;
import android.view.View;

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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RedeemViewModel extends SubscriptionHolder<RedeemView> implements ActionBindingHost {
    /**
     * A fixed drawable resource id assigned in the constructor, the same for every reward.
     */
    private final int placeholderRes;

    @NotNull
    private final ObservableField<CharSequence> detailLabel;

    @NotNull
    private final ObservableField<String> imgUrl;

    @NotNull
    private final ObservableField<CharSequence> priceText;

    @NotNull
    private final ObservableField<CharSequence> titleText;

    @NotNull
    private final ObservableField<CharSequence> descText;

    /**
     * Button state bound by the layout. Its enabled flag carries the result of the points check,
     * and its message is reset on each bindRedeem.
     */
    @NotNull
    private final ButtonViewModel redeemStatus;

    /**
     * Null until bindRedeem runs. setPoint checks this field directly, whereas getMode throws
     * while it is null.
     */
    private RedeemMode mode;

    /**
     * The user's point balance. It is compared against the item cost in bindRedeem and setPoint.
     */
    private double point;

    @NotNull
    public ResourceProvider getPicker() {
        return this.picker;
    }

    @NotNull
    public final ObservableField<CharSequence> getDetailLabel() {
        return this.detailLabel;
    }

    @NotNull
    public final ObservableField<CharSequence> getDescText() {
        return this.descText;
    }

    /**
     * Enables the button when the points set so far cover the cost; setPoint updates it later.
     */
    public final void bindRedeem(@NotNull RedeemMode value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.mode = value;
        this.imgUrl.set(value.getImgUrl());
        // The cost goes through formatWholeNumber and is combined with the redeem_now_price
        // template. Both formatter singletons are passed along to buildWithArguments with it.
        this.priceText.set(getPicker().buildWithArguments(R.string.redeem_now_price, RedeemViewModel.BoldPriceFormatter.INSTANCE,
                RedeemViewModel.PriceIndexFormatter.INSTANCE, CommonExtensionsKt.formatWholeNumber(value.getPoint())));
        this.titleText.set(value.getTitleDisplay());
        this.descText.set(value.getDesDisplay());
        // Example: 1200 points and a cost of 1000 enable the button, while a cost of 1500 disables
        // it. Equal values also enable it, because the test is >=. If setPoint has never been
        // called, point is 0.0, so only a cost of 0 or less enables the button.
        this.redeemStatus.getEnabled().set(this.point >= value.getPoint());
        this.redeemStatus.getMessage().set(getPicker().getString(R.string.redeem_now_redeem));
    }

    @NotNull
    public final ObservableField<String> getImgUrl() {
        return this.imgUrl;
    }

    /**
     * After bindRedeem the button's enabled state follows the new points at once.
     */
    public final void setPoint(double point) {
        this.point = point;
        // With no reward bound there is no cost to compare against, so the value is only stored
        // and bindRedeem uses it later.
        if (this.mode != null) {
            this.redeemStatus.getEnabled().set(point >= this.mode.getPoint());
        }
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    @NotNull
    public final ObservableField<CharSequence> getPriceText() {
        return this.priceText;
    }

    @Override
    public void onConfirmButtonClick(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Forwards the click to the screen together with this model, from which the screen can
        // read getMode().
        this.getView().onRedeemConfirmed(this);
    }

    @NotNull
    public final ObservableField<CharSequence> getTitleText() {
        return this.titleText;
    }

    @NotNull
    public final ButtonViewModel getRedeemStatus() {
        return this.redeemStatus;
    }

    @NotNull
    public final RedeemMode getMode() {
        RedeemMode redeemMode = this.mode;
        if (redeemMode == null)
            Intrinsics.throwUninitializedPropertyAccessException("mMode");
        return redeemMode;
    }

    @Override
    @NotNull
    public RedeemView getView() {
        return this.view;
    }

    public RedeemViewModel(@NotNull RedeemView view, @NotNull ResourceProvider picker) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(picker, "picker");
        this.view = view;
        this.picker = picker;
        // getPicker reads the picker field, so the field must be assigned above before this label
        // and the button model are created.
        this.detailLabel = new ObservableField(this.getPicker().getString(R.string.redeem_now_view_detail));
        this.imgUrl = new ObservableField();
        this.priceText = new ObservableField();
        this.titleText = new ObservableField();
        this.descText = new ObservableField();
        // The button receives this model as its action host and the same resource provider.
        this.redeemStatus = new ButtonViewModel(this, this.getPicker());
        this.placeholderRes = R.drawable.place_holder;
    }

    private RedeemView view;

    private ResourceProvider picker;


    /**
     * Single-argument styler used for the price text: white colour, the value 13, the bold font
     * and a false flag. Lambda is constructed with arity 1 to match Function1.
     */
    final static class BoldPriceFormatter extends Lambda<SpannableString> implements Function1<CharSequence, SpannableString> {
        @Override
        @NotNull
        public final SpannableString invoke(@NotNull CharSequence c) {
            Intrinsics.checkParameterIsNotNull(c, "c");
            // Mask 16 leaves the last flag at the builder's default value.
            return StyledTextBuilder.factory.createStyled(c, ResourceHelper.getColor(R.color.color_common_white), 13, R.font.whitneybold, false);
        }

        /**
         * A shared instance passed to buildWithArguments, so no new formatter is created on each
         * bind.
         */
        public static final BoldPriceFormatter INSTANCE = new BoldPriceFormatter();

        BoldPriceFormatter() {
            super(1);
        }
    }

    /**
     * Two-argument styler taking the text and an Integer index. It applies the same colour, the
     * value 13 and the false flag as the bold formatter, but with the book font.
     */
    final static class PriceIndexFormatter extends Lambda<SpannableString> implements Function2<CharSequence, Integer, SpannableString> {
        @Override
        public SpannableString invoke(CharSequence c, Integer i) {
            // Unboxes the Integer, so a null index throws here before any styling happens.
            return format(c, i.intValue());
        }

        @NotNull
        public final SpannableString format(@NotNull CharSequence c, int i) {
            Intrinsics.checkParameterIsNotNull(c, "c");
            // Mask 16 leaves the last flag at the builder's default value.
            return StyledTextBuilder.factory.createStyled(c, ResourceHelper.getColor(R.color.color_common_white), 13, R.font.whitneybook, false);
        }

        public static final PriceIndexFormatter INSTANCE = new PriceIndexFormatter();

        PriceIndexFormatter() {
            // Arity 2 matches Function2.
            super(2);
        }
    }
}
