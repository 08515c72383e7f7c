/*
 * Keeps a bottom tab bar and a floating action area in step with two models: a
 * LandingTabsViewModel, which supplies thirteen observable labels and flags, and a FirstViewModel,
 * which handles the action button. Each setter or observable change sets a bit in mDirtyFlags.
 * executeBindings then takes a snapshot of those bits, recomputes only the icons, colours, texts
 * and visibilities whose bits are set, and applies them to the views. Clicks on the six tab areas
 * pass through PositionClickListener instances into onItemClick, which forwards them to the tabs
 * view model's view. The action button uses a FloatingButtonClickListener that is reused across
 * bindings.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.FirstViewModel;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.LandingTabsViewModel;

public class MainTabsBinding extends BookingBindingBase implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts are mapped, so mapBindings only fills slots from view tags and from
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions are listed here; the values are their slot
     * indexes in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 25 and 26 sit at the end of the 27-slot array that the constructor below asks
        // mapBindings for.
        sViewsWithIds.put(R.id.tab_container, 25);
        sViewsWithIds.put(R.id.fragment_container, 26);
    }

    /**
     * Created lazily in executeBindings and then reused, so rebinding the action button does not
     * allocate a new listener each time.
     */
    private FloatingButtonClickListener homeActionsRef;
    /**
     * Bits 0-12 mark an observable from onFieldChange, bit 13 (8192) a new FirstViewModel, bit 14
     * (16384) a new LandingTabsViewModel, and bit 15 (32768) a full invalidation; every mask
     * tested in executeBindings includes bit 15. Reads and writes happen under the binding's own
     * lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The five indicator views are shown or hidden according to a tab's selected flag; none of
     * them has a field in the base class, so they are kept here.
     */
    @NonNull
    private final View tabHomeIndicator;
    @NonNull
    private final View tabDiningIndicator;
    @NonNull
    private final View tabManageIndicator;
    @NonNull
    private final View tabAccountIndicator;
    @NonNull
    private final View tabMoreIndicator;
    /**
     * The six tab listeners are created once in the constructor and attached only when
     * executeBindings sees the full-invalidation bit.
     */
    @NonNull
    private final View.OnClickListener onHomeTabClickListener;
    @NonNull
    private final View.OnClickListener onManageTabClickListener;
    @NonNull
    private final View.OnClickListener onDiningTabClickListener;
    @NonNull
    private final View.OnClickListener onMoreTabClickListener;
    @NonNull
    private final View.OnClickListener onAccountTabClickListener;
    @NonNull
    private final View.OnClickListener onFloatingButtonClickListener;

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the number of slots mapBindings fills, indexes 0 through 26, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed on matches the local observable ids 0 through 12 used by
        // updateRegistration and onFieldChange. The remaining arguments are cast from fixed slots,
        // so the layout and these indexes must change together.
        super(bindingComponent, root, 13, (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatButton) bindings[21], (FrameLayout) bindings[26], (AppCompatImageView) bindings[23], (AppCompatTextView) bindings[24], (ConstraintLayout) bindings[22], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[17], (AppCompatImageView) bindings[18], (AppCompatTextView) bindings[19], (ConstraintLayout) bindings[13], (LinearLayout) bindings[25], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5]);
        // Marks everything dirty for now; invalidateAll at the end replaces this with the single
        // full-invalidation bit.
        this.mDirtyFlags = -1L;
        // mapBindings finds views through their layout tags; once a view is held in a field, its
        // tag is cleared.
        firstIcon.setTag(null);
        firstTitle.setTag(null);
        firstFlagIcon.setTag(null);
        firstValue.setTag(null);
        actionButton.setTag(null);
        secondIcon.setTag(null);
        secondTitle.setTag(null);
        firstCard.setTag(null);
        thirdIcon.setTag(null);
        thirdTitle.setTag(null);
        fourthIcon.setTag(null);
        fourthTitle.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tabHomeIndicator = (View) bindings[12];
        tabHomeIndicator.setTag(null);
        tabDiningIndicator = (View) bindings[16];
        tabDiningIndicator.setTag(null);
        tabManageIndicator = (View) bindings[20];
        tabManageIndicator.setTag(null);
        tabAccountIndicator = (View) bindings[4];
        tabAccountIndicator.setTag(null);
        tabMoreIndicator = (View) bindings[8];
        tabMoreIndicator.setTag(null);
        secondCard.setTag(null);
        fifthIcon.setTag(null);
        fifthTitle.setTag(null);
        thirdCard.setTag(null);
        fourthCard.setTag(null);
        fifthCard.setTag(null);
        sixthCard.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each id here is the sourceId that onItemClick switches on. For example, the listener
        // with id 3 is set on fourthCard, and onItemClick sends id 3 to onDiningTabClick.
        onHomeTabClickListener = new PositionClickListener(this, 3);
        onManageTabClickListener = new PositionClickListener(this, 4);
        onDiningTabClickListener = new PositionClickListener(this, 1);
        onMoreTabClickListener = new PositionClickListener(this, 5);
        onAccountTabClickListener = new PositionClickListener(this, 2);
        onFloatingButtonClickListener = new PositionClickListener(this, 6);
        // Must come last, after every field it reads during binding has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced by bit 15, which
            // every later mask includes.
            this.mDirtyFlags = 32768;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the branch bits that only exist during executeBindings,
            // counts as pending; a completed executeBindings leaves the field at 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local id passed to updateRegistration in executeBindings, for
        // example 0 for getTab1Selected and 12 for getTab2Selected; the two lists must stay in
        // step.
        switch (localFieldId) {
            case 0:
                return onChangeTabHomeFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTabContactLabel((ObservableField<CharSequence>) object, fieldId);
            case 3:
                return onChangeTabAccountSelected((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeTabDiningSelected((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeTabDiningLabel((ObservableField<CharSequence>) object, fieldId);
            case 6:
                return onChangeAccountTabFlag((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeTabManageLabel((ObservableField<CharSequence>) object, fieldId);
            case 8:
                return onChangeTabHomeLabel((ObservableField<CharSequence>) object, fieldId);
            case 9:
                return onChangeTabMoreLabel((ObservableField<CharSequence>) object, fieldId);
            case 10:
                return onChangeTabMoreSelected((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeTabAccountLabel((ObservableField<CharSequence>) object, fieldId);
            case 12:
                return onChangeTabManageSelected((ObservableBoolean) object, fieldId);
        }
        // An unknown local id reports no change, so no rebind is requested.
        return false;
    }

    /**
     * Bit 1 (value 1) is set for getTab1Selected; it drives thirdIcon, thirdTitle's colour and
     * tabAccountIndicator.
     */
    private boolean onChangeTabHomeFlag(ObservableBoolean observable, int fieldId) {
        // Observables report a change to their whole value with field id 0; any other id leaves
        // the dirty bits alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 1;
            }
            // Returning true tells the data-binding base class that a rebind is needed.
            return true;
        }
        return false;
    }

    /**
     * Value 2 is set for getTab3Selected; it drives firstFlagIcon, firstValue's colour and
     * tabHomeIndicator.
     */
    private boolean onChangeViewModelFlag(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 4 is set for getTab1Label, which becomes thirdTitle's text.
     */
    private boolean onChangeTabContactLabel(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 8 is set for getLoadingVisible, which switches firstCard between VISIBLE and GONE.
     */
    private boolean onChangeTabAccountSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 16 is set for getTab5Selected; it drives fifthIcon, fifthTitle's colour and
     * tabManageIndicator.
     */
    private boolean onChangeTabDiningSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 32 is set for getTitle, which becomes secondTitle's text.
     */
    private boolean onChangeTabDiningLabel(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 64 is set for getTab4Selected; it drives firstIcon, firstTitle's colour and
     * tabDiningIndicator.
     */
    private boolean onChangeAccountTabFlag(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 128 is set for getTab6Label, which becomes firstValue's text.
     */
    private boolean onChangeTabManageLabel(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 256 is set for getTab3Label, which becomes firstTitle's text.
     */
    private boolean onChangeTabHomeLabel(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 512 is set for getTab2Label, which becomes fourthTitle's text.
     */
    private boolean onChangeTabMoreLabel(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 1024 is set for getEmptyVisible, which switches secondIcon between VISIBLE and GONE.
     */
    private boolean onChangeTabMoreSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 2048 is set for getTab4Label, which becomes fifthTitle's text.
     */
    private boolean onChangeTabAccountLabel(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Value 4096 is set for getTab2Selected; it drives fourthIcon, fourthTitle's colour and
     * tabMoreIndicator.
     */
    private boolean onChangeTabManageSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 4096;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 1 and 3 are accepted; any other id returns false, so the caller can tell that
        // this layout has no such variable.
        var variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 is given an object of another type; null
            // passes through.
            setHomeActions((FirstViewModel) variable);
        } else if (3 == variableId) {
            setHomeViewModel((LandingTabsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeActions(@Nullable FirstViewModel HomeActions) {
        // Stores the model in a field inherited from the base class; executeBindings reads it from
        // there.
        this.homeViewModel = HomeActions;
        synchronized (this) {
            // Bit 13 (8192) only refreshes the action button's listener, because 0xDFFF leaves it
            // out of the observable block.
            this.mDirtyFlags = mDirtyFlags | 8192;
        }
        // The id passed here matches the one setVariable accepts for this model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setHomeViewModel(@Nullable LandingTabsViewModel HomeViewModel) {
        // Also stored in an inherited field. Replacing the model makes executeBindings re-register
        // all thirteen observables from the new object.
        this.landingTabsViewModel = HomeViewModel;
        synchronized (this) {
            // Bit 14 (16384) is part of every observable mask, so all derived values are
            // recomputed from the new model.
            this.mDirtyFlags = mDirtyFlags | 16384;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them in one locked step; a change that arrives during binding
        // sets fresh bits instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The models are read once, so a setter that runs during binding affects only the next
        // pass.
        var homeActions = this.homeViewModel;
        var homeActions1 = this.landingTabsViewModel;
        // These results keep their defaults of 0 or null unless their group's bit is set. The
        // apply phase tests the same masks, so an unset default is never written to a view.
        var boxInt = 0;
        var boxInt1 = 0;
        var boxInt2 = 0;
        var field = 0;
        var field1 = 0;
        Drawable draw1OverrideNull = null;
        Drawable draw2 = null;
        var boxInt3 = 0;
        var field2 = 0;
        CharSequence charSequence1 = null;
        CharSequence charSequence2 = null;
        var boxInt4 = 0;
        CharSequence charSequence3 = null;
        var boxInt5 = 0;
        CharSequence charSequence5 = null;
        CharSequence charSequence6 = null;
        Drawable draw1Override = null;
        CharSequence charSequence = null;
        var boxInt6 = 0;
        FloatingButtonClickListener mflaFirstViewModel = null;
        var boxInt7 = 0;
        Drawable draw3Override = null;
        Drawable draw2Override = null;
        var field3 = 0;
        // 0xA000 is full invalidation or a new FirstViewModel. With a null model,
        // mflaFirstViewModel stays null and the button's listener is cleared below.
        if ((dirtyFlags & 0xA000) != 0 && homeActions != null) {
            if (this.homeActionsRef == null) {
                this.homeActionsRef = new FloatingButtonClickListener();
            }
            mflaFirstViewModel = this.homeActionsRef.withListener(homeActions);
        }
        // 0xDFFF is every bit from 0 to 15 except 13, so a change that only replaces the
        // FirstViewModel skips all observable work.
        if ((dirtyFlags & 0xDFFF) != 0) {
            // 0xC001 is bit 0 plus the tabs-model and invalidation bits. For example, if only
            // tab1Selected changed, dirtyFlags is 1, 1 & 0xC001 is non-zero and this block runs,
            // while 1 & 0xC002 is 0 and the next block is skipped.
            if ((dirtyFlags & 0xC001) != 0) {
                var viewModelFlag = homeActions1 != null ? homeActions1.getTab1Selected() : null;
                // Registers the observable under local id 0 so that its changes come back through
                // onFieldChange with that id; a null observable removes any earlier registration.
                updateRegistration(0, viewModelFlag);
                // A missing model or observable counts as not selected.
                var selected = viewModelFlag != null && viewModelFlag.get();
                if ((dirtyFlags & 0xC001) != 0) {
                    // These extra bits record which branch was taken; they go only into the local
                    // copy, never into mDirtyFlags.
                    dirtyFlags |= (selected) ? 0x80000 | 0x8000000000L | 0x800000000000L : 0x40000 | 0x4000000000L | 0x400000000000L;
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden indicator still keeps its
                // space in the layout.
                boxInt7 = selected ? 0 : 4;
                // Loaded with the target view's own context, so its theme and configuration are
                // used.
                draw1OverrideNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(thirdIcon.getContext(), selected ? R.drawable.search_tab_selected : R.drawable.search_tab_unselected);
                // The colour resources are resolved on each pass, using the context of the view
                // that will receive the colour.
                boxInt6 = selected ? getColorFromResource(thirdTitle, R.color.tab_selected_color) : getColorFromResource(thirdTitle, R.color.tab_unselected_color);
            }
            if ((dirtyFlags & 0xC002) != 0) {
                var fieldTab3Selected = homeActions1 != null ? homeActions1.getTab3Selected() : null;
                updateRegistration(1, fieldTab3Selected);
                var selected = fieldTab3Selected != null && fieldTab3Selected.get();
                if ((dirtyFlags & 0xC002) != 0) {
                    dirtyFlags |= (selected) ? 0x200000 | 0x20000000 : 0x100000 | 0x10000000;
                    dirtyFlags |= (selected) ? 0x2000000000000L : 0x1000000000000L;
                }
                boxInt2 = selected ? 0 : 4;
                draw2 = selected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(firstFlagIcon.getContext(), R.drawable.dining_tab_selected) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(firstFlagIcon.getContext(), R.drawable.dining_tab_unselected);
                boxInt1 = selected ? getColorFromResource(firstValue, R.color.tab_selected_color) : getColorFromResource(firstValue, R.color.tab_unselected_color);
            }
            if ((dirtyFlags & 0xC004) != 0) {
                // A null model or observable leaves the text null, which clears the view's text.
                var field3Tab1Lbl = homeActions1 != null ? homeActions1.getTab1Label() : null;
                updateRegistration(2, field3Tab1Lbl);
                charSequence = field3Tab1Lbl != null ? field3Tab1Lbl.get() : null;
            }
            if ((dirtyFlags & 0xC008) != 0) {
                var fieldSpinnerVisible = homeActions1 != null ? homeActions1.getLoadingVisible() : null;
                updateRegistration(3, fieldSpinnerVisible);
                var visible = fieldSpinnerVisible != null && fieldSpinnerVisible.get();
                if ((dirtyFlags & 0xC008) != 0) {
                    dirtyFlags |= visible ? 0x800000 : 0x400000;
                }
                // Unlike the tab indicators, the loading card uses GONE (8) when hidden, so it
                // gives up its space in the layout.
                field1 = visible ? 0 : View.GONE;
            }
            if ((dirtyFlags & 0xC010) != 0) {
                var fieldTab5Selected = homeActions1 != null ? homeActions1.getTab5Selected() : null;
                updateRegistration(4, fieldTab5Selected);
                var selected = fieldTab5Selected != null && fieldTab5Selected.get();
                // Here the colour is computed before the branch bits are set; this differs in
                // order from the other selected blocks, but it reads only the same flag.
                field = selected ? getColorFromResource(fifthTitle, R.color.tab_selected_color) : getColorFromResource(fifthTitle, R.color.tab_unselected_color);
                if ((dirtyFlags & 0xC010) != 0) {
                    dirtyFlags |= (selected) ? 0x2000000 : 0x1000000;
                    dirtyFlags |= (selected) ? 0x20000000000L | 0x80000000000L : 0x10000000000L | 0x40000000000L;
                }
                boxInt3 = selected ? 0 : 4;
                draw1Override = (selected) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(fifthIcon.getContext(), R.drawable.tab_contact_selected) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(fifthIcon.getContext(), R.drawable.tab_contact_normal);
            }
            if ((dirtyFlags & 0xC020) != 0) {
                var fieldTitle = homeActions1 != null ? homeActions1.getTitle() : null;
                updateRegistration(5, fieldTitle);
                charSequence6 = fieldTitle != null ? fieldTitle.get() : null;
            }
            if ((dirtyFlags & 0xC040) != 0) {
                var fieldTab4Selected = homeActions1 != null ? homeActions1.getTab4Selected() : null;
                updateRegistration(6, fieldTab4Selected);
                var selected = fieldTab4Selected != null && fieldTab4Selected.get();
                if ((dirtyFlags & 0xC040) != 0) {
                    dirtyFlags |= (selected) ? 0x8000000 : 0x4000000;
                    dirtyFlags |= (selected) ? 0x200000000L | 0x2000000000L : 0x100000000L | 0x1000000000L;
                }
                draw2Override = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstIcon.getContext(), selected ? R.drawable.account_tab_selected : R.drawable.account_tab_unselected);
                field2 = selected ? getColorFromResource(firstTitle, R.color.tab_selected_color) : getColorFromResource(firstTitle, R.color.tab_unselected_color);
                boxInt4 = selected ? 0 : 4;
            }
            if ((dirtyFlags & 0xC080) != 0) {
                var field3Tab6Lbl = homeActions1 != null ? homeActions1.getTab6Label() : null;
                updateRegistration(7, field3Tab6Lbl);
                charSequence5 = field3Tab6Lbl != null ? field3Tab6Lbl.get() : null;
            }
            if ((dirtyFlags & 0xC100) != 0) {
                var field3Tab3Lbl = homeActions1 != null ? homeActions1.getTab3Label() : null;
                updateRegistration(8, field3Tab3Lbl);
                charSequence2 = field3Tab3Lbl != null ? field3Tab3Lbl.get() : null;
            }
            if ((dirtyFlags & 0xC200) != 0) {
                var field3Tab2Lbl = homeActions1 != null ? homeActions1.getTab2Label() : null;
                updateRegistration(9, field3Tab2Lbl);
                charSequence3 = field3Tab2Lbl != null ? field3Tab2Lbl.get() : null;
            }
            if ((dirtyFlags & 0xC400) != 0) {
                var fieldEmpty = homeActions1 != null ? homeActions1.getEmptyVisible() : null;
                updateRegistration(10, fieldEmpty);
                var fieldEmptyRet71 = fieldEmpty != null && fieldEmpty.get();
                if ((dirtyFlags & 0xC400) != 0) {
                    dirtyFlags |= fieldEmptyRet71 ? 0x200000000000L : 0x100000000000L;
                }
                // With the empty flag false or missing, secondIcon is removed from the layout with
                // GONE.
                field3 = fieldEmptyRet71 ? 0 : View.GONE;
            }
            if ((dirtyFlags & 0xC800) != 0) {
                var field3Tab4Lbl = homeActions1 != null ? homeActions1.getTab4Label() : null;
                updateRegistration(11, field3Tab4Lbl);
                charSequence1 = (field3Tab4Lbl != null) ? field3Tab4Lbl.get() : null;
            }
            // 0xD000 is bit 12 plus the tabs-model and invalidation bits, for getTab2Selected.
            if ((dirtyFlags & 0xD000) != 0) {
                var fieldTab2Selected = homeActions1 != null ? homeActions1.getTab2Selected() : null;
                updateRegistration(12, fieldTab2Selected);
                var selected = fieldTab2Selected != null && fieldTab2Selected.get();
                if ((dirtyFlags & 0xD000) != 0) {
                    dirtyFlags |= (selected) ? 0x20000 | 0x80000000L : 0x10000 | 0x40000000L;
                    dirtyFlags |= (selected) ? 0x800000000L : 0x400000000L;
                }
                draw3Override = androidx.appcompat.content.res.AppCompatResources.getDrawable(fourthIcon.getContext(), (selected) ? R.drawable.manage_tab_selected : R.drawable.manage_tab_unselected);
                boxInt5 = selected ? 0 : 4;
                boxInt = selected ? getColorFromResource(fourthTitle, R.color.tab_selected_color) : getColorFromResource(fourthTitle, R.color.tab_unselected_color);
            }
        }
        // The apply phase tests the same masks as the compute phase, so each view is written only
        // with values computed in this same pass.
        if ((dirtyFlags & 0xC040) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstIcon, draw2Override);
            this.firstTitle.setTextColor(field2);
            this.tabDiningIndicator.setVisibility(boxInt4);
        }
        if ((dirtyFlags & 0xC100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTitle, charSequence2);
        }
        if ((dirtyFlags & 0xC002) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstFlagIcon, draw2);
            this.firstValue.setTextColor(boxInt1);
            this.tabHomeIndicator.setVisibility(boxInt2);
        }
        if ((dirtyFlags & 0xC080) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValue, charSequence5);
        }
        // When homeActions is null, this sets a null listener and the action button stops reacting
        // to clicks.
        if ((dirtyFlags & 0xA000) != 0) {
            this.actionButton.setOnClickListener(mflaFirstViewModel);
        }
        // Bit 15 is set only by invalidateAll, so the tab click listeners are attached once per
        // full invalidation and are not rewired when a model changes.
        if ((dirtyFlags & 0x8000) != 0) {
            this.secondIcon.setOnClickListener(this.onFloatingButtonClickListener);
            this.secondCard.setOnClickListener(this.onMoreTabClickListener);
            this.thirdCard.setOnClickListener(this.onManageTabClickListener);
            this.fourthCard.setOnClickListener(this.onHomeTabClickListener);
            this.fifthCard.setOnClickListener(this.onDiningTabClickListener);
            this.sixthCard.setOnClickListener(this.onAccountTabClickListener);
        }
        if ((dirtyFlags & 0xC400) != 0) {
            // 0 or View.GONE, computed from getEmptyVisible.
            this.secondIcon.setVisibility(field3);
        }
        if ((dirtyFlags & 0xC020) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitle, charSequence6);
        }
        if ((dirtyFlags & 0xC008) != 0) {
            // 0 or View.GONE, computed from getLoadingVisible.
            this.firstCard.setVisibility(field1);
        }
        if ((dirtyFlags & 0xC001) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdIcon, draw1OverrideNull);
            this.thirdTitle.setTextColor(boxInt6);
            this.tabAccountIndicator.setVisibility(boxInt7);
        }
        if ((dirtyFlags & 0xC004) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTitle, charSequence);
        }
        if ((dirtyFlags & 0xD000) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fourthIcon, draw3Override);
            this.fourthTitle.setTextColor(boxInt);
            this.tabMoreIndicator.setVisibility(boxInt5);
        }
        if ((dirtyFlags & 0xC200) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTitle, charSequence3);
        }
        if ((dirtyFlags & 0xC010) != 0) {
            this.tabManageIndicator.setVisibility(boxInt3);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fifthIcon, draw1Override);
            this.fifthTitle.setTextColor(field);
        }
        if ((dirtyFlags & 0xC800) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthTitle, charSequence1);
        }
    }

    // Dispatches a click by the id its listener was created with.
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Ids 1 to 6 come from the listeners made in the constructor; any other id is ignored.
        switch (sourceId) {
            case 2: {
                // The model is read at click time, so clicks before setHomeViewModel, or while its
                // view is null, do nothing.
                var model = landingTabsViewModel;
                var modelNotNull = model != null;
                if (modelNotNull) {
                    var viewModel = model.getView();
                    var viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.onManageTabClick(view);
                    }
                }
                break;
            }
            case 1: {
                var model = landingTabsViewModel;
                var modelNotNull = model != null;
                if (modelNotNull) {
                    var viewModel = model.getView();
                    var viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.onHomeTabClick(view);
                    }
                }
                break;
            }
            case 5: {
                var model = landingTabsViewModel;
                var modelNotNull = model != null;
                if (modelNotNull) {
                    var viewModel = model.getView();
                    var viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.onMoreTabClick(view);
                    }
                }
                break;
            }
            case 6: {
                var model = landingTabsViewModel;
                var modelNotNull = model != null;
                if (modelNotNull) {
                    var viewModel = model.getView();
                    var viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        // Id 6 belongs to the listener on secondIcon; it calls showTabs and does
                        // not pass the clicked view.
                        viewModel.showTabs();
                    }
                }
                break;
            }
            case 3: {
                var model = landingTabsViewModel;
                var modelNotNull = model != null;
                if (modelNotNull) {
                    var viewModel = model.getView();
                    var viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.onDiningTabClick(view);
                    }
                }
                break;
            }
            case 4: {
                var model = landingTabsViewModel;
                var modelNotNull = model != null;
                if (modelNotNull) {
                    var viewModel = model.getView();
                    var viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.onAccountTabClick(view);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Lets the binding reuse one View.OnClickListener for a changing FirstViewModel; the binding
     * keeps the instance in homeActionsRef.
     */
    public static class FloatingButtonClickListener implements View.OnClickListener {
        private FirstViewModel homeViewModel;

        /**
         * The target is replaced on each call; returning null for a null model lets
         * setOnClickListener clear the listener instead of attaching one with no target.
         */
        public FloatingButtonClickListener withListener(final FirstViewModel val) {
            this.homeViewModel = val;
            return (val == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings attaches this listener only after withListener was given a non-null
            // model, so homeViewModel is set when a click arrives.
            this.homeViewModel.onFloatingButtonClick(view);
        }
    }
}
