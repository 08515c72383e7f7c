/*
 * Binds a TextInputViewModel to a text input row made of an edit text, a title text, a status
 * icon, a label text, a divider and the root LinearLayout. Each observable the view model exposes
 * is registered in one of thirteen slots; a change in slot N sets bit 1 << N in dirtyFlags and
 * schedules a rebind. Bit 0x4000 marks a new view model and 0x8000 a full refresh. executeBindings
 * snapshots the flags, re-reads only the dirty observables, then pushes their values to the views.
 * Text typed into the edit text and label text flow back into the view model through inverse
 * listeners, and onItemClick asks it to clear invalid input.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.inputfield.InputFieldView;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class InputFieldBindingImpl extends TextInputBinding implements PositionClickListener.PositionClickCallback {

    /**
     * There are no included layouts and no views found only by id, so mapBindings locates all six
     * views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    /**
     * The LinearLayout at binding index 0; executeBindings sets its left and right padding.
     */
    private final LinearLayout rootLayout;
    /**
     * Built once in the constructor and attached to iconView only in the full-refresh pass.
     */
    private final View.OnClickListener clickCallback;
    /**
     * Created lazily on the first bind that has a view model and reused afterwards, pointed at
     * each new view model through withViewModel.
     */
    private InputFilterDelegate inputFilter;

    /**
     * Two-way path for the edit text: whenever its text changes, the current string is copied into
     * the view model's inputText. The copy is skipped if the view model or that field is null.
     */
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            TextInputViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel1) != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> inputTextGetter = viewModel1.getInputText();
                boolean inputTextJavaLangObjec = (inputTextGetter) != null;
                if (inputTextJavaLangObjec) {
                    inputTextGetter.set(textValue);
                }
            }
        }
    };

    /**
     * The same write-back for errorView: its text is copied into the view model's label field,
     * which executeBindings also uses to set errorView's text.
     */
    private InverseBindingListener labelTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorView);
            TextInputViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel1) != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> labelGetter = viewModel1.getLabel();
                boolean labelJavaLangObjec = (labelGetter) != null;
                if (labelJavaLangObjec) {
                    labelGetter.set(textValue);
                }
            }
        }
    };
    /**
     * Pending updates as bits: 0x1 to 0x1000 are the thirteen observable slots, 0x4000 a new view
     * model and 0x8000 a full refresh. Every access goes through synchronized(this). The -1 start
     * value is replaced by 0x8000 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public InputFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six tagged views under root into an array indexed by binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private InputFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the slot count, matching cases 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13,
                (TextInputEditText) bindings[2], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[1], (View) bindings[4]);
        // The binding tags are cleared once the views are held in fields; setRootTag then ties
        // this binding to root.
        this.inputEditText.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.errorView.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickCallback = new PositionClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings attaches the listeners and
        // applies every value.
        invalidateAll();
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        // Assigning only 0x8000 is enough, because every mask tested in executeBindings includes
        // that bit, so each block runs.
        synchronized(this) {
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Slot numbers are those passed to updateRegistration in executeBindings: 0 fontRes, 1
     * inputText, 2 validationMessage, 3 hint, 4 filters, 5 maxHeight, 6 errorVisible, 7 label, 8
     * editable, 9 iconRes, 10 iconVisible, 11 helperText, 12 maxLength. Returning true makes
     * ViewDataBinding schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusIcon((ObservableInt) object, fieldId);
            case 1 :
                return onChangeInputText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeErrorText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeInputFilter((ObservableField<android.text.InputFilter>) object, fieldId);
            case 5 :
                return onChangeVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeFocused((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeLabelText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeValid((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeInputType((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeHelperText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeTextColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below sets bit 1 << slot, here 0x1 for slot 0. It does so only when fieldId is
     * 0, the id an observable field reports for a whole-value change; any other id returns false.
     */
    private boolean onChangeStatusIcon(ObservableInt item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds inputText, so bit 0x2 re-reads it into the edit text.
     */
    private boolean onChangeInputText(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds validationMessage, which goes to titleView.
     */
    private boolean onChangeHintText(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds hint, so bit 0x8 resets the edit text's hint.
     */
    private boolean onChangeErrorText(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputFilter(ObservableField<android.text.InputFilter> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(ObservableInt item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds errorVisible, so bit 0x40 reselects both the status icon and the divider
     * colour.
     */
    private boolean onChangeFocused(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValid(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds iconRes, so bit 0x200 recomputes the root's side padding.
     */
    private boolean onChangeInputType(ObservableField<Integer> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperText(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds maxLength; its bit 0x1000 is tested through mask 0xd000.
     */
    private boolean onChangeTextColor(ObservableInt item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 1 and 3 are this layout's variable ids for presenter and viewModel. Any other id returns
     * false, telling the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((InputFieldView) variable);
        }
        else if (3 == variableId) {
            setViewModel((TextInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4000 appears in every data mask, so the next bind re-reads all slots from the new view
     * model. updateRegistration moves each listener off the old observable.
     * notifyPropertyChanged(3) uses the same id as setVariable.
     */
    @Override
    public void setViewModel(TextInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * clickCallback was built with this binding as its callback and id 1. Position and view are
     * ignored, and with no view model bound the call does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        TextInputViewModel viewModel1 = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel1) != null;
        if (viewModelJavaLangObjectNull) {
            viewModel1.clearIfInvalid();
        }
    }

    /**
     * True while any bit is set, including the full-refresh bit left by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags) != 0;
        }
    }

    /**
     * Only stores the field; it sets no dirty bit and requests no rebind.
     */
    public void setPresenter(InputFieldView Presenter) {
        this.inputFieldView = Presenter;
    }

    /**
     * Works in two phases. First, every dirty slot re-registers its observable and reads the value
     * into a local; then each dirty group pushes its local to the views. Masks combine a slot bit
     * with 0x4000 and 0x8000, so a new view model or a full refresh reruns every group. With no
     * view model, all locals keep their defaults (null, 0, false).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextInputViewModel viewModel1 = this.viewModel;

        int fontRes = 0;
        InputFieldView inputFieldView = null;
        InputFilterDelegate inputFilterDelegate = null;
        String inputText = null;
        String validationMessage = null;
        String hint = null;
        int maxHeight = 0;
        Drawable statusIcon = null;
        int underlineColor = 0;
        String labelText = null;
        boolean editable = false;
        Integer iconRes = null;
        boolean iconResNull = false;
        int iconVisibility = 0;
        String helperText = null;
        int maxLength = 0;

        // 0xdfff covers the slot bits 0x1 to 0x1000 plus 0x4000 and 0x8000; when none of these is
        // set, no observable needs reading.
        if ((dirtyFlags & 0xdfffL) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableInt fontResField = null;
                if (viewModel1 != null) {
                    fontResField = viewModel1.getFontRes();
                }
                // updateRegistration listens on fontResField in slot 0, or drops that slot's
                // listener when it is null, so later changes reach onFieldChange case 0.
                updateRegistration(0, fontResField);


                if (fontResField != null) {
                    fontRes = fontResField.get();
                }
            }
            // Runs only for a new view model or a full refresh, and only when one is bound;
            // otherwise inputFieldView and inputFilterDelegate stay null and the adapters further
            // down receive null.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel1 != null) {
                inputFieldView = viewModel1.getView();
                if (inputFilter == null) {
                    inputFilter = new InputFilterDelegate();
                }
                inputFilterDelegate = inputFilter.withViewModel(viewModel1);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> inputTextField = null;
                if (viewModel1 != null) {
                    inputTextField = viewModel1.getInputText();
                }
                updateRegistration(1, inputTextField);


                if (inputTextField != null) {
                    inputText = inputTextField.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> validationMessageField = null;
                if (viewModel1 != null) {
                    validationMessageField = viewModel1.getValidationMessage();
                }
                updateRegistration(2, validationMessageField);


                if (validationMessageField != null) {
                    validationMessage = validationMessageField.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> hintField = null;
                if (viewModel1 != null) {
                    hintField = viewModel1.getHint();
                }
                updateRegistration(3, hintField);


                if (hintField != null) {
                    hint = hintField.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<InputFilter> filtersField = null;
                if (viewModel1 != null) {
                    filtersField = viewModel1.getFilters();
                }
                updateRegistration(4, filtersField);


                if (filtersField != null) {
                    InputFilter filterValue = filtersField.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableInt maxHeightField = null;
                if (viewModel1 != null) {
                    maxHeightField = viewModel1.getMaxHeight();
                }
                updateRegistration(5, maxHeightField);


                if (maxHeightField != null) {
                    maxHeight = maxHeightField.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableBoolean errorVisibleField = null;
                if (viewModel1 != null) {
                    errorVisibleField = viewModel1.getErrorVisible();
                }
                updateRegistration(6, errorVisibleField);


                boolean errorVisible = false;
                if (errorVisibleField != null) {
                    errorVisible = errorVisibleField.get();
                }


                if((dirtyFlags & 0xc040L) != 0) {
                    if(errorVisible) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    }
                }


                // errorVisible chooses two values together: true gives the cross_red icon and a
                // color_error_red underline, while false, including a null field, gives tick_green
                // and color_common_white.
                if (errorVisible) {
                    statusIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.cross_red);
                }
                else {
                    statusIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.tick_green);
                }
                if (errorVisible) {
                    underlineColor = getColorFromResource(dividerView, R.color.color_error_red);
                }
                else {
                    underlineColor = getColorFromResource(dividerView, R.color.color_common_white);
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> labelField = null;
                if (viewModel1 != null) {
                    labelField = viewModel1.getLabel();
                }
                updateRegistration(7, labelField);


                if (labelField != null) {
                    labelText = labelField.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableBoolean editableField = null;
                if (viewModel1 != null) {
                    editableField = viewModel1.getEditable();
                }
                updateRegistration(8, editableField);


                if (editableField != null) {
                    editable = editableField.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<Integer> iconResField = null;
                if (viewModel1 != null) {
                    iconResField = viewModel1.getIconRes();
                }
                updateRegistration(9, iconResField);


                if (iconResField != null) {
                    iconRes = iconResField.get();
                }


                // A null iconRes, from a missing field or an empty value, is remembered so the
                // padding step below uses 0 instead of unboxing null.
                iconResNull = iconRes == null;
                if((dirtyFlags & 0xc200L) != 0) {
                    if(iconResNull) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableBoolean iconVisibleField = null;
                if (viewModel1 != null) {
                    iconVisibleField = viewModel1.getIconVisible();
                }
                updateRegistration(10, iconVisibleField);


                boolean iconVisible = false;
                if (iconVisibleField != null) {
                    iconVisible = iconVisibleField.get();
                }


                if((dirtyFlags & 0xc400L) != 0) {
                    if(iconVisible) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }


                // 4 is View.INVISIBLE
                if (iconVisible) {
                    iconVisibility = 4;
                }
                else {
                    iconVisibility = 0;
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<String> helperTextField = null;
                if (viewModel1 != null) {
                    helperTextField = viewModel1.getHelperText();
                }
                updateRegistration(11, helperTextField);


                if (helperTextField != null) {
                    helperText = helperTextField.get();
                }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableInt maxLengthField = null;
                if (viewModel1 != null) {
                    maxLengthField = viewModel1.getMaxLength();
                }
                updateRegistration(12, maxLengthField);


                if (maxLengthField != null) {
                    maxLength = maxLengthField.get();
                }
            }
        }
        int padding = 0;
        // The iconRes value becomes the root's left and right padding: 16 gives padding 16 on each
        // side, and null gives 0.
        if ((dirtyFlags & 0xc200L) != 0) {
            if (iconResNull) {
                padding = 0;
            }
            else {
                padding = iconRes.intValue();
            }
        }
        // From here on, each block writes a local gathered above, gated by the same mask as its
        // read.
        if ((dirtyFlags & 0xc100L) != 0) {
            this.inputEditText.setEnabled(editable);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.inputEditText.setHint(hint);
        }
        // The library adapter applies maxLength by installing a length filter on the edit text.
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputEditText, maxLength);
        }
        // The library setText leaves the view untouched when the text is unchanged, so
        // inputTextListener writing the same string back does not start another update.
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, inputText);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            BindingAdapters.setInputFilter(this.inputEditText, inputFilterDelegate);
            BindingAdapters.setInputFieldView(this.inputEditText, inputFieldView);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            BindingAdapters.setHelperText(this.inputEditText, helperText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            BindingAdapters.setMaxHeight(this.inputEditText, maxHeight);
        }
        // Only the full-refresh bit attaches the text watchers and the click listener, so they are
        // set on the first bind and after invalidateAll, never on ordinary value changes. The
        // library adapter replaces any watcher it attached earlier.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputTextListener);
            this.iconView.setOnClickListener(clickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorView, null, null, null, labelTextListener);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, validationMessage);
        }
        // AppUtils.createColorDrawable turns the chosen colour int into the divider's background.
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, statusIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, AppUtils.createColorDrawable(underlineColor));
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        // The font from slot 0 is applied to errorView, while its text comes from the label slot
        // below.
        if ((dirtyFlags & 0xc001L) != 0) {
            BindingAdapters.setFontRes(this.errorView, fontRes);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, labelText);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rootLayout, (float) padding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rootLayout, (float) padding);
        }
    }

    // Forwards filtering to the bound view model.
    public static class InputFilterDelegate implements android.text.InputFilter {
        /**
         * Set by withViewModel on each bind that has a view model; filter calls through to it.
         */
        private TextInputViewModel viewModel;

        /**
         * Returns this instance for a non-null view model and null otherwise, so a missing view
         * model yields no delegate at all.
         */
        public InputFilterDelegate withViewModel(TextInputViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        /**
         * Passes all six InputFilter arguments on unchanged, so whatever the view model returns is
         * used as this filter's result.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return viewModel.filter(source, start, end, dest, dstart, dend);
        }
    }
}
