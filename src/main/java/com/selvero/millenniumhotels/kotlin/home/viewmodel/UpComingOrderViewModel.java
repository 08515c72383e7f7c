/*
 * Prepares one upcoming booking for display: the collection and hotel image URLs, the name, short
 * check-in and check-out dates, the main confirmation number and whether more numbers exist.
 * bindOrder stores the UpComingOrderMode and then copies fields from it, skipping the collection
 * image when the order has no collection. hasImageUrl and hasHotelImg read the current observable
 * values, so they reflect the last bind.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.kotlin.mode.Collection;
import com.selvero.millenniumhotels.kotlin.mode.ConfirmationMode;
import com.selvero.millenniumhotels.kotlin.mode.UpComingOrderMode;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.DateFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UpComingOrderViewModel extends SubscriptionHolder<UpComingOrderView > {
    private final int placeholderRes;

    @NotNull
    private final ObservableField<String> imageUrl;

    @NotNull
    private final ObservableField<CharSequence> name;

    @NotNull
    private final ObservableField<String> hotelImgUrl;

    @NotNull
    private final ObservableField<CharSequence> checkinText;

    @NotNull
    private final ObservableField<CharSequence> checkoutText;

    @NotNull
    private final ObservableField<CharSequence> confirmationNumber;

    /**
     * Starts false and becomes true only when a bound order has more than one confirmation number.
     */
    @NotNull
    private final ObservableBoolean multipleNumbers;

    /**
     * Null until the first bindOrder, and getMode throws while it is null.
     */
    private UpComingOrderMode mMode;

    @NotNull
    public final ObservableField<CharSequence> getCheckoutText() {
        return this.checkoutText;
    }

    @NotNull
    public final ObservableBoolean getMultipleNumbers() {
        return this.multipleNumbers;
    }

    @Override
    @NotNull
    public UpComingOrderView getView() {
        return this.view;
    }

    @NotNull
    public final ObservableField<CharSequence> getCheckinText() {
        return this.checkinText;
    }

    public final boolean hasImageUrl() {
        CharSequence str = this.imageUrl.get();
        // True only for a non-null, non-empty URL: both null and "" give false.
        return !(str == null || str.length() == 0);
    }

    @NotNull
    public final ObservableField<String> getImageUrl() {
        return this.imageUrl;
    }

    public final boolean hasHotelImg() {
        CharSequence str = this.hotelImgUrl.get();
        // Uses the same test as hasImageUrl, applied to the hotel image URL.
        return !(str == null || str.length() == 0);
    }

    @NotNull
    public final ObservableField<String> getHotelImgUrl() {
        return this.hotelImgUrl;
    }

    /**
     * The order is always stored, even when it has no confirmation numbers. getMode() therefore
     * works after any bind, while the number fields may keep their previous values.
     */
    public final void bindOrder(@NotNull UpComingOrderMode value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.mMode = value;
        // The first entry in the numbers list is treated as the main confirmation. An empty list
        // gives null here and skips the number bindings below.
        ConfirmationMode main = CollectionsKt.<ConfirmationMode>firstOrNull(value.getNumbers());
        Collection collection1 = value.getCollection();
        // With no collection, the image URL keeps its earlier value, so a reused model can still
        // show the previous order's image.
        if (collection1 != null) {
        Collection collection = collection1;
        this.imageUrl.set(collection.getImageicon());
    }
        if(main != null) {
            ConfirmationMode confirmationMode = main;
            this.confirmationNumber.set(confirmationMode.getConfirmationNumber());
            // Example: three numbers show the first one and set multipleNumbers true, while a
            // single number sets it false.
            boolean bool = value.getNumbers().size() > 1;
            this.multipleNumbers.set(bool);
    }
        this.hotelImgUrl.set(value.getHotelImg());
        this.name.set(value.getName());
        // Both dates go through DateFormatter.formatShortMonthDay, so the display form is decided
        // there rather than here.
        this.checkinText.set(DateFormatter.formatShortMonthDay(value.getCheckin()));
        this.checkoutText.set(DateFormatter.formatShortMonthDay(value.getCheckOut()));
    }

    @NotNull
    public final ObservableField<CharSequence> getName() {
        return this.name;
    }

    @NotNull
    public final UpComingOrderMode getMode() {
        UpComingOrderMode upComingOrderMode = this.mMode;
        if (upComingOrderMode == null)
            Intrinsics.throwUninitializedPropertyAccessException("mMode");
        return upComingOrderMode;
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    @NotNull
    public final ObservableField<CharSequence> getConfirmationNumber() {
        return this.confirmationNumber;
    }

    public UpComingOrderViewModel(@NotNull UpComingOrderView view, @NotNull ResourceProvider picker) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(picker, "picker");
        this.view = view;
        this.picker = picker;
        this.placeholderRes = R.drawable.place_holder;
        this.imageUrl = new ObservableField();
        this.name = new ObservableField();
        this.hotelImgUrl = new ObservableField();
        this.checkinText = new ObservableField();
        this.checkoutText = new ObservableField();
        this.confirmationNumber = new ObservableField();
        // Created with no argument, so it starts false until bindOrder sets it.
        this.multipleNumbers = new ObservableBoolean();
    }

    private UpComingOrderView view;

    private ResourceProvider picker;
}
