/*
 * Binds a payment screen's confirm button to the ButtonViewModel returned by
 * PaymentSelectionPresenter2.getButton(). The button's visible, enabled and label observables
 * drive its visibility, enabled state, text colour and text. They are registered under slots 0 to
 * 2, whose changes set bits 0x1 to 0x4, while 0x8 marks a new presenter and 0x10 a full rebind.
 * executeBindings rereads only the groups those bits select. A click passes through
 * PositionClickListener to onItemClick, which forwards it to the button's ActionBindingHost.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;

public class PaymentMethodBinding extends BasePaymentMethodBinding implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    // views with ids
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has only an id, so mapBindings places it in slot 2. It is handed to the
        // base class and nothing here binds it.
        viewsWithIds.put(R.id.payment_method_recyclerView, 2);
    }
    /**
     * The root RelativeLayout comes from slot 0 and is not a base constructor parameter.
     */
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Its position 1 is never read, because onItemClick handles every click the same way.
     */
    private final android.view.View.OnClickListener confirmClickListener;


    @SuppressWarnings("ConstantConditions")
    public PaymentMethodBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The array has 3 slots: root at 0, button at 1 and RecyclerView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    @SuppressWarnings("ConstantConditions")
    private PaymentMethodBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] views) {
        // 3 observable slots, matching local field ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) views[1], (androidx.recyclerview.widget.RecyclerView) views[2]);
        this.rootLayout = (android.widget.RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Created once and attached only during a full rebind.
        this.confirmClickListener = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives mid-pass sets a new bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvero.millenniumhotels.inputfield.ButtonViewModel viewModelButton = null;
        int viewModelButtonVisibleFieldGetViewGoneViewVisible = 0;
        java.lang.CharSequence viewModelButtonLabelTextGet = null;
        boolean viewModelButtonEnabledFieldGet = false;
        int viewModelButtonEnabledFieldGetConfirmButtonAndroidColorColorUnableTextColorConfirmButtonAndroidColorColorCommonWhite = 0;
        boolean viewModelButtonVisibleFieldGet = false;
        androidx.databinding.ObservableBoolean viewModelButtonEnabledField = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelButtonLabelText = null;
        androidx.databinding.ObservableBoolean viewModelButtonVisibleField = null;
        com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter2 viewModel = mViewModel;

        // 0x1f covers the three field bits, 0x8 for the presenter and 0x10 for rebind-all.
        // getButton is read once and shared by all three groups, and it stays null when the
        // presenter is null.
        if ((dirtyFlags & 0x1fL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.button
                        viewModelButton = viewModel.getButton();
                    }
            // 0x19 = 0x1 | 0x8 | 0x10. A true visible value produces View.GONE, while false, or a
            // null button or field, produces VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelButton != null) {
                        // read viewModel.button.visibleField
                        viewModelButtonVisibleField = viewModelButton.getVisible();
                    }
                    updateRegistration(0, viewModelButtonVisibleField);


                    if (viewModelButtonVisibleField != null) {
                        // read viewModel.button.visibleField.get()
                        viewModelButtonVisibleFieldGet = viewModelButtonVisibleField.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelButtonVisibleFieldGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.button.visibleField.get() ? View.GONE : View.VISIBLE
                    viewModelButtonVisibleFieldGetViewGoneViewVisible = viewModelButtonVisibleFieldGet ? View.GONE : View.VISIBLE;
            }
            // 0x1a = 0x2 | 0x8 | 0x10, so the enabled flag and its derived colour are always
            // recomputed together. Enabled selects color_common_white, otherwise
            // color_unable_text_color is used, and a null field counts as disabled.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelButton != null) {
                        // read viewModel.button.enabledField
                        viewModelButtonEnabledField = viewModelButton.getEnabled();
                    }
                    updateRegistration(1, viewModelButtonEnabledField);


                    if (viewModelButtonEnabledField != null) {
                        // read viewModel.button.enabledField.get()
                        viewModelButtonEnabledFieldGet = viewModelButtonEnabledField.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelButtonEnabledFieldGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.button.enabledField.get() ? @color/color_common_white : @color/color_unable_text_color
                viewModelButtonEnabledFieldGetConfirmButtonAndroidColorColorUnableTextColorConfirmButtonAndroidColorColorCommonWhite = ViewDataBinding.getColorFromResource(this.confirmButton, viewModelButtonEnabledFieldGet ? R.color.color_common_white : R.color.color_unable_text_color);
            }
            // 0x1c = 0x4 | 0x8 | 0x10. The label comes from getMessage in slot 2 and is null when
            // the button or field is missing.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelButton != null) {
                        // read viewModel.button.labelText
                        viewModelButtonLabelText = viewModelButton.getMessage();
                    }
                    updateRegistration(2, viewModelButtonLabelText);


                    if (viewModelButtonLabelText != null) {
                        // read viewModel.button.labelText.get()
                        viewModelButtonLabelTextGet = viewModelButtonLabelText.get();
                    }
            }
        }
        // setEnabled and setTextColor share one guard, so the colour always matches the enabled
        // state.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.confirmButton.setEnabled(viewModelButtonEnabledFieldGet);
            this.confirmButton.setTextColor(viewModelButtonEnabledFieldGetConfirmButtonAndroidColorColorUnableTextColorConfirmButtonAndroidColorColorCommonWhite);
        }
        // Only the rebind-all bit sets the listener, so field changes never reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.confirmButton.setOnClickListener(this.confirmClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelButtonLabelTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.confirmButton.setVisibility(viewModelButtonVisibleFieldGetViewGoneViewVisible);
        }
    }

    /**
     * Assigns 0x10, dropping any pending field bits. Because 0x10 is in every read mask, the next
     * pass rereads everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 3 is accepted, as the presenter. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is in every read mask, so the next pass rereads the button and re-registers its three
     * observables on the new presenter's button.
     */
    public void setViewModel(com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot n sets bit 1 << n when fieldId is 0, for example label slot 2 sets 0x4, and returns
     * true so a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBooleanField1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBooleanField2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCharSequenceField4((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBooleanField1(androidx.databinding.ObservableBoolean ViewModelBooleanField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooleanField2(androidx.databinding.ObservableBoolean ViewModelBooleanField2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharSequenceField4(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCharSequenceField4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

	/**
	 * Ignores position. It walks presenter, then getButton, then getView, and stops silently at
	 * the first null; otherwise it passes the clicked view to onConfirmButtonClick. The button is
	 * read again here, so the click reaches the presenter's current button.
	 */
	@Override
	public final void onItemClick(int position, android.view.View v) {

		com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter2 viewModel = mViewModel;

		boolean viewModelJavaLangObjectNull = false;
		com.selvero.millenniumhotels.inputfield.ButtonViewModel viewModelButton = null;
		boolean viewModelButtonJavaLangObjectNull = false;
		boolean viewModelButtonActionJavaLangObjectNull = false;
		com.selvero.millenniumhotels.inputfield.ActionBindingHost viewModelButtonAction = null;


		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModelButton = viewModel.getButton();


			viewModelButtonJavaLangObjectNull = (viewModelButton) != (null);
			if (viewModelButtonJavaLangObjectNull) {
				viewModelButtonAction = viewModelButton.getView();

				viewModelButtonActionJavaLangObjectNull = (viewModelButtonAction) != (null);
				if (viewModelButtonActionJavaLangObjectNull) {




					viewModelButtonAction.onConfirmButtonClick(v);
				}
			}
		}
	}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.button.visibleField
        flag 1 (0x2L): viewModel.button.enabledField
        flag 2 (0x4L): viewModel.button.labelText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): rebind all
        flag 5 (0x20L): viewModel.button.enabledField.get() is false
        flag 6 (0x40L): viewModel.button.enabledField.get() is true
        flag 7 (0x80L): viewModel.button.visibleField.get() is false
        flag 8 (0x100L): viewModel.button.visibleField.get() is true
    flag mapping end*/
}
