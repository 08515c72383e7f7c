/*
 * Keeps one text view in step with a SearchFormViewModel: eleven observable fields on the model
 * drive its text, text color, text size, four paddings and, through BindingAdapters.setMargins2,
 * its margins. Each field is registered under a local id from 0 to 10, and a change to one of them
 * sets that id's bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot
 * of the bits, clears them, re-reads only the fields whose bits are set and pushes those values
 * onto the view. Bit 0x800 marks a new view model and 0x1000 a full invalidation; every mask
 * contains both, so either one refreshes everything. Each write to mDirtyFlags is done while
 * holding the lock on the binding itself.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.SearchFormViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class PriceTextBinding extends BaseViewModelBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so the single
     * slot given to mapBindings is filled only by the tagged view later held as priceText.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.appcompat.widget.AppCompatTextView priceText;

    // bits of the observed fields and the view model that changed since the last binding pass
    private long mDirtyFlags = -1L;

    /**
     * Maps the view tree into a one-element array and passes it to the private constructor, which
     * takes the views out of it.
     */
    public PriceTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PriceTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 matches the local observable ids 0 to 10 that onFieldChange dispatches on.
        super(bindingComponent, root, 11);
        this.priceText = ((androidx.appcompat.widget.AppCompatTextView) bindings[0]);
        // The tag only served mapBindings to locate the view, so it is cleared once the reference
        // is held.
        this.priceText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last so that the first pass, scheduled here, sees every property as dirty and binds
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, which every mask in executeBindings contains, so the next pass
            // re-reads all eleven fields; overwriting instead of OR-ing is fine because this bit
            // already covers any pending field bits.
            mDirtyFlags = 4096;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x800 for a new model or 0x1000 for invalidation, means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under with updateRegistration in
        // executeBindings, so ids and bits pair up as id n to bit 1 << n; for example id 5
        // (textColor) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((ObservableInt) object, fieldId);
            case 1 :
                return onChangeField1((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeField2((ObservableInt) object, fieldId);
            case 3 :
                return onChangeField3((ObservableInt) object, fieldId);
            case 4 :
                return onChangeField4((ObservableInt) object, fieldId);
            case 5 :
                return onChangeField5((ObservableInt) object, fieldId);
            case 6 :
                return onChangeField6((ObservableInt) object, fieldId);
            case 7 :
                return onChangeField7((ObservableInt) object, fieldId);
            case 8 :
                return onChangeField8((ObservableInt) object, fieldId);
            case 9 :
                return onChangeField9((ObservableInt) object, fieldId);
            case 10 :
                return onChangeField10((ObservableInt) object, fieldId);
        }
        // An unknown id reports false, telling the caller nothing here needs rebinding.
        return false;
    }

    private boolean onChangeField0(ObservableInt Field, int fieldId) {
        // fieldId 0 is what an ObservableInt reports when its whole value is set; only that marks
        // bit 0x1, which executeBindings reads back as subtitleVisible.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField1(ObservableField<CharSequence> Field, int fieldId) {
        // The search text field is an ObservableField, but it follows the same rule: a whole-value
        // change sets bit 0x2, which selects the setText branch.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField2(ObservableInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField3(ObservableInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField4(ObservableInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField5(ObservableInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField6(ObservableInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField7(ObservableInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField8(ObservableInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField9(ObservableInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x400 is the highest field bit; 0x800 and 0x1000 are kept for the view model and full
     * invalidation, so a new field would need a bit above 0x1000 and every mask widened to match.
     */
    private boolean onChangeField10(ObservableInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is taken; any other id returns false so the caller knows this binding
        // did not accept it.
        if (3 == variableId) {
            setViewModel((SearchFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SearchFormViewModel ViewModel) {
        // Replacing the model sets 0x800, which every read mask contains, so the next pass
        // re-reads all fields from the new model and moves each registration onto the new model's
        // observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 3 changed before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives while the pass runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSubtitleVisibleInt0 = 0;
        androidx.databinding.ObservableInt viewModelSubtitleVisible = null;
        java.lang.CharSequence viewModelSearchTextGet1 = null;
        int viewModelSelectedCountInt2 = 0;
        androidx.databinding.ObservableInt viewModelSelectedCount = null;
        int viewModelTitleVisibleFieldInt3 = 0;
        androidx.databinding.ObservableInt viewModelTitleVisibleField = null;
        int viewModelClearVisibleInt4 = 0;
        int viewModelErrorVisibleInt5 = 0;
        int viewModelProgressVisibleInt6 = 0;
        int viewModelEmptyVisibleInt7 = 0;
        androidx.databinding.ObservableInt viewModelClearVisible = null;
        androidx.databinding.ObservableInt viewModelErrorVisible = null;
        androidx.databinding.ObservableInt viewModelProgressVisible = null;
        androidx.databinding.ObservableInt viewModelEmptyVisible = null;
        int viewModelTextColorInt8 = 0;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        int viewModelHintVisibleInt9 = 0;
        androidx.databinding.ObservableInt viewModelHintVisible = null;
        int viewModelDateVisibleInt10 = 0;
        androidx.databinding.ObservableInt viewModelDateVisible = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSearchText = null;
        // Read once into a local so the whole pass works against a single model even if
        // setViewModel is called meanwhile.
        SearchFormViewModel viewModel = mViewModel;

        // 0x1fff covers bits 0 to 12, meaning every field, the model bit and the invalidation bit;
        // if none is set, no reads happen and every setter below is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1801 is 0x1000 | 0x800 | 0x1, so this re-reads subtitleVisible on full
            // invalidation, on a new model, or when that field alone changed.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitleVisible
                    viewModelSubtitleVisible = viewModel.getSubtitleVisible();
                }
                // Called even when the observable is null, so id 0 always follows what the current
                // model provides, or nothing when there is no model.
                updateRegistration(0, viewModelSubtitleVisible);


                // With no model or no field, the int stays 0, so the bottom padding set below
                // becomes 0.
                if (viewModelSubtitleVisible != null) {
                    // read viewModel.subtitleVisible.get()
                    viewModelSubtitleVisibleInt0 = viewModelSubtitleVisible.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedCount
                    viewModelSelectedCount = viewModel.getSelectedCount();
                }
                updateRegistration(2, viewModelSelectedCount);


                if (viewModelSelectedCount != null) {
                    // read viewModel.selectedCount.get()
                    viewModelSelectedCountInt2 = viewModelSelectedCount.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateRegistration(1, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet1 = viewModelSearchText.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleVisibleField
                    viewModelTitleVisibleField = viewModel.getTitleVisible();
                }
                updateRegistration(3, viewModelTitleVisibleField);


                if (viewModelTitleVisibleField != null) {
                    // read viewModel.titleVisibleField.get()
                    viewModelTitleVisibleFieldInt3 = viewModelTitleVisibleField.get();
                }
            }
            // The four margin inputs share one mask, 0x1d50 = 0x1800 | 0x400 | 0x100 | 0x40 |
            // 0x10, so a change to any of ids 4, 6, 8 or 10 re-reads all four, because setMargins2
            // takes all of them in one call.
            if ((dirtyFlags & 0x1d50L) != 0) {


                if (viewModel != null) {
                    // read viewModel.clearVisible
                    viewModelClearVisible = viewModel.getClearVisible();
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.getErrorVisible();
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.getProgressVisible();
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.getEmptyVisible();
                }
                updateRegistration(4, viewModelClearVisible);
                updateRegistration(6, viewModelErrorVisible);
                updateRegistration(8, viewModelProgressVisible);
                updateRegistration(10, viewModelEmptyVisible);


                if (viewModelClearVisible != null) {
                    // read viewModel.clearVisible.get()
                    viewModelClearVisibleInt4 = viewModelClearVisible.get();
                }
                // read viewModel.errorVisible.get()
                if (viewModelErrorVisible != null) {
                    viewModelErrorVisibleInt5 = viewModelErrorVisible.get();
                }
                // read viewModel.progressVisible.get()
                if (viewModelProgressVisible != null) {
                    viewModelProgressVisibleInt6 = viewModelProgressVisible.get();
                }
                // read viewModel.emptyVisible.get()
                if (viewModelEmptyVisible != null) {
                    viewModelEmptyVisibleInt7 = viewModelEmptyVisible.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateRegistration(5, viewModelTextColor);


                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorInt8 = viewModelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hintVisible
                    viewModelHintVisible = viewModel.getHintVisible();
                }
                updateRegistration(7, viewModelHintVisible);


                if (viewModelHintVisible != null) {
                    // read viewModel.hintVisible.get()
                    viewModelHintVisibleInt9 = viewModelHintVisible.get();
                }
            }
            // 0x1a00 is 0x1000 | 0x800 | 0x200, selecting dateVisible (id 9), whose value becomes
            // the left padding.
            if ((dirtyFlags & 0x1a00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dateVisible
                    viewModelDateVisible = viewModel.getDateVisible();
                }
                updateRegistration(9, viewModelDateVisible);


                if (viewModelDateVisible != null) {
                    // read viewModel.dateVisible.get()
                    viewModelDateVisibleInt10 = viewModelDateVisible.get();
                }
            }
        }
        // Each setter repeats the mask of its read block, so a view property is touched only when
        // its source was re-read this pass; otherwise the local would still hold its default and
        // would overwrite the last value.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.priceText, viewModelSubtitleVisibleInt0);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.priceText, viewModelDateVisibleInt10);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.priceText, viewModelHintVisibleInt9);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.priceText, viewModelTitleVisibleFieldInt3);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelSearchTextGet1);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // With no model or field the int is 0, which as a color value is fully transparent.
            this.priceText.setTextColor(viewModelTextColorInt8);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // TextViewBindingAdapter.setTextSize takes the int widened to a float and applies it
            // as a size in pixels, so 0 when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.priceText, viewModelSelectedCountInt2);
        }
        if ((dirtyFlags & 0x1d50L) != 0) {
            // The values go in the order emptyVisible, errorVisible, clearVisible, progressVisible
            // (ids 10, 6, 4, 8), not in id order; keep this order when editing.
            BindingAdapters.setMargins2(this.priceText, viewModelEmptyVisibleInt7, viewModelErrorVisibleInt5, viewModelClearVisibleInt4, viewModelProgressVisibleInt6);
        }
    }

}
