/*
 * Shows three strings from a HotelPickerPresenter: the city name on a button, and the hotel name
 * and country on the two labels held by the base class. setItemDetails stores the presenter, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4. executeBindings rereads and
 * redraws all three texts when either bit is set. No observable field is watched, so a later
 * change inside the presenter appears only after another set or invalidation.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.viewmodel.HotelPickerPresenter;
import com.selvero.millenniumhotels.viewmodel.SearchPickerView;

public class ItemButtonBinding extends PairLabelBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final AppCompatButton button;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemButtonBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root layout at 0, the two base labels at 1 and 2, and the button at 3;
        // no includes or id-only views are needed, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        this.button = (AppCompatButton) bindings[3];
        this.button.setTag(null);
        this.firstLabel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0x4, so the first pass fills all three texts.
        invalidateAll();
    }

    /**
     * Invalidates any bindings that may have already been bound. Calling this method will
     * invalidate all bindings associated with this ViewDataBinding so that
     * they will be rebound during the next {@link #executeBindings()} run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} if any bindings have not yet been executed in this Binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the presenter and id 1 the SearchPickerView; any other id returns false.
        if (3 == variableId) {
            setItemDetails((HotelPickerPresenter) variable);
        }
        else if (1 == variableId) {
            setSecondItemModel((SearchPickerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondItemModel(@androidx.annotation.Nullable SearchPickerView SecondItemModel) {
        this.secondItemModel = SecondItemModel;
    }

    public void setItemDetails(@androidx.annotation.Nullable HotelPickerPresenter ItemDetails) {
        this.firstItemModel = ItemDetails;
        // Bit 0x1 is one of the two bits in mask 0x5, so the next pass rereads all three strings
        // from the new presenter.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a set arriving mid-pass mark fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityName = null;
        java.lang.String hotelName = null;
        java.lang.String country = null;
        HotelPickerPresenter ItemDetails = this.firstItemModel;

        // Mask 0x5 covers bit 0x1 from setItemDetails and bit 0x4 from invalidateAll; a null
        // presenter leaves the three strings null, which clears the texts.
        if ((dirtyFlags & 0x5L) != 0) {

                if (ItemDetails != null) {
                    // read ItemDetails.cityName
                    cityName = ItemDetails.getCityName();
                    // read ItemDetails.hotelName
                    hotelName = ItemDetails.getHotelName();
                    // read ItemDetails.country
                    country = ItemDetails.getCountry();
                }
        }
        // Same mask as the read above, so text is written exactly when it was reread; after
        // setItemDetails the flags are 0x1 and both blocks run.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.button, cityName);
            TextViewBindingAdapter.setText(this.firstLabel, hotelName);
            TextViewBindingAdapter.setText(this.secondLabel, country);
        }
    }
}
