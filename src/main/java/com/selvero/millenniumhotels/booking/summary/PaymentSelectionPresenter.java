/*
 * Holds the observable labels, amounts and points text for a payment choice screen. bind stores a
 * BookingSummaryTotal, takes its currency code, enables points and fills the amount fields through
 * updateTotals. setUsePoints flips the points flag and recomputes the same fields. Every amount is
 * read from the stored total with the current usePoints flag, so bind must run before
 * setUsePoints, or getData throws. Labels are resolved once from string resources in the
 * constructor.
 */
package com.selvero.millenniumhotels.booking.summary;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.kotlin.mode.BookingSummaryTotal;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.NumberFormatter;

public final class PaymentSelectionPresenter implements PresenterOwner<PaymentView> {
    public final ObservableField<CharSequence> getAmountChargedText() {
        return this.amountChargedText;
    }

    public final ObservableField<CharSequence> getAmountLaterText() {
        return this.amountLaterText;
    }

    public final ObservableField<String> getCurrencyText() {
        return this.currencyText;
    }

    /**
     * Throws an uninitialized-property exception until bind has stored a value.
     */
    public final BookingSummaryTotal getData() {
        BookingSummaryTotal bookingSummaryEntity = this.data;
        if (bookingSummaryEntity != null) {
            return bookingSummaryEntity;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_data");
        throw null;
    }

    public final ObservableField<CharSequence> getCreditCardLabel() {
        return this.amountChargedLabel;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final ObservableField<String> getRemainingPointsText() {
        return this.remainingPointsText;
    }

    public final ObservableField<CharSequence> getPointsRedeemedText() {
        return this.pointsRedeemedText;
    }

    public final ObservableField<String> getOfflinePriceText() {
        return this.offlinePriceText;
    }

    public final ObservableField<String> getOnlinePriceText() {
        return this.onlinePriceText;
    }

    public final ObservableField<String> getTotalPriceText() {
        return this.totalPriceText;
    }

    public final ObservableBoolean getPointsEnabled() {
        return this.pointsEnabled;
    }

    public final ObservableBoolean getCreditCardFlag() {
        return this.creditCardFlag;
    }

    public final ObservableField<CharSequence> getTotalLabel() {
        return this.totalLabel;
    }

    @Override
    public PaymentView getView() {
        return this.view;
    }

    private PaymentView view;
    private final ObservableField<CharSequence> amountChargedLabel;
    private final ObservableField<CharSequence> totalLabel;
    private final ObservableField<CharSequence> amountChargedText;
    private final ObservableField<CharSequence> amountLaterText;
    private final ObservableField<CharSequence> pointsRedeemedText;
    private final ObservableBoolean pointsEnabled;
    private final ObservableField<String> currencyText;
    private final ObservableField<String> totalPriceText;
    private final ObservableField<String> onlinePriceText;
    private final ObservableField<String> offlinePriceText;
    private final ObservableField<String> remainingPointsText;
    private final ObservableBoolean creditCardFlag;
    /**
     * Empty until bind, so any text built before then would have no currency prefix.
     */
    private String currencyCode;
    private BookingSummaryTotal data;
    /**
     * Starts false, so the first bind computes amounts without points until setUsePoints(true) is
     * called.
     */
    private boolean usePoints;

    private ResourceProvider picker;

    /**
     * Both arguments are null-checked. Labels come from string resources, while amounts and
     * currency start empty and the two flags start false.
     */
    public PaymentSelectionPresenter(PaymentView view, ResourceProvider picker) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(picker, "picker");
        this.view = view;
        this.picker = picker;
        this.amountChargedLabel = new ObservableField<>(getPicker().getString(R.string.payment_selection_pay_with_credit_card));
        this.totalLabel = new ObservableField<>(getPicker().getString(R.string.payment_selection_total));
        this.amountChargedText = new ObservableField<>(getPicker().getString(R.string.payment_selection_amount_to_be_charged));
        this.amountLaterText = new ObservableField<>(getPicker().getString(R.string.payment_selection_amount_to_be_paid_later));
        this.pointsRedeemedText = new ObservableField<>(getPicker().getString(R.string.payment_selection_points_redeemed));
        this.pointsEnabled = new ObservableBoolean(false);
        this.currencyText = new ObservableField<>("");
        this.totalPriceText = new ObservableField<>("");
        this.onlinePriceText = new ObservableField<>("");
        this.offlinePriceText = new ObservableField<>("");
        this.remainingPointsText = new ObservableField<>("");
        this.creditCardFlag = new ObservableBoolean(false);
        this.currencyCode = "";
    }

    /**
     * Recomputes all four amount texts from getData() with the current usePoints flag. The total
     * is the formatted number alone, while the online and offline prices get the currency code and
     * a space in front, for example USD followed by the formatted amount. Remaining points go
     * through formatNumber and then into a resource format string.
     */
    private final void updateTotals() {
        ObservableField<String> observableValue = this.totalPriceText;
        observableValue.set(NumberFormatter.formatDecimal(getData().getTotalPrice(this.usePoints)));
        this.onlinePriceText.set(this.currencyCode + " " + NumberFormatter.formatDecimal(getData().getTotalOnlinePrice(this.usePoints)));
        this.offlinePriceText.set(this.currencyCode + " " + NumberFormatter.formatDecimal(getData().getTotalOfflinePrice(this.usePoints)));
        ObservableField<String> observableValue2 = this.remainingPointsText;
        ResourceProvider picker = getPicker();
        observableValue2.set(picker.formatString(R.string.payment_selection_remaining_points, CommonExtensionsKt.formatNumber(getData().getPayPoints(this.usePoints))).toString());
    }

    /**
     * The value is stored before updateTotals runs, because updateTotals reads it back through
     * getData. A null currency code from the pay info fails the check before any field changes.
     */
    public final void bind(BookingSummaryTotal bookingSummaryTotal) {

        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bookingSummaryTotal, "value");
        this.data = bookingSummaryTotal;
        String currencycode = bookingSummaryTotal.getPayinfo().getCurrencycode();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(currencycode, "value.payinfo.currencycode");
        this.currencyCode = currencycode;
        this.currencyText.set(currencycode);
        // Set to true on every bind. No code in this class sets it back to false.
        this.pointsEnabled.set(true);
        updateTotals();
    }

    /**
     * Updates the flag and recomputes the amounts right away. Calling this before bind throws from
     * getData inside updateTotals.
     */
    public final void setUsePoints(boolean z) {
        this.usePoints = z;
        updateTotals();
    }
}
