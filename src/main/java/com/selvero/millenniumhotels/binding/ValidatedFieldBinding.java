/*
 * Drives a collapsible discount-code field from a DiscountPresenter. Nine observable values, with
 * local ids 0–8, feed text, colors, icons, visibility and enabled state, and the edit box writes
 * its text back into the presenter's discount code. Each observable's change sets one low bit in
 * mDirtyFlags; setViewModel adds 0x200 and invalidateAll adds 0x400, and every read mask contains
 * both. executeBindings copies the flags, reads the dirty values again, adds higher local bits to
 * record branch outcomes, then writes only the affected views. The three click listeners all route
 * through onItemClick by position to the PaymentActions returned by the presenter's getView().
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.booking.summary.DiscountPresenter;
import com.selvero.millenniumhotels.booking.summary.PaymentActions;
import com.selvero.millenniumhotels.utils.AppUtils;

/**
 * Implements PositionClickCallback so one onItemClick serves all three click listeners, told apart
 * by the position each PositionClickListener was built with.
 */
public class ValidatedFieldBinding extends SearchFieldBinding implements PositionClickListener.PositionClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only appCompatImageView is found by id, and it lands in slot 9 of the mapped views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Toggle row text: it shows the toggle hint with an up or down arrow as end drawable, and its
     * click is position 1.
     */
    @NonNull
    private final AppCompatTextView mboundView1;
    /**
     * Discount box, shown or collapsed by getDiscountBoxEnabled().
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Underline strip whose background color follows showingResult and validVisible.
     */
    @NonNull
    private final View mboundView7;
    /**
     * Status message text, colored by validVisible and shown only while showingResult is true.
     */
    @NonNull
    private final AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback99;
    /**
     * The three listeners, built once in the constructor: mCallback99 is position 3, mCallback100
     * position 1 and mCallback101 position 2.
     */
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback101;
    // writes the edited text back into viewModel.getDiscountCode()
    private InverseBindingListener inputChangedListenerA = new InverseBindingListener() {
        // Runs from the text watcher after edits and copies the current text into
        // getDiscountCode(); a null presenter or null field makes it do nothing. The set() raises
        // local id 7, and the rebind writes the same text back. TextViewBindingAdapter.setText
        // skips unchanged text, which ends that round trip.
        @Override
        public void onChange() {
            String minputFieldGetTextAndroid0 = TextViewBindingAdapter.getTextString(inputField);

            DiscountPresenter vm = viewModel;
            // viewModel != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                ObservableField<java.lang.String> vmDiscountCode = vm.getDiscountCode();
                boolean vmDiscountCodeJavaLangObjectNull = false;

                vmDiscountCodeJavaLangObjectNull = (vmDiscountCode) != (null);
                if (vmDiscountCodeJavaLangObjectNull) {

                    vmDiscountCode.set(((java.lang.String) (minputFieldGetTextAndroid0)));
                }
            }
        }

    };


    /**
     * mapBindings fills 10 slots: 0 root layout, 1 toggle text, 2 discount box, 3–6 passed to the
     * superclass, 7 underline, 8 status text, 9 the image found by id.
     */
    public ValidatedFieldBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ValidatedFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observables this binding can register, one per local id 0–8 in
        // onFieldChange.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.labelText.setTag(null);
        this.clearIcon.setTag(null);
        this.hintText.setTag(null);
        this.inputField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new PositionClickListener(this, 2);
        mCallback100 = new PositionClickListener(this, 1);
        mCallback99 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // 1024 is 0x400, the invalidate bit. Every read mask includes it, and only this
                // bit attaches the click listeners and the text watcher.
                mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only accepted variable; other ids return false.
        if (3 == variableId) {

            setViewModel((DiscountPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DiscountPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every read mask, so a new presenter makes all nine values be read again
            // and moves the listeners onto its observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 validVisible, 1 applied, 2
        // discountBoxEnabled, 3 toggleHint, 4 showingResult, 5 haveDiscountLabel, 6 statusMessage,
        // 7 discountCode, 8 discountPlaceholder. Each handler below sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeVmValidVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmApplied((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmToggleHint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmShowingResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmHaveDiscountLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeVmStatusMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDiscountCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmDiscountPlaceholder((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmValidVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Only BR._all notifications count; any other field id returns false and causes no rebind.
        if (fieldId == com.selvero.millenniumhotels.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApplied(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == com.selvero.millenniumhotels.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == com.selvero.millenniumhotels.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToggleHint(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == com.selvero.millenniumhotels.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowingResult(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == com.selvero.millenniumhotels.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHaveDiscountLabel(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == com.selvero.millenniumhotels.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusMessage(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == com.selvero.millenniumhotels.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscountCode(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == com.selvero.millenniumhotels.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscountPlaceholder(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == com.selvero.millenniumhotels.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * itemId is the listener's position: 1 (toggle row) calls onDeselectMode, 2 (labelText) calls
     * onConfirm, 3 (clearIcon) calls onSelectMode. The presenter is read once into a local, and a
     * null presenter or null getView() makes the click do nothing.
     */
    @Override
    public final void onItemClick(int itemId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean javaLangObjectNull = false;
        DiscountPresenter viewModel = this.viewModel;
        // viewModel.getPaymentActions() != null
        boolean viewModelPaymentActionsJavaLangObjectNull = false;
        // viewModel.getPaymentActions()
        PaymentActions viewModelPaymentActions = null;



        switch(itemId) {
            case 1: {
                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {



                    viewModelPaymentActions = viewModel.getView();

                    viewModelPaymentActionsJavaLangObjectNull = (viewModelPaymentActions) != (null);
                    if (viewModelPaymentActionsJavaLangObjectNull) {

                        viewModelPaymentActions.onDeselectMode(viewModel);
                    }
                }
                break;
            }
            case 2: {
                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {



                    viewModelPaymentActions = viewModel.getView();

                    viewModelPaymentActionsJavaLangObjectNull = (viewModelPaymentActions) != (null);
                    if (viewModelPaymentActionsJavaLangObjectNull) {

                        viewModelPaymentActions.onConfirm();
                    }
                }
                break;
            }
            case 3: {
                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {



                    viewModelPaymentActions = viewModel.getView();

                    viewModelPaymentActionsJavaLangObjectNull = (viewModelPaymentActions) != (null);
                    if (viewModelPaymentActionsJavaLangObjectNull) {

                        viewModelPaymentActions.onSelectMode(viewModel);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes during the view writes set fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        DiscountPresenter viewModel = this.viewModel;
        ObservableBoolean vmValidVisibleObservable = null;
        boolean vmValidVisible = false;
        Drawable vmValidIcon = null;
        int vmStatusMessageColor = 0;
        boolean vmNotApplied = false;
        int vmDiscountBoxVisibility = 0;
        Drawable vmToggleArrow = null;
        java.lang.CharSequence vmToggleHint = null;
        boolean vmShowingResult = false;
        int vmShowingResultVisibility = 0;
        java.lang.CharSequence vmHaveDiscountLabel = null;
        java.lang.String vmStatusMessage = null;
        java.lang.String vmDiscountCode = null;
        java.lang.CharSequence vmDiscountPlaceholder = null;

        // 0x7ff covers the nine value bits plus 0x200 and 0x400. Bits above 0x400 are never stored
        // in mDirtyFlags; they are added only to this local copy to record which way a branch
        // went.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: validVisible turns true, so dirtyFlags = 0x1. This block runs (0x601 & 0x1)
            // and picks tick_green and the green status color. Because 0x611 also contains 0x1,
            // the showingResult block runs again too, so the underline is recolored.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.getValidVisible()
                    vmValidVisibleObservable = (viewModel != null) ? viewModel.getValidVisible() : null;
                    updateRegistration(0, vmValidVisibleObservable);
                    vmValidVisible = (vmValidVisibleObservable != null) ? vmValidVisibleObservable.get() : false;
                    if (vmValidVisible) {
                            dirtyFlags |= 0x4000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x20000L;
                    }
                    if ((dirtyFlags & 0x1000000L) != 0) {
                        if (vmValidVisible) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    vmValidIcon = AppCompatResources.getDrawable(this.clearIcon.getContext(), vmValidVisible ? R.drawable.tick_green : R.drawable.cross_red);
                    vmStatusMessageColor = getColorFromResource(this.mboundView8, vmValidVisible ? R.color.color_error_green : R.color.color_error_red);
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.getApplied()
                    ObservableBoolean vmApplied = (viewModel != null) ? viewModel.getApplied() : null;
                    // Registering slot 1 brings future applied changes back as bit 0x2.
                    updateRegistration(1, vmApplied);
                    boolean vmApplied1 = (vmApplied != null) ? vmApplied.get() : false;
                    // Either branch sets a bit inside 0x600000, so the button label below is read
                    // on every pass that evaluated applied.
                    if (vmApplied1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    // read !vm.getApplied()
                    vmNotApplied = !vmApplied1;
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.getDiscountBoxEnabled()
                    ObservableBoolean vmIsErrorObservable = (viewModel != null) ? viewModel.getDiscountBoxEnabled() : null;
                    updateRegistration(2, vmIsErrorObservable);
                    boolean vmIsError = (vmIsErrorObservable != null) ? vmIsErrorObservable.get() : false;
                    if (vmIsError) {
                            dirtyFlags |= 0x1000L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x8000L;
                    }
                    // read vm.getDiscountBoxEnabled() ? View.VISIBLE : View.GONE
                    vmDiscountBoxVisibility = vmIsError ? android.view.View.VISIBLE : android.view.View.GONE;
                    vmToggleArrow = AppCompatResources.getDrawable(this.mboundView1.getContext(), vmIsError ? R.drawable.up_arrow : R.drawable.down_arrow);
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.getToggleHint()
                    ObservableField<java.lang.CharSequence> vmToggleHintObservable = (viewModel != null) ? viewModel.getToggleHint() : null;
                    updateRegistration(3, vmToggleHintObservable);
                    vmToggleHint = (vmToggleHintObservable != null) ? vmToggleHintObservable.get() : null;
            }

            // 0x611 includes validVisible's bit, so this block also runs when only validVisible
            // changes, since the underline color depends on both values.
            if ((dirtyFlags & 0x611L) != 0) {

                    // read viewModel.getShowingResult()
                    ObservableBoolean vmShowingResultObservable = (viewModel != null) ? viewModel.getShowingResult() : null;
                    updateRegistration(4, vmShowingResultObservable);
                    vmShowingResult = (vmShowingResultObservable != null) ? vmShowingResultObservable.get() : false;
                    if ((dirtyFlags & 0x610L) != 0) {
                        if (vmShowingResult) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // 0x1000000 records that a result is showing; it triggers the underline color
                    // read further down.
                    if ((dirtyFlags & 0x611L) != 0) {
                        if (vmShowingResult) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // read vm.getShowingResult() ? View.VISIBLE : View.GONE
                    vmShowingResultVisibility = ((dirtyFlags & 0x610L) != 0 && !vmShowingResult) ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.getHaveDiscountLabel()
                    ObservableField<java.lang.CharSequence> vmHaveDiscountLabelObservable = (viewModel != null) ? viewModel.getHaveDiscountLabel() : null;
                    updateRegistration(5, vmHaveDiscountLabelObservable);
                    vmHaveDiscountLabel = (vmHaveDiscountLabelObservable != null) ? vmHaveDiscountLabelObservable.get() : null;
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.getStatusMessage()
                    ObservableField<java.lang.String> vmStatusMessageObservable = (viewModel != null) ? viewModel.getStatusMessage() : null;
                    updateRegistration(6, vmStatusMessageObservable);
                    vmStatusMessage = (vmStatusMessageObservable != null) ? vmStatusMessageObservable.get() : null;
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.getDiscountCode()
                    ObservableField<java.lang.String> vmDiscountCodeObservable = (viewModel != null) ? viewModel.getDiscountCode() : null;
                    updateRegistration(7, vmDiscountCodeObservable);
                    vmDiscountCode = (vmDiscountCodeObservable != null) ? vmDiscountCodeObservable.get() : null;
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.getDiscountPlaceholder()
                    ObservableField<java.lang.CharSequence> vmDiscountPlaceholderObservable = (viewModel != null) ? viewModel.getDiscountPlaceholder() : null;
                    updateRegistration(8, vmDiscountPlaceholderObservable);
                    vmDiscountPlaceholder = (vmDiscountPlaceholderObservable != null) ? vmDiscountPlaceholderObservable.get() : null;
            }
        }

        // read viewModel.getButtonLabel()
        java.lang.CharSequence vmButtonLabel = ((dirtyFlags & 0x600000L) != 0 && viewModel != null) ? viewModel.getButtonLabel() : null;
        int vmUnderlineColor;
        // Reads validVisible again because its block may have been skipped. Example: only
        // showingResult turns true, so dirtyFlags = 0x10 and the 0x601 block does not run.
        // vmValidVisible would keep its default false, so this read fetches the real value before
        // green or red is chosen.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                vmValidVisibleObservable = viewModel.getValidVisible();
            }
            updateRegistration(0, vmValidVisibleObservable);
            if (vmValidVisibleObservable != null) {
                vmValidVisible = vmValidVisibleObservable.get();
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (vmValidVisible) {
                        dirtyFlags |= 0x4000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= vmValidVisible ? 0x4000000L : 0x2000000L;
            }
            vmUnderlineColor = getColorFromResource(this.mboundView7, vmValidVisible ? R.color.color_error_green : R.color.color_error_red);
        }
        else {
            vmUnderlineColor = 0;
        }
        long appliedDirtyFlags = dirtyFlags & 0x602L;
        // The label is written only on passes where applied was evaluated. It is null there when
        // the presenter is null.
        java.lang.CharSequence vmLabelText = appliedDirtyFlags != 0 ? vmButtonLabel : null;
        long showingResultDirtyFlags = dirtyFlags & 0x611L;
        // Final underline color: with a result showing it keeps the green or red chosen above from
        // validVisible, and without one it is color_under_line. Example: showingResult false and
        // validVisible true gives color_under_line.
        if (showingResultDirtyFlags != 0) {
            // without a result the line keeps the plain underline color
            if (!vmShowingResult) {
                vmUnderlineColor = getColorFromResource(this.mboundView7, R.color.color_under_line);
            }
        }
        else {
            vmUnderlineColor = 0;
        }

        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, vmToggleArrow);
            this.mboundView2.setVisibility(vmDiscountBoxVisibility);
        }
        // Only a 0x400 pass (constructor or invalidateAll) attaches the listeners and the watcher.
        // setViewModel does not need to, because the listeners read this.viewModel at click or
        // edit time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView1.setOnClickListener(mCallback100);
            this.labelText.setOnClickListener(mCallback101);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputChangedListenerA);
            this.clearIcon.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmToggleHint);
        }
        if (showingResultDirtyFlags != 0) {
            // The resolved color int becomes a drawable for the underline background, written only
            // when the showingResult block ran.
            ViewBindingAdapter.setBackground(this.mboundView7, AppUtils.createColorDrawable(vmUnderlineColor));
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, vmStatusMessage);
        }
        // Status text color and the clearIcon image both follow validVisible.
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView8.setTextColor(vmStatusMessageColor);
            ImageViewBindingAdapter.setImageDrawable(this.clearIcon, vmValidIcon);
        }
        // mboundView8 and clearIcon share one visibility, so the icon appears only together with a
        // result.
        if ((dirtyFlags & 0x610L) != 0) {
                this.mboundView8.setVisibility(vmShowingResultVisibility);
                this.clearIcon.setVisibility(vmShowingResultVisibility);
        }
        if (appliedDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.labelText, vmLabelText);
            this.inputField.setEnabled(vmNotApplied);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Pushes the presenter's code into inputField, while inputChangedListenerA carries
            // edits the other way.
            TextViewBindingAdapter.setText(this.inputField, vmDiscountCode);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The placeholder is set as the input's hint, not its text, so it never reaches
            // getDiscountCode().
            this.inputField.setHint(vmDiscountPlaceholder);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // hintText shows getHaveDiscountLabel(); a null presenter or field clears it.
            TextViewBindingAdapter.setText(this.hintText, vmHaveDiscountLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
