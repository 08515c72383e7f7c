/*
 * Binds one row to a PointPriceViewModel and keeps it in step with seven observable fields on that
 * model; the row holds a checkbox, a label, an action button and a hint text inside a
 * ConstraintLayout. Each observable change arrives through onFieldChange, sets one bit in
 * dirtyFlags and leads to a rebind. executeBindings then takes and clears the bits under the
 * instance lock, re-reads only the fields whose masks match and pushes the values to the views.
 * The checkbox is two-way: checkedListener writes its state back into the model's showAsPoint
 * field. Clicks on the button and the hint come back through onItemClick, which calls the model's
 * PointPriceView.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.inputfield.PointPriceView;
import com.selvero.millenniumhotels.inputfield.PointPriceViewModel;

/**
 * Implements PositionClickCallback so the two PositionClickListener instances built in the
 * constructor can hand their click ids back to onItemClick.
 */
public class CheckboxRowBinding extends CheckBoxBinding implements PositionClickListener.PositionClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts and has no id-only views outside the binding slots,
        // so mapBindings gets null for both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListenerOne;
    @Nullable
    private final View.OnClickListener clickListenerTwo;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the checked-change listener that executeBindings installs on a full
            // rebind, and reads the new state straight from the view.
            boolean checked = CheckboxRowBinding.this.checkBox.isChecked();
            // write the checkbox state back to viewModel.showAsPoint2
            ObservableBoolean viewModelShowAsPoint2 = null;
            PointPriceViewModel viewModel = CheckboxRowBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull1 = false;

            // If the viewModel or its showAsPoint field is null, the new state is dropped and
            // nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {

                viewModelShowAsPoint2 = viewModel.getShowAsPoint();
                viewModelJavaLangObjectNull1 = (viewModelShowAsPoint2) != (null);

                if (viewModelJavaLangObjectNull1) {

                    // Setting the field notifies its observers, which reaches onFieldChange with
                    // local id 1 and schedules a rebind; that rebind sets the checkbox to the
                    // value it already shows.
                    viewModelShowAsPoint2.set(checked);
                }
            }
        }
    };
    // bits 0-6: observed fields, bit 7: viewModel, bit 8: full rebind
    private long dirtyFlags = -1L;

    /**
     * Slot count 5 covers binding indices 0 to 4: root layout, action button, label, hint and
     * checkbox, as the private constructor casts them.
     */
    public CheckboxRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckboxRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids, matching cases 0 to 6 in onFieldChange and the
        // registrations made in executeBindings.
        super(bindingComponent, root, 7,
                (AppCompatCheckBox) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatButton) bindings[1],
                (AppCompatTextView) bindings[3]);
        // Clears the tags that mapBindings used to locate each view.
        this.checkBox.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.hintText.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        this.clickListenerOne = new PositionClickListener(this, 1);
        this.clickListenerTwo = new PositionClickListener(this, 2);
        // Schedules the first full bind, so every view gets its initial value and its listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so it alone
            // makes every block run and any other pending bit adds nothing.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; the field starts at -1L, so a
            // fresh instance reports pending even before invalidateAll runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // registerLabel, 1 showAsPoint, 2 loginPrompt, 3 loggedIn, 4 viewMapLabel, 5
        // pointsEnabled, 6 viewPointLabel. Each case sets bit 1 << id.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeToggleState((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCheckedValue((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeEnabledState((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeErrorVisibility((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeSubtitleText((ObservableField<CharSequence>) object, fieldId);
        }
        // Returning false tells the base class that nothing needs rebinding.
        return false;
    }

    private boolean onChangeTitleText(ObservableField<CharSequence> object, int fieldId) {
        // fieldId 0 is the id an ObservableField or ObservableBoolean reports when its whole value
        // is set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToggleState(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckedValue(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledState(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorVisibility(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleText(ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (3 == variableId) {
            setCheckboxViewModel((PointPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCheckboxViewModel(@Nullable PointPriceViewModel viewModel) {
        // The model is stored before the bit is set, so a pass that sees 0x80 reads the new model;
        // 0x80 is in every read mask, so all seven fields are re-read and re-registered.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, @SuppressWarnings("unused") View view) {
        // id is the number given to the PositionClickListener that fired: 1 for actionButton, 2
        // for hintText.
        switch (id) {
            case 1: {
                PointPriceViewModel vm = this.viewModel;
                // A null viewModel or a null PointPriceView makes the click do nothing.
                if (vm != null) {
                    PointPriceView pointView = vm.getView();
                    if (pointView != null) {
                        pointView.showRegister();
                    }
                }
                break;
            }
            case 2: {
                PointPriceViewModel vm1 = this.viewModel;
                if (vm1 != null) {
                    PointPriceView pointView = vm1.getView();
                    if (pointView != null) {
                        pointView.showViewMap();
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence viewModelRegisterLabelGetValue = null;
        ObservableField<CharSequence> viewModelRegisterLabel = null;
        int viewModelViewMapLabelVisibility = 0;
        CharSequence viewModelViewPointLabelGetValue = null;
        ObservableField<CharSequence> viewModelViewPointLabel = null;
        boolean viewModelPointsEnabledGetValue = false;
        ObservableBoolean viewModelPointsEnabled = null;
        String viewModelViewMapLabelGetValue = null;
        ObservableField<String> viewModelViewMapLabel = null;
        boolean viewModelLoginPromptGetValue = false;
        ObservableBoolean viewModelLoginPrompt = null;
        int viewModelLoginPromptVisibility = 0;
        // Read once into a local, so every block in this pass works on the same model even if
        // setCheckboxViewModel runs meanwhile.
        PointPriceViewModel viewModel = this.viewModel;
        boolean viewModelLoggedInGetValue = false;
        ObservableBoolean viewModelLoggedIn = null;
        int viewModelLoggedInVisibility = 0;
        boolean viewModelShowAsPoint2 = false;
        ObservableBoolean showPointViewModelShowAsPoint2 = null;

        // 0x1ff covers every observed bit plus the viewModel and full-rebind bits; when none is
        // set, no field is read.
        if (((dirtyFlags & 0x1ffL) != 0)) {

            // Mask 0x181 is field 0 plus viewModel (0x80) and full rebind (0x100). Example: a
            // registerLabel change sets 0x1, so this block and the label setText at the end run,
            // while a loggedIn change (0x8) skips both.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerLabel
                        viewModelRegisterLabel = viewModel.getRegisterLabel();
                    }
                    // Registers the current field under id 0 in place of any earlier one; with a
                    // null model this passes null, so the old field stops triggering rebinds.
                    updateRegistration(0, viewModelRegisterLabel);

                    if (viewModelRegisterLabel != null) {
                        // read viewModel.registerLabel.get()
                        viewModelRegisterLabelGetValue = viewModelRegisterLabel.get();
                    }
            }

                // showAsPoint is registered under id 1; checkedListener writes to the same field,
                // so a tap on the checkbox comes back through this block.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.showAsPoint2
                        showPointViewModelShowAsPoint2 = viewModel.getShowAsPoint();
                    }
                    updateRegistration(1, showPointViewModelShowAsPoint2);


                    if(showPointViewModelShowAsPoint2 != null) {
                        // read viewModel.showAsPoint2.get()
                        viewModelShowAsPoint2 = showPointViewModelShowAsPoint2.get();
                    }
                }


            // Mask 0x184 is loginPrompt (0x4), a new model or a full rebind.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginPrompt
                        viewModelLoginPrompt = viewModel.getLoginPrompt();
                    }
                    updateRegistration(2, viewModelLoginPrompt);

                    if (viewModelLoginPrompt != null) {
                        // read viewModel.loginPrompt.get()
                        viewModelLoginPromptGetValue = viewModelLoginPrompt.get();
                    }


                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelLoginPromptGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a false or missing
                    // loginPrompt hides the label but keeps its space in the layout.
                    viewModelLoginPromptVisibility = ((viewModelLoginPromptGetValue) ? (0) : (4));
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggedIn
                        viewModelLoggedIn = viewModel.getLoggedIn();
                    }
                    updateRegistration(3, viewModelLoggedIn);

                    if (viewModelLoggedIn != null) {
                        // read viewModel.loggedIn.get()
                        viewModelLoggedInGetValue = viewModelLoggedIn.get();
                    }


                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelLoggedInGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // Example: with a null viewModel, loggedIn is null, the value stays false, and
                    // both the checkbox and the hint become INVISIBLE (4).
                    viewModelLoggedInVisibility = ((viewModelLoggedInGetValue) ? (0) : (4));
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewMapLabel
                        viewModelViewMapLabel = viewModel.getViewMapLabel();
                    }
                    updateRegistration(4, viewModelViewMapLabel);

                    if (viewModelViewMapLabel != null) {
                        // read viewModel.viewMapLabel.get()
                        viewModelViewMapLabelGetValue = viewModelViewMapLabel.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointsEnabled
                        viewModelPointsEnabled = viewModel.getPointsEnabled();
                    }
                    updateRegistration(5, viewModelPointsEnabled);

                    if (viewModelPointsEnabled != null) {
                        // read viewModel.pointsEnabled.get()
                        viewModelPointsEnabledGetValue = viewModelPointsEnabled.get();
                    }


                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelPointsEnabledGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // pointsEnabled drives the action button's visibility, while viewMapLabel,
                    // read above, supplies its text.
                    viewModelViewMapLabelVisibility = ((viewModelPointsEnabledGetValue) ? (0) : (4));
            }

            // viewPointLabel becomes the hint's text; the hint's visibility comes from loggedIn
            // instead.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewPointLabel
                        viewModelViewPointLabel = viewModel.getViewPointLabel();
                    }
                    updateRegistration(6, viewModelViewPointLabel);

                    if (viewModelViewPointLabel != null) {
                        // read viewModel.viewPointLabel.get()
                        viewModelViewPointLabelGetValue = viewModelViewPointLabel.get();
                    }
            }
        }

        if ((dirtyFlags & 0x182L) != 0) {
            // Runs on a showAsPoint change, a new model or a full rebind; with no model the
            // checkbox is set unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelShowAsPoint2);
        }

        if ((dirtyFlags & 0x188L) != 0) {
            this.checkBox.setVisibility(viewModelLoggedInVisibility);
            this.hintText.setVisibility(viewModelLoggedInVisibility);
        }
        // Listeners do not depend on the model, so they are wired only on a full rebind: the
        // checkbox gets checkedListener for the write-back, and the button and the hint get their
        // position listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            // The null means no extra checked-change listener besides the inverse one.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
            this.actionButton.setOnClickListener(this.clickListenerOne);
            this.hintText.setOnClickListener(this.clickListenerTwo);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            // labelText takes its text from registerLabel and its visibility from loginPrompt,
            // each updated under its own mask.
            TextViewBindingAdapter.setText(this.labelText, viewModelRegisterLabelGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.labelText.setVisibility(viewModelLoginPromptVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelViewMapLabelGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.actionButton.setVisibility(viewModelViewMapLabelVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelViewPointLabelGetValue);
        }
    }
}
