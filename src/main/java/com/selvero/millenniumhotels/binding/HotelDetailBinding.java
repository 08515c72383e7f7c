/*
 * Binds a scrolling menu screen to a MorePresenter. Eleven observable labels and one observable
 * login flag fill eight button or text views, three included title bindings, and the visibility of
 * one section. Seven buttons or rows send taps through onItemClick to the presenter's view.
 * setViewModel, or a change in any registered observable, sets a bit in mDirtyFlags and schedules
 * a rebind. executeBindings takes and clears those bits under the lock and re-reads only the
 * values whose own bit, the view-model bit or the full-refresh bit is set. Click listeners are
 * attached only on a full refresh, which the constructor's invalidateAll starts, and the included
 * titles are bound last in each pass.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HotelDetailBinding extends TripleButtonBinding implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The sixteen slots match the 16 passed to mapBindings: slots 0 to 11 are plain views, 12
        // to 14 are the included titles, and 15 is the image found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The LinearLayout at slot 1 holds two item_hotel_title includes, stored at slots 12 and
        // 14, and the one at slot 4 the settings heading at slot 13, all as TitleBinding3 instances.
        sIncludes.setIncludes(
            1,
            new String[] {"item_hotel_title", "item_hotel_title"},
            new int[] {12, 14},
            new int[] {com.selvero.millenniumhotels.R.layout.item_hotel_title, com.selvero.millenniumhotels.R.layout.item_hotel_title});
        sIncludes.setIncludes(4, new String[] {"item_hotel_title"}, new int[] {13}, new int[] {com.selvero.millenniumhotels.R.layout.item_hotel_title});
        sViewsWithIds = new SparseIntArray();
        // language_right has no expression, so it is found by its id alone and stored at slot 15,
        // the image view passed to the superclass.
        sViewsWithIds.put(com.selvero.millenniumhotels.R.id.language_right, 15);
    }
    /**
     * Each mboundViewN field holds the view at slot N; executeBindings writes text, visibility or
     * click listeners to it.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // The language row: it holds the language label (mboundView6) and the current language
    // (mboundView7), and takes the row's tap.
    private final android.widget.LinearLayout mboundView8;
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    /**
     * Each click listener is built in the constructor with this binding as callback and a number
     * that onItemClick switches on. The digits in a field name are not that number: mCallback21
     * carries 6, which opens the privacy policy.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree and fills a 16-entry array by slot, using the include
     * table and the id table; the private constructor then takes each view or included binding out
     * of that array.
     */
    public HotelDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The count 15 covers the local observable ids 0 to 14 that onFieldChange routes and
     * updateRegistration uses.
     */
    private HotelDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.selvero.millenniumhotels.binding.TitleBinding3) bindings[14]
            , (com.selvero.millenniumhotels.binding.TitleBinding3) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.selvero.millenniumhotels.binding.TitleBinding3) bindings[13]
            );
        // Marking each included title as contained means a rebind it asks for is scheduled through
        // this binding, which runs the title through executeBindingsOn at the end of each pass.
        setContainedBinding(this.leftButton);
        setContainedBinding(this.centerButton);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.rightButton);
        // This stores the binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first pass sees bit 0x10000
        // and attaches them; their numbers 1 to 7 are the cases of onItemClick.
        mCallback21 = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 6);
        mCallback17 = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 4);
        mCallback13 = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 1);
        mCallback9 = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 7);
        mCallback5 = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 5);
        mCallback1 = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 3);
        mCallback18 = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 2);
        // This schedules the first full bind, which sets every text, the section visibility and
        // all seven listeners.
        invalidateAll();
    }

    /**
     * Only bit 0x10000, the full-refresh bit, is set; every mask tested in executeBindings
     * contains it, so the next pass re-reads each value and reattaches the listeners. The three
     * titles are also invalidated so their own bindings rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        this.centerButton.invalidateAll();
        this.rightButton.invalidateAll();
        this.leftButton.invalidateAll();
        requestRebind();
    }

    /**
     * This returns true if any own bit is still set, or if any of the three included titles has
     * pending work; the own flags are checked under the lock first, then each title in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.centerButton.hasPendingBindings()) {
            return true;
        }
        if (this.rightButton.hasPendingBindings()) {
            return true;
        }
        if (this.leftButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A change is routed by the local id its observable was registered under, and handlers are
     * matched by id, not by name. For example, id 0 is the field from getMyEnquiryLabel, and
     * onChangeTitle sets its bit 0x1. Ids 4, 7 and 12 are title bindings, and any id above 14
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeCheckInLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeHintText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeTitleSecond((com.selvero.millenniumhotels.binding.TitleBinding3) object, fieldId);
            case 5 :
                return onChangeRoomLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeGuestLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeTitleThird((com.selvero.millenniumhotels.binding.TitleBinding3) object, fieldId);
            case 8 :
                return onChangeActionText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePriceText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeCheckOutLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 12 :
                return onChangeTitleFirst((com.selvero.millenniumhotels.binding.TitleBinding3) object, fieldId);
            case 13 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 14 :
                return onChangeFooterText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets the bit and returns true; any other field id
     * returns false and marks nothing dirty. Bit 0x1000 is outside 0x1ef6f and every write mask,
     * so it only keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeTitleFirst(com.selvero.millenniumhotels.binding.TitleBinding3 TitleFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 makes the next pass re-read myEnquiryLabel and set mboundView5's text;
     * ObservableField.set notifies with fieldId 0, so a plain set reaches this bit.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.CharSequence> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 makes the next pass re-read reservationLabel and set the text of mboundView2.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.CharSequence> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read settingsLabel and pass it to rightButton.setTitle.
     */
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.CharSequence> description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read languageLabel into mboundView6, the label of the
     * language row.
     */
    private boolean onChangeCheckInLabel(androidx.databinding.ObservableField<java.lang.CharSequence> checkInLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read contactLabel and pass it to centerButton.setTitle.
     */
    private boolean onChangeHintText(androidx.databinding.ObservableField<java.lang.CharSequence> hintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is outside every read and write mask, so it only keeps hasPendingBindings true
     * until the next pass clears it.
     */
    private boolean onChangeTitleSecond(com.selvero.millenniumhotels.binding.TitleBinding3 TitleSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass re-read moreLabel and pass it to leftButton.setTitle.
     */
    private boolean onChangeRoomLabel(androidx.databinding.ObservableField<java.lang.CharSequence> roomLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass re-read enquiryLabel into mboundView3.
     */
    private boolean onChangeGuestLabel(androidx.databinding.ObservableField<java.lang.CharSequence> guestLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, like 0x10 and 0x1000, is outside every read and write mask.
     */
    private boolean onChangeTitleThird(com.selvero.millenniumhotels.binding.TitleBinding3 TitleThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass re-read privacyLabel into mboundView10.
     */
    private boolean onChangeActionText(androidx.databinding.ObservableField<java.lang.CharSequence> actionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the next pass re-read the login flag and reset only mboundView4's
     * visibility.
     */
    private boolean onChangeVisibility(androidx.databinding.ObservableBoolean visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass re-read termsLabel into mboundView9.
     */
    private boolean onChangePriceText(androidx.databinding.ObservableField<java.lang.CharSequence> priceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes the next pass re-read legalLabel into mboundView11.
     */
    private boolean onChangeCheckOutLabel(androidx.databinding.ObservableField<java.lang.CharSequence> checkOutLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 makes the next pass re-read memberLabel into mboundView7, the current-language
     * text of the language row.
     */
    private boolean onChangeFooterText(androidx.databinding.ObservableField<java.lang.CharSequence> footerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3, the same id that setViewModel passes to notifyPropertyChanged, is
     * accepted; a non-null value of another type throws ClassCastException in the cast. Any other
     * id returns false, telling the caller that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.more.MorePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8000 is in every per-value mask, so the next pass re-reads all eleven labels and the
     * login flag from the new presenter and moves each observable registration over to it.
     * Listeners are not reattached, since onItemClick reads this.viewModel at tap time;
     * requestRebind only schedules the pass.
     */
    public void setViewModel(com.selvero.millenniumhotels.more.MorePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared together under the lock, so a change that arrives while the
     * pass runs sets a bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.selvero.millenniumhotels.more.MorePresenter viewModel = this.viewModel;
        java.lang.CharSequence viewModelMyEnquiryLabelGet = null;
        java.lang.CharSequence viewModelSettingsLabelGet = null;
        java.lang.CharSequence viewModelLanguageLabelGet = null;
        java.lang.CharSequence viewModelContactLabelGet = null;
        java.lang.CharSequence viewModelMoreLabelGet = null;
        java.lang.CharSequence viewModelEnquiryLabelGet = null;
        java.lang.CharSequence viewModelPrivacyLabelGet = null;
        java.lang.CharSequence viewModelTermsLabelGet = null;
        java.lang.CharSequence viewModelLegalLabelGet = null;
        java.lang.CharSequence viewModelReservationLabelGet = null;
        java.lang.CharSequence viewModelMemberLabelGet = null;
        // When viewModel is null, every label read below stays null and the login flag stays
        // false, so null texts are passed on and the section gets View.GONE.
        int viewModelIsLoggedInGetViewVISIBLEViewGONE = 0;

        // 0x1ef6f is the union of all the per-value masks below; it leaves out the title bits
        // 0x10, 0x80 and 0x1000, so a change that touches only a title skips every read.
        if ((dirtyFlags & 0x1ef6fL) != 0) {

            // Each block's mask is its own bit plus 0x8000 (new view model) and 0x10000 (full
            // refresh); for example, 0x18001 runs after myEnquiryLabel notifies and sets bit 0x1.
            if ((dirtyFlags & 0x18001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelMyEnquiryLabel = null;

                    if (viewModel != null) {
                        // read viewModel.myEnquiryLabel
                        viewModelMyEnquiryLabel = viewModel.getMyEnquiryLabel();
                    }
                    // updateRegistration keeps local id 0 attached to the current observable,
                    // moving the listener off any earlier one when the presenter or its field
                    // changed; with null the id is left unregistered.
                    updateRegistration(0, viewModelMyEnquiryLabel);

                    if (viewModelMyEnquiryLabel != null) {
                        // read viewModel.myEnquiryLabel.get()
                        viewModelMyEnquiryLabelGet = viewModelMyEnquiryLabel.get();
                    }
            }
            // Mask 0x18002 reads settingsLabel, registers it under id 1, and feeds the right
            // title.
            if ((dirtyFlags & 0x18002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSettingsLabel = null;

                    if (viewModel != null) {
                        // read viewModel.settingsLabel
                        viewModelSettingsLabel = viewModel.getSettingsLabel();
                    }
                    updateRegistration(1, viewModelSettingsLabel);

                    if (viewModelSettingsLabel != null) {
                        // read viewModel.settingsLabel.get()
                        viewModelSettingsLabelGet = viewModelSettingsLabel.get();
                    }
            }
            // Mask 0x18004 reads languageLabel under id 2 for mboundView6.
            if ((dirtyFlags & 0x18004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelLanguageLabel = null;

                    if (viewModel != null) {
                        // read viewModel.languageLabel
                        viewModelLanguageLabel = viewModel.getLanguageLabel();
                    }
                    updateRegistration(2, viewModelLanguageLabel);

                    if (viewModelLanguageLabel != null) {
                        // read viewModel.languageLabel.get()
                        viewModelLanguageLabelGet = viewModelLanguageLabel.get();
                    }
            }
            // Mask 0x18008 reads contactLabel under id 3 for the center title.
            if ((dirtyFlags & 0x18008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContactLabel = null;

                    if (viewModel != null) {
                        // read viewModel.contactLabel
                        viewModelContactLabel = viewModel.getContactLabel();
                    }
                    updateRegistration(3, viewModelContactLabel);

                    if (viewModelContactLabel != null) {
                        // read viewModel.contactLabel.get()
                        viewModelContactLabelGet = viewModelContactLabel.get();
                    }
            }
            // Mask 0x18020 reads moreLabel under id 5 for the left title; id 4 is skipped because
            // it belongs to a title binding.
            if ((dirtyFlags & 0x18020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelMoreLabel = null;

                    if (viewModel != null) {
                        // read viewModel.moreLabel
                        viewModelMoreLabel = viewModel.getMoreLabel();
                    }
                    updateRegistration(5, viewModelMoreLabel);

                    if (viewModelMoreLabel != null) {
                        // read viewModel.moreLabel.get()
                        viewModelMoreLabelGet = viewModelMoreLabel.get();
                    }
            }
            // Mask 0x18040 reads enquiryLabel under id 6 for mboundView3.
            if ((dirtyFlags & 0x18040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelEnquiryLabel = null;

                    if (viewModel != null) {
                        // read viewModel.enquiryLabel
                        viewModelEnquiryLabel = viewModel.getEnquiryLabel();
                    }
                    updateRegistration(6, viewModelEnquiryLabel);

                    if (viewModelEnquiryLabel != null) {
                        // read viewModel.enquiryLabel.get()
                        viewModelEnquiryLabelGet = viewModelEnquiryLabel.get();
                    }
            }
            // Mask 0x18100 reads privacyLabel under id 8 for mboundView10.
            if ((dirtyFlags & 0x18100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPrivacyLabel = null;

                    if (viewModel != null) {
                        // read viewModel.privacyLabel
                        viewModelPrivacyLabel = viewModel.getPrivacyLabel();
                    }
                    updateRegistration(8, viewModelPrivacyLabel);

                    if (viewModelPrivacyLabel != null) {
                        // read viewModel.privacyLabel.get()
                        viewModelPrivacyLabelGet = viewModelPrivacyLabel.get();
                    }
            }
            // For example, when isLoggedIn is set to true, id 9 notifies, onChangeVisibility sets
            // 0x200, and on the next pass only this block and the visibility write run, giving
            // View.VISIBLE for mboundView4. A false or null flag gives View.GONE.
            if ((dirtyFlags & 0x18200L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsLoggedIn = null;
                    boolean viewModelIsLoggedInGet = false;

                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelIsLoggedIn = viewModel.getIsLoggedIn();
                    }
                    updateRegistration(9, viewModelIsLoggedIn);

                    if (viewModelIsLoggedIn != null) {
                        // read viewModel.isLoggedIn.get()
                        viewModelIsLoggedInGet = viewModelIsLoggedIn.get();
                    }
                // This records the chosen branch, 0x40000 for true and 0x20000 for false, in the
                // local copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x18200L) != 0) {
                    if(viewModelIsLoggedInGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read isLoggedIn.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoggedInGetViewVISIBLEViewGONE = ((viewModelIsLoggedInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x18400 reads termsLabel under id 10 for mboundView9.
            if ((dirtyFlags & 0x18400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTermsLabel = null;

                    if (viewModel != null) {
                        // read viewModel.termsLabel
                        viewModelTermsLabel = viewModel.getTermsLabel();
                    }
                    updateRegistration(10, viewModelTermsLabel);

                    if (viewModelTermsLabel != null) {
                        // read viewModel.termsLabel.get()
                        viewModelTermsLabelGet = viewModelTermsLabel.get();
                    }
            }
            // Mask 0x18800 reads legalLabel under id 11 for mboundView11.
            if ((dirtyFlags & 0x18800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelLegalLabel = null;

                    if (viewModel != null) {
                        // read viewModel.legalLabel
                        viewModelLegalLabel = viewModel.getLegalLabel();
                    }
                    updateRegistration(11, viewModelLegalLabel);

                    if (viewModelLegalLabel != null) {
                        // read viewModel.legalLabel.get()
                        viewModelLegalLabelGet = viewModelLegalLabel.get();
                    }
            }
            // Mask 0x1a000 reads reservationLabel under id 13 for mboundView2.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelReservationLabel = null;

                    if (viewModel != null) {
                        // read viewModel.reservationLabel
                        viewModelReservationLabel = viewModel.getReservationLabel();
                    }
                    updateRegistration(13, viewModelReservationLabel);

                    if (viewModelReservationLabel != null) {
                        // read viewModel.reservationLabel.get()
                        viewModelReservationLabelGet = viewModelReservationLabel.get();
                    }
            }
            // Mask 0x1c000 reads memberLabel under id 14 for mboundView7.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelMemberLabel = null;

                    if (viewModel != null) {
                        // read viewModel.memberLabel
                        viewModelMemberLabel = viewModel.getMemberLabel();
                    }
                    updateRegistration(14, viewModelMemberLabel);

                    if (viewModelMemberLabel != null) {
                        // read viewModel.memberLabel.get()
                        viewModelMemberLabelGet = viewModelMemberLabel.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so every value read above is written, and a
        // value skipped above is never written with its null default.
        if ((dirtyFlags & 0x18020L) != 0) {
            this.leftButton.setTitle(viewModelMoreLabelGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.centerButton.setTitle(viewModelContactLabelGet);
        }
        // Listeners are set only when the full-refresh bit is set, as after invalidateAll; they
        // carry no presenter, so swapping the view model leaves them valid.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback21);
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback18);
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // TextViewBindingAdapter.setText skips a text that has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPrivacyLabelGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLegalLabelGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReservationLabelGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEnquiryLabelGet);
        }
        // This runs on 0x200 alone, so a login change touches only this view and none of the
        // texts.
        if ((dirtyFlags & 0x18200L) != 0) {
            // mboundView4 holds the logged-in section (its settings heading and mboundView5 to
            // mboundView7), so all of it shows or hides together.
            this.mboundView4.setVisibility(viewModelIsLoggedInGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMyEnquiryLabelGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLanguageLabelGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMemberLabelGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTermsLabelGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.rightButton.setTitle(viewModelSettingsLabelGet);
        }
        // The titles' pending bindings run now, after the setTitle calls above, so new titles show
        // in this same pass.
        executeBindingsOn(this.centerButton);
        executeBindingsOn(this.rightButton);
        executeBindingsOn(this.leftButton);
    }

    /**
     * A null presenter, a null getView() or a source number outside 1 to 7 leaves the tap
     * unhandled.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selvero.millenniumhotels.more.MorePresenter viewModel = this.viewModel;

        // Each source number maps to one listener and view; for example, the language row
        // mboundView8 carries mCallback17 with source 4, so its tap reaches case 4.
        switch(sourceId) {
            // Source 1 comes from mCallback13 on mboundView2, whose text is reservationLabel.
            case 1: {
                if (viewModel != null) {
                    com.selvero.millenniumhotels.contact.ContactView viewModelView = viewModel.getView();
                    // If there is a valid view for the presenter
                    if (viewModelView != null) {
                        viewModelView.openReservationOffices();
                    }
                }
                break;
            }
            // Source 2 comes from mCallback18 on mboundView3, whose text is enquiryLabel.
            case 2: {
                if (viewModel != null) {
                    com.selvero.millenniumhotels.contact.ContactView viewModelView = viewModel.getView();
                    // If there is a valid view for the presenter
                    if (viewModelView != null) {
                        viewModelView.openEnquiryForm();
                    }
                }
                break;
            }
            // Source 3 comes from mCallback1 on mboundView5, whose text is myEnquiryLabel and
            // which is inside the section shown only when logged in.
            case 3: {
                if (viewModel != null) {
                    com.selvero.millenniumhotels.contact.ContactView viewModelView = viewModel.getView();
                    // If there is a valid view for the presenter
                    if (viewModelView != null) {
                        viewModelView.openMyEnquiry();
                    }
                }
                break;
            }
            // Source 4 comes from mCallback17 on the language row mboundView8.
            case 4: {
                if (viewModel != null) {
                    com.selvero.millenniumhotels.contact.ContactView viewModelView = viewModel.getView();
                    // If there is a valid view for the presenter
                    if (viewModelView != null) {
                        viewModelView.openLanguageSettings();
                    }
                }
                break;
            }
            // Source 5 comes from mCallback5 on mboundView9, whose text is termsLabel.
            case 5: {
                if (viewModel != null) {
                    com.selvero.millenniumhotels.contact.ContactView viewModelView = viewModel.getView();
                    // If there is a valid view for the presenter
                    if (viewModelView != null) {
                        viewModelView.openTermsOfUse();
                    }
                }
                break;
            }
            // Source 6 comes from mCallback21 on mboundView10, whose text is privacyLabel.
            case 6: {
                if (viewModel != null) {
                    com.selvero.millenniumhotels.contact.ContactView viewModelView = viewModel.getView();
                    // If there is a valid view for the presenter
                    if (viewModelView != null) {
                        viewModelView.openPrivacyPolicy();
                    }
                }
                break;
            }
            // Source 7 comes from mCallback9 on mboundView11, whose text is legalLabel.
            case 7: {
                if (viewModel != null) {
                    com.selvero.millenniumhotels.contact.ContactView viewModelView = viewModel.getView();
                    // If there is a valid view for the presenter
                    if (viewModelView != null) {
                        viewModelView.openLegalData();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myEnquiryLabel
        flag 1 (0x2L): viewModel.settingsLabel
        flag 2 (0x4L): viewModel.languageLabel
        flag 3 (0x8L): viewModel.contactLabel
        flag 4 (0x10L): titleSecond
        flag 5 (0x20L): viewModel.moreLabel
        flag 6 (0x40L): viewModel.enquiryLabel
        flag 7 (0x80L): titleThird
        flag 8 (0x100L): viewModel.privacyLabel
        flag 9 (0x200L): viewModel.isLoggedIn
        flag 10 (0x400L): viewModel.termsLabel
        flag 11 (0x800L): viewModel.legalLabel
        flag 12 (0x1000L): titleFirst
        flag 13 (0x2000L): viewModel.reservationLabel
        flag 14 (0x4000L): viewModel.memberLabel
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
