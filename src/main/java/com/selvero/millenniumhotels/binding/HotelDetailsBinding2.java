/*
 * Binds a hotel details block to a CityPickerPresenter. A loading icon takes its image and
 * visibility from two observables, and four included item_hotel_info_kotlin rows are fed from the
 * first four entries of the presenter's items list. Setters and observable callbacks only set bits
 * in dirtyFlags; executeBindings takes and clears them and re-applies only the affected views.
 * After its own updates it always runs the pending bindings of the four child rows, and
 * invalidateAll and hasPendingBindings also reach into those children.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.viewmodel.CityPickerPresenter;
import com.selvero.millenniumhotels.viewmodel.HotelInfoItemViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

import java.util.ArrayList;

public class HotelDetailsBinding2 extends AbstractGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout index 2, the list, holds four includes of item_hotel_info_kotlin, which land in
        // binding slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2,
                new String[] {"item_hotel_info_kotlin", "item_hotel_info_kotlin", "item_hotel_info_kotlin", "item_hotel_info_kotlin"},
                new int[] {3, 4, 5, 6},
                new int[] { com.selvero.millenniumhotels.R.layout.item_hotel_info_kotlin,
                        com.selvero.millenniumhotels.R.layout.item_hotel_info_kotlin, com.selvero.millenniumhotels.R.layout.item_hotel_info_kotlin,
                        com.selvero.millenniumhotels.R.layout.item_hotel_info_kotlin}
        );
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits: 0x1 loadingDrawable, 0x2 loading, 0x4 new presenter, 0x8 full
     * invalidate. The value is -1 until the constructor's invalidateAll sets it to 0x8, and it is
     * read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout root;
    private final AppCompatImageView icon;
    private final LinearLayout list;
    /**
     * Bindings of the four included rows in slot order: itemOne shows items[0] through to
     * itemFour, which shows items[3].
     */
    private final ItemArrowBindingBase itemOne;
    private final ItemArrowBindingBase itemTwo;
    private final ItemArrowBindingBase itemThree;
    private final ItemArrowBindingBase itemFour;

    public HotelDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private HotelDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 matches the two observable slots: 0 for loadingDrawable and 1 for loading.
        super(bindingComponent, view, 2);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.list = (LinearLayout) bindings[2];
        this.list.setTag(null);
        this.itemOne = (ItemArrowBindingBase) bindings[3];
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.itemOne);
        this.itemTwo = (ItemArrowBindingBase) bindings[4];
        setContainedBinding(this.itemTwo);
        this.itemThree = (ItemArrowBindingBase) bindings[5];
        setContainedBinding(this.itemThree);
        this.itemFour = (ItemArrowBindingBase) bindings[6];
        setContainedBinding(this.itemFour);
        setRootTag(view);
        // Sets the full-invalidate bit here and in all four rows, so the first pass binds
        // everything.
        invalidateAll();
    }

    /**
     * Example: a change to loading alone (0x2) passes only the 0xe checks, so only the icon's
     * visibility is updated. The items are read only under 0xc, that is, when the presenter is
     * replaced or everything is invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        CityPickerPresenter viewModel = this.viewModel;
        HotelInfoItemViewModel viewModelItemsGetValueViewModelItemsGetTwo = null;
        HotelInfoItemViewModel viewModelItemsJavaLangObjectNullViewModelItemsGetTwoGetTwo = null;
        HotelInfoItemViewModel viewModelItemsJavaLangObjectNullViewModelItemsGetThreeGetThree = null;
        HotelInfoItemViewModel viewModelItemsJavaLangObjectNullViewModelItemsGetFourGetFourGetFour = null;
        int loadingDrawableFGetValue = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // The drawable id stays 0 when the presenter or its observable is null.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableInt viewModelLoadingDrawable = null;

                    if (viewModel != null) {
                        // read viewModel.loadingDrawable
                        viewModelLoadingDrawable = viewModel.getLoadingDrawable();
                    }
                    // Points slot 0 at the current observable so its changes reach
                    // onChangeImageLoadingDrawable; null drops the earlier registration.
                    updateRegistration(0, viewModelLoadingDrawable);


                    if (viewModelLoadingDrawable != null) {
                        // read viewModel.loadingDrawable.get()
                        loadingDrawableFGetValue = viewModelLoadingDrawable.get();
                    }
            }
            // The icon is VISIBLE while loading is true and GONE otherwise, including when no
            // presenter is set.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableBoolean viewModelLoading = null;
                    boolean viewModelLoadingGetValue = false;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGetValue = viewModelLoading.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingGetValueViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The items list is never registered as an observable, so adding to or changing it
            // shows up only after setHotel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                    ArrayList<HotelInfoItemViewModel> viewModelItems = null;

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }

                    // getFromList returns null for an index past the end, so with two items
                    // itemThree and itemFour get null view models. A null list leaves all four
                    // null.
                    if (viewModelItems != null) {
                        // read viewModel.items.get(2)
                        viewModelItemsJavaLangObjectNullViewModelItemsGetThreeGetThree = getFromList(viewModelItems, 2);
                        // read viewModel.items.get(3)
                        viewModelItemsJavaLangObjectNullViewModelItemsGetFourGetFourGetFour = getFromList(viewModelItems, 3);
                        // read viewModel.items.get(1)
                        viewModelItemsJavaLangObjectNullViewModelItemsGetTwoGetTwo = getFromList(viewModelItems, 1);
                        // read viewModel.items.get(0)
                        viewModelItemsGetValueViewModelItemsGetTwo = getFromList(viewModelItems, 0);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
                BindingAdapters.setImageResourceId(icon, loadingDrawableFGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                icon.setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
        }
        // Each row receives its view model here, before its own bindings run below, so it binds
        // the new model in the same pass.
        if ((dirtyFlags & 0xcL) != 0) {
                HotelInfoItemViewModel itemOneViewModel = viewModelItemsGetValueViewModelItemsGetTwo;
                itemOne.setViewModel(itemOneViewModel);
                HotelInfoItemViewModel itemTwoViewModel = viewModelItemsJavaLangObjectNullViewModelItemsGetTwoGetTwo;
                itemTwo.setViewModel(itemTwoViewModel);
                HotelInfoItemViewModel itemThreeViewModel = viewModelItemsJavaLangObjectNullViewModelItemsGetThreeGetThree;
                itemThree.setViewModel(itemThreeViewModel);
                HotelInfoItemViewModel itemFourViewModel = viewModelItemsJavaLangObjectNullViewModelItemsGetFourGetFourGetFour;
                itemFour.setViewModel(itemFourViewModel);
        }
        // Child rows are executed on every pass, even when this binding had no bits set, so their
        // own pending changes are applied through the parent.
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemFour);
    }
    /**
     * Replaces the bits with 0x8, which every mask in executeBindings covers, and invalidates each
     * child, so all five bindings rebind fully on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8l;
        }
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has bits set or any of the four rows has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the presenter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHotel((com.selvero.millenniumhotels.viewmodel.CityPickerPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read both icon observables, re-register both slots on the new
     * presenter and re-feed all four rows.
     */
    public void setHotel(com.selvero.millenniumhotels.viewmodel.CityPickerPresenter Hotel) {
        this.viewModel = Hotel;
        synchronized(this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; only BR._all notifications mark a change and
     * return true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageLoadingDrawable((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageLoadingDrawable(ObservableInt viewModelLoadingDrawable, int fieldId) {
        switch (fieldId) {
            case com.selvero.millenniumhotels.BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean viewModelLoading, int fieldId) {
        switch (fieldId) {
            case com.selvero.millenniumhotels.BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
}
