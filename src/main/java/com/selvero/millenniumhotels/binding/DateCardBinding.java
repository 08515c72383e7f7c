/*
 * Keeps the views of a date card in step with an UpComingOrderViewModel and routes two taps back
 * to that view model's view. Setting the view model, or a change in any of the seven observables
 * it exposes, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, rereads only the values whose bits are set, moves its listeners to the
 * observables it read, and pushes text, images and visibility into the views. Taps on the
 * confirmation number and on the right arrow go through PositionClickListener into onItemClick,
 * which calls showOrderDetails or showCheckin on the view model's view.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.UpComingOrderViewModel;

public class DateCardBinding extends DateCardBindingBase implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views the layout marks only with an id; mapBindings puts them at indices 8 to 10 of the
     * bindings array, after the views found by tag at 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_divider, 8);
        sViewsWithIds.put(R.id.date_calendar, 9);
        sViewsWithIds.put(R.id.right_arrow, 10);
    }

    /**
     * Pending-change bits. 0x1 to 0x40 are observable slots 0 to 6, 0x80 is the view model, and
     * 0x100 is a full refresh that also attaches the click listeners. Starting at -1 marks
     * everything dirty until invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root card comes from index 0 and has no field in the base class, so it is held here.
     */
    private final CardView mboundView0;
    public DateCardBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated hierarchy once and returns 11 slots, one per view found by tag or
        // through the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots used by updateRegistration and onFieldChange. The
        // casts follow mapBindings' slot order, so bindings[9] and bindings[10] are the views
        // taken from the id table.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[8]
                );
        // mapBindings has already placed each tagged view in its slot, so the tags are cleared
        // here.
        this.confirmationNumberText.setTag(null);
        this.checkoutText.setTag(null);
        this.image.setTag(null);
        this.hotelImage.setTag(null);
        this.name.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rightArrow.setTag(null);
        this.textView38.setTag(null);
        // Ties this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 1);
        mCallback7 = new PositionClickListener(this, 2);
        // Schedules the first executeBindings, which fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x100 alone is enough. Every value group's mask
                // contains 0x100, so the next pass rereads everything and also re-attaches the
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a change notice and the executeBindings pass that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 3 is the only variable this layout accepts. Any other id returns false, so the
            // caller knows the value was not used.
            if (3 == variableId) {
                setViewModel((UpComingOrderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(UpComingOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: 0x80 is in every group mask (0x180, 0x181 through 0x1c0). A new view model
            // therefore rereads all fields and moves every registration to its observables. The
            // listener check needs 0x100, so the click listeners stay as they are.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of property 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. The slots are
        // 0 multipleNumbers, 1 checkoutText, 2 confirmationNumber, 3 imageUrl, 4 the observable
        // from getName, 5 hotelImgUrl and 6 checkinText. Go by slot, not by handler name.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDate((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeTime((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSummary((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDescription((ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notice that ObservableBoolean and ObservableField send on set.
     * Any other field id returns false, so no rebind follows. Slot 0 sets 0x1, which only mask
     * 0x181 tests.
     */
    private boolean onChangeFlag(ObservableBoolean FlagObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, checkoutText: sets 0x2, so only the checkoutText view is refreshed (mask 0x182).
     */
    private boolean onChangeDate(ObservableField<java.lang.CharSequence> DateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, confirmationNumber: sets 0x4, tested by mask 0x184.
     */
    private boolean onChangeSubtitle(ObservableField<java.lang.CharSequence> SubtitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, imageUrl: sets 0x8, which reloads image (0x188) and rereads the placeholder (0x1a8).
     */
    private boolean onChangeTime(ObservableField<java.lang.String> TimeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the observable from getName: sets 0x10, which refreshes the name view (0x190).
     */
    private boolean onChangeSummary(ObservableField<java.lang.CharSequence> SummaryObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, hotelImgUrl: sets 0x20, which reloads hotelImage (0x1a0) and rereads the placeholder
     * (0x1a8).
     */
    private boolean onChangeTitle(ObservableField<java.lang.String> TitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, checkinText: sets 0x40, which refreshes textView38 (0x1c0).
     */
    private boolean onChangeDescription(ObservableField<java.lang.CharSequence> DescriptionObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Reads this.viewModel at tap time rather than the value from the last bind. A tap that
        // follows setViewModel therefore uses the new view model even before executeBindings runs.
        boolean viewModelNotnull = false;
        com.selvero.millenniumhotels.kotlin.home.viewmodel.UpComingOrderView viewModelViewView = null;
        com.selvero.millenniumhotels.kotlin.home.viewmodel.UpComingOrderViewModel viewModel = null;
        switch(sourceId) {
            // Source 1 is mCallback6, attached to confirmationNumberText.
            case 1: {
                viewModel = this.viewModel;
                viewModelNotnull = (viewModel != null);
                // If the view model or its view is null, the tap does nothing. Source ids other
                // than 1 and 2 also do nothing.
                if (viewModelNotnull) {
                    viewModelViewView = viewModel.getView();
                    if (viewModelViewView != null) {
                        viewModelViewView.showOrderDetails(viewModel);
                    }
                }
                break;
            }
            // Source 2 is mCallback7 on rightArrow, which is GONE while multipleNumbers is false.
            case 2: {
                viewModel = this.viewModel;
                viewModelNotnull = (viewModel != null);
                if (viewModelNotnull) {
                    viewModelViewView = viewModel.getView();
                    if (viewModelViewView != null) {
                        viewModelViewView.showCheckin(viewModel);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the change handlers use. A change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same view model.
        com.selvero.millenniumhotels.kotlin.home.viewmodel.UpComingOrderViewModel viewModel = this.viewModel;
        // These defaults stay in place when the view model or an observable is null: null text and
        // placeholder 0.
        java.lang.CharSequence viewModelCheckoutTextGet = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelHotelImgUrlGet = null;
        java.lang.CharSequence viewModelTitleGet = null;
        java.lang.CharSequence viewModelCheckinTextGet = null;
        java.lang.CharSequence viewModelConfirmationNumberGet = null;
        int viewModelMultipleNumbersViewVISIBLEViewGONE = 0;
        int viewModelHasImageUrlViewVISIBLEViewINVISIBLE = 0;
        int viewModelHasHotelImgViewVISIBLEViewGONE = 0;
        int viewModelPlaceholderRes = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {


                // hasImageUrl and hasHotelImg are plain calls with no observable slot. They are
                // reread only on a view model change or a full refresh (mask 0x180), not when
                // imageUrl or hotelImgUrl change.
                if ((dirtyFlags & 0x180L) != 0) {
                        boolean viewModelHasImageUrl = false;
                        boolean viewModelHasHotelImg = false;
                        if (viewModel != null) {
                            // read viewModel.hasImageUrl
                            viewModelHasImageUrl = viewModel.hasImageUrl();
                            // read viewModel.hasHotelImg
                            viewModelHasHotelImg = viewModel.hasHotelImg();
                        }
                        if((dirtyFlags & 0x180L) != 0) {
                            if(viewModelHasImageUrl) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if((dirtyFlags & 0x180L) != 0) {
                            if(viewModelHasHotelImg) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewModel.hasImageUrl ? View.VISIBLE : View.INVISIBLE
                        viewModelHasImageUrlViewVISIBLEViewINVISIBLE = ((viewModelHasImageUrl) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read viewModel.hasHotelImg ? View.VISIBLE : View.GONE
                        viewModelHasHotelImgViewVISIBLEViewGONE = ((viewModelHasHotelImg) ? (View.VISIBLE) : (View.GONE));
                }
                // Example: multipleNumbers.set(true) sets 0x1. Since 0x1 & 0x181 is nonzero, this
                // block reads true and rightArrow becomes VISIBLE. The other groups, whose masks
                // lack 0x1, are skipped.
                if ((dirtyFlags & 0x181L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelMultipleNumbers = null;
                        boolean viewModelMultipleNumbersGet = false;
                        if (viewModel != null) {
                            // read viewModel.multipleNumbers
                            viewModelMultipleNumbers = viewModel.getMultipleNumbers();
                        }
                        // Moves the slot 0 listener to the current observable, or drops it when
                        // the observable is null. Later set calls then reach onFieldChange with
                        // localFieldId 0.
                        updateRegistration(0, viewModelMultipleNumbers);


                        // A null observable leaves false, which hides the arrow.
                        if (viewModelMultipleNumbers != null) {
                            // read viewModel.multipleNumbers.get()
                            viewModelMultipleNumbersGet = viewModelMultipleNumbers.get();
                        }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(viewModelMultipleNumbersGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read viewModel.multipleNumbers.get() ? View.VISIBLE : View.GONE
                        viewModelMultipleNumbersViewVISIBLEViewGONE = ((viewModelMultipleNumbersGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelCheckoutText = null;
                        if (viewModel != null) {
                            // read viewModel.checkoutText
                            viewModelCheckoutText = viewModel.getCheckoutText();
                        }
                        // The same register-then-read step applies to each slot below, using the
                        // slot numbers listed at onFieldChange.
                        updateRegistration(1, viewModelCheckoutText);


                        if (viewModelCheckoutText != null) {
                            // read viewModel.checkoutText.get()
                            viewModelCheckoutTextGet = viewModelCheckoutText.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelConfirmationNumber = null;
                        if (viewModel != null) {
                            // read viewModel.confirmationNumber
                            viewModelConfirmationNumber = viewModel.getConfirmationNumber();
                        }
                        updateRegistration(2, viewModelConfirmationNumber);


                        if (viewModelConfirmationNumber != null) {
                            // read viewModel.confirmationNumber.get()
                            viewModelConfirmationNumberGet = viewModelConfirmationNumber.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                        updateRegistration(3, viewModelImageUrl);


                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getName();
                        }
                        // Slot 4 holds the observable returned by getName; its text goes to the
                        // name view.
                        updateRegistration(4, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelHotelImgUrl = null;
                        if (viewModel != null) {
                            // read viewModel.hotelImgUrl
                            viewModelHotelImgUrl = viewModel.getHotelImgUrl();
                        }
                        updateRegistration(5, viewModelHotelImgUrl);


                        if (viewModelHotelImgUrl != null) {
                            // read viewModel.hotelImgUrl.get()
                            viewModelHotelImgUrlGet = viewModelHotelImgUrl.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelCheckinText = null;
                        if (viewModel != null) {
                            // read viewModel.checkinText
                            viewModelCheckinText = viewModel.getCheckinText();
                        }
                        updateRegistration(6, viewModelCheckinText);


                        if (viewModelCheckinText != null) {
                            // read viewModel.checkinText.get()
                            viewModelCheckinTextGet = viewModelCheckinText.get();
                        }
                }
                // Both image loads use placeholderRes, so mask 0x1a8 rereads it when either
                // imageUrl (0x8) or hotelImgUrl (0x20) is dirty. Example: with only 0x20 set, the
                // placeholder is read and hotelImage reloads (0x1a0), while image does not (0x188
                // & 0x20 is zero).
                if ((dirtyFlags & 0x1a8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.placeholderRes
                            viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                        }
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full refresh. They do not need re-attaching on a
            // view model change because onItemClick reads the view model itself.
            this.confirmationNumberText.setOnClickListener(mCallback6);
            this.rightArrow.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationNumberText, viewModelConfirmationNumberGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutText, viewModelCheckoutTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // With no image URL, image becomes INVISIBLE and keeps its space. hotelImage becomes
            // GONE and collapses.
            this.image.setVisibility(viewModelHasImageUrlViewVISIBLEViewINVISIBLE);
            this.hotelImage.setVisibility(viewModelHasHotelImgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Receives the URL together with the placeholder, which is current whenever this load
            // runs.
            com.selvero.millenniumhotels.utils.BindingAdapters.loadImageUrlOrResource(this.image, viewModelImageUrlGet, viewModelPlaceholderRes);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.selvero.millenniumhotels.utils.BindingAdapters.loadImageUrlOrResource(this.hotelImage, viewModelHotelImgUrlGet, viewModelPlaceholderRes);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.rightArrow.setVisibility(viewModelMultipleNumbersViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // textView38 shows the checkinText value from slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, viewModelCheckinTextGet);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Both callbacks are created once in the constructor and reused on every full refresh.
     */
    private final android.view.View.OnClickListener mCallback7;

}
