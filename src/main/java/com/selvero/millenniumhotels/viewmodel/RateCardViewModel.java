/*
 * Holds the bindable state of one rate plan card, built from a RatePlanItem. bind stores the item,
 * copies name, currency suffix, description and restricted flag, then calls updatePrices.
 * updatePrices reads pointsEnabled and the login state of the application's global user, and sets
 * the price text and, for unrestricted rates, the savings and discount messages. It can be rerun
 * after either input changes, since nothing here observes them.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.mode.User;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.city.RoomSelectionListener;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RateCardViewModel implements PresenterOwner<RoomSelectionListener> {

    private RoomSelectionListener view;

    private ResourceProvider picker;

    public ResourceProvider getPicker() {
        return picker;
    }

    @Override
    public RoomSelectionListener getView() {
        return view;
    }

    private final ObservableField<CharSequence> rateDetailTitle;

    private final ObservableField<CharSequence> fromLabel;
    private final ObservableField<CharSequence> savingsText;
    private final ObservableField<CharSequence> discountText;

    public final ObservableField<CharSequence> getDiscountText() {
        return discountText;
    }

    public final ObservableField<CharSequence> getSavingsText() {
        return savingsText;
    }

    public final ObservableField<CharSequence> getPerRoomLabel() {
        return perRoomLabel;
    }

    private final ObservableField<CharSequence> perRoomLabel;

    private final ObservableField<CharSequence> priceText;
    private final ObservableField<String> name;
    private final ObservableField<String> rateSuffix;
    private final ObservableField<String> description;
    private final ObservableField<String> loyaltyNotice;
    private final ObservableBoolean pointsEnabled;
    private final ObservableBoolean showPrice;
    private final ObservableBoolean showSaveMessage;
    private final ObservableBoolean restricted;
    private final ObservableBoolean showLoyaltyNote;

    @NotNull
    public final ObservableField<String> getRateSuffix() {
        return rateSuffix;
    }

    /**
     * Set only by bind; getData throws the Kotlin uninitialized-property exception while it is
     * null, so updatePrices needs bind first.
     */
    private RatePlanItem _data;

    @NotNull
    public final RatePlanItem getData() {
        RatePlanItem data = _data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_data");
            throw null;
        }
        return data;
    }
    @NotNull
    public final ObservableField<String> getDescription() {
        return description;
    }

    @NotNull
    public final ObservableField<CharSequence> getFromLabel() {
        return fromLabel;
    }

    @NotNull
    public final ObservableField<CharSequence> getPriceText() {
        return priceText;
    }

    @NotNull
    public final ObservableField<CharSequence> getRateDetailTitle() {
        return rateDetailTitle;
    }

    @NotNull
    public final ObservableField<String> getName() {
        return name;
    }

    @NotNull
    public final ObservableField<String> getLoyaltyNotice() {
        return loyaltyNotice;
    }

    public final ObservableBoolean getPointsEnabled() {
        return pointsEnabled;
    }

    public final ObservableBoolean getShowSaveMessage() {
        return showSaveMessage;
    }

    public final ObservableBoolean getShowLoyaltyNote() {
        return showLoyaltyNote;
    }

    public final ObservableBoolean getRestricted2() {
        return restricted;
    }

    public final ObservableBoolean getShowPrice() {
        return showPrice;
    }

    public RateCardViewModel(RoomSelectionListener view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;

        rateDetailTitle = new ObservableField<>(getPicker().getString(R.string.rate_card_rate_detail));
        perRoomLabel = new ObservableField<>(getPicker().getString(R.string.price_info_per_room_per_night));
        fromLabel = new ObservableField<>(getPicker().getString(R.string.price_info_from));
        pointsEnabled = new ObservableBoolean(false);
        name = new ObservableField<>("");
        description = new ObservableField<>("");
        rateSuffix = new ObservableField<>("");
        priceText = new ObservableField<>("");
        savingsText = new ObservableField<>("");
        discountText = new ObservableField<>("");
        showPrice = new ObservableBoolean(false);
        showSaveMessage = new ObservableBoolean(false);
        showLoyaltyNote = new ObservableBoolean(false);
        restricted = new ObservableBoolean(false);
        loyaltyNotice = new ObservableField<>("");
    }

    /**
     * rateSuffix is written before updatePrices runs because the savings messages read it.
     */
    public final void bind(@NotNull RatePlanItem value) {
        this._data = value;
        name.set(value.getName());
        rateSuffix.set(getData().getCurrencyCode());
        description.set(value.getDesc());
        restricted.set(value.getRestricted());
        // The notice is only written for restricted rates; otherwise it keeps its earlier value,
        // initially empty.
        if (value.getRestricted()) {
            loyaltyNotice.set(getPicker().getString(R.string.price_info_loyalty_discount_not_applicable).toString());
        }
        updatePrices();
    }

    public final void updatePrices() {
        // Points mode shows the formatted cost per night in a points string; cash mode shows the
        // formatted average price alone.
        if (pointsEnabled.get()) {
            priceText.set(getPicker().formatString(R.string.price_info_price_in_points,
                    CommonExtensionsKt.formatNumber(getData().getCostPerNight())));
        } else {
            priceText.set(NumberFormatter.formatDecimal(getData().getAveragePrice()));
        }
        // Restricted rates skip both the savings and discount messages, so those fields keep
        // whatever they held before.
        if (!getData().getRestricted()) {
            // The login state comes from the application-wide user, not from the bound item.
            User user = MillenniumHotelsApplication.getInstance().user;
            Boolean isLogin = user.getIsLogin();
            // Both amounts are formatted up front, though each branch uses only one.
            String savedMoney = NumberFormatter.formatDecimal(getData().getSavedPrice());
            String savedPoints = CommonExtensionsKt.formatNumber(getData().getSavedPoints());
            boolean booleanValue = isLogin.booleanValue();
            String empty = "";
            // Logged-in users see the amount they save, in points or in money with the currency
            // suffix.
            if (booleanValue) {
                if (pointsEnabled.get()) {
                    savingsText.set(getPicker().formatString(R.string.price_info_you_will_save_points, savedPoints));
                } else {
                    // A null suffix is replaced by an empty string before formatting.
                    String suffix = rateSuffix.get();
                    savingsText.set(getPicker().formatString(R.string.price_info_you_will_save,
                            savedMoney, suffix != null ? suffix : empty));
                }
            } else {
                // Signed-out users get the member message, whose arguments put the suffix before
                // the amount, the reverse of the logged-in cash string.
                String suffix = rateSuffix.get();
                savingsText.set(getPicker().formatString(R.string.price_info_member_save,
                        suffix != null ? suffix : empty, savedMoney));
            }

            // The multiplier is the fraction of the price paid: 0.85 gives a discount rate of
            // 0.15. Rates of 0 or below and 1 or above clear discountText.
            double discountRate = 1 - getData().getMultiplier();
            if (discountRate > 0 && discountRate < 1) {
                // The Boolean is unboxed here, as with booleanValue above.
                if (isLogin) {
                    // The formatted discount rate gets a percent sign appended before going into
                    // the message.
                    String discount = (NumberFormatter.formatPercent(discountRate)) + "%";
                    discountText.set(getPicker().formatString(R.string.price_info_you_are_enjoying_discount, discount));
                } else {
                    // Signed-out users are prompted to sign in instead of being shown the rate.
                    discountText.set(getPicker().getString(R.string.price_info_sign_in_to_unlock));
                }
            } else {
                discountText.set("");
            }
        }
    }
}
