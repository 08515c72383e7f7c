/*
 * Turns one UpComingOrderMode into observable texts for an order details screen: hotel name,
 * dates, address, email, phone, a local-address prompt and a list of confirmation rows. bind must
 * run before getOrder, which throws until an order has been stored. Each confirmation row gets
 * this object as its ConfirmationSelectView, so choosing a row comes back to selectItem, which
 * hands the row's raw number to the view's onCopyNumber. The is...Empty checks read the current
 * field values and treat null and whitespace-only text alike as empty.
 */
package com.selvero.millenniumhotels.booking.details;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.kotlin.mode.ConfirmationMode;
import com.selvero.millenniumhotels.kotlin.mode.LocalLanguageMode;
import com.selvero.millenniumhotels.kotlin.mode.UpComingOrderMode;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class OrderDetailsViewModel extends SubscriptionHolder<OrderDetailsView> implements ConfirmationSelectView {

    /*Members*/
    @NonNull
    private OrderDetailsView view;
    @NonNull
    private ResourceProvider picker;

    /*Fields*/
    @NonNull
    private final ObservableField<CharSequence> addToCalendarText;

    @NonNull
    private final ObservableField<CharSequence> manageBookingText;

    /**
     * Empty until bind copies the order's hotel image into it; bind also writes the image into the
     * order's LocalLanguageMode.
     */
    @NonNull
    private String hotelImage = "";

    private final int placeholder = R.drawable.place_holder;

    /**
     * Public and null until bind runs; getOrder guards reads of it.
     */
    public UpComingOrderMode mMode;

    @NonNull
    private final ObservableField<String> hotelName = new ObservableField<>();

    private final ObservableField<String> checkInDate = new ObservableField<>();

    private final ObservableField<String> checkOutDate = new ObservableField<>();

    private final ObservableField<String> address = new ObservableField<>();

    @NonNull
    private final ObservableField<CharSequence> localAddress = new ObservableField<>();

    @NonNull
    private final ObservableField<String> email = new ObservableField<>();

    @NonNull
    private final ObservableField<String> phone = new ObservableField<>();

    @NonNull
    private final List<ConfirmationItemViewModel> confirmations = new ArrayList<>();

    /*Lifecycle*/
    public OrderDetailsViewModel(@NonNull OrderDetailsView view, @NonNull ResourceProvider picker) {
        this.view = view;
        this.picker = picker;

        this.addToCalendarText = new ObservableField<>(getPicker().getString(R.string.booking_info_add_to_calendar));
        this.manageBookingText = new ObservableField<>(getPicker().getString(R.string.booking_info_manage_booking));
    }

    /*Properties*/
    public ResourceProvider getPicker() {
        return picker;
    }

    @NonNull
    @Override
    public OrderDetailsView getView() {
        return view;
    }

    @NonNull
    public final ObservableField<String> getHotelName() {
        return hotelName;
    }

    @NonNull
    public final ObservableField<String> getCheckInDate() {
        return checkInDate;
    }

    @NonNull
    public final ObservableField<String> getCheckOutDate() {
        return checkOutDate;
    }

    @NonNull
    public final ObservableField<CharSequence> getLocalAddress() {
        return localAddress;
    }

    /**
     * Blank means whitespace only, so "  " counts as empty, just like null.
     */
    public final boolean isAddressEmpty() {
        CharSequence sequence = this.address.get();
        return sequence == null || StringsKt.isBlank(sequence);
    }

    @NonNull
    public final ObservableField<String> getAddress() {
        return address;
    }

    @NonNull
    public final ObservableField<String> getEmail() {
        return email;
    }

    public final boolean isEmailEmpty() {
        CharSequence sequence = this.email.get();
        return sequence == null || StringsKt.isBlank(sequence);
    }

    /**
     * True when bind found no local full address, because bind then stores an empty string here.
     */
    public final boolean isLocalAddressEmpty() {
        CharSequence sequence = this.localAddress.get();
        return sequence == null || StringsKt.isBlank(sequence);
    }

    public final int getPlaceholder() {
        return placeholder;
    }

    /**
     * Overwrites the order-derived fields on every call. The calendar and manage-booking texts are
     * set once in the constructor and are not touched here.
     */
    public final void bind(@NonNull UpComingOrderMode orderMode) {
        this.mMode = orderMode;

        hotelImage = orderMode.getHotelImg();
        hotelName.set(orderMode.getName());

        checkInDate.set(orderMode.getCheckInDisplay());
        checkOutDate.set(orderMode.getCheckOutDisplay());
        address.set(orderMode.getAddress());

        LocalLanguageMode lang = orderMode.getLanague();
        // Changes the order's LocalLanguageMode so that its icon URL is the hotel image;
        // HotelHeaderViewModel.bind reads the icon URL from such an object.
        lang.setIconUrl(hotelImage);

        // Stores an empty string when the local full address is empty, otherwise a fixed prompt
        // from resources rather than the address itself. The full address must be non-null, or
        // isEmpty throws.
        this.localAddress.set(orderMode.getLanague().getFullAddress().isEmpty() ? "" : getPicker().getString(R.string.my_bookings_show_address_in_local_language));

        this.email.set(orderMode.getEmail());
        this.phone.set(orderMode.getPhone());

        // keepEqualMap receives the order's numbers together with a factory for blank rows and
        // confirmationTextBinder, which fills each row's label and number.
        CommonExtensionsKt.keepEqualMap(
                this.confirmations,
                orderMode.getNumbers(),
                this.confirmationItemFactory,
                this.confirmationTextBinder
        );

        // Marks only the first row as selected. Unlike ConfirmationListViewModel.setItems, this
        // loop leaves the checked flags alone. With two numbers, row 0 is selected and row 1 is
        // not.
        for (int i =0; i < confirmations.size(); i++) {
            final ConfirmationItemViewModel vm = confirmations.get(i);
            vm.setSelected(i == 0);
        }
    }

    @NonNull
    public final UpComingOrderMode getOrder() {
        UpComingOrderMode newBooking = mMode;

        if (newBooking == null) {
            throw new IllegalStateException("mMode was not initialized");
        }

        return newBooking;
    }

    @NonNull
    public final ObservableField<CharSequence> getAddToCalendarText() {
        return addToCalendarText;
    }

    @NonNull
    public final ObservableField<CharSequence> getManageBookingText() {
        return manageBookingText;
    }

    @NonNull
    public final String getHotelImage() {
        return hotelImage;
    }

    // ConfirmationSelectView
    @Override
    public void selectItem(@NonNull ConfirmationItemViewModel vm) {
        // Changes no selection flag; it forwards this view model and the row's raw number, which
        // confirmationTextBinder stored, to the view.
        getView().onCopyNumber(this, vm.getNumber());
    }

    @NonNull
    public final List<ConfirmationItemViewModel> getConfirmations() {
        return this.confirmations;
    }

    @NonNull
    public final ObservableField<String> getPhoneText() {
        return this.phone;
    }

    public final boolean isPhoneEmpty() {
        CharSequence sequence = this.phone.get();
        return sequence == null || StringsKt.isBlank(sequence);
    }

    /**
     * Ignores the ConfirmationMode and creates an empty row owned by this view model, to be filled
     * by confirmationTextBinder.
     */
    @NonNull
    private final Function1<ConfirmationMode, ConfirmationItemViewModel> confirmationItemFactory = new Function1<ConfirmationMode, ConfirmationItemViewModel>() {
        @Override
        public ConfirmationItemViewModel invoke(ConfirmationMode confirmationMode) {
            return new ConfirmationItemViewModel(OrderDetailsViewModel.this, OrderDetailsViewModel.this.getPicker());
        }
    };

    private final Function2<ConfirmationItemViewModel, ConfirmationMode, Unit> confirmationTextBinder = new Function2<ConfirmationItemViewModel, ConfirmationMode, Unit>() {

        @Override
        public Unit invoke(ConfirmationItemViewModel e, ConfirmationMode t) {
            bindNumber(e, t);
            return Unit.INSTANCE;
        }

        // The label gets the number inside the formatted booking_info_confirmation_no_value string
        // for display, while setNumber keeps the bare number. For a number N, the row shows that
        // formatted text, and selectItem later passes N itself.
        public void bindNumber(@NonNull ConfirmationItemViewModel e, @NonNull ConfirmationMode t) {
            e.getLabel().set(getPicker().formatString(R.string.booking_info_confirmation_no_value, t.getConfirmationNumber()));
            e.setNumber(t.getConfirmationNumber());
        }
    };
}
