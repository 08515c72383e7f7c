/*
 * Turns a BookingSummaryTotal into the bound flags and texts of the pay-with-points section. The
 * constructor resolves the static labels once. updatePoints recomputes the flags and the formatted
 * prices and point figures each time it receives a total. isPayingWithCard reads the resulting
 * flags to decide whether a card payment is still needed.
 */
package com.selvero.millenniumhotels.booking.summary;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.kotlin.mode.BookingSummaryTotal;
import com.selvero.millenniumhotels.mode.hotel.summary.Payinfo;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.NumberFormatter;

public final class PointsSummaryPresenter implements PresenterOwner<PaymentPointsView> {
	private PaymentPointsView view;
	private ResourceProvider resources;
	private final ObservableField<CharSequence> payWithPointsLabel;
	private final ObservableField<CharSequence> chargeLabel;
	private final ObservableField<CharSequence> paidLaterLabel;
	private final ObservableField<CharSequence> redeemedLabel;
	private final ObservableField<CharSequence> balanceLabel;
	private final ObservableField<CharSequence> bookingCostLabel;
	private final ObservableField<CharSequence> remainingLabel;
	private final ObservableField<CharSequence> noPointsLabel;
	/**
	 * Nothing in this class sets it to true, so isPayingWithCard can return false only if a
	 * binding or other caller sets it through getPointsAvailable.
	 */
	private final ObservableBoolean pointsAvailable;
	/**
	 * Starts true, so the section counts as enabled until the first updatePoints call.
	 */
	private final ObservableBoolean pointsEnabled;
	private final ObservableField<CharSequence> remainingPoints;
	private final ObservableField<CharSequence> remainingPointsCost;
	private final ObservableField<CharSequence> remainingPointsAfter;
	/**
	 * True when the points leave nothing to pay either online or offline.
	 */
	private final ObservableBoolean fullyPointsPaid;
	private final ObservableField<CharSequence> onlinePriceText;
	private final ObservableField<CharSequence> pointsPaidText;
	private final ObservableField<CharSequence> offlinePriceText;

	@Override
	public PaymentPointsView getView() {
		return this.view;
	}

	public ResourceProvider getResources() {
		return this.resources;
	}

	public final ObservableField<CharSequence> getPayWithPointsLabel() {
		return this.payWithPointsLabel;
	}

	public final ObservableField<CharSequence> getChargeLabel() {
		return this.chargeLabel;
	}

	public final ObservableField<CharSequence> getPaidLaterLabel() {
		return this.paidLaterLabel;
	}

	public final ObservableField<CharSequence> getRedeemedLabel() {
		return this.redeemedLabel;
	}

	public final ObservableField<CharSequence> getBalanceLabel() {
		return this.balanceLabel;
	}

	public final ObservableField<CharSequence> getBookingCostLabel() {
		return this.bookingCostLabel;
	}

	public final ObservableField<CharSequence> getRemainingLabel() {
		return this.remainingLabel;
	}

	public final ObservableField<CharSequence> getNoPointsLabel() {
		return this.noPointsLabel;
	}

	public final ObservableBoolean getPointsAvailable() {
		return this.pointsAvailable;
	}

	public final ObservableBoolean getPointsEnabled() {
		return this.pointsEnabled;
	}

	public final ObservableField<CharSequence> getRemainingPoints() {
		return this.remainingPoints;
	}

	public final ObservableField<CharSequence> getRemainingPointsCost() {
		return this.remainingPointsCost;
	}

	public final ObservableField<CharSequence> getRemainingPointsAfter() {
		return this.remainingPointsAfter;
	}

	public final ObservableBoolean getFullyPointsPaid() {
		return this.fullyPointsPaid;
	}

	public final ObservableField<CharSequence> getOnlinePriceText() {
		return this.onlinePriceText;
	}

	public final ObservableField<CharSequence> getPointsPaidText() {
		return this.pointsPaidText;
	}

	public final ObservableField<CharSequence> getOfflinePriceText() {
		return this.offlinePriceText;
	}

	/**
	 * When points are available, the total's paypointsinfo and payinfo are dereferenced without
	 * null checks, so both must be present.
	 */
	public final void updatePoints(BookingSummaryTotal value) {
		// When points are unavailable, all three flags are cleared and every text keeps its
		// previous value.
		if(value.getPointsNotAvailable()) {
			this.pointsEnabled.set(false);
			this.pointsAvailable.set(false);
			this.fullyPointsPaid.set(false);
		} else {
			this.pointsEnabled.set(true);
		}

		// Always matches the points-available branch above, since pointsEnabled was just set from
		// that result.
		if(this.pointsEnabled.get()) {
			ObservableBoolean fullyPaid = this.fullyPointsPaid;
			Payinfo info = value.getPaypointsinfo();
			double payPrice = info.getOnlinepayprice();
			info = value.getPaypointsinfo();
			payPrice += info.getOfflinepayprice();
			// Uses an exact comparison: online 0.0 plus offline 0.0 marks the booking fully paid
			// by points, while any remainder such as 0.01 does not.
			fullyPaid.set(payPrice == 0.0);
			info = value.getPayinfo();
			// The currency code is taken from payinfo rather than paypointsinfo and prefixes both
			// totals, separated by a space.
			String currency = info.getCurrencycode();
			this.onlinePriceText.set(currency + " " + NumberFormatter.formatDecimal(value.getTotalOnlinePrice(true)));
			this.offlinePriceText.set(currency + " " + NumberFormatter.formatDecimal(value.getTotalOfflinePrice(true)));
			info = value.getPaypointsinfo();
			double balance = info.getBanlancepoints();
			info = value.getPaypointsinfo();
			double cost = info.getCostpoints();
			info = value.getPaypointsinfo();
			double paying = info.getPaypoints();
			// All four point texts reuse the same format string, each filled with a different
			// number.
			this.remainingPoints.set(this.getResources().formatString(R.string.payment_selection_remaining_points, CommonExtensionsKt.formatNumber(balance)));
			this.remainingPointsCost.set(this.getResources().formatString(R.string.payment_selection_remaining_points, CommonExtensionsKt.formatNumber(cost)));
			// Clamped at zero: a balance of 500 against a cost of 800 shows 0 rather than -300,
			// while 1000 against 300 shows 700.
			double left = balance - cost;
			if(left < 0.0) {
				left = 0.0;
			}

			this.remainingPointsAfter.set(this.getResources().formatString(R.string.payment_selection_remaining_points, CommonExtensionsKt.formatNumber(left)));
			this.pointsPaidText.set(this.getResources().formatString(R.string.payment_selection_remaining_points, CommonExtensionsKt.formatNumber(paying)));
		}

	}

	/**
	 * True unless points are enabled, available and cover the whole booking; for example, enabled
	 * and fully paid but not available still means card. With the constructor defaults it returns
	 * true.
	 */
	public final boolean isPayingWithCard() {
		return !this.pointsEnabled.get() || !this.pointsAvailable.get() || !this.fullyPointsPaid.get();
	}

	public PointsSummaryPresenter(PaymentPointsView view, ResourceProvider picker) {
		this.view = view;
		this.resources = picker;
		// Labels are read once here and are not changed again within this class.
		this.payWithPointsLabel = new ObservableField<>(this.getResources().getString(R.string.payment_selection_pay_with_points));
		this.chargeLabel = new ObservableField<>(this.getResources().getString(R.string.payment_selection_amount_to_be_charged));
		this.paidLaterLabel = new ObservableField<>(this.getResources().getString(R.string.payment_selection_amount_to_be_paid_later));
		this.redeemedLabel = new ObservableField<>(this.getResources().getString(R.string.payment_selection_points_redeemed));
		this.balanceLabel = new ObservableField<>(this.getResources().getString(R.string.payment_selection_your_current_balance));
		this.bookingCostLabel = new ObservableField<>(this.getResources().getString(R.string.payment_selection_your_booking_costs));
		this.remainingLabel = new ObservableField<>(this.getResources().getString(R.string.payment_selection_remaining));
		this.noPointsLabel = new ObservableField<>(this.getResources().getString(R.string.payment_selection_no_points));
		this.pointsAvailable = new ObservableBoolean(false);
		this.pointsEnabled = new ObservableBoolean(true);
		this.remainingPoints = new ObservableField<>("");
		this.remainingPointsCost = new ObservableField<>("");
		this.remainingPointsAfter = new ObservableField<>("");
		this.fullyPointsPaid = new ObservableBoolean(false);
		this.onlinePriceText = new ObservableField<>("");
		this.pointsPaidText = new ObservableField<>("");
		this.offlinePriceText = new ObservableField<>("");
	}
}
