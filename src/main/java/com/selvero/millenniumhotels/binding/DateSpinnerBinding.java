/*
 * Keeps the title, subtitle, hint and error text views of a date-of-birth spinner form in step
 * with four observable text fields of a RegisterPresenter. Each field is registered under a local
 * id 0–3, and a change to one sets its own bit in mDirtyFlags. executeBindings later takes those
 * flags and rewrites only the views whose masks match. setViewModel and invalidateAll set the
 * wider bits 0x10 and 0x20, which every mask contains, so they force all four fields to be read
 * again and re-registered. The three spinners and the container go to the superclass and get no
 * bound values here.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.register.RegisterPresenter;

/**
 * Binds a RegisterPresenter into the spinner form; viewModel and spinnerContainer are fields of
 * the superclass that this class writes and re-tags.
 */
public class DateSpinnerBinding extends SpinnerFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings place the three spinners, located by view id, into slots 5, 6 and 7 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.year_spinner, 5);
        sViewsWithIds.put(R.id.month_spinner, 6);
        sViewsWithIds.put(R.id.day_spinner, 7);
    }
    // views
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView subtitleText;
    @NonNull
    private final AppCompatTextView hintText;
    @NonNull
    private final AppCompatTextView errorText;


    /**
     * mapBindings walks the root hierarchy and fills an 8-slot array: container at 0, the four
     * text views at 1–4, spinners at 5–7. The private constructor unpacks that array.
     */
    public DateSpinnerBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DateSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable fields this binding can register, matching
        // the local ids 0–3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (com.selvero.millenniumhotels.views.SameSelectSpinner) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (com.selvero.millenniumhotels.views.SameSelectSpinner) bindings[6]
                , (com.selvero.millenniumhotels.views.SameSelectSpinner) bindings[5]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tag slot free.
        this.spinnerContainer.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.hintText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.hintText.setTag(null);
        this.errorText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.errorText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get their
        // text once a view model is set, or null text if none is.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: each text mask below
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts. Any other id returns false so the caller
        // knows the value was not taken.
        if (3 == variableId) {

            setViewModel((RegisterPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RegisterPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every text mask, so a new presenter (or null) makes all four fields be
            // read again. updateRegistration then moves the listeners from the old presenter's
            // fields to the new one's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 date-of-birth
        // label, 1 year hint, 2 day hint, 3 month hint.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateOfBirthLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmYearHint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmDayHint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmMonthHint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateOfBirthLabel(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        // Only a whole-object notification (BR._all, the id ObservableField.set reports) marks the
        // label dirty. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYearHint(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDayHint(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthHint(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.CharSequence vmYearHint = null;
        java.lang.CharSequence vmDayHint = null;
        java.lang.CharSequence vmMonthHint = null;
        java.lang.CharSequence vmDateOfBirthLabel = null;
        RegisterPresenter viewModel = this.viewModel;

        // 0x3f covers bits 0x1 to 0x20. Each block below reads one field when its own bit, the
        // view-model bit 0x10 or the invalidate bit 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a year-hint change leaves dirtyFlags = 0x2. 0x31 & 0x2 = 0 skips this
            // block, while 0x32 & 0x2 = 2 runs the next one, so only subtitleText is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.getDateOfBirthLabel()
                    androidx.databinding.ObservableField<java.lang.CharSequence> vmDateOfBirthLabelField = (viewModel != null) ? viewModel.getDateOfBirthLabel() : null;
                    // This registration routes later set() calls on the field back to
                    // onFieldChange case 0, replacing any older registration in that slot; a null
                    // field just drops the listener.
                    updateRegistration(0, vmDateOfBirthLabelField);
                    // With no presenter or no field the value stays null, and the title is
                    // cleared.
                    vmDateOfBirthLabel = (vmDateOfBirthLabelField != null) ? vmDateOfBirthLabelField.get() : null;
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.getYearHint()
                    androidx.databinding.ObservableField<java.lang.CharSequence> vmYearHintField = (viewModel != null) ? viewModel.getYearHint() : null;
                    updateRegistration(1, vmYearHintField);
                    vmYearHint = (vmYearHintField != null) ? vmYearHintField.get() : null;
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.getDayHint()
                    androidx.databinding.ObservableField<java.lang.CharSequence> vmDayHintField = (viewModel != null) ? viewModel.getDayHint() : null;
                    updateRegistration(2, vmDayHintField);
                    vmDayHint = (vmDayHintField != null) ? vmDayHintField.get() : null;
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.getMonthHint()
                    androidx.databinding.ObservableField<java.lang.CharSequence> vmMonthHintField = (viewModel != null) ? viewModel.getMonthHint() : null;
                    updateRegistration(3, vmMonthHintField);
                    vmMonthHint = (vmMonthHintField != null) ? vmMonthHintField.get() : null;
            }
        }
        // The setters reuse the read masks, so a view is written only in a pass where its value
        // was actually fetched.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, vmDateOfBirthLabel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, vmYearHint);
        }
        // hintText shows the month hint and errorText the day hint, following masks 0x38 and 0x34.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, vmMonthHint);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.errorText, vmDayHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
