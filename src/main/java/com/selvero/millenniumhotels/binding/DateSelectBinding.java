/*
 * Binds a date-selection section to a DateSelectPresenter: the presenter's title text goes to
 * titleText, its date-range text to dateLabel, and its date-picker ButtonViewModel to an included
 * confirm-button layout inside recyclerFrame. Changes to the two text observables or the included
 * binding, a new presenter, or a full refresh each set a bit in dirtyFlags. executeBindings takes
 * and clears those bits to update only the matching views. The RecyclerView is found by id and
 * handed to the superclass, with nothing bound to it here.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.viewmodel.DateSelectPresenter;

public class DateSelectBinding extends RecyclerSectionBinding {

    /**
     * Index 3, the FrameLayout, hosts view_confirm_button_kotlin as binding 4; the RecyclerView is
     * located by id rather than by tag and mapped to index 5.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout container;
    private final TextView dateLabel;
    private final FrameLayout recyclerFrame;
    /**
     * Bits: 1 title observable, 2 date-range observable, 4 included button, 8 presenter replaced,
     * 16 full refresh.
     */
    private long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(3, new String[]{"view_confirm_button_kotlin"}, new int[]{4}, new int[]{R.layout.view_confirm_button_kotlin});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dateSelect_recyclerView, 5);
    }
    public DateSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private boolean onChangeConfirmButton(ConfirmButtonBinding2 confirmButton, int length) {
        // Only length 0 counts. Bit 4 is outside mask 27, so it only causes a pass in which
        // executeBindingsOn refreshes the included button.
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }
    private boolean onChangeStartDate(ObservableField<CharSequence> observable, int length) {
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }
    private boolean onChangeEndDate(ObservableField<CharSequence> observable, int length) {
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in masks 24, 25 and 26, so the next pass rewrites every view; the included
            // binding keeps its own flags and is invalidated separately.
            dirtyFlags = 16;
        }
        confirmButton.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int length) {
        // Ids 0 and 1 match the updateRegistration calls in executeBindings, and 2 is the included
        // button binding; other ids return false.
        switch (mLocalFieldId) {
            case 0:
                return onChangeStartDate((ObservableField<CharSequence>) object, length);
            case 1:
                return onChangeEndDate((ObservableField<CharSequence>)object, length);
            case 2:
                return onChangeConfirmButton((ConfirmButtonBinding2)object, length);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is handled; any other id returns false without changes.
        boolean handled = 3 == variableId;
        if (handled) {
            setViewModel((DateSelectPresenter) variable);
        }
        return handled;
    }
    /**
     * A null presenter is allowed: the getters are skipped, so both texts and the button view
     * model become null.
     */
    public void setViewModel(DateSelectPresenter selectPresenter) {
        this.viewModel = selectPresenter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ButtonViewModel alertViewModel = null;
        ObservableField<CharSequence> startDateObservable = null;
        ObservableField<CharSequence> endDateObservable = null;
        // Take-and-clear under the lock keeps bits set by changes that arrive during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DateSelectPresenter dateSelectPresenter2 = this.viewModel;
        // 27 is 1, 2, 8 and 16, every source that needs a value from the presenter.
        long dirtyBits = dirtyFlags & 27;
        CharSequence startDateText = null;
        CharSequence endDateText = null;
        if (dirtyBits != 0) {
            // The date picker is not observed, so it is fetched again only when the presenter is
            // replaced or on a full refresh (24 = 8 | 16).
            if ((dirtyFlags & 24) != 0) {
                if (dateSelectPresenter2 != null) {
                    alertViewModel = dateSelectPresenter2.getDatePicker();
                }
            }
            // Example: a change to the date-range text gives flags 2; 2 & 25 is 0, so the title is
            // not read again, while 2 & 26 is non-zero, so dateLabel gets the new text.
            if ((dirtyFlags & 25) != 0) {
                if (dateSelectPresenter2 != null) {
                    startDateObservable = dateSelectPresenter2.getTitleText();
                }
                // Moves the field-0 listener to the current observable, or drops it when there is
                // none, so a replaced presenter's title no longer causes rebinds.
                updateRegistration(0, startDateObservable);
                if (startDateObservable != null) {
                    startDateText = startDateObservable.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (dateSelectPresenter2 != null) {
                    endDateObservable = dateSelectPresenter2.getDateRangeText();
                }
                updateRegistration(1, endDateObservable);
                if (endDateObservable != null) {
                    endDateText = endDateObservable.get();
                }
            }
        }
        if ((dirtyFlags & 24) != 0) {
            this.confirmButton.setViewModel(alertViewModel);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleText, startDateText);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.dateLabel, endDateText);
        }
        // Always runs, so the included button's own pending changes are applied even when none of
        // these bits were set.
        executeBindingsOn(this.confirmButton);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding's own flags are non-zero or the included binding has pending
        // work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.confirmButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private DateSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields. bindings[4] is the included button, bindings[5]
        // the RecyclerView and bindings[2] a TextView; confirmButton and titleText are used right
        // after this call.
        super(bindingComponent, root, 3, (ConfirmButtonBinding2) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        setContainedBinding(this.confirmButton);
        this.titleText.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.dateLabel = (TextView) bindings[1];
        this.dateLabel.setTag(null);
        this.recyclerFrame = (FrameLayout) bindings[3];
        this.recyclerFrame.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, replacing the -1 start value with bit 16 and
        // requesting the first rebind.
        invalidateAll();
    }
}
