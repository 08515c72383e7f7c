/*
 * Binds a PaymentSelectionPresenter2 to a hotel action bar made of nested layouts, an included
 * IconTextBinding, a label and a second text view. Two observable text fields of the presenter and
 * the included binding are watched in three slots. Each change, like setHotelActionBarModel or
 * invalidateAll, sets a bit in mDirtyFlags and requests a rebind. executeBindings copies and
 * clears the bits and reads only the values whose mask matches. It then writes the two texts,
 * gives the presenter's bar and the bar's view to the included binding, and finally runs the
 * included binding's own pending work.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;

public class ItemHotelActionBarBinding extends IconLabelBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 title field, 0x2 hotel-name field, 0x4 included binding, 0x8 new presenter, 0x10
     * full invalidation.
     */
    private long mDirtyFlags = -1l;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    static {
        // Five binding slots. The view at index 1 contains one include of
        // item_hotel_action_bar_kotlin, whose binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"item_hotel_action_bar_kotlin"},
            new int[] {4},
            new int[] {R.layout.item_hotel_action_bar_kotlin});
        sViewsWithIds = null;
    }

    public ItemHotelActionBarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHotelActionBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for the title field, 1 for the hotel-name field, 2 for the
        // included binding. bindings[4] becomes icon and bindings[2] becomes label.
        super(bindingComponent, root, 3
            , (com.selvero.millenniumhotels.binding.IconTextBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Makes this binding the parent of the included one, so a rebind the included binding
        // requests is scheduled through this binding.
        setContainedBinding(this.icon);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full invalidation also rebinds its views;
        // hasPendingBindings checks it in the same way.
        icon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludedBinding((com.selvero.millenniumhotels.binding.IconTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.CharSequence> iconModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> iconModelTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.selvero.millenniumhotels.binding.IconTextBinding includedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches none of the masks in executeBindings. Such a change
                    // therefore only leads to a pass in which the final executeBindingsOn call
                    // does the work.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setHotelActionBarModel((com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotelActionBarModel(@Nullable com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter2 HotelActionBarModel) {
        // The presenter goes into the inherited iconModel field. Bit 0x8 is part of every mask
        // below, so all views are rebound.
        this.iconModel = HotelActionBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter2 hotelActionBarModel = iconModel;
        java.lang.CharSequence iconModelSubtitleGet = null;
        java.lang.String iconModelTitle1Get = null;
        com.selvero.millenniumhotels.viewmodel.SearchSummaryViewModel hotelActionBarModelGetBar = null;
        androidx.databinding.ObservableField<java.lang.String> iconModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> iconModelSubtitle = null;
        com.selvero.millenniumhotels.viewmodel.RoomPickerView hotelActionBarModelGetBarGetView = null;

        // 0x19 is 0x1 | 0x8 | 0x10. For example, setting the hotel-name field gives only 0x2,
        // which skips this branch and the 0x18 branch, so only the label is updated through the
        // 0x1a branch.
        if ((dirtyFlags & 0x19L) != 0) {



                if (hotelActionBarModel != null) {
                    // read iconModel.title
                    iconModelSubtitle = hotelActionBarModel.getTitle();
                }
                // Moves slot 0 onto the current presenter's title field. With a null presenter it
                // passes null, which stops watching the old field.
                updateRegistration(0, iconModelSubtitle);


                if (iconModelSubtitle != null) {
                    // read iconModel.title.get()
                    iconModelSubtitleGet = iconModelSubtitle.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (hotelActionBarModel != null) {
                    // read iconModel.hotelName
                    iconModelTitle1 = hotelActionBarModel.getHotelName();
                }
                updateRegistration(1, iconModelTitle1);


                if (iconModelTitle1 != null) {
                    // read iconModel.hotelName.get()
                    iconModelTitle1Get = iconModelTitle1.get();
                }
        }
        // The bar and its view are not observed. They are read again only when the presenter is
        // set or everything is invalidated (0x18).
        if ((dirtyFlags & 0x18L) != 0) {



                if (hotelActionBarModel != null) {
                    // read iconModel.bar
                    hotelActionBarModelGetBar = hotelActionBarModel.getBar();
                }


                // A null presenter or a null bar leaves both values null, and the included binding
                // then receives two nulls.
                if (hotelActionBarModelGetBar != null) {
                    // read iconModel.bar.view
                    hotelActionBarModelGetBarGetView = hotelActionBarModelGetBar.getView();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, iconModelSubtitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.icon.setFirstViewModel(hotelActionBarModelGetBarGetView);
            this.icon.setSecondViewModel(hotelActionBarModelGetBar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.label, iconModelTitle1Get);
        }
        // Runs whatever the included binding has pending, whether or not any branch above matched.
        executeBindingsOn(this.icon);
    }
}
