/*
 * Supplies the fixed title, past-bookings text and disclaimer for the manage-bookings section,
 * plus an observable visibility flag. The three texts are read from the ResourceProvider once, in
 * the constructor, and are never read again, so later resource changes need a new instance.
 */
package com.selvero.millenniumhotels.booking.details;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class ManageBookingsViewModel extends SubscriptionHolder<ManageBookingsView> {

    /*Members*/
    @NonNull
    private ManageBookingsView view;
    @NonNull
    private ResourceProvider picker;

    /*Fields*/
    @NonNull
    private final CharSequence title;

    @NonNull
    private final CharSequence viewPastBookings;

    @NonNull
    private CharSequence disclaimer;

    /**
     * Starts false and changes only through getVisible().
     */
    private final ObservableBoolean visible = new ObservableBoolean(false);

    /*Lifecycle*/
    public ManageBookingsViewModel(@NonNull ManageBookingsView view, @NonNull ResourceProvider picker) {
        // The fields are assigned before the string reads because getPicker() returns the picker
        // field set here.
        this.view = view;
        this.picker = picker;

        this.title = getPicker().getString(R.string.my_bookings_title);
        this.viewPastBookings = getPicker().getString(R.string.my_bookings_view_past_bookings);
        this.disclaimer = getPicker().getString(R.string.my_bookings_disclaimer);
    }

    /*Properties*/
    public ResourceProvider getPicker() {
        return picker;
    }

    @NonNull
    public final CharSequence getDisclaimer() {
        return disclaimer;
    }

    @NonNull
    public final CharSequence getTitle() {
        return title;
    }

    @NonNull
    public final ObservableBoolean getVisible() {
        return visible;
    }

    @NonNull
    public final CharSequence getViewPastBookings() {
        return viewPastBookings;
    }

    @NonNull
    @Override
    public ManageBookingsView getView() {
        return view;
    }
}
