/*
 * Holds observable names, addresses, a commute label, an image URL and a visibility flag for one
 * commute location, so data-bound views update when the fields change. bind fills these fields
 * from a LocationMode, and the ResourceProvider given to the constructor supplies the helper text
 * that starts the commute label. Only bind writes fields in this class. visible starts false and
 * commuteTitle stays unset unless other code writes them through their getters.
 */
package com.selvero.millenniumhotels.booking.details;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.kotlin.mode.LocationMode;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class CommuteLocationViewModel extends SubscriptionHolder<CommuteLocationView> {

    /*Members*/
    @NonNull
    private CommuteLocationView view;
    @NonNull
    private ResourceProvider picker;

    /*Fields*/
    private final ObservableField<CharSequence> nameEng = new ObservableField<>();

    private final ObservableField<CharSequence> nameLoc = new ObservableField<>();

    private final ObservableField<CharSequence> addressEng = new ObservableField<>();

    private final ObservableField<CharSequence> addressLoc = new ObservableField<>();

    @NonNull
    private final ObservableField<CharSequence> commuteLabel = new ObservableField<>();

    @NonNull
    private final ObservableField<CharSequence> commuteTitle = new ObservableField<>();

    /**
     * Starts false, and nothing in this class sets it, so callers toggle it through getVisible().
     */
    private final ObservableBoolean visible = new ObservableBoolean(false);

    /**
     * Fixed drawable resource id that the image binding reads through getPlaceholder.
     */
    private final int placeholder = R.drawable.place_holder;

    private final ObservableField<String> url = new ObservableField<>();

    /*Lifecycle*/
    public CommuteLocationViewModel(@NonNull CommuteLocationView view, @NonNull ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
    }

    /*Properties*/
    public ResourceProvider getPicker() {
        return picker;
    }

    @NonNull
    @Override
    public CommuteLocationView getView() {
        return view;
    }

    @NonNull
    public final ObservableField<CharSequence> getNameEng() {
        return nameEng;
    }

    @NonNull
    public final ObservableField<CharSequence> getNameLoc() {
        return nameLoc;
    }

    @NonNull
    public final ObservableField<CharSequence> getAddressEng() {
        return addressEng;
    }

    @NonNull
    public final ObservableField<CharSequence> getAddressLoc() {
        return addressLoc;
    }

    @NonNull
    public final ObservableField<CharSequence> getCommuteLabel() {
        return commuteLabel;
    }

    @NonNull
    public final ObservableField<CharSequence> getCommuteTitle() {
        return commuteTitle;
    }

    @NonNull
    public final ObservableBoolean getVisible() {
        return visible;
    }

    public final int getPlaceholder() {
        return placeholder;
    }

    @NonNull
    public final ObservableField<String> getUrl() {
        return url;
    }

    /**
     * Each call overwrites the URL, both names, the commute label and both addresses, but not
     * commuteTitle or visible. The label from the mode must be non-null, because isEmpty is called
     * on it.
     */
    public final void bind(@NonNull LocationMode value) {
        url.set(value.getUrl());
        nameEng.set(value.getEng());
        nameLoc.set(value.getLoc());
        // With an empty label the result is only the helper address string. With the label
        // "Airport" it becomes the helper string, then "/", then "Airport".
        commuteLabel.set(value.getLabel().isEmpty() ? String.valueOf(getPicker().getString(R.string.commute_helper_address)) :
                getPicker().getString(R.string.commute_helper_address) + "/" + value.getLabel());
        addressEng.set(value.getAddressEng());
        addressLoc.set(value.getAddressLoc());
    }
}
