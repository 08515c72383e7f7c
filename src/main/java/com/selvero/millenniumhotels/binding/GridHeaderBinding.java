/*
 * Binds a HotelDetailViewModel to a header made of a linear root, an icon image, a label and an
 * inherited image view named icon, alongside a guideline and a grid layout that are located by id.
 * Three observables are tracked: a pin icon resource, a map URL and an information title. Their
 * changes only set bits in dirtyFlags, and executeBindings takes and clears the bits and updates
 * just the views that depend on them. The icon view receives the map URL together with a
 * placeholder resource and a click listener built with this binding as its callback, and
 * onItemClick calls showRatePlans() on the model's getView() result.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.HotelDetailViewModel;
import com.selvero.millenniumhotels.viewmodel.RatePlansView;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class GridHeaderBinding extends GridBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.center goes to slot 4 and R.id.grid_layout to slot 5, so these two views are found
        // by id and passed to the superclass; all other views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center, 4);
        sViewsWithIds.put(R.id.grid_layout, 5);
    }
    private final LinearLayout rootLayout;
    private final AppCompatImageView iconView;
    private final AppCompatTextView labelView;
    private final View.OnClickListener clickListener;
    // bit flags of the bindings that still have to be applied
    private long dirtyFlags = -1L;

    /**
     * Six slots in total: 0 root, 1 icon, 2 iconView, 3 labelView, then the two id-mapped views.
     */
    public GridHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x1 for getPinIcon() on a BR._all change. Other field ids return false, and the
     * next two handlers use bits 0x2 and 0x4 under the same rule.
     */
    private boolean onPinIconChanged(ObservableInt PinIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMapUrlChanged(ObservableField<String> MapUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onInformationTitleChanged(ObservableField<CharSequence> InformationTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 is in every mask (0x1a, 0x19, 0x1c, 0x10), so the next pass refreshes everything and
     * sets the click listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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
     * Slot 0 is getPinIcon(), 1 is getMapUrl() and 2 is getInformationTitle(). Bit 0x8 marks a new
     * model and 0x10 marks invalidate-all.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0 :
                result = onPinIconChanged((ObservableInt)object, fieldId);
                break;

            case 1 :
                result = onMapUrlChanged((ObservableField<String>)object, fieldId);
                break;

            case 2 :
                result = onInformationTitleChanged((ObservableField<CharSequence>)object, fieldId);
                break;
            default :
                result = false;
                break;
        }
        return result;
    }

    /**
     * Only id 3 is taken as the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((HotelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in all three value masks, so every value is reread, while the click listener
     * is left as it is.
     */
    public void setViewModel(HotelDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A local copy keeps the null check and the call on one model; a null model or listener
        // ignores the click.
        boolean viewModelJavaLangObjectNull = false;
        // localize variables for thread safety
        HotelDetailViewModel viewModel = this.viewModel;
        RatePlansView viewModelItemClick = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelItemClick = viewModel.getView();
            if (viewModelItemClick != null) {
                viewModelItemClick.showRatePlans();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change made during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int pinIcon = 0;
        CharSequence informationTitle = null;
        int placeholderIcon = 0;
        String mapUrl = null;
        // localize variables for thread safety
        HotelDetailViewModel viewModel = this.viewModel;
        ObservableInt viewModelPinIcon = null;
        ObservableField<CharSequence> viewModelInformationTitle = null;
        ObservableField<String> viewModelMapUrl = null;

        // placeholderIcon comes from a plain getter, not an observable, so it is reread only when
        // the map URL, model or invalidate-all bit is set (0x1a). A change to it alone schedules
        // nothing.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    placeholderIcon = viewModel.getPlaceholderIcon();
                    viewModelMapUrl = viewModel.getMapUrl();
                }
            updateRegistration(1, viewModelMapUrl);

                if (viewModelMapUrl != null) {
                    mapUrl = viewModelMapUrl.get();
                }
        }
        // 0x19 is the pin-icon bit plus the model and invalidate-all bits.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelPinIcon = viewModel.getPinIcon();
                }
            updateRegistration(0, viewModelPinIcon);

                if (viewModelPinIcon != null) {
                    pinIcon = viewModelPinIcon.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelInformationTitle = viewModel.getInformationTitle();
                }
            updateRegistration(2, viewModelInformationTitle);

                if (viewModelInformationTitle != null) {
                    informationTitle = viewModelInformationTitle.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null model or field, pinIcon stays 0 and is passed as it is.
            BindingAdapters.setImageResourceDirect(this.iconView, pinIcon);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, informationTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on passes started by invalidateAll, the first of which comes from the
            // constructor.
            this.icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The URL and the placeholder are computed under the same mask, so they always arrive
            // as a matching pair; a null model gives null and 0.
            BindingAdapters.loadImageUrlOrResource(this.icon, mapUrl, placeholderIcon);
        }
    }

    private GridHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observable slots and hands the guideline, the grid layout and the image view
        // from slot 1 to the superclass. Each setTag(null) clears a binding tag, and setRootTag
        // stores this binding on the root.
        super(bindingComponent, root, 3
            , (Guideline) bindings[4]
            , (GridLayout) bindings[5]
            , (AppCompatImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.labelView = (AppCompatTextView) bindings[3];
        this.labelView.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

}
