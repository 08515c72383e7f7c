/*
 * Binds a BookingWidgetViewModel's observable labels, counters and enable flags to the hotel
 * search form's views, and routes the form's clicks back into that view model. Each observable the
 * view model exposes gets a numbered registration slot from 0 to 20. When one changes,
 * onFieldChange sets that slot's bit in mDirtyFlags, and executeBindings later re-reads only the
 * values whose bits are set and pushes them to the views. Bit 0x200000 marks a new view model and
 * bit 0x400000 marks a full refresh, and together they force a complete re-read. Clicks come in
 * through PositionClickListener instances numbered 1 to 9 and are dispatched in onItemClick, while
 * the accessible-room switch writes its state back through an InverseBindingListener. An included
 * confirm-button binding receives the view model's search helper and is refreshed at the end of
 * each pass.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.city.HotelSearchView;
import com.selvero.millenniumhotels.viewmodel.BookingWidgetViewModel;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;

/**
 * Slot numbers must stay in step across three places: the slot passed to updateRegistration in
 * executeBindings, the case in onFieldChange, and the bit the handler sets, which is always 1L <<
 * slot (slot 17 sets 0x20000, for example).
 */
public class FragmentHotelSearchBinding extends HeaderBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Describes the single included layout, which is attached inside the mapped view at index 24.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings puts them at indices 26 to 28
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout at mapped index 0; it only has its tag cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout searchContainer;
    /**
     * Clicking it runs onItemClick case 1, which asks the view model's HotelSearchView to open the
     * search screen.
     */
    @NonNull
    private final android.widget.RelativeLayout guestsContainer;
    /**
     * Shows viewModel.accessibleRoomLabel, which is registered in slot 12.
     */
    @NonNull
    private final android.widget.TextView accessibleRoomLabel;

    /**
     * Bound both ways: the checked state comes from accessibleRoomEnabled (slot 16), and the
     * user's toggles go back through checkedChangeListener.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat toggleSwitch;

    /**
     * Shows viewModel.guestsLabel (slot 5).
     */
    @NonNull
    private final android.widget.TextView titleText2;

    /**
     * Shows viewModel.adultsLabel (slot 2).
     */
    @NonNull
    private final android.widget.TextView subtitleText2;

    /**
     * Shows viewModel.applyCodeText (slot 8).
     */
    @NonNull
    private final android.widget.TextView errorText;

    /**
     * Host view of the included confirm-button layout; it has no binding of its own.
     */
    @NonNull
    private final android.widget.FrameLayout progressFrame;

    /**
     * Clicking it runs onItemClick case 2, which opens the date search through the view model's
     * HotelSearchView.
     */
    @NonNull
    private final android.widget.RelativeLayout dateRowLayout;

    /**
     * Shows viewModel.roomsLabel (slot 14).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView confirmText;

    /**
     * Its visibility follows viewModel.accessibleRoom (slot 18): VISIBLE when true, GONE
     * otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout resultLayout;

    /**
     * Carries number 5 and is set on helpIcon; it calls changeAdultCount(false).
     */
    @Nullable
    private final View.OnClickListener searchClickListener;

    /**
     * Carries number 1 and is set on guestsContainer; it opens the search screen.
     */
    @Nullable
    private final View.OnClickListener roomsClickListener;

    /**
     * Carries number 8 and is set on closeIcon; it calls changeChildCount(true).
     */
    @Nullable
    private final View.OnClickListener guestsClickListener;

    /**
     * Carries number 4 and is set on filterIcon; it calls changeRoomCount(true).
     */
    @Nullable
    private final View.OnClickListener dateClickListener;

    /**
     * Carries number 7 and is set on infoIcon; it calls changeChildCount(false).
     */
    @Nullable
    private final View.OnClickListener promoClickListener;

    /**
     * Carries number 3 and is set on logoIcon; it calls changeRoomCount(false).
     */
    @Nullable
    private final View.OnClickListener childrenClickListener;

    /**
     * Carries number 9 and is set on headerTitle; it opens the hotel results.
     */
    @Nullable
    private final View.OnClickListener resultsClickListener;

    /**
     * Carries number 6 and is set on backIcon; it calls changeAdultCount(true).
     */
    @Nullable
    private final View.OnClickListener adultsClickListener;

    /**
     * Carries number 2 and is set on dateRowLayout; it opens the date search.
     */
    @Nullable
    private final View.OnClickListener ratingClickListener;
    // writes the switch state back to viewModel.accessibleRoomEnabled
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        // Runs when the switch reports a change through the inverse listener attached during a
        // full refresh. If the view model or its accessibleRoomEnabled observable is null, the
        // change is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            boolean isChecked = toggleSwitch.isChecked();
            // Reads the binding's view model at the moment of the change rather than at
            // construction, so it follows any later setViewModel.
            BookingWidgetViewModel viewModel = FragmentHotelSearchBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewsChecked = viewModel.getAccessibleRoomEnabled();
                if (viewsChecked != null) {
                    viewsChecked.set(isChecked);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // The layout maps 29 views in all, the same count given to mapBindings in the public
        // constructor.
        sIncludes = new IncludedLayouts(29);
        // The view at index 24 (kept as progressFrame) hosts view_confirm_button_kotlin, and that
        // layout's own binding is placed at index 25, which becomes confirmButton.
        sIncludes.setIncludes(24, 
            new String[]{"view_confirm_button_kotlin"},
            new int[]{25},
            new int[]{R.layout.view_confirm_button_kotlin});
        sViewsWithIds = new SparseIntArray();
        // These three ids take indices 26, 27 and 28; the views there go to the superclass
        // constructor but get no tag clearing or values in this class.
        sViewsWithIds.put(R.id.hotelSearch_img_search, 26);
        sViewsWithIds.put(R.id.hotelSearch_img_date, 27);
        sViewsWithIds.put(R.id.hotelSearch_tv_code_check, 28);
    }

    /**
     * Walks the inflated root into a 29-entry array where index i holds the view the layout
     * assigned to position i, then hands that array to the private constructor.
     */
    public FragmentHotelSearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHotelSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable registration slots (0 to 20) that updateRegistration and
        // onFieldChange use; adding a slot means raising this count.
        super(bindingComponent, root, 21
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16], (android.widget.ImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8], (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14], (android.widget.ImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) bindings[25]
            , (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7]
            );
        // The tags were only needed so mapBindings could find each view; they are cleared once the
        // views are held in fields.
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.filterIcon.setTag(null);
        this.headerTitle.setTag(null);
        this.helpIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.logoIcon.setTag(null);
        // Makes this binding contain the confirm-button binding, so that binding's rebind requests
        // go through this one instead of being scheduled on their own.
        setContainedBinding(this.confirmButton);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.startLabel.setTag(null);
        this.startValue.setTag(null);
        this.endValue.setTag(null);
        this.summaryText.setTag(null);
        this.footerText.setTag(null);
        this.searchContainer = (android.widget.RelativeLayout) bindings[0];
        this.searchContainer.setTag(null);
        this.guestsContainer = (android.widget.RelativeLayout) bindings[1];
        this.guestsContainer.setTag(null);
        this.accessibleRoomLabel = (android.widget.TextView) bindings[10];
        this.accessibleRoomLabel.setTag(null);
        this.toggleSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[11];
        this.toggleSwitch.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[12];
        this.titleText2.setTag(null);
        this.subtitleText2 = (android.widget.TextView) bindings[13];
        this.subtitleText2.setTag(null);
        this.errorText = (android.widget.TextView) bindings[23];
        this.errorText.setTag(null);
        this.progressFrame = (android.widget.FrameLayout) bindings[24];
        this.progressFrame.setTag(null);
        this.dateRowLayout = (android.widget.RelativeLayout) bindings[3];
        this.dateRowLayout.setTag(null);
        this.confirmText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.confirmText.setTag(null);
        this.resultLayout = (android.widget.RelativeLayout) bindings[9];
        this.resultLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        searchClickListener = new PositionClickListener(this, 5);
        roomsClickListener = new PositionClickListener(this, 1);
        guestsClickListener = new PositionClickListener(this, 8);
        dateClickListener = new PositionClickListener(this, 4);
        promoClickListener = new PositionClickListener(this, 7);
        childrenClickListener = new PositionClickListener(this, 3);
        resultsClickListener = new PositionClickListener(this, 9);
        adultsClickListener = new PositionClickListener(this, 6);
        ratingClickListener = new PositionClickListener(this, 2);
        // Starts the first full pass. The listeners must already exist at this point, because the
        // 0x400000 pass is what attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also replaces the initial -1L. Bit 0x400000
                // alone is enough, because every update block in executeBindings tests it, so any
                // other pending bits would add nothing.
                mDirtyFlags = 0x400000L;
        }
        // Marks the included binding dirty as well, so the executeBindingsOn call at the end of
        // the next pass redraws it completely.
        confirmButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as pending if this binding has any dirty bit, or if the included confirm-button
        // binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModel, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id is left alone and reported as not set, and a value
        // of the wrong type fails with ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((BookingWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings. Only
        // the slot numbers matter here: slot 0 is viewModel.childrenLabel, slot 17 is
        // viewModel.adultCount, and so on as listed in the read blocks.
        switch (localFieldId) {
            case 0 :
                return onChangeHotelName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeNightsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCheckInText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeSwitchState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeConfirmButton((com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) object, fieldId);
            case 5 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeDateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSwitchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeConfirmText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeErrorText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeAdultsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeCodeText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 13 :
                return onChangeGuestCount((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeHintText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 15 :
                return onChangeResultsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeSearchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeRoomsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangePromoEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeChildrenEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeRatingText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        // An unknown slot is ignored and asks for no rebind.
        return false;
    }
    /**
     * Handles slot 0, viewModel.childrenLabel. Bit 0x1 makes the next pass refresh startValue.
     */
    private boolean onChangeHotelName(androidx.databinding.ObservableField<java.lang.CharSequence> HotelName, int fieldId) {
        // Only whole-object notifications count, and set() on these observables notifies with
        // BR._all. Any other field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, viewModel.childCount. Bit 0x2 refreshes startLabel.
     */
    private boolean onChangeNightsCount(androidx.databinding.ObservableInt NightsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, viewModel.adultsLabel. Bit 0x4 refreshes subtitleText2.
     */
    private boolean onChangeCheckInText(androidx.databinding.ObservableField<java.lang.CharSequence> CheckInText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, viewModel.roomMinusEnabled. Bit 0x8 refreshes logoIcon's enabled state.
     */
    private boolean onChangeSwitchState(androidx.databinding.ObservableBoolean SwitchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmButton(com.selvero.millenniumhotels.binding.ConfirmButtonBinding2 ConfirmButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5, viewModel.guestsLabel. Bit 0x20 refreshes titleText2.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.CharSequence> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 6, viewModel.adultMinusEnabled. Bit 0x40 refreshes helpIcon's enabled state.
     */
    private boolean onChangeDateEnabled(androidx.databinding.ObservableBoolean DateEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 7, viewModel.roomPlusEnabled. Bit 0x80 refreshes filterIcon's enabled state.
     */
    private boolean onChangeSwitchEnabled(androidx.databinding.ObservableBoolean SwitchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 8, viewModel.applyCodeText. Bit 0x100 refreshes errorText.
     */
    private boolean onChangeConfirmText(androidx.databinding.ObservableField<java.lang.CharSequence> ConfirmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 9, viewModel.ageRangeText. Bit 0x200 refreshes secondaryText.
     */
    private boolean onChangeErrorText(androidx.databinding.ObservableField<java.lang.CharSequence> ErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 10, viewModel.dateText. Bit 0x400 refreshes endValue.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.CharSequence> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 11, viewModel.adultPlusEnabled. Bit 0x800 refreshes backIcon's enabled state.
     */
    private boolean onChangeAdultsEnabled(androidx.databinding.ObservableBoolean AdultsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 12, viewModel.accessibleRoomLabel. Bit 0x1000 refreshes the accessibleRoomLabel
     * view.
     */
    private boolean onChangeCodeText(androidx.databinding.ObservableField<java.lang.CharSequence> CodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 13, viewModel.roomCount. Bit 0x2000 refreshes footerText.
     */
    private boolean onChangeGuestCount(androidx.databinding.ObservableInt GuestCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 14, viewModel.roomsLabel. Bit 0x4000 refreshes confirmText.
     */
    private boolean onChangeHintText(androidx.databinding.ObservableField<java.lang.CharSequence> HintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 15, viewModel.childPlusEnabled. Bit 0x8000 refreshes closeIcon's enabled state.
     */
    private boolean onChangeResultsEnabled(androidx.databinding.ObservableBoolean ResultsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 16, viewModel.accessibleRoomEnabled. Bit 0x10000 refreshes the switch's checked
     * state.
     */
    private boolean onChangeSearchEnabled(androidx.databinding.ObservableBoolean SearchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 17, viewModel.adultCount. For example, adultCount.set(2) arrives here and sets
     * bit 0x20000. In the next pass only the 0x620000 block re-reads, and primaryText shows "2".
     */
    private boolean onChangeRoomsCount(androidx.databinding.ObservableInt RoomsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 18, viewModel.accessibleRoom. Bit 0x40000 refreshes resultLayout's visibility.
     */
    private boolean onChangePromoEnabled(androidx.databinding.ObservableBoolean PromoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 19, viewModel.childMinusEnabled. Bit 0x80000 refreshes infoIcon's enabled
     * state.
     */
    private boolean onChangeChildrenEnabled(androidx.databinding.ObservableBoolean ChildrenEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 20, viewModel.locationText. Bit 0x100000 refreshes summaryText.
     */
    private boolean onChangeRatingText(androidx.databinding.ObservableField<java.lang.CharSequence> RatingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs one pass in two halves: first it re-reads the observables whose dirty bits are set,
     * then it pushes the collected values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A change that arrives while the views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. With a null view model every observable below is null, so
        // the slots are unregistered, texts become null, counters show "0", enable flags are false
        // and resultLayout is GONE.
        BookingWidgetViewModel viewModel = mViewModel;
        // These defaults are only applied to views whose masks match, so a view that is not
        // re-read keeps its current value.
        CharSequence childrenLabelText = null;
        String childCountText = null;
        CharSequence adultsLabelText = null;
        boolean roomMinusEnabled = false;
        CharSequence guestsLabelText = null;
        boolean adultMinusEnabled = false;
        boolean roomPlusEnabled = false;
        CharSequence applyCodeText = null;
        CharSequence ageRangeText = null;
        CharSequence dateLabelText = null;
        boolean adultPlusEnabled = false;
        CharSequence accessibleRoomLabelText = null;
        String roomCountText = null;
        ButtonViewModel viewModelSearchHelper = null;
        CharSequence roomsLabelText = null;
        boolean childPlusEnabled = false;
        boolean accessibleRoomEnabled = false;
        String adultCountText = null;
        int accessibleRoomVisibility = 0;
        boolean childMinusEnabled = false;
        CharSequence locationText = null;

        // 0x7fffef covers every dirty bit except 0x10, so the read section runs for any registered
        // slot change, a new view model or a full refresh.
        if ((dirtyFlags & 0x7fffefL) != 0) {
                // Each block's mask is its slot bit plus 0x200000 and 0x400000. Here 0x600001 =
                // 0x400000 | 0x200000 | 0x1, so childrenLabel is re-read when slot 0 fires, when
                // the view model is replaced, or when everything is invalidated.
                if ((dirtyFlags & 0x600001L) != 0) {
                    ObservableField<CharSequence> viewModelChildrenLabel = null;
                    if (viewModel != null) {
                        // read viewModel.childrenLabel
                        viewModelChildrenLabel = viewModel.getChildrenLabel();
                    }
                    // updateRegistration moves slot 0's listener to the current observable,
                    // dropping the one from any earlier view model; a null observable leaves the
                    // slot unregistered.
                    updateRegistration(0, viewModelChildrenLabel);
                    if (viewModelChildrenLabel != null) {
                        // read viewModel.childrenLabel.get()
                        childrenLabelText = viewModelChildrenLabel.get();
                    }
                }
                if ((dirtyFlags & 0x600002L) != 0) {
                    ObservableInt viewModelChildCount = null;
                    if (viewModel != null) {
                        // read viewModel.childCount
                        viewModelChildCount = viewModel.getChildCount();
                    }
                    // Registering before the read means any later set() on this counter reaches
                    // onFieldChange as slot 1.
                    updateRegistration(1, viewModelChildCount);
                    // read viewModel.childCount.get(), 0 when missing
                    childCountText = String.valueOf(viewModelChildCount != null ? viewModelChildCount.get() : 0);
                }
                if ((dirtyFlags & 0x600004L) != 0) {
                    ObservableField<CharSequence> viewModelAdultsLabel = null;
                    if (viewModel != null) {
                        // read viewModel.adultsLabel
                        viewModelAdultsLabel = viewModel.getAdultsLabel();
                    }
                    updateRegistration(2, viewModelAdultsLabel);
                    if (viewModelAdultsLabel != null) {
                        // read viewModel.adultsLabel.get()
                        adultsLabelText = viewModelAdultsLabel.get();
                    }
                }
                if ((dirtyFlags & 0x600008L) != 0) {
                    ObservableBoolean viewModelRoomMinusEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.roomMinusEnabled
                        viewModelRoomMinusEnabled = viewModel.getRoomMinusEnabled();
                    }
                    updateRegistration(3, viewModelRoomMinusEnabled);
                    if (viewModelRoomMinusEnabled != null) {
                        // read viewModel.roomMinusEnabled.get()
                        roomMinusEnabled = viewModelRoomMinusEnabled.get();
                    }
                }
                if ((dirtyFlags & 0x600020L) != 0) {
                    ObservableField<CharSequence> viewModelGuestsLabel = null;
                    if (viewModel != null) {
                        // read viewModel.guestsLabel
                        viewModelGuestsLabel = viewModel.getGuestsLabel();
                    }
                    updateRegistration(5, viewModelGuestsLabel);
                    if (viewModelGuestsLabel != null) {
                        // read viewModel.guestsLabel.get()
                        guestsLabelText = viewModelGuestsLabel.get();
                    }
                }
                if ((dirtyFlags & 0x600040L) != 0) {
                    ObservableBoolean viewModelAdultMinusEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.adultMinusEnabled
                        viewModelAdultMinusEnabled = viewModel.getAdultMinusEnabled();
                    }
                    updateRegistration(6, viewModelAdultMinusEnabled);
                    if (viewModelAdultMinusEnabled != null) {
                        // read viewModel.adultMinusEnabled.get()
                        adultMinusEnabled = viewModelAdultMinusEnabled.get();
                    }
                }
                if ((dirtyFlags & 0x600080L) != 0) {
                    ObservableBoolean viewModelRoomPlusEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.roomPlusEnabled
                        viewModelRoomPlusEnabled = viewModel.getRoomPlusEnabled();
                    }
                    updateRegistration(7, viewModelRoomPlusEnabled);
                    if (viewModelRoomPlusEnabled != null) {
                        // read viewModel.roomPlusEnabled.get()
                        roomPlusEnabled = viewModelRoomPlusEnabled.get();
                    }
                }
                if ((dirtyFlags & 0x600100L) != 0) {
                    ObservableField<CharSequence> viewModelApplyCodeText = null;
                    if (viewModel != null) {
                        // read viewModel.applyCodeText
                        viewModelApplyCodeText = viewModel.getApplyCodeText();
                    }
                    updateRegistration(8, viewModelApplyCodeText);
                    if (viewModelApplyCodeText != null) {
                        // read viewModel.applyCodeText.get()
                        applyCodeText = viewModelApplyCodeText.get();
                    }
                }
                if ((dirtyFlags & 0x600200L) != 0) {
                    ObservableField<CharSequence> viewModelAgeRangeText = null;
                    if (viewModel != null) {
                        // read viewModel.ageRangeText
                        viewModelAgeRangeText = viewModel.getAgeRangeText();
                    }
                    updateRegistration(9, viewModelAgeRangeText);
                    if (viewModelAgeRangeText != null) {
                        // read viewModel.ageRangeText.get()
                        ageRangeText = viewModelAgeRangeText.get();
                    }
                }
                if ((dirtyFlags & 0x600400L) != 0) {
                    ObservableField<CharSequence> viewModelDateText = null;
                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateRegistration(10, viewModelDateText);
                    if (viewModelDateText != null) {
                        // read viewModel.dateText.get()
                        dateLabelText = viewModelDateText.get();
                    }
                }
                if ((dirtyFlags & 0x600800L) != 0) {
                    ObservableBoolean viewModelAdultPlusEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.adultPlusEnabled
                        viewModelAdultPlusEnabled = viewModel.getAdultPlusEnabled();
                    }
                    updateRegistration(11, viewModelAdultPlusEnabled);
                    if (viewModelAdultPlusEnabled != null) {
                        // read viewModel.adultPlusEnabled.get()
                        adultPlusEnabled = viewModelAdultPlusEnabled.get();
                    }
                }
                if ((dirtyFlags & 0x601000L) != 0) {
                    ObservableField<CharSequence> viewModelAccessibleRoomLabel = null;
                    if (viewModel != null) {
                        // read viewModel.accessibleRoomLabel
                        viewModelAccessibleRoomLabel = viewModel.getAccessibleRoomLabel();
                    }
                    updateRegistration(12, viewModelAccessibleRoomLabel);
                    if (viewModelAccessibleRoomLabel != null) {
                        // read viewModel.accessibleRoomLabel.get()
                        accessibleRoomLabelText = viewModelAccessibleRoomLabel.get();
                    }
                }
                if ((dirtyFlags & 0x602000L) != 0) {
                    ObservableInt viewModelRoomCount = null;
                    if (viewModel != null) {
                        // read viewModel.roomCount
                        viewModelRoomCount = viewModel.getRoomCount();
                    }
                    updateRegistration(13, viewModelRoomCount);
                    // read viewModel.roomCount.get(), 0 when missing
                    roomCountText = String.valueOf(viewModelRoomCount != null ? viewModelRoomCount.get() : 0);
                }
                // The search helper is not observable, so it is picked up only on a new view model
                // or a full refresh. Replacing it inside the same view model has no effect until
                // one of those happens.
                if ((dirtyFlags & 0x600000L) != 0 && viewModel != null) {
                    // read viewModel.searchHelper
                    viewModelSearchHelper = viewModel.getSearchHelper();
                }
                if ((dirtyFlags & 0x604000L) != 0) {
                    ObservableField<CharSequence> viewModelRoomsLabel = null;
                    if (viewModel != null) {
                        // read viewModel.roomsLabel
                        viewModelRoomsLabel = viewModel.getRoomsLabel();
                    }
                    updateRegistration(14, viewModelRoomsLabel);
                    if (viewModelRoomsLabel != null) {
                        // read viewModel.roomsLabel.get()
                        roomsLabelText = viewModelRoomsLabel.get();
                    }
                }
                if ((dirtyFlags & 0x608000L) != 0) {
                    ObservableBoolean viewModelChildPlusEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.childPlusEnabled
                        viewModelChildPlusEnabled = viewModel.getChildPlusEnabled();
                    }
                    updateRegistration(15, viewModelChildPlusEnabled);
                    if (viewModelChildPlusEnabled != null) {
                        // read viewModel.childPlusEnabled.get()
                        childPlusEnabled = viewModelChildPlusEnabled.get();
                    }
                }
                if ((dirtyFlags & 0x610000L) != 0) {
                    ObservableBoolean viewModelAccessibleRoomEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.accessibleRoomEnabled
                        viewModelAccessibleRoomEnabled = viewModel.getAccessibleRoomEnabled();
                    }
                    updateRegistration(16, viewModelAccessibleRoomEnabled);
                    if (viewModelAccessibleRoomEnabled != null) {
                        // read viewModel.accessibleRoomEnabled.get()
                        accessibleRoomEnabled = viewModelAccessibleRoomEnabled.get();
                    }
                }
                if ((dirtyFlags & 0x620000L) != 0) {
                    ObservableInt viewModelAdultCount = null;
                    if (viewModel != null) {
                        // read viewModel.adultCount
                        viewModelAdultCount = viewModel.getAdultCount();
                    }
                    updateRegistration(17, viewModelAdultCount);
                    // read viewModel.adultCount.get(), 0 when missing
                    adultCountText = String.valueOf(viewModelAdultCount != null ? viewModelAdultCount.get() : 0);
                }
                // The flag drives only resultLayout's visibility; the switch's checked state comes
                // from the separate accessibleRoomEnabled observable in slot 16.
                if ((dirtyFlags & 0x640000L) != 0) {
                    ObservableBoolean viewModelAccessibleRoom = null;
                    boolean accessibleRoom = false;
                    if (viewModel != null) {
                        // read viewModel.accessibleRoom
                        viewModelAccessibleRoom = viewModel.getAccessibleRoom();
                    }
                    updateRegistration(18, viewModelAccessibleRoom);
                    if (viewModelAccessibleRoom != null) {
                        // read viewModel.accessibleRoom.get()
                        accessibleRoom = viewModelAccessibleRoom.get();
                    }
                    if((dirtyFlags & 0x640000L) != 0) {
                        if(accessibleRoom) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // read viewModel.accessibleRoom.get() ? View.VISIBLE : View.GONE
                    accessibleRoomVisibility = ((accessibleRoom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x680000L) != 0) {
                    ObservableBoolean viewModelChildMinusEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.childMinusEnabled
                        viewModelChildMinusEnabled = viewModel.getChildMinusEnabled();
                    }
                    updateRegistration(19, viewModelChildMinusEnabled);
                    if (viewModelChildMinusEnabled != null) {
                        // read viewModel.childMinusEnabled.get()
                        childMinusEnabled = viewModelChildMinusEnabled.get();
                    }
                }
                if ((dirtyFlags & 0x700000L) != 0) {
                    ObservableField<CharSequence> viewModelLocationText = null;
                    if (viewModel != null) {
                        // read viewModel.locationText
                        viewModelLocationText = viewModel.getLocationText();
                    }
                    updateRegistration(20, viewModelLocationText);
                    if (viewModelLocationText != null) {
                        // read viewModel.locationText.get()
                        locationText = viewModelLocationText.get();
                    }
                }
        }
        // Each write below tests the same mask as the read that produced its value, so a view is
        // touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x600800L) != 0) {
            this.backIcon.setEnabled(adultPlusEnabled);
        }
        // Listener attachment runs only on a full refresh, not on a view-model swap. The listeners
        // belong to this binding and look up mViewModel when clicked, so they never need
        // re-attaching.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.backIcon.setOnClickListener(adultsClickListener);
            this.closeIcon.setOnClickListener(guestsClickListener);
            this.filterIcon.setOnClickListener(dateClickListener);
            this.headerTitle.setOnClickListener(resultsClickListener);
            this.helpIcon.setOnClickListener(searchClickListener);
            this.infoIcon.setOnClickListener(promoClickListener);
            this.logoIcon.setOnClickListener(childrenClickListener);
            this.guestsContainer.setOnClickListener(roomsClickListener);
            // Passes no plain change listener and checkedChangeListener as the inverse listener,
            // which is what makes the switch two-way.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, checkedChangeListener);
            this.dateRowLayout.setOnClickListener(ratingClickListener);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.closeIcon.setEnabled(childPlusEnabled);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.filterIcon.setEnabled(roomPlusEnabled);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            this.helpIcon.setEnabled(adultMinusEnabled);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            this.infoIcon.setEnabled(childMinusEnabled);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // A disabled view delivers no touch clicks, so each of these enable flags also gates
            // the count change wired to that view.
            this.logoIcon.setEnabled(roomMinusEnabled);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            // Receives null when there is no view model, which hands the included binding an empty
            // model.
            this.confirmButton.setViewModel(viewModelSearchHelper);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, adultCountText);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, ageRangeText);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            TextViewBindingAdapter.setText(this.startLabel, childCountText);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            TextViewBindingAdapter.setText(this.startValue, childrenLabelText);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            TextViewBindingAdapter.setText(this.endValue, dateLabelText);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, locationText);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, roomCountText);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            TextViewBindingAdapter.setText(this.accessibleRoomLabel, accessibleRoomLabelText);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // The adapter calls setChecked only when the value differs, so the value
            // checkedChangeListener just stored does not toggle the switch again.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, accessibleRoomEnabled);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, guestsLabelText);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText2, adultsLabelText);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, applyCodeText);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            TextViewBindingAdapter.setText(this.confirmText, roomsLabelText);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // Uses the VISIBLE or GONE value computed in the slot 18 block.
            this.resultLayout.setVisibility(accessibleRoomVisibility);
        }
        // Runs after this binding's own views, so the included button draws with the helper just
        // set; it also flushes that binding's own pending work when nothing here changed.
        executeBindingsOn(confirmButton);
    }
    // callback impls
    @Override
    public final void onItemClick(int targetViewId, View targetView) {
        // localize variables for thread safety
        BookingWidgetViewModel viewModel = mViewModel;

        // Case numbers map to views as follows: 1 guestsContainer opens search, 2 dateRowLayout
        // opens date search, 3 logoIcon and 4 filterIcon change rooms, 5 helpIcon and 6 backIcon
        // change adults, 7 infoIcon and 8 closeIcon change children, and 9 headerTitle opens
        // results. Any other number does nothing.
        switch(targetViewId) {
            case 1: {
                if (viewModel != null) {
                    // Screen changes go through the HotelSearchView held by the view model; if
                    // either one is null the click is ignored.
                    HotelSearchView viewModelGetView = viewModel.getView();
                    if (viewModelGetView != null) {
                        viewModelGetView.openSearchScreen();
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    HotelSearchView viewModelGetView = viewModel.getView();
                    if (viewModelGetView != null) {
                        viewModelGetView.openDateSearch();
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // logoIcon, which roomMinusEnabled enables, passes false here; filterIcon in
                    // case 4, enabled by roomPlusEnabled, passes true.
                    viewModel.changeRoomCount(false);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.changeRoomCount(true);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    // helpIcon, which adultMinusEnabled enables, passes false; backIcon in case 6,
                    // enabled by adultPlusEnabled, passes true.
                    viewModel.changeAdultCount(false);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.changeAdultCount(true);
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    // infoIcon, which childMinusEnabled enables, passes false; closeIcon in case
                    // 8, enabled by childPlusEnabled, passes true.
                    viewModel.changeChildCount(false);
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.changeChildCount(true);
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    HotelSearchView viewModelGetView = viewModel.getView();
                    if (viewModelGetView != null) {
                        viewModelGetView.openHotelResults();
                    }
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable BookingWidgetViewModel ViewModel) {
        // Clicks and the switch's inverse listener read this field when they fire, so they use the
        // new model right away, even before the rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read block tests 0x200000, so the next pass re-reads all values and moves each
            // slot's registration from the old model's observables to the new one's.
            mDirtyFlags |= 0x200000L;
        }
        // Tells listeners of the binding's own viewModel variable (id 3) that it changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
