/*
 * State for one confirmation row: an observable label, the raw confirmation number and two
 * selection flags. The owning screen model creates each row, passes itself in as the row's
 * ConfirmationSelectView and writes every field from outside.
 */
package com.selvero.millenniumhotels.booking.details;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class ConfirmationItemViewModel extends SubscriptionHolder<ConfirmationSelectView> {

    /*Members*/
    @NonNull
    private ConfirmationSelectView view;
    @NonNull
    private ResourceProvider picker;

    /*Fields*/
    private final ObservableField<CharSequence> label = new ObservableField<>();

    /**
     * Starts as an empty string, not null. Only setNumber changes it, and OrderDetailsViewModel
     * passes this raw value to onCopyNumber.
     */
    private String number = "";

    /**
     * A plain flag that bindings cannot observe; the checked field below is the observable one.
     */
    private boolean selected;

    private final ObservableBoolean checked = new ObservableBoolean(false);

    /*Lifecycle*/
    public ConfirmationItemViewModel(@NonNull ConfirmationSelectView view, @NonNull ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
    }

    /*Properties*/

    @NonNull
    @Override
    public ConfirmationSelectView getView() {
        return this.view;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getNumber() {
        return number;
    }

    public final void setNumber(@NonNull String number) {
        this.number = number;
    }

    @NonNull
    public final ObservableField<CharSequence> getLabel() {
        return label;
    }

    @NonNull
    public final ObservableBoolean getChecked() {
        return checked;
    }
}
