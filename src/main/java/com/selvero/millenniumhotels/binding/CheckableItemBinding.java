/*
 * Binds a CheckableItemViewModel to a row made of a frame, a constraint-layout root, a label, a
 * divider and an inherited check box, keeping these views in step with four observable values of
 * the view model. Observable changes arrive through onFieldChange, which only sets bits in
 * dirtyFlags; setViewModel and invalidateAll also set bits and request a rebind, and
 * executeBindings later takes and clears the bits and refreshes only the views that depend on
 * them. The constructor ends with invalidateAll so that the first pass applies every binding,
 * including the root click listener, which is installed only on passes started by invalidateAll.
 * The root's click listener is built with this binding as its callback, and onItemClick hands the
 * current view model to the model's own listener.
 */
package com.selvero.millenniumhotels.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.common.CheckableItemListener;
import com.selvero.millenniumhotels.kotlin.common.CheckableItemViewModel;

public class CheckableItemBinding extends CheckBoxBinding2 implements PositionClickListener.PositionClickCallback {

    /**
     * Both stay null, so mapBindings has no included layouts and no views to locate by id; views
     * are found only through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final FrameLayout frameLayout;
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView labelView;
    private final View divider;
    private final View.OnClickListener clickListener;
    // bit flags of the bindings that still have to be applied
    private long dirtyFlags = -1L;

    /**
     * Collects five views into an array whose slots 0 to 4 the private constructor casts to the
     * frame, root, label, check box and divider, in that order.
     */
    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x4, the bit for the value read from getLast(), when the observable reports a
     * whole-value change under BR._all; any other field id leaves the flags alone and returns
     * false, so no rebind is requested.
     */
    private boolean onEnabledChanged(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 for the value read from getFirst(); the same BR._all rule applies.
     */
    private boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1 for the text from getText().
     */
    private boolean onTitleChanged(ObservableField<CharSequence> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8 for getChecked(), the value that drives the check box.
     */
    private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces every bit with 0x20 rather than adding to them. 0x20 is part of every mask that
     * executeBindings tests (0x31, 0x36, 0x34, 0x38 and 0x20), so the next pass recomputes all
     * views and installs the click listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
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
     * localFieldId is the slot that executeBindings passes to updateRegistration: 0 is getText(),
     * 1 is getFirst(), 2 is getLast() and 3 is getChecked(). These map to dirty bits 0x1, 0x2, 0x4
     * and 0x8, while 0x10 marks a new view model and 0x20 marks invalidate-all. A true result
     * tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0 :
                result = onTitleChanged((ObservableField<CharSequence>)object, fieldId);
                break;

            case 1 :
                result = onSelectedChanged((ObservableBoolean)object, fieldId);
                break;

            case 2 :
                result = onEnabledChanged((ObservableBoolean)object, fieldId);
                break;

            case 3 :
                result = onLoadingChanged((ObservableBoolean)object, fieldId);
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
            setViewModel((CheckableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 sits in every view-model mask, so a new model refreshes the text, check box,
     * padding, divider and background, and moves all four observers to the new model's fields. The
     * click-listener bit is not set, so the installed listener stays. A null model is accepted:
     * the next pass registers nothing and falls back to null text, the unchecked box, dp0 padding,
     * a visible divider and shadow_clip_top_and_bottom.
     */
    public void setViewModel(CheckableItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The model is copied into a local once, so a concurrent setViewModel cannot swap it
        // between the null check and the call. If the model or its getView() result is null, the
        // click is dropped.
        boolean viewModelJavaLangObjectNull = false;
        // localize variables for thread safety
        CheckableItemViewModel viewModel = this.viewModel;
        CheckableItemListener viewModelItemClick = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelItemClick = viewModel.getView();
            if (viewModelItemClick != null) {
                viewModelItemClick.onItemSelected(viewModel);
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared in one locked step. A change that arrives while this pass
        // runs therefore sets fresh bits for a later pass instead of being wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        CheckableItemViewModel viewModel = this.viewModel;
        CharSequence viewModelTitleGet = null;
        boolean viewModelSelectedGet = false;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        boolean viewModelLoadingGet = false;
        int dividerVisibility = 0;
        float frameLayoutPadding = 0f;
        float rootLayoutPadding = 0f;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the title bit plus the model and invalidate-all bits; the same pattern, own
            // bit plus 0x30, holds for the other masks.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<CharSequence> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getText();
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Besides reading getFirst(), this records the outcome in bits above 0x3f that exist
            // only in the local copy: 0x8000 for selected and 0x4000 for not selected. Only 0x4000
            // is tested later, to decide whether the unselected background has to be built.
            long selectedDirty = dirtyFlags & 0x36L;
            if (selectedDirty != 0) {
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    viewModelSelected = viewModel.getFirst();
                }
                updateRegistration(1, viewModelSelected);
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
                if (selectedDirty != 0) {
                    if (viewModelSelectedGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // When the enabled value is true, the divider is hidden, the root is padded top and
            // bottom by currency_item_vtl_extra_margin and the frame bottom by dp5. When it is
            // false, the divider is shown and both paddings use dp0.
            long enabledDirty = dirtyFlags & 0x34L;
            if (enabledDirty != 0) {
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getLast();
                }
                updateRegistration(2, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                if (enabledDirty != 0) {
                    if (viewModelEnabledGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (viewModelEnabledGet) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                dividerVisibility = ((viewModelEnabledGet) ? (View.GONE) : (View.VISIBLE));
                Resources resources = rootLayout.getResources();
                rootLayoutPadding = ((viewModelEnabledGet) ? (resources.getDimension(R.dimen.currency_item_vtl_extra_margin)) : (resources.getDimension(R.dimen.dp0)));
                frameLayoutPadding = ((viewModelEnabledGet) ? (frameLayout.getResources().getDimension(R.dimen.dp5)) : (frameLayout.getResources().getDimension(R.dimen.dp0)));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // getChecked() is observed in slot 3 and feeds the check box state below.
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getChecked();
                }
                updateRegistration(3, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        // background used while the item is not selected
        Drawable enabledBackground = null;
        // This runs whenever the row is unselected, even if the enabled value is not dirty.
        // Example: only getFirst() turns false, so dirtyFlags is 0x2 and 0x2 & 0x34 is 0. The
        // block above never read getLast(), so it is read and registered again here to choose the
        // background.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelEnabled = viewModel.getLast();
            }
            updateRegistration(2, viewModelEnabled);
            if (viewModelEnabled != null) {
                viewModelEnabledGet = viewModelEnabled.get();
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelEnabledGet) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModelEnabledGet) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            enabledBackground = AppCompatResources.getDrawable(rootLayout.getContext(), viewModelEnabledGet ? R.drawable.shadow_clip_top : R.drawable.shadow_clip_top_and_bottom);
        }
        long backgroundDirty = dirtyFlags & 0x36L;
        // Selected true gives shadow_clip_bottom whatever the enabled value is. Selected false
        // with enabled true gives shadow_clip_top, and both false give shadow_clip_top_and_bottom.
        // With no 0x36 bit set, the background is left untouched, because the setter below is
        // skipped.
        Drawable rootLayoutBackground = (backgroundDirty != 0) ? ((viewModelSelectedGet) ? (AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shadow_clip_bottom)) : (enabledBackground)) : (null);
        if ((dirtyFlags & 0x38L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelLoadingGet);
        }
        // Paddings and divider are written together because all of them derive from the single
        // enabled value.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.frameLayout, frameLayoutPadding);
            ViewBindingAdapter.setPaddingTop(this.rootLayout, rootLayoutPadding);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, rootLayoutPadding);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only passes started by invalidateAll, including the first one from the constructor,
            // attach the listener.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if (backgroundDirty != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, viewModelTitleGet);
        }
    }

    /**
     * Passes 4 as the number of observable slots used with updateRegistration, and hands the check
     * box from slot 3 to the superclass, which exposes it as checkBox. Each setTag(null) clears
     * the tag that mapBindings used to find the view, and setRootTag stores this binding on the
     * root view.
     */
    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (CheckBox) bindings[3]
            );
        this.checkBox.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.labelView = (AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

}
