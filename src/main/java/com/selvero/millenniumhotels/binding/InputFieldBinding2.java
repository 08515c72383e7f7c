/*
 * Binds a TextInputViewModel's observable fields to a labelled text-input row: the input box, an
 * action title, a validation icon, a hint text, an error text, a divider and the root layout's
 * side padding. Each observable is registered in a numbered slot. A change sets that slot's bit in
 * mDirtyFlags and schedules a rebind, and executeBindings reads and clears the flags, re-reads
 * only the dirty fields and writes them to the views. Setting a new view model, or calling
 * invalidateAll, sets high bits that make every field re-read. Edits in two text views flow back
 * into the model through inverse listeners, and clicks on the title and icon route through
 * onItemClick to the model's clear actions.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.inputfield.InputFieldView;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.BindingAdapters;

/**
 * Data binding for the input field layout, driven by a {@link TextInputViewModel}.
 */
public class InputFieldBinding2 extends InputFieldBinding implements PositionClickListener.PositionClickCallback {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This holds views that have an id but no binding tag: end_action is placed at index 7 of the
     * array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.end_action, 7);
    }
    // onclick
    private final android.view.View.OnClickListener secondCallback;
    /**
     * Both click listeners are built once in the constructor but attached only when the
     * full-rebind bit 0x20000 is set. Their ids, 1 and 2, pick the branch in onItemClick.
     */
    private final View.OnClickListener firstCallback;
    // inverse binding
    private  androidx.databinding.InverseBindingListener firstInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into state.getInputText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputView);
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            TextInputViewModel state = InputFieldBinding2.this.state;

            // Both null checks matter because the model or its field may be absent; if either is
            // null, the edit is dropped and the model keeps its old value.
            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {
                // state.getInputText() != null
                boolean stateGetInputTextJavaLangObjectNull = false;
                // state.getInputText()
                androidx.databinding.ObservableField<java.lang.String> stateGetInputText = state.getInputText();

                stateGetInputTextJavaLangObjectNull = (stateGetInputText) != (null);
                if (stateGetInputTextJavaLangObjectNull) {

                    // Setting the observable notifies its listener, which reaches onFieldChange
                    // for slot 1 and marks bit 0x2, so the text is bound again on the next pass.
                    stateGetInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This follows the same pattern as the input listener, but it reads errorView's text and
     * stores it in getLabel. That field is registered in slot 7, and executeBindings writes it
     * back to errorView.
     */
    private androidx.databinding.InverseBindingListener secondInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into state.getLabel()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(errorView);
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            TextInputViewModel state = InputFieldBinding2.this.state;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {
                // state.getLabel() != null
                boolean stateGetLabelJavaLangObjectNull = false;
                // state.getLabel()
                androidx.databinding.ObservableField<java.lang.String> stateGetLabel = state.getLabel();

                stateGetLabelJavaLangObjectNull = (stateGetLabel) != (null);
                if (stateGetLabelJavaLangObjectNull) {

                    stateGetLabel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1 << n, for n from 0 to 14, marks the observable in registration slot n as changed.
     * 0x10000 marks a new view model and 0x20000 a full rebind. The field starts as -1 (every bit
     * set) until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * This is the root view from bindings[0]; its left and right padding come from the model's
     * getIconRes value.
     */
    private final android.widget.LinearLayout rootLayout;
    /**
     * The filter wrapper is created on the first rebind that has a view model, then reused and
     * re-pointed at the current model on each later model change or full rebind.
     */
    private com.selvero.millenniumhotels.binding.InputFieldBinding2.ViewModelInputFilter presenterFilter;

    // constructor
    public InputFieldBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an 8-entry array: index 0 becomes the root layout
        // and index 7 the end_action view from sViewsWithIds, and the private constructor casts
        // the other entries by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InputFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable registration slots, matching localFieldId 0 to 14 in
        // onFieldChange. Each array position is cast to the type of the matching superclass view
        // parameter, in this order.
        super(bindingComponent, root, 15
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (TextInputEditText) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[5]
        );
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // none stay on them afterwards.
        this.titleView.setTag(null);
        this.inputView.setTag(null);
        this.hintView.setTag(null);
        this.iconView.setTag(null);
        this.errorView.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.secondCallback = new PositionClickListener(this, 2);
        this.firstCallback = new PositionClickListener(this, 1);
        // This must run last. It sets the full-rebind bit and schedules the first executeBindings
        // only after every view and listener field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so any pending field bits are replaced. That is enough
        // because 0x20000 alone makes every section of executeBindings recompute, since each
        // section's mask includes it.
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, including a pending full rebind; the flag is
        // read under the same lock the writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable fires, and localFieldId is the
        // slot given to updateRegistration. Returning true makes the base class schedule a rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFilters((androidx.databinding.ObservableField<android.text.InputFilter>) object, fieldId);
            case 5 :
                return onChangeViewModelMaxLength((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelTintColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableBoolean ViewModelVisibility, int fieldId) {
        // Only BR._all marks the slot; that id is sent when an observable's whole value is set.
        // Any other property id is ignored and returns false, and every handler below follows the
        // same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilters(androidx.databinding.ObservableField<android.text.InputFilter> ViewModelFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxLength(androidx.databinding.ObservableInt ViewModelMaxLength, int fieldId) {
        // Slot 5 is registered with getInputType in executeBindings, so bit 0x20 drives
        // setInputTypeFromCode.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(androidx.databinding.ObservableBoolean ViewModelValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered with getTextColor, and bit 0x200 repaints the divider background.
     */
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getIconRes, so bit 0x800 re-applies the root layout's side padding.
     */
    private boolean onChangeViewModelTintColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getIconVisible, and bit 0x1000 updates iconView's visibility.
     */
    private boolean onChangeViewModelHidden(androidx.databinding.ObservableBoolean ViewModelHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getHelperText, and bit 0x2000 rewrites inputView through
     * setTextPreservingCursor.
     */
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getMaxLength, and bit 0x4000 re-applies the input's maximum length.
     */
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable ids 1 and 3 are handled; any other id returns false to report that this
        // layout has no such variable. Id 3 matches the notifyPropertyChanged(3) call in
        // setViewModel.
        boolean variableSet = true;
        if (1 == variableId) {
            setFieldStyle((com.selvero.millenniumhotels.inputfield.InputFieldView) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.inputfield.TextInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setFieldStyle(InputFieldView FieldStyle) {
        // This only stores the value in model: no dirty bit is set and no rebind is requested. The
        // focus handler in executeBindings takes its InputFieldView from viewModel.getView, not
        // from this field.
        this.model = FieldStyle;
    }
    @Override
    public void setViewModel(TextInputViewModel ViewModel) {
        // Bit 0x10000 makes every section re-read from the new model and move all 15 registrations
        // onto its observables. notifyPropertyChanged(3) tells this binding's listeners that the
        // view-model variable changed.
        this.state = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock. A field change that arrives
        // mid-bind then sets fresh bits in mDirtyFlags and is handled on the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextInputViewModel viewModel = state;
        String labelValue;
        int iconValue;
        int maxLengthValue;
        ViewModelInputFilter inputFilter;
        InputFilter filter = null;
        int iconVisibility;
        boolean enabled;
        String inputTextValue;
        // 1 when state.getSpacing().get() is null
        int spacingMissing;
        InputFieldView fieldView;
        Drawable validationDrawable;
        String errorTextValue;
        Integer spacing;
        String hintValue;
        int inputTypeValue;
        int actionVisibility;
        String actionTextValue;
        int validationColor;
        String labelTextValue;
        // 0x37fff covers field bits 0x1 to 0x4000 plus 0x10000 and 0x20000. If none is set, the
        // defaults in the else branch apply, and none of the view-writing checks below fires,
        // since each one tests one of these bits.
        if ((0x37fffL & dirtyFlags) != 0L) {
            // The filter wrapper and the focus view are refreshed only for a new model or a full
            // rebind, because they are not observables and no slot tracks them.
            if ((dirtyFlags & 0x30000L) != 0L && viewModel != null) {
                fieldView = viewModel.getView();
                ViewModelInputFilter filterHolder = presenterFilter;
                if (filterHolder == null) {
                    filterHolder = new ViewModelInputFilter();
                    presenterFilter = filterHolder;
                }
                // This returns the cached wrapper, now pointing at viewModel; because viewModel is
                // non-null here, the result is never null.
                inputFilter = filterHolder.attachViewModel(viewModel);
            } else {
                fieldView = null;
                inputFilter = null;
            }
            // Each section below tests its own field bit together with 0x30000, so it runs when
            // that observable fired, when the model was replaced, or on a full rebind. For
            // example, with dirtyFlags 0x10000, 0x30001 & 0x10000 is non-zero, so clear visibility
            // is re-read.
            long visibilityDirty = dirtyFlags & 0x30001L;
            if (visibilityDirty != 0L) {
                ObservableBoolean visibility;
                if (viewModel != null) {
                    visibility = viewModel.getClearVisible();
                } else {
                    visibility = null;
                }
                // updateRegistration moves slot 0's listener to the observable the current model
                // returns, or drops it when that is null; this keeps changes arriving after the
                // model is replaced.
                updateRegistration(0, visibility);
                boolean visible;
                if (visibility != null) {
                    visible = visibility.get();
                } else {
                    visible = false;
                }
                if (visibilityDirty != 0L) {
                    // These extra bits only record which branch ran, on the local copy, and are
                    // never written back to mDirtyFlags.
                    dirtyFlags |= visible ? 524288L : 262144L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: the action title shows only while
                // clearVisible is true, and a missing model or field hides it.
                if (!visible) {
                    actionVisibility = 8;
                } else {
                    actionVisibility = 0;
                }
            } else {
                actionVisibility = 0;
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                ObservableField<String> inputText;
                if (viewModel != null) {
                    inputText = viewModel.getInputText();
                } else {
                    inputText = null;
                }
                updateRegistration(1, inputText);
                if (inputText != null) {
                    inputTextValue = inputText.get();
                } else {
                    inputTextValue = null;
                }
            } else {
                inputTextValue = null;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                ObservableField<String> labelText;
                if (viewModel != null) {
                    // Slot 2 reads getValidationMessage, and that text is later written into
                    // hintView.
                    labelText = viewModel.getValidationMessage();
                } else {
                    labelText = null;
                }
                updateRegistration(2, labelText);
                if (labelText != null) {
                    labelTextValue = labelText.get();
                } else {
                    labelTextValue = null;
                }
            } else {
                labelTextValue = null;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                ObservableField<String> hintText;
                if (viewModel != null) {
                    hintText = viewModel.getHint();
                } else {
                    hintText = null;
                }
                updateRegistration(3, hintText);
                if (hintText != null) {
                    hintValue = hintText.get();
                } else {
                    hintValue = null;
                }
            } else {
                hintValue = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                ObservableField<InputFilter> filters;
                if (viewModel != null) {
                    filters = viewModel.getFilters();
                } else {
                    filters = null;
                }
                updateRegistration(4, filters);
                if (filters != null) {
                    // filter stays null when the model or the field is null, and that null is
                    // still passed to setInputFilter further down.
                    filter = filters.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                ObservableInt inputType;
                if (viewModel != null) {
                    inputType = viewModel.getInputType();
                } else {
                    inputType = null;
                }
                updateRegistration(5, inputType);
                if (inputType != null) {
                    inputTypeValue = inputType.get();
                } else {
                    // 0 is the fallback input-type code when the model or field is missing.
                    inputTypeValue = 0;
                }
            } else {
                inputTypeValue = 0;
            }
            long errorDirty = dirtyFlags & 0x30040L;
            if (errorDirty != 0L) {
                ObservableBoolean errorVisible;
                if (viewModel != null) {
                    errorVisible = viewModel.getErrorVisible();
                } else {
                    errorVisible = null;
                }
                updateRegistration(6, errorVisible);
                boolean hasError;
                if (errorVisible != null) {
                    hasError = errorVisible.get();
                } else {
                    hasError = false;
                }
                if (errorDirty != 0L) {
                    long colorFlags;
                    long drawableFlag;
                    if (hasError) {
                        colorFlags = dirtyFlags | 0x800000L;
                        drawableFlag = 33554432L;
                    } else {
                        colorFlags = dirtyFlags | 0x400000L;
                        drawableFlag = 16777216L;
                    }
                    dirtyFlags = colorFlags | drawableFlag;
                }
                // The drawable and color are recomputed each time this section runs. An error
                // gives cross_red and color_error_red; otherwise tick_green and color_error_green
                // are used. With no model, hasError is false, so the green pair applies.
                validationDrawable = AppCompatResources.getDrawable(iconView.getContext(), hasError ? R.drawable.cross_red : R.drawable.tick_green);
                AppCompatTextView colorTarget;
                int colorRes;
                if (hasError) {
                    colorTarget = hintView;
                    colorRes = R.color.color_error_red;
                } else {
                    colorTarget = hintView;
                    colorRes = R.color.color_error_green;
                }
                // getColorFromResource resolves the color id through hintView; both branches use
                // hintView, and only the resource differs.
                validationColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
            } else {
                validationDrawable = null;
                validationColor = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                ObservableField<String> label;
                if (viewModel != null) {
                    label = viewModel.getLabel();
                } else {
                    label = null;
                }
                updateRegistration(7, label);
                if (label != null) {
                    labelValue = label.get();
                } else {
                    labelValue = null;
                }
            } else {
                labelValue = null;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                ObservableField<String> actionText;
                if (viewModel != null) {
                    actionText = viewModel.getRemoveLabel();
                } else {
                    actionText = null;
                }
                updateRegistration(8, actionText);
                if (actionText != null) {
                    actionTextValue = actionText.get();
                } else {
                    actionTextValue = null;
                }
            } else {
                actionTextValue = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                ObservableInt icon;
                if (viewModel != null) {
                    // Slot 9 reads getTextColor, and the int becomes the divider's color drawable
                    // further down.
                    icon = viewModel.getTextColor();
                } else {
                    icon = null;
                }
                updateRegistration(9, icon);
                if (icon != null) {
                    iconValue = icon.get();
                } else {
                    iconValue = 0;
                }
            } else {
                iconValue = 0;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                ObservableBoolean enabledField;
                if (viewModel != null) {
                    enabledField = viewModel.getEditable();
                } else {
                    enabledField = null;
                }
                updateRegistration(10, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            long spacingDirty = dirtyFlags & 0x30800L;
            if (spacingDirty != 0L) {
                ObservableField<Integer> spacingField;
                if (viewModel != null) {
                    // Slot 11 reads getIconRes, and a non-null value becomes the root layout's
                    // left and right padding.
                    spacingField = viewModel.getIconRes();
                } else {
                    spacingField = null;
                }
                updateRegistration(11, spacingField);
                if (spacingField != null) {
                    spacing = spacingField.get();
                } else {
                    spacing = null;
                }
                if (spacing == null) {
                    spacingMissing = 1;
                } else {
                    spacingMissing = 0;
                }
                if (spacingDirty != 0L) {
                    dirtyFlags |= spacingMissing != 0 ? 2097152L : 1048576L;
                }
            } else {
                spacing = null;
                spacingMissing = 0;
            }
            long hiddenDirty = dirtyFlags & 0x31000L;
            if (hiddenDirty != 0L) {
                ObservableBoolean hiddenField;
                if (viewModel != null) {
                    hiddenField = viewModel.getIconVisible();
                } else {
                    hiddenField = null;
                }
                updateRegistration(12, hiddenField);
                boolean hidden;
                if (hiddenField != null) {
                    // Set, the model's iconVisible hides the mark, as InputFieldBindingImpl reads
                    // it: it is set while a field is empty or unchecked, so no tick shows there.
                    hidden = hiddenField.get();
                } else {
                    hidden = false;
                }
                if (hiddenDirty != 0L) {
                    dirtyFlags |= hidden ? 134217728L : 67108864L;
                }
                // A true hidden value gives 8 (View.GONE) for iconView, while a missing model or
                // field leaves 0 (View.VISIBLE).
                if (hidden) {
                    iconVisibility = 8;
                } else {
                    iconVisibility = 0;
                }
            } else {
                iconVisibility = 0;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                ObservableField<String> errorText;
                if (viewModel != null) {
                    // The helper text is written into inputView with setTextPreservingCursor. When
                    // both run, that happens after the plain setText from slot 1, so on a full
                    // rebind it is the last text written.
                    errorText = viewModel.getHelperText();
                } else {
                    errorText = null;
                }
                updateRegistration(13, errorText);
                if (errorText != null) {
                    errorTextValue = errorText.get();
                } else {
                    errorTextValue = null;
                }
            } else {
                errorTextValue = null;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                ObservableInt maxLength;
                if (viewModel != null) {
                    maxLength = viewModel.getMaxLength();
                } else {
                    maxLength = null;
                }
                updateRegistration(14, maxLength);
                if (maxLength != null) {
                    maxLengthValue = maxLength.get();
                } else {
                    maxLengthValue = 0;
                }
            } else {
                maxLengthValue = 0;
            }
        } else {
            // Java requires every local to be assigned before the reads below. These defaults
            // never reach a view, because no later check fires without a bit from 0x37fff.
            maxLengthValue = 0;
            spacing = null;
            enabled = false;
            errorTextValue = null;
            validationColor = 0;
            actionTextValue = null;
            fieldView = null;
            hintValue = null;
            actionVisibility = 0;
            inputTextValue = null;
            labelTextValue = null;
            inputTypeValue = 0;
            inputFilter = null;
            labelValue = null;
            validationDrawable = null;
            spacingMissing = 0;
            iconValue = 0;
            iconVisibility = 0;
        }
        long spacingChanged = dirtyFlags & 0x30800L;
        int intValue;
        // spacingMissing guards the unboxing, so only a dirty, non-null spacing is unboxed. For
        // example, 24 gives padding 24 on both sides, while a null Integer gives 0 instead of a
        // NullPointerException.
        if (spacingChanged != 0L && spacingMissing == 0) {
            intValue = spacing;
        } else {
            intValue = 0;
        }
        // Listeners and text watchers are attached only on a full rebind, which the constructor's
        // invalidateAll triggers once. A model swap alone leaves them in place, and they read
        // state at event time, so they follow the new model.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.titleView.setOnClickListener(this.secondCallback);
            // The watcher's last argument makes each edit call firstInverseListener, which writes
            // the text back to getInputText.
            TextViewBindingAdapter.setTextWatcher(this.inputView, null, null, null, firstInverseListener);
            this.iconView.setOnClickListener(this.firstCallback);
            // errorView gets secondInverseListener, so its edits go to getLabel.
            TextViewBindingAdapter.setTextWatcher(this.errorView, null, null, null, secondInverseListener);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, actionTextValue);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            this.titleView.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            this.inputView.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            this.inputView.setHint(hintValue);
        }
        // This is driven by bit 0x4000, which is slot 14, getMaxLength.
        if ((dirtyFlags & 0x34000L) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.inputView, maxLengthValue);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            TextViewBindingAdapter.setText(this.inputView, inputTextValue);
        }
        if ((dirtyFlags & 0x30000L) != 0L) {
            // On a model swap or full rebind, the ViewModelInputFilter is applied here first. The
            // getFilters value is then applied just below, because its mask also includes 0x30000,
            // so that second call is the last one made on inputView.
            BindingAdapters.setInputFilter(this.inputView, inputFilter);
            // fieldView comes from viewModel.getView and is null when no model is bound.
            BindingAdapters.setOnFocusChange(this.inputView, fieldView);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            BindingAdapters.setInputFilter(this.inputView, filter);
        }
        if ((0x32000L & dirtyFlags) != 0L) {
            BindingAdapters.setTextPreservingCursor(this.inputView, errorTextValue);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            // inputTypeValue comes from getInputType through slot 5, or 0 when that is absent.
            BindingAdapters.setInputTypeFromCode(this.inputView, inputTypeValue);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            TextViewBindingAdapter.setText(this.hintView, labelTextValue);
        }
        if ((0x30040L & dirtyFlags) != 0L) {
            // The color and drawable are set under the same condition, so the hint text and the
            // icon show the same validation state.
            this.hintView.setTextColor(validationColor);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, validationDrawable);
        }
        if ((0x31000L & dirtyFlags) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((0x30080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.errorView, labelValue);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            // The icon int is passed to AppUtils.createColorDrawable and used as the divider background. 0
            // is what a null field gives.
            ViewBindingAdapter.setBackground(this.divider, AppUtils.createColorDrawable(iconValue));
        }
        if (spacingChanged != 0L) {
            LinearLayout layout = this.rootLayout;
            // The padding is applied as a float to the left and right of rootLayout only; top and
            // bottom are left as they are.
            float spacingValue = intValue;
            ViewBindingAdapter.setPaddingLeft(layout, spacingValue);
            ViewBindingAdapter.setPaddingRight(this.rootLayout, spacingValue);
        }
    }

    /**
     * An InputFilter that forwards each filter call to the attached view model, so the input rules
     * live in TextInputViewModel. One instance is cached in presenterFilter and re-pointed
     * whenever the model changes.
     */
    public static class ViewModelInputFilter implements InputFilter {
        private com.selvero.millenniumhotels.inputfield.TextInputViewModel viewModel;

        /**
         * Returns null for a null model, so no wrapper filter is passed on; otherwise it returns
         * this same instance.
         */
        public com.selvero.millenniumhotels.binding.InputFieldBinding2.ViewModelInputFilter attachViewModel(com.selvero.millenniumhotels.inputfield.TextInputViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return viewModel.filter(source, start, end, dest, dstart, dend);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TextInputViewModel viewModel = state;

                // state is read at click time, so the action applies to whichever model is bound
                // when the click arrives.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearInput();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TextInputViewModel viewModel = state;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearIfInvalid();
                }
                break;
            }
        }
    }
}
