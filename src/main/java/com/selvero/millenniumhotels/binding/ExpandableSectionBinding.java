/*
 * Binds an AddonViewModel to a section row made of a container, a title view, a label carrying an
 * arrow drawable, a hint, a description, a divider and a switch, with seven observable view-model
 * values feeding them. Observable changes arrive in onFieldChange and only set bits in dirtyFlags;
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears the bits and refreshes only the affected views. The switch works both ways:
 * checkedListener copies the user's toggle into getRemoveVisible(), and that observable drives the
 * switch's checked state on the following pass. The label's click listener is built with this
 * binding as its callback, and onItemClick passes the current model to onAmenityClicked on the
 * model's listener.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.city.ItemClickView;
import com.selvero.millenniumhotels.viewmodel.AddonViewModel;

public class ExpandableSectionBinding extends SwitchRowBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Both stay null, so views are located only through their binding tags, with no included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout sectionContainer;
    private final AppCompatTextView titleView;
    private final View divider;
    private final View.OnClickListener clickListener;
    // writes the toggle's checked state back into the view model
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean toggleValue = toggle.isChecked();
            boolean viewModelJavaLangObjectNull = false;
            AddonViewModel viewModelGet = viewModel;
            viewModelJavaLangObjectNull = (viewModelGet) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelRemoveVisible = viewModelGet.getRemoveVisible();
                boolean viewModelRemoveVisibleJavaLangObjectNull = false;
                viewModelRemoveVisibleJavaLangObjectNull = (viewModelRemoveVisible) != (null);
                if (viewModelRemoveVisibleJavaLangObjectNull) {
                    viewModelRemoveVisible.set(toggleValue);
                }
            }
        }
    };
    // bit flags of the bindings that still have to be applied
    private long dirtyFlags = -1L;

    /**
     * Collects seven views: slot 0 is the container, 5 is the title view and 6 is the divider,
     * while slots 1 to 4 hold the switch and text views handed to the superclass.
     */
    public ExpandableSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x4 for getDetailsLabel() on a BR._all change. Any other field id returns false, so
     * no rebind is requested; the sibling handlers follow the same rule.
     */
    private boolean onDetailsChanged(ObservableField<CharSequence> Details, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40 for getRemoveVisible(), the switch's checked value.
     */
    private boolean onExpandedChanged(ObservableBoolean Expanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1 for getDesc(), the title view's text.
     */
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10 for getExpandable(), which drives the arrow and the title visibility.
     */
    private boolean onArrowChanged(ObservableBoolean Arrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8 for getSelected(), which drives the divider.
     */
    private boolean onCheckedChanged(ObservableBoolean Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20 for getPriceText(), the hint text.
     */
    private boolean onPriceChanged(ObservableField<CharSequence> price, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 for getInventoryCode(), the description text.
     */
    private boolean onLabelChanged(ObservableField<String> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces every bit with 0x100, which is part of every mask from 0x181 to 0x1c0. The next
     * pass therefore recomputes all views and installs the switch listeners and the label click
     * listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slots match the updateRegistration calls: 0 getDesc(), 1 getInventoryCode(), 2
     * getDetailsLabel(), 3 getSelected(), 4 getExpandable(), 5 getPriceText() and 6
     * getRemoveVisible(). They map to bits 0x1 through 0x40 in the same order; 0x80 marks a new
     * model and 0x100 marks invalidate-all.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0 :
                result = onTitleChanged((ObservableField<String>)object, fieldId);
                break;

            case 1 :
                result = onLabelChanged((ObservableField<String>)object, fieldId);
                break;

            case 2 :
                result = onDetailsChanged((ObservableField<CharSequence>)object, fieldId);
                break;

            case 3 :
                result = onCheckedChanged((ObservableBoolean)object, fieldId);
                break;

            case 4 :
                result = onArrowChanged((ObservableBoolean)object, fieldId);
                break;

            case 5 :
                result = onPriceChanged((ObservableField<CharSequence>)object, fieldId);
                break;

            case 6 :
                result = onExpandedChanged((ObservableBoolean)object, fieldId);
                break;
            default :
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((AddonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every mask, so a new model, or a null one, refreshes all seven values and
     * moves their observers. The listeners are not installed again, because 0x100 stays clear.
     */
    public void setViewModel(AddonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelItemClickJavaLangObjectNull = false;
        // localize variables for thread safety
        AddonViewModel viewModel = this.viewModel;
        ItemClickView viewModelItemClick = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelItemClick = viewModel.getView();

            viewModelItemClickJavaLangObjectNull = (viewModelItemClick) != (null);
            if (viewModelItemClickJavaLangObjectNull) {
                viewModelItemClick.onAmenityClicked(viewModel);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so changes made during this pass
        // set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        AddonViewModel viewModel = this.viewModel;
        String viewModelDescGet = null;
        String viewModelInventoryCodeGet = null;
        CharSequence viewModelDetailsLabelGet = null;
        CharSequence viewModelPriceTextGet = null;
        boolean viewModelRemoveVisibleGet = false;
        int dividerVisibility = 0;
        int titleVisibility = 0;
        Drawable arrowDrawable = null;

        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelDesc = null;
                if (viewModel != null) {
                    viewModelDesc = viewModel.getDesc();
                }
                updateRegistration(0, viewModelDesc);
                if (viewModelDesc != null) {
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelInventoryCode = null;
                if (viewModel != null) {
                    viewModelInventoryCode = viewModel.getInventoryCode();
                }
                updateRegistration(1, viewModelInventoryCode);
                if (viewModelInventoryCode != null) {
                    viewModelInventoryCodeGet = viewModelInventoryCode.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<CharSequence> viewModelDetailsLabel = null;
                if (viewModel != null) {
                    viewModelDetailsLabel = viewModel.getDetailsLabel();
                }
                updateRegistration(2, viewModelDetailsLabel);
                if (viewModelDetailsLabel != null) {
                    viewModelDetailsLabelGet = viewModelDetailsLabel.get();
                }
            }
            // When the row is selected the divider is hidden, otherwise it is visible. The extra
            // bits 0x400 and 0x200 live only in the local copy and are not tested again.
            long selectedDirty = dirtyFlags & 0x188L;
            if (selectedDirty != 0) {
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    viewModelSelected = viewModel.getSelected();
                }
                updateRegistration(3, viewModelSelected);
                boolean viewModelSelectedGet = ViewDataBinding.safeUnbox((viewModelSelected != null) ? (viewModelSelected.get()) : (false));
                if (selectedDirty != 0) {
                    if (viewModelSelectedGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                dividerVisibility = ((viewModelSelectedGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Example: when expandable is true, titleView becomes VISIBLE and the label gets
            // up_arrow on its right; when it is false, titleView is GONE and the arrow is
            // down_arrow. The drawable is resolved through the label's context.
            long expandableDirty = dirtyFlags & 0x190L;
            if (expandableDirty != 0) {
                ObservableBoolean viewModelExpandable = null;
                if (viewModel != null) {
                    viewModelExpandable = viewModel.getExpandable();
                }
                updateRegistration(4, viewModelExpandable);
                boolean viewModelExpandableGet = ViewDataBinding.safeUnbox((viewModelExpandable != null) ? (viewModelExpandable.get()) : (false));
                if (expandableDirty != 0) {
                    if (viewModelExpandableGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                titleVisibility = ((viewModelExpandableGet) ? (View.VISIBLE) : (View.GONE));
                arrowDrawable = AppCompatResources.getDrawable(label.getContext(), viewModelExpandableGet ? R.drawable.up_arrow : R.drawable.down_arrow);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<CharSequence> viewModelPriceText = null;
                if (viewModel != null) {
                    viewModelPriceText = viewModel.getPriceText();
                }
                updateRegistration(5, viewModelPriceText);
                if (viewModelPriceText != null) {
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean viewModelRemoveVisible = null;
                if (viewModel != null) {
                    viewModelRemoveVisible = viewModel.getRemoveVisible();
                }
                updateRegistration(6, viewModelRemoveVisible);
                if (viewModelRemoveVisible != null) {
                    viewModelRemoveVisibleGet = viewModelRemoveVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Writes getRemoveVisible() into the switch; with a null model this unchecks it.
            CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelRemoveVisibleGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The plain checked-change listener is null and checkedListener is the
            // attribute-change listener, so a toggle only reaches the model through
            // checkedListener. This runs once per invalidateAll pass.
            CompoundButtonBindingAdapter.setListeners(this.toggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            this.label.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The arrow and the title visibility are written together because both come from the
            // one expandable value.
            TextViewBindingAdapter.setDrawableRight(this.label, arrowDrawable);
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Text targets: the label shows getDetailsLabel(), hint shows getPriceText(),
            // description shows getInventoryCode() and titleView shows getDesc(). Each is written
            // only when its own bit, 0x80 or 0x100 is set.
            TextViewBindingAdapter.setText(this.label, viewModelDetailsLabelGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.hint, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelInventoryCodeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelDescGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }

    private ExpandableSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 observable slots and hands the switch from slot 1 and the text views from slots
        // 4, 3 and 2 to the superclass, whose fields are then used as toggle, label, hint and
        // description. setTag(null) clears each binding tag, and setRootTag stores this binding on
        // the root.
        super(bindingComponent, root, 7
            , (SwitchCompat) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.toggle.setTag(null);
        this.label.setTag(null);
        this.hint.setTag(null);
        this.description.setTag(null);
        this.sectionContainer = (LinearLayout) bindings[0];
        this.sectionContainer.setTag(null);
        this.titleView = (AppCompatTextView) bindings[5];
        this.titleView.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

}
