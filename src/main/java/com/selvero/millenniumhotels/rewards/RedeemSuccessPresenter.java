/*
 * Backs the redemption success screen through data-binding observables: a fixed title, a gift-box
 * icon, a view-voucher button and a styled message. The constructor shows a sample message;
 * bindMode stores the remaining-balance model and rebuilds the message from a string resource with
 * the balance inserted. The button is hosted by this presenter, and clicking it asks the view to
 * open the vouchers.
 */
package com.selvero.millenniumhotels.rewards;

import android.view.View;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.helpers.StyledTextBuilder;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.kotlin.mode.RedeemRemainPointMode;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemSuccessPresenter extends SubscriptionHolder<RedeemSuccessView> implements ActionBindingHost
{
    private final ObservableField<CharSequence> title;
    private final ObservableField<String> iconName;
    private final ObservableField<CharSequence> message;
    private final ButtonViewModel viewVoucherButton;
    private RedeemRemainPointMode mMode;
    public RedeemSuccessPresenter(RedeemSuccessView successView, ResourceProvider resourceProvider) {
        // Assigned before anything else because the title and button label read
        // getResourceProvider().
        this.view = successView;
        this.resourceProvider = resourceProvider;

        this.title = new ObservableField<>(getResourceProvider().getString(R.string.redeem_success_title));

        this.iconRes = R.drawable.icon_gift_box;
        this.iconName = new ObservableField<>();
        this.message = new ObservableField<>();
        this.viewVoucherButton = new ButtonViewModel(this, getResourceProvider());

        this.viewVoucherButton.getEnabled().set(true);
        this.viewVoucherButton.getMessage().set(getResourceProvider().getString(R.string.redeem_success_view_my_voucher));

        // Placeholder message shown until the remaining balance is bound
        final StyledTextBuilder messageBuilder = StyledTextBuilder.factory.newBuilder();
        messageBuilder.appendStyled("You've successfully redeemed your reward.\nYour points available is ", ResourceHelper.getColor(R.color.color_common_black), 14, R.font.whitneybook, false);
        // Same black size-14 style as the plain text, only in the bold font, matching
        // LightTextFormatter and BoldTextFormatter.
        messageBuilder.appendStyled("6,000 pts", ResourceHelper.getColor(R.color.color_common_black), 14, R.font.whitneybold, false);

        this.message.set(messageBuilder.getText());
    }

    public final ObservableField<CharSequence> getMessage() {
        return this.message;
    }

    public final void bindMode(final RedeemRemainPointMode item) {
        mMode = item;
        // The icon name is fixed; only the message depends on the bound balance.
        this.iconName.set("VoucherIcon");

        double bal = item.getBalance();
        // The balance is a double, turned into a whole-number string before it is inserted.
        final String formattedBalance = CommonExtensionsKt.formatWholeNumber(bal);
        ObservableField<CharSequence> messageField = this.message;

        ResourceProvider provider = this.getResourceProvider();
        int messageRes = R.string.redeem_success_message;

        // buildWithArguments gets the message resource, the light formatter, the bold formatter
        // and the formatted balance; both formatters give the black size-14 style and differ only
        // in font.
        CharSequence message = provider.buildWithArguments(messageRes, LightTextFormatter.INSTANCE, BoldTextFormatter.INSTANCE, formattedBalance);

        messageField.set(message);
    }

    public final ObservableField<String> getIconName() {
        return this.iconName;
    }

    /**
     * Throws an uninitialized-property exception until bindMode has stored a model.
     */
    public final RedeemRemainPointMode getMode() {
        RedeemRemainPointMode current = this.mMode;
        if (this.mMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMode");
        }

        return current;
    }

    private ResourceProvider resourceProvider;
        public ResourceProvider getResourceProvider() { return this.resourceProvider; }

    /**
     * Drawable id for the success icon, fixed to icon_gift_box in the constructor.
     */
    private final int iconRes;

    public final int getIconRes() {
        return this.iconRes;
    }

    public final ObservableField<CharSequence> getTitle() {
        return this.title;
    }

    @Override
    public void onConfirmButtonClick(View view) {
        // Opening the vouchers is left entirely to the view.
        getView().openVouchers();
    }

    private RedeemSuccessView view;
        @Override
        public RedeemSuccessView getView() { return this.view; }

    public final ButtonViewModel getViewVoucherButton() {
        return this.viewVoucherButton;
    }
}
