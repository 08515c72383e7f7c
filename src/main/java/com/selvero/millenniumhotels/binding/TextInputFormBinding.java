/*
 * Binds a form screen to an ApplyCodeViewModel: a title text, three included text-input bindings
 * and an included confirm-button binding, each child getting its own sub-model. setFormViewModel
 * stores the model and sets a dirty bit. executeBindings then re-reads the title, hands the child
 * models to the included bindings when a new model or a full rebind is pending, and finally runs
 * each child's bindings. invalidateAll and hasPendingBindings also cascade to the four children,
 * so the form reports pending work whenever any child has some.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.city.ApplyCodeView;
import com.selvero.millenniumhotels.viewmodel.ApplyCodeViewModel;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.views.InputListenerRelativeLayout;

/**
 * Binds a form of three text inputs, a confirm button and a label to an ApplyCodeViewModel. Dirty
 * bits: 0x1-0x10 mark observed fields, 0x40 a new viewModel, 0x80 a full rebind.
 */
public class TextInputFormBinding extends ScreenBinding {

    /**
     * Eight binding slots: 0 root, 1 title, 2 input container, 3 button frame, 4 to 6 the input
     * includes and 7 the confirm button.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three text inputs all inflate the same layout inside the container at index 2. They
        // stay distinct only through binding slots 4, 5 and 6, which the constructor casts to
        // promoCodeField, groupCodeField and discountCodeField.
        sIncludes.setIncludes(2, new String[] {"view_text_input_v1_kotlin", "view_text_input_v1_kotlin", "view_text_input_v1_kotlin"}, new int[] {4, 5, 6}, new int[] {R.layout.view_text_input_v1_kotlin, R.layout.view_text_input_v1_kotlin, R.layout.view_text_input_v1_kotlin});
        // The confirm button layout is included in the frame at index 3 and lands in slot 7.
        sIncludes.setIncludes(3, new String[] {"view_confirm_button_kotlin"}, new int[] {7}, new int[] {R.layout.view_confirm_button_kotlin});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final InputListenerRelativeLayout rootLayout;
    // bits 0-4: observed fields, bit 6: viewModel, bit 7: full rebind
    private long dirtyFlags = -1L;

    public TextInputFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TextInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5,
                (ConfirmButtonBinding2) bindings[7],
                (InputFieldBinding) bindings[6],
                (InputFieldBinding) bindings[5],
                (AppCompatTextView) bindings[1],
                (InputFieldBinding) bindings[4]);
        // Each included binding is registered as contained so that lifecycle and executeBindings
        // propagate to it. promoCodeField is registered further down, after the views are fetched.
        setContainedBinding(this.confirmButton);
        setContainedBinding(this.discountCodeField);
        setContainedBinding(this.groupCodeField);
        this.rootLayout = (InputListenerRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[3];
        this.frameContainer.setTag(null);
        this.titleView.setTag(null);
        setContainedBinding(this.promoCodeField);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 makes both checks in executeBindings pass, so every step runs; each
            // child is invalidated as well, so its own views are rebound too.
            this.dirtyFlags = 0x80L;
        }
        this.promoCodeField.invalidateAll();
        this.groupCodeField.invalidateAll();
        this.discountCodeField.invalidateAll();
        this.confirmButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first, then each child in turn; the first pending one ends the
        // search.
        if (this.promoCodeField.hasPendingBindings()) {
            return true;
        }
        if (this.groupCodeField.hasPendingBindings()) {
            return true;
        }
        if (this.discountCodeField.hasPendingBindings()) {
            return true;
        }
        if (this.confirmButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers the title field under id 3, so its changes reach
        // onChangeLabelText and set 0x8, which re-reads only the title.
        switch (localFieldId) {
            case 0:
                return onChangeConfirmButton((ConfirmButtonBinding2) object, fieldId);
            case 1:
                return onChangePhoneField((InputFieldBinding) object, fieldId);
            case 2:
                return onChangeEmailField((InputFieldBinding) object, fieldId);
            case 3:
                return onChangeLabelText((ObservableField<CharSequence>) object, fieldId);
            case 4:
                return onChangeButtonState((InputFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConfirmButton(ConfirmButtonBinding2 object, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value is set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneField(InputFieldBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailField(InputFieldBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelText(ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonState(InputFieldBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts ids 1 and 3; any other id returns false.
        if (1 == variableId) {
            setHeaderViewModel((ApplyCodeView) variable);
        }
        else if (3 == variableId) {
            setFormViewModel((ApplyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeaderViewModel(@Nullable ApplyCodeView applyCodeView) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.applyCodeView = applyCodeView;
    }

    public void setFormViewModel(@Nullable ApplyCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        // Id 3 is the same variable id that setVariable maps to viewModel.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the bits under the lock, so a change made during binding schedules
            // a new pass.
            this.dirtyFlags = 0;
        }
        TextInputViewModel _formViewModelPromoCodeVM = null;
        TextInputViewModel _formViewModelGroupCodeVM = null;
        TextInputViewModel _formViewModelDiscountCodeVM = null;
        ButtonViewModel _formViewModelConfirmButtonButtonVM = null;
        CharSequence _formViewModelLabelTextGetValue = null;
        ObservableField<CharSequence> _formViewModelLabelText = null;
        ApplyCodeViewModel viewModel = this.viewModel;

        // 0xc8 is the title bit (0x8), the viewModel bit (0x40) and the full-rebind bit
        // (0x80). A title change alone re-reads the title without fetching the child models again.
        if (((dirtyFlags & 0xc8L) != 0)) {

                // Child models are fetched only for a new model or a full rebind; with a null
                // model they stay null and the children receive null.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    _formViewModelPromoCodeVM = viewModel.getPromoCode();
                    _formViewModelGroupCodeVM = viewModel.getGroupCode();
                    _formViewModelDiscountCodeVM = viewModel.getDiscountCode();
                    _formViewModelConfirmButtonButtonVM = viewModel.getApplyButton();
                }
                // The title is re-read whenever this block runs. Example: a title change sets 0x8,
                // passes the outer check, skips the fetch above because 0x8 & 0xc0 is 0, and
                // updates titleView alone.
                if (viewModel != null) {
                    _formViewModelLabelText = viewModel.getTitle();
                }

                // Re-registers id 3 to the current title field, or unregisters it when the model
                // is null.
                updateRegistration(3, _formViewModelLabelText);

                if (_formViewModelLabelText != null) {
                    _formViewModelLabelTextGetValue = _formViewModelLabelText.get();
                }
        }

        if (((dirtyFlags & 0xc0L) != 0)) {
            // Children get their models before their bindings run below, so the same pass binds
            // them with the new values.
            this.confirmButton.setViewModel(_formViewModelConfirmButtonButtonVM);
            this.discountCodeField.setViewModel(_formViewModelDiscountCodeVM);
            this.groupCodeField.setViewModel(_formViewModelGroupCodeVM);
            this.promoCodeField.setViewModel(_formViewModelPromoCodeVM);
        }
        if (((dirtyFlags & 0xc8L) != 0)) {
            TextViewBindingAdapter.setText(this.titleView, _formViewModelLabelTextGetValue);
        }
        // The children are executed on every pass of this binding, after this binding's own views
        // are set.
        ViewDataBinding.executeBindingsOn(this.promoCodeField);
        ViewDataBinding.executeBindingsOn(this.groupCodeField);
        ViewDataBinding.executeBindingsOn(this.discountCodeField);
        ViewDataBinding.executeBindingsOn(this.confirmButton);
    }
}
