/*
 * Binds a room-category card layout to a RoomCategoryViewModel. Eight observables on the model
 * (local ids 0–4 and 6–8) drive texts and visibilities, plain getters on the model fill the rest,
 * and the included layout's binding, includedBinding, receives the model's GalleryViewModel. Each
 * observable owns one dirty bit, 0x200 marks a new view model and 0x400 a full invalidation.
 * executeBindings takes a snapshot of the bits, clears them, re-reads what they select, updates
 * the views and then runs the included binding's own pass. A click on subtitleText goes through
 * PositionClickListener into onItemClick, which asks the model's HotelDetailView to show
 * registration.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.HotelDetailView;
import com.selvero.millenniumhotels.viewmodel.RoomCategoryViewModel;
import com.selvero.millenniumhotels.inputfield.GalleryViewModel;

public class RoomTypeCardBinding extends HotelSummaryBinding2 implements PositionClickListener.PositionClickCallback {

    /**
     * Filled in the static block because this layout has one included layout and one view that has
     * an id but no binding expression.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final androidx.appcompat.widget.AppCompatImageView roomImage;
    private final androidx.cardview.widget.CardView roomCard;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView titleText5;
    private final android.widget.TextView subtitleText5;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    // bits of the observed fields and the view model that changed since the last binding pass
    private long mDirtyFlags = -1L;

    static {
        // 18 is the size of the bindings array that mapBindings returns, with slots 0 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1, rootLayout, holds the "view_image_banner" include, whose binding is
        // placed in slot 16 and cast to ViewPagerBinding2 in the constructor.
        sIncludes.setIncludes(1,
                new String[]{"view_image_banner"},
                new int[]{16},
                new int[]{R.layout.view_image_banner}
        );
        sViewsWithIds = new SparseIntArray();
        // room_type_container is found by its id rather than a binding tag, and its view lands in
        // slot 17, handed to the super constructor.
        sViewsWithIds.put(R.id.room_type_container, 17);
    }

    public RoomTypeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RoomTypeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches local ids 0 to 8 in onFieldChange; the views go to the base type in its
        // parameter order, so each slot index here must match where mapBindings placed that view.
        super(bindingComponent, root, 9,
                (android.widget.TextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (com.selvero.millenniumhotels.binding.ViewPagerBinding2) bindings[16],
                (android.widget.LinearLayout) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (android.widget.LinearLayout) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // references are held.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.iconImage.setTag(null);
        this.ratingText.setTag(null);
        this.dateText.setTag(null);
        this.roomCard = ((androidx.cardview.widget.CardView) bindings[0]);
        this.roomCard.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        this.rootLayout.setTag(null);
        this.roomImage = ((androidx.appcompat.widget.AppCompatImageView) bindings[12]);
        this.roomImage.setTag(null);
        this.titleText5 = ((android.widget.TextView) bindings[14]);
        this.titleText5.setTag(null);
        this.subtitleText5 = ((android.widget.TextView) bindings[15]);
        this.subtitleText5.setTag(null);
        // Makes this binding the container of includedBinding, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(includedBinding);
        this.detailsContainer.setTag(null);
        this.labelText.setTag(null);
        this.actionText.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Must come after clickListener is assigned, because the pass it schedules has bit 0x400
        // set and attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, which is in every read and write mask, so the next pass rebinds
            // everything and re-attaches the click listener; the included binding is invalidated
            // as well so its own views rebind.
            mDirtyFlags = 1024;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts too, because its pass runs from this
        // binding's executeBindings.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to bits as 1 << id: 0 rategainDisclaimer 0x1, 1 priceInfo 0x2, 2 pmgTitle 0x4, 3
        // restrictedRate 0x8, 4 priceValue 0x10, 5 the included binding 0x20, 6 currency 0x40, 7
        // saveInfo 0x80, 8 pmgAvailable 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeField1((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeField2((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeField3((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeField4((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeField5((ViewPagerBinding2) object, fieldId);
            case 6 :
                return onChangeField6((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeField7((ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeField8((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeField0(ObservableField<CharSequence> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField1(ObservableField<CharSequence> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField2(ObservableField<CharSequence> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * An ObservableBoolean also reports a whole-value set as fieldId 0; only that marks 0x8, which
     * re-reads restrictedRate and updates roomImage visibility.
     */
    private boolean onChangeField3(ObservableBoolean Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField4(ObservableField<CharSequence> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField5(ViewPagerBinding2 Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField6(ObservableField<CharSequence> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField7(ObservableField<CharSequence> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField8(ObservableBoolean Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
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
            setViewModel((RoomCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RoomCategoryViewModel ViewModel) {
        // 0x200 is in every read mask, so a new model re-reads every observable and plain getter;
        // it is not in the 0x400-only listener mask, so the click listener is left as it is.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Ignores the position and the clicked view, and does nothing unless both the model and its
     * HotelDetailView are non-null.
     */
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getView() != null
        boolean viewModelGetViewJavaLangObjectNull2 = false;
        RoomCategoryViewModel viewModel = this.mViewModel;
        // viewModel.getView()
        HotelDetailView viewModelGetView = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelGetView = viewModel.getView();

            viewModelGetViewJavaLangObjectNull2 = (viewModelGetView) != (null);
            if (viewModelGetViewJavaLangObjectNull2) {


                viewModelGetView.showRegister();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by changes during this pass are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowingPriceViewVISIBLEViewVISIBLEGONEInt0 = 0;
        java.lang.CharSequence viewModelRategainDisclaimerGet1 = null;
        java.lang.String viewModelRoomSizeAndAmenity2 = null;
        java.lang.CharSequence viewModelPriceInfoGet3 = null;
        int viewModelHasBadgeTitleViewVISIBLEViewINVISIBLEInt4 = 0;
        java.lang.String viewModelBadgeTitle5 = null;
        java.lang.CharSequence viewModelPmgTitleGet6 = null;
        boolean viewModelRestrictedRateGet7 = false;
        int viewModelRestrictedRateViewVISIBLEViewGONEInt8 = 0;
        java.lang.CharSequence viewModelPricePerRoomPerNight9 = null;
        int viewModelIsPriceVisibleViewVISIBLEViewGONEInt10 = 0;
        java.lang.CharSequence viewModelPriceInfoFrom11 = null;
        java.lang.CharSequence viewModelPriceValueGet12 = null;
        java.lang.String viewModelRoomCategoryName13 = null;
        int viewModelHasPriceViewVISIBLEViewGONEInt14 = 0;
        java.lang.CharSequence viewModelCurrencyGet15 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPriceInfo = null;
        boolean viewModelHasPrice = false;
        java.lang.CharSequence viewModelSaveInfoGet16 = null;
        GalleryViewModel viewModelRoomViewModel = null;
        androidx.databinding.ObservableBoolean viewModelRestrictedRate = null;
        boolean viewModelIsPriceVisible = false;
        boolean viewModelIsShowingPrice = false;
        boolean viewModelHasBadgeTitle = false;
        androidx.databinding.ObservableBoolean viewModelPmgAvailable = null;
        int pmgAvailableViewGONEViewVISIBLEInt17 = 0;
        boolean viewModelPmgAvailableGet18 = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelRategainDisclaimer = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPmgTitle = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPriceValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelCurrency = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSaveInfo = null;
        // Read once into a local so every read in this pass comes from one model even if
        // setViewModel runs meanwhile.
        RoomCategoryViewModel viewModel = this.mViewModel;

        // 0x7df covers 0x400, 0x200 and every observable bit except 0x20; if none of them is set,
        // the reads are skipped and only the setters whose masks still match can run.
        if ((dirtyFlags & 0x7dfL) != 0) {

            // 0x601 is 0x400 | 0x200 | 0x1: the disclaimer text is re-read on full invalidation,
            // on a new model, or when that field changed.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rategainDisclaimer
                    viewModelRategainDisclaimer = viewModel.getRategainDisclaimer();
                }
                // Called even with a null observable, so id 0 always tracks the current model's
                // field, or nothing when there is no model.
                updateRegistration(0, viewModelRategainDisclaimer);

                if (viewModelRategainDisclaimer != null) {
                    // read viewModel.rategainDisclaimer.get()
                    viewModelRategainDisclaimerGet1 = viewModelRategainDisclaimer.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceInfo
                    viewModelPriceInfo = viewModel.getPriceInfo();
                }
                updateRegistration(1, viewModelPriceInfo);

                if (viewModelPriceInfo != null) {
                    // read viewModel.priceInfo.get()
                    viewModelPriceInfoGet3 = viewModelPriceInfo.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pmgTitle
                    viewModelPmgTitle = viewModel.getPmgTitle();
                }
                updateRegistration(2, viewModelPmgTitle);

                if (viewModelPmgTitle != null) {
                    // read viewModel.pmgTitle.get()
                    viewModelPmgTitleGet6 = viewModelPmgTitle.get();
                }
            }


            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceValue
                    viewModelPriceValue = viewModel.getPriceValue();
                }
                updateRegistration(4, viewModelPriceValue);

                if (viewModelPriceValue != null) {
                    // read viewModel.priceValue.get()
                    viewModelPriceValueGet12 = viewModelPriceValue.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                }
                updateRegistration(6, viewModelCurrency);

                if (viewModelCurrency != null) {
                    // read viewModel.currency.get()
                    viewModelCurrencyGet15 = viewModelCurrency.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveInfo
                    viewModelSaveInfo = viewModel.getSaveInfo();
                }
                updateRegistration(7, viewModelSaveInfo);

                if (viewModelSaveInfo != null) {
                    // read viewModel.saveInfo.get()
                    viewModelSaveInfoGet16 = viewModelSaveInfo.get();
                }
            }


            // 0x700 selects pmgAvailable (id 8) plus the model and invalidation bits; when there
            // is no model or field, the value is false and detailsContainer becomes GONE.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pmgAvailable
                    viewModelPmgAvailable = viewModel.getPmgAvailable();
                }
                updateRegistration(8, viewModelPmgAvailable);

                // read viewModel.pmgAvailable.get()
                viewModelPmgAvailableGet18 = viewModelPmgAvailable != null ? viewModelPmgAvailable.get() : false;

                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelPmgAvailableGet18) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.pmgAvailable.get() ? View.VISIBLE : View.GONE
                    pmgAvailableViewGONEViewVISIBLEInt17 = ((viewModelPmgAvailableGet18) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x608 selects restrictedRate (id 3); a null model or field gives false, which makes
            // roomImage GONE.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restrictedRate
                        viewModelRestrictedRate = viewModel.getRestrictedRate();
                    }
                    updateRegistration(3, viewModelRestrictedRate);

                    // read ViewDataBinding.safeUnbox(viewModel.restrictedRate.get())
                    viewModelRestrictedRateGet7 = ViewDataBinding.safeUnbox(viewModelRestrictedRate != null ? viewModelRestrictedRate.get() : false);

                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelRestrictedRateGet7) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.restrictedRate.get()) ? View.VISIBLE : View.GONE
                    viewModelRestrictedRateViewVISIBLEViewGONEInt8 = ((viewModelRestrictedRateGet7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x600 is only the model and invalidation bits, and nothing from these plain getters
            // is registered, so if, say, hasPrice() changes on the same model, the price views
            // keep their old visibility until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x600L) != 0) {



                        // With a null model every flag stays false and every text null, so the
                        // badge title becomes INVISIBLE, the other flag-driven views GONE, and the
                        // texts are cleared.
                        if(viewModel != null) {
                            // read viewModel.getShowPrice()
                            viewModelIsShowingPrice = viewModel.getShowPrice();
                            // read viewModel.getRoomSizeAndAmenity()
                            viewModelRoomSizeAndAmenity2 = viewModel.getRoomSizeAndAmenity();
                            // read viewModel.hasBadgeTitle()
                            viewModelHasBadgeTitle = viewModel.hasBadgeTitle();
                            // read viewModel.getBadgeTitle()
                            viewModelBadgeTitle5 = viewModel.getBadgeTitle();
                            // read viewModel.getPricePerRoomPerNight()
                            viewModelPricePerRoomPerNight9 = viewModel.getPricePerRoomPerNight();
                            // read viewModel.isPriceVisible()
                            viewModelIsPriceVisible = viewModel.isPriceVisible();
                            // read viewModel.getPriceInfoFrom()
                            viewModelPriceInfoFrom11 = viewModel.getPriceInfoFrom();
                            // read viewModel.getRoomCategoryName()
                            viewModelRoomCategoryName13 = viewModel.getRoomCategoryName();
                            // read viewModel.getRoomViewModel()
                            viewModelRoomViewModel = viewModel.getRoomViewModel();
                            // read viewModel.hasPrice()
                            viewModelHasPrice = viewModel.hasPrice();
                        }

                    if((dirtyFlags & 0x600L) != 0) {
                        if(viewModelIsShowingPrice) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x600L) != 0) {
                        if(viewModelHasBadgeTitle) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x600L) != 0) {
                        if(viewModelIsPriceVisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x600L) != 0) {
                        if(viewModelHasPrice) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.getShowPrice() ? View.VISIBLE : View.GONE
                        viewModelIsShowingPriceViewVISIBLEViewVISIBLEGONEInt0 = ((viewModelIsShowingPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.hasBadgeTitle() ? View.VISIBLE : View.INVISIBLE
                        viewModelHasBadgeTitleViewVISIBLEViewINVISIBLEInt4 = ((viewModelHasBadgeTitle) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read viewModel.isPriceVisible() ? View.VISIBLE : View.GONE
                        viewModelIsPriceVisibleViewVISIBLEViewGONEInt10 = ((viewModelIsPriceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.hasPrice() ? View.VISIBLE : View.GONE
                        viewModelHasPriceViewVISIBLEViewGONEInt14 = ((viewModelHasPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
                    // Every value from plain getters is applied together, and only under the same
                    // 0x600 bits that caused it to be read.
                    if ((dirtyFlags & 0x600L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBadgeTitle5);
                        this.titleText.setVisibility(viewModelHasBadgeTitleViewVISIBLEViewINVISIBLEInt4);
                        this.subtitleText.setVisibility(viewModelIsShowingPriceViewVISIBLEViewVISIBLEGONEInt0);
                        this.priceText.setVisibility(viewModelHasPriceViewVISIBLEViewGONEInt14);
                        this.iconImage.setVisibility(viewModelIsShowingPriceViewVISIBLEViewVISIBLEGONEInt0);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, viewModelRoomSizeAndAmenity2);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelPriceInfoFrom11);
                        this.dateText.setVisibility(viewModelHasPriceViewVISIBLEViewGONEInt14);

                        // The gallery model is handed to includedBinding here, before
                        // executeBindingsOn at the end, so the child's pass already sees the new
                        // model.
                        this.includedBinding.setViewModel(viewModelRoomViewModel);
                        this.labelText.setVisibility(viewModelHasPriceViewVISIBLEViewGONEInt14);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelRoomCategoryName13);
                        this.countText.setVisibility(viewModelIsPriceVisibleViewVISIBLEViewGONEInt10);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelPricePerRoomPerNight9);
                        this.totalText.setVisibility(viewModelHasPriceViewVISIBLEViewGONEInt14);
                    }
                    // 0x400 comes only from invalidateAll, so the listener is attached on the
                    // first pass and after each full invalidation, never from setViewModel alone.
                    if ((dirtyFlags & 0x400L) != 0) {

                        this.subtitleText.setOnClickListener(clickListener);
                    }
                    if ((dirtyFlags & 0x640L) != 0) {

                        // subtitleText takes its text from currency, while its visibility comes
                        // from getShowPrice in the 0x600 block.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCurrencyGet15);
                    }
                    if ((dirtyFlags & 0x602L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceInfoGet3);
                    }
                    if ((dirtyFlags & 0x608L) != 0) {

                        // restrictedRate true makes roomImage VISIBLE; false or no model makes it
                        // GONE.
                        this.roomImage.setVisibility(viewModelRestrictedRateViewVISIBLEViewGONEInt8);
                    }
                    if ((dirtyFlags & 0x604L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText5, viewModelPmgTitleGet6);
                    }
                    if ((dirtyFlags & 0x601L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText5, viewModelRategainDisclaimerGet1);
                    }
                    if ((dirtyFlags & 0x700L) != 0) {

                        // pmgAvailable decides whether detailsContainer is VISIBLE or GONE.
                        this.detailsContainer.setVisibility(pmgAvailableViewGONEViewVISIBLEInt17);
                    }
                    if ((dirtyFlags & 0x610L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelPriceValueGet12);
                    }
                    if ((dirtyFlags & 0x680L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelSaveInfoGet16);
                    }
                    executeBindingsOn(includedBinding);
    }

}
