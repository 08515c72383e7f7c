/*
 * Backs a list of confirmations in which one row is checked, together with a title and an OK
 * button. setItems stores the ConfirmationInfo list, reconciles it into ConfirmationItemViewModel
 * rows, checks the first row and refreshes the adapter. The adapter reads rows live from the
 * confirmations list through a RangeAdapter registered in the constructor. It inflates each row
 * with the LayoutInflater, which must be set through setInflater before any row is created. Each
 * row gets this object as its ConfirmationSelectView, so selectItem here moves the checked flag to
 * the given row.
 */
package com.selvero.millenniumhotels.booking.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConfirmationListViewModel extends SubscriptionHolder<ConfirmationListView> implements ConfirmationSelectView {

    /*Members*/
    @SuppressWarnings("CanBeFinal")
    @NonNull
    private ConfirmationListView view;
    @SuppressWarnings("CanBeFinal")
    @NonNull
    private ResourceProvider picker;

    /*Fields*/
    @NonNull
    private final ObservableField<CharSequence> title;

    /**
     * Serves both as the RangeAdapter count and as the view type that createBindingViewHolder
     * inflates, so changing it affects both.
     */
    private final int maxSelection = 2;

    private final List<ConfirmationItemViewModel> confirmations = new ArrayList<>();

    /**
     * Holds the list last passed to setItems. It is null until then, which makes getItems throw.
     */
    private List<? extends ConfirmationInfo> mMode;

    @NonNull
    private final ButtonViewModel actions;

    /**
     * Public and unset until setInflater runs or it is written directly. getInflater throws while
     * it is null.
     */
    public LayoutInflater inflater;
    /**
     * Created during field initialization, before the constructor body runs, so the constructor
     * can already register the range on it.
     */
    private final ConfirmationAdapter adapter = new ConfirmationAdapter();

    /*Lifecycle*/
    public ConfirmationListViewModel(@NonNull ConfirmationListView view, @NonNull ResourceProvider picker) {
        // view and picker are assigned first because the title and the ButtonViewModel below read
        // them through the getters.
        this.view = view;
        this.picker = picker;

        this.title = new ObservableField<>(getPicker().getString(R.string.my_bookings_manage_booking));

        this.actions = new ButtonViewModel(getView(), getPicker());

        // Reads the confirmations list on every call instead of copying it, so rows changed by
        // setItems appear once the adapter is notified.
        final RangeAdapter listSource = new RangeAdapter() {
            @Override
            public int getCount() {
                return getMaxSelection();
            }

            @Override
            public int getItemCount() {
                return getConfirmations().size();
            }

            @Override
            public Object getItem(int position) {
                return getConfirmations().get(position);
            }
        };

        // The OK button always takes taps (enabled is the flag ConfirmButtonBinding3 reads),
        // whatever the list holds.
        this.actions.getEnabled().set(true);
        this.actions.getMessage().set(getPicker().getString(R.string.my_bookings_okay));

        adapter.addItem(listSource);
    }

    /*Properties*/

    public final int getMaxSelection() {
        return maxSelection;
    }

    public ResourceProvider getPicker() {
        return picker;
    }

    @Override
    public ConfirmationListView getView() {
        return view;
    }

    @NonNull
    public final LayoutInflater getInflater() {
        LayoutInflater result = inflater;

        if (result == null) {
            throw new IllegalStateException("inflater wasn't initialized");
        }

        return result;
    }

    public final void setInflater(@NonNull LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /*Public methods*/

    @NonNull
    public final ObservableField<CharSequence> getTitle() {
        return title;
    }

    /**
     * Returns the same list object that was passed to setItems, cast to List<ConfirmationInfo>.
     * Throws IllegalStateException if setItems has not run yet.
     */
    @SuppressWarnings("unchecked")
    public final List<ConfirmationInfo> getItems() {
        List<? extends ConfirmationInfo> result = mMode;
        if (result == null) {
            throw new IllegalStateException("mMode was not initialized");
        }

        return (List<ConfirmationInfo>) result;
    }

    public final void setItems(@NonNull List<? extends ConfirmationInfo> value) {
        mMode = value;

        // keepEqualMap is given confirmationItemFactory to build rows and ConfirmationNumberBinder
        // to copy each info's number into a row label.
        CommonExtensionsKt.keepEqualMap(
                this.confirmations,
                value,
                this.confirmationItemFactory,
                ConfirmationNumberBinder.INSTANCE
        );

        // Example: with three rows after the call, row 0 ends up both selected and checked, and
        // rows 1 and 2 end up neither. With no rows the loop does nothing.
        for (int i =0; i < confirmations.size(); i++) {
            ConfirmationItemViewModel vm = confirmations.get(i);
            vm.setSelected(i == 0);
            vm.getChecked().set(i == 0);
        }

        ConfirmationAdapter adapter = this.adapter;
        // The offsets are recomputed from the new list before the change is announced to the
        // adapter.
        adapter.recalculateOffsets();
        adapter.notifyDataSetChanged();
    }

    @NonNull
    public final List<ConfirmationItemViewModel> getConfirmations() {
        return confirmations;
    }

    // ConfirmationSelectView
    @Override
    public void selectItem(@NonNull ConfirmationItemViewModel vm) {
        // Rows equal to vm become checked and every other row becomes unchecked; if vm is not in
        // the list, no row stays checked. The selected flags written by setItems are not changed
        // here.
        for (ConfirmationItemViewModel confirmation : this.confirmations) {
            confirmation.getChecked().set(confirmation.equals(vm));
        }
    }

    @NonNull
    public final ButtonViewModel getActions() {
        return actions;
    }

    /**
     * Ignores its argument and builds a blank row owned by this view model; the binder passed with
     * it fills in the content afterwards.
     */
    private final Function1<ConfirmationInfo, ConfirmationItemViewModel> confirmationItemFactory = new Function1<ConfirmationInfo, ConfirmationItemViewModel>() {
        @Override
        public ConfirmationItemViewModel invoke(ConfirmationInfo confirmationInfo) {
            return new ConfirmationItemViewModel(ConfirmationListViewModel.this, ConfirmationListViewModel.this.getPicker());
        }
    };

    public final ConfirmationAdapter getAdapter() {
        return adapter;
    }

    /**
     * An inner class, so it can reach getMaxSelection and getInflater on the enclosing view model.
     */
    public final class ConfirmationAdapter extends SectionedAdapter {

        @androidx.annotation.Nullable
        @Override
        public DataBindingViewHolder createBindingViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only the view type equal to maxSelection (2) gets a holder, inflated from
            // item_confirmation_select without attaching to the parent. Every other type yields
            // null.
            if (viewType == getMaxSelection()) {
                LayoutInflater inflater = getInflater();
                return new DataBindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_confirmation_select, parent, false));
            }

            return null;
        }
    }
}
