/*
 * Binds a credit-card payment form to a CreditCardPaymentViewModel. It unpacks the inflated view
 * tree into fields, hands sub-view-models to the included input, spinner, button and title
 * bindings, and copies the model's observable hints, hotel name, title and checkbox state into
 * views. Every kind of change is recorded as a bit in dirtyFlags under the instance lock.
 * executeBindings later snapshots those bits to decide which lookups and view writes to redo, then
 * runs each included binding. The checkbox is two-way: checkedListener writes user toggles back
 * into the model, and headerLabel clicks reach onItemClick, which forwards them to the model's
 * BookingDetailsView.
 */
package com.selvero.millenniumhotels.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.booking.policy.BookingDetailsView;
import com.selvero.millenniumhotels.booking.summary.CreditCardPaymentViewModel;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.SpinnerViewModel;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;
import com.selvero.millenniumhotels.viewmodel.SearchSummaryViewModel;

/**
 * Implements the position callback so the PositionClickListener built in the constructor can send
 * headerLabel clicks into onItemClick.
 */
public class CreditCardFormBinding extends ChooserFormBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Layout table for mapBindings over a 30-slot array. Each setIncludes call names the view
        // slot that holds an included layout and the slot its binding fills; for example, the view
        // in slot 4 holds three text-input includes whose bindings land in slots 17, 18 and 19.
        INCLUDED_LAYOUTS = new IncludedLayouts(30);
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"view_confirm_button_kotlin"}, new int[] {25}, new int[] {R.layout.view_confirm_button_kotlin});
        INCLUDED_LAYOUTS.setIncludes(1, new String[] {"item_hotel_action_bar_kotlin"}, new int[] {15}, new int[] {R.layout.item_hotel_action_bar_kotlin});
        INCLUDED_LAYOUTS.setIncludes(2, new String[] {"item_hotel_title"}, new int[] {14}, new int[] {R.layout.item_hotel_title});
        INCLUDED_LAYOUTS.setIncludes(3, new String[] {"item_hotel_title"}, new int[] {16}, new int[] {R.layout.item_hotel_title});
        INCLUDED_LAYOUTS.setIncludes(4, new String[] {"view_text_input_v1_kotlin", "view_text_input_v1_kotlin", "view_text_input_v1_kotlin"}, new int[] {17, 18, 19}, new int[] {R.layout.view_text_input_v1_kotlin, R.layout.view_text_input_v1_kotlin, R.layout.view_text_input_v1_kotlin});
        INCLUDED_LAYOUTS.setIncludes(5, new String[] {"view_text_input_v1_kotlin", "view_text_input_v1_kotlin"}, new int[] {20, 21}, new int[] {R.layout.view_text_input_v1_kotlin, R.layout.view_text_input_v1_kotlin});
        INCLUDED_LAYOUTS.setIncludes(6, new String[] {"view_spinner_place_holder"}, new int[] {22}, new int[] {R.layout.view_spinner_place_holder});
        INCLUDED_LAYOUTS.setIncludes(9, new String[] {"view_text_input_v1_kotlin", "view_text_input_v1_kotlin"}, new int[] {23, 24}, new int[] {R.layout.view_text_input_v1_kotlin, R.layout.view_text_input_v1_kotlin});
        // Views without a binding tag that are found by resource id; they fill slots 26 to 29 of
        // the bindings array.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scroll_content, 26);
        VIEWS_WITH_IDS.put(R.id.information_part, 27);
        VIEWS_WITH_IDS.put(R.id.credit_card_part, 28);
        VIEWS_WITH_IDS.put(R.id.year_spinner, 29);
    }
    // views
    private final RelativeLayout relativeRoot;
    private final AppCompatTextView headerLabel;
    private final AppCompatTextView subtitleText;
    private final LinearLayout cardRowFirst;
    private final LinearLayout cardRowSecond;
    private final LinearLayout cardRowThird;
    private final LinearLayout cardRowFourth;
    private final AppCompatTextView labelFirst;
    private final AppCompatTextView labelSecond;
    private final LinearLayout cardRowFifth;
    // listeners
    private final View.OnClickListener actionClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedListener = new InverseBindingListener(){        @Override
        public void onChange() {
            boolean oldValue = checkBox.isChecked();
            CreditCardPaymentViewModel viewModel = CreditCardFormBinding.this.viewModel;
            boolean isViewModelNotNull = viewModel != null;
            if (isViewModelNotNull) {
                ObservableBoolean checkedField = viewModel.getChecked();
                boolean isCheckedFieldNotNull = checkedField != null;
                if (isCheckedFieldNotNull) {
                    // Setting the field notifies local id 18, which raises bit 0x40000 and
                    // schedules a pass that writes the same value back to the checkbox.
                    checkedField.set(oldValue);
                }
            }
        }
    };

    // dirty flag
    private  long dirtyFlags = -1;

    /**
     * Public entry point: mapBindings walks root and fills the 30-slot array with views and
     * included bindings, which the private constructor then unpacks.
     */
    public CreditCardFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    /**
     * The 19 passed up is the number of local observable ids this binding can register, matching
     * the 19 cases in onFieldChange. The casts fix which slot feeds each superclass field.
     */
    private CreditCardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (FrameLayout) bindings[2]
            , (ConfirmButtonBinding2) bindings[25]
            , (InputFieldBinding) bindings[21]
            , (CardView) bindings[28]
            , (SpinnerBinding) bindings[22]
            , (InputFieldBinding) bindings[20]
            , (InputFieldBinding) bindings[19]
            , (InputFieldBinding) bindings[17]
            , (CardView) bindings[27]
            , (TitleBinding3) bindings[16]
            , (CheckBox) bindings[12]
            , (InputFieldBinding) bindings[18]
            , (InputFieldBinding) bindings[24]
            , (AppCompatTextView) bindings[11]
            , (ScrollView) bindings[26]
            , (InputFieldBinding) bindings[23]
            , (IconTextBinding) bindings[15]
            , (TitleBinding3) bindings[14]
            , (LinearLayout) bindings[1]
            , (AppCompatSpinner) bindings[29]
            );
        // setTag(null) clears the tag that identified each view during mapBindings.
        // setContainedBinding makes each included binding a child of this one.
        this.frameLayout.setTag(null);
        setContainedBinding(this.headerView);
        setContainedBinding(this.firstCard);
        setContainedBinding(this.chooser);
        setContainedBinding(this.secondCard);
        setContainedBinding(this.thirdCard);
        setContainedBinding(this.fourthCard);
        setContainedBinding(this.summaryCard);
        this.checkBox.setTag(null);
        setContainedBinding(this.fifthCard);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.headerLabel = (AppCompatTextView) bindings[10];
        this.headerLabel.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[13];
        this.subtitleText.setTag(null);
        this.cardRowFirst = (LinearLayout) bindings[3];
        this.cardRowFirst.setTag(null);
        this.cardRowSecond = (LinearLayout) bindings[4];
        this.cardRowSecond.setTag(null);
        this.cardRowThird = (LinearLayout) bindings[5];
        this.cardRowThird.setTag(null);
        this.cardRowFourth = (LinearLayout) bindings[6];
        this.cardRowFourth.setTag(null);
        this.labelFirst = (AppCompatTextView) bindings[7];
        this.labelFirst.setTag(null);
        this.labelSecond = (AppCompatTextView) bindings[8];
        this.labelSecond.setTag(null);
        this.cardRowFifth = (LinearLayout) bindings[9];
        this.cardRowFifth.setTag(null);
        setContainedBinding(this.sixthCard);
        this.titleText.setTag(null);
        setContainedBinding(this.seventhCard);
        setContainedBinding(this.priceRow);
        setContainedBinding(this.extraRow);
        this.container.setTag(null);
        // Associates this binding with its root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        actionClickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 with the single full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x100000 is part of every mask tested in
                // executeBindings, so it alone forces a full re-read. It is also the only bit that
                // attaches the checkbox and click listeners.
                dirtyFlags = 0x100000L;
        }
        // Included bindings are invalidated too, so their views refresh in the same pass.
        extraRow.invalidateAll();
        priceRow.invalidateAll();
        summaryCard.invalidateAll();
        fourthCard.invalidateAll();
        fifthCard.invalidateAll();
        thirdCard.invalidateAll();
        secondCard.invalidateAll();
        firstCard.invalidateAll();
        chooser.invalidateAll();
        seventhCard.invalidateAll();
        sixthCard.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits raised only by included bindings' change
            // notifications.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (extraRow.hasPendingBindings()) {
            return true;
        }
        if (priceRow.hasPendingBindings()) {
            return true;
        }
        if (summaryCard.hasPendingBindings()) {
            return true;
        }
        if (fourthCard.hasPendingBindings()) {
            return true;
        }
        if (fifthCard.hasPendingBindings()) {
            return true;
        }
        if (thirdCard.hasPendingBindings()) {
            return true;
        }
        if (secondCard.hasPendingBindings()) {
            return true;
        }
        if (firstCard.hasPendingBindings()) {
            return true;
        }
        if (chooser.hasPendingBindings()) {
            return true;
        }
        if (seventhCard.hasPendingBindings()) {
            return true;
        }
        if (sixthCard.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies. localFieldId is the slot it was registered
        // under, and fieldId 0 means the whole object changed. Each handler sets one dirty bit and
        // returns true so a rebind is scheduled. Any other fieldId, or an id outside 0 to 18,
        // returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((IconTextBinding) object, fieldId);
            case 1 :
                return onChangeYearSpinner((TitleBinding3) object, fieldId);
            case 2 :
                return onChangeAddressInput((InputFieldBinding) object, fieldId);
            case 3 :
                // Ids 3, 6, 9, 11, 14, 15 and 18 are the observables registered in
                // executeBindings. Their bits (0x8, 0x40, 0x200, 0x800, 0x4000, 0x8000, 0x40000)
                // each gate one lookup block there.
                return onChangeTitleText2((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeNameOnCardInput((InputFieldBinding) object, fieldId);
            case 5 :
                return onChangeEmailInput((InputFieldBinding) object, fieldId);
            case 6 :
                return onChangeHintText((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeCvvInput((InputFieldBinding) object, fieldId);
            case 8 :
                return onChangePhoneInput((InputFieldBinding) object, fieldId);
            case 9 :
                return onChangeFirstNameText((ObservableField<CharSequence>) object, fieldId);
            case 10 :
                return onChangeMonthSpinner((TitleBinding3) object, fieldId);
            case 11 :
                return onChangeLastNameText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeCardNumberInputRow((ConfirmButtonBinding2) object, fieldId);
            case 13 :
                return onChangeDatePicker((SpinnerBinding) object, fieldId);
            case 14 :
                return onChangeSubtitleText((ObservableField<CharSequence>) object, fieldId);
            case 15 :
                return onChangeErrorText((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeZipCodeInput((InputFieldBinding) object, fieldId);
            case 17 :
                return onChangeCardNumberInput((InputFieldBinding) object, fieldId);
            case 18 :
                return onChangeCheckedState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bits raised by included bindings, such as 0x1000 here, are tested by no block in
     * executeBindings. They still make hasPendingBindings true and cause a pass, and that pass
     * re-executes every included binding.
     */
    private boolean onChangeCardNumberInputRow(ConfirmButtonBinding2 CardNumberInputRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNumberInput(InputFieldBinding CardNumberInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatePicker(SpinnerBinding DatePicker, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvvInput(InputFieldBinding CvvInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameOnCardInput(InputFieldBinding NameOnCardInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZipCodeInput(InputFieldBinding ZipCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYearSpinner(TitleBinding3 YearSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressInput(InputFieldBinding AddressInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailInput(InputFieldBinding EmailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneInput(InputFieldBinding PhoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(IconTextBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthSpinner(TitleBinding3 MonthSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 pairs with registration 9, which is filled from getEncryptedHint, so only
     * subtitleText is refreshed.
     */
    private boolean onChangeFirstNameText(ObservableField<CharSequence> FirstNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 pairs with registration 11 (getHotelName) and drives summaryCard.setTitle.
     */
    private boolean onChangeLastNameText(ObservableField<String> LastNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 pairs with registration 3 (getCheckHereHint) and refreshes only headerLabel's text.
     */
    private boolean onChangeTitleText2(ObservableField<CharSequence> TitleText2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 pairs with registration 14 (getExpireMonthHint) and refreshes labelFirst.
     */
    private boolean onChangeSubtitleText(ObservableField<CharSequence> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 pairs with registration 6 (getExpireYearHint) and refreshes labelSecond.
     */
    private boolean onChangeHintText(ObservableField<CharSequence> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 pairs with registration 18 (getChecked) and rewrites the checkbox state.
     */
    private boolean onChangeCheckedState(ObservableBoolean CheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 pairs with registration 15 (getTitle) and drives extraRow.setTitle.
     */
    private boolean onChangeErrorText(ObservableField<String> ErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (3 == variableId) {
            setFormViewModel((CreditCardPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x80000, which every model-dependent mask contains, so
     * the next pass re-reads all getters. Unlike invalidateAll, it does not re-attach listeners.
     * notifyPropertyChanged(3) tells observers of this binding that variable 3 changed.
     */
    public void setFormViewModel(CreditCardPaymentViewModel FormViewModel) {
        this.viewModel = FormViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position argument is unused. The click is forwarded with the clicked view only when
        // both the model and its BookingDetailsView are non-null; otherwise nothing happens.
        CreditCardPaymentViewModel viewModel = this.viewModel;
        boolean isViewModelNotNull = viewModel != null;
        if (isViewModelNotNull) {
            BookingDetailsView detailsView = viewModel.getView();
            boolean isDetailsViewNotNull = detailsView != null;
            if (isDetailsViewNotNull) {
                detailsView.onSearchClick(view);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while this pass runs sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works against a single model reference.
        CreditCardPaymentViewModel viewModel = this.viewModel;
        SpinnerViewModel chooserViewModel = null;
        String summaryCardTitle = null;
        ButtonViewModel firstCardViewModel = null;
        TextInputViewModel secondCardViewModel = null;
        TextInputViewModel seventhCardViewModel = null;
        CharSequence secondLabelText = null;
        String extraRowTitle = null;
        TextInputViewModel containerViewModel = null;
        TextInputViewModel fifthCardViewModel = null;
        CharSequence subtitleTextValue = null;
        CharSequence firstLabelText = null;
        TextInputViewModel fourthCardViewModel = null;
        SearchSummaryViewModel priceRowViewModel = null;
        CharSequence headerLabelText = null;
        boolean checkBoxChecked = false;
        TextInputViewModel thirdCardViewModel = null;
        SpannableStringBuilder noticeSpannable = null;

        // 0x1cca48 is the union of 0x100000, 0x80000 and the seven observable bits, i.e.
        // everything that needs a model lookup. Example: a hotel-name change alone gives 0x800.
        // That passes this test but fails the 0x180000 test, so child view models are untouched,
        // and only the getHotelName block and summaryCard.setTitle run.
        if ((dirtyFlags & 0x1cca48L) != 0) {
            // Child view models and the agreement text are fetched only on a full refresh or a new
            // model. With a null model they stay null, and the children are given null below.
            if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                chooserViewModel = viewModel.getExpireDate();
                firstCardViewModel = viewModel.getFormState();
                secondCardViewModel = viewModel.getFirstNameField();
                seventhCardViewModel = viewModel.getSecurityCodeField();
                containerViewModel = viewModel.getLastNameField();
                fifthCardViewModel = viewModel.getCardNumberField();
                fourthCardViewModel = viewModel.getNameOnCardField();
                priceRowViewModel = viewModel.getSearchSummary();
                thirdCardViewModel = viewModel.getEmailField();
                noticeSpannable = viewModel.buildAgreementText();
            }

            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableField<CharSequence> headerLabelField = null;
                if (viewModel != null) {
                    headerLabelField = viewModel.getCheckHereHint();
                }
                // Re-registering under id 3 routes the current field's notifications to
                // onFieldChange case 3. A null field leaves that id with no listener.
                updateRegistration(3, headerLabelField);
                if (headerLabelField != null) {
                    headerLabelText = headerLabelField.get();
                }
            }

            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableField<CharSequence> secondLabelField = null;
                if (viewModel != null) {
                    secondLabelField = viewModel.getExpireYearHint();
                }
                updateRegistration(6, secondLabelField);
                if (secondLabelField != null) {
                    secondLabelText = secondLabelField.get();
                }
            }

            if ((dirtyFlags & 0x180200L) != 0) {
                ObservableField<CharSequence> subtitleField = null;
                if (viewModel != null) {
                    subtitleField = viewModel.getEncryptedHint();
                }
                updateRegistration(9, subtitleField);
                if (subtitleField != null) {
                    subtitleTextValue = subtitleField.get();
                }
            }

            if ((dirtyFlags & 0x180800L) != 0) {
                ObservableField<String> summaryCardTitleField = null;
                if (viewModel != null) {
                    summaryCardTitleField = viewModel.getHotelName();
                }
                updateRegistration(11, summaryCardTitleField);
                if (summaryCardTitleField != null) {
                    summaryCardTitle = summaryCardTitleField.get();
                }
            }

            if ((dirtyFlags & 0x184000L) != 0) {
                ObservableField<CharSequence> firstLabelField = null;
                if (viewModel != null) {
                    firstLabelField = viewModel.getExpireMonthHint();
                }
                updateRegistration(14, firstLabelField);
                if (firstLabelField != null) {
                    firstLabelText = firstLabelField.get();
                }
            }

            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableField<String> extraRowTitleField = null;
                if (viewModel != null) {
                    extraRowTitleField = viewModel.getTitle();
                }
                updateRegistration(15, extraRowTitleField);
                if (extraRowTitleField != null) {
                    extraRowTitle = extraRowTitleField.get();
                }
            }

            if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableBoolean checkedField = null;
                if (viewModel != null) {
                    checkedField = viewModel.getChecked();
                }
                updateRegistration(18, checkedField);
                if (checkedField != null) {
                    checkBoxChecked = checkedField.get();
                }
            }

        }

        // Uses the same 0x180000 bits as the lookup above, so values fetched there, or nulls,
        // reach the included bindings together.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.headerView.setViewModel(firstCardViewModel);
            this.firstCard.setViewModel(secondCardViewModel);
            this.chooser.setViewModel(chooserViewModel);
            this.secondCard.setViewModel(containerViewModel);
            this.thirdCard.setViewModel(thirdCardViewModel);
            this.fourthCard.setViewModel(fourthCardViewModel);
            this.fifthCard.setViewModel(fifthCardViewModel);
            BindingAdapters.setSpannableText(this.titleText, noticeSpannable);
            this.seventhCard.setViewModel(seventhCardViewModel);
            this.priceRow.setSecondViewModel(priceRowViewModel);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.summaryCard.setTitle(summaryCardTitle);
        }
        // Also runs for a change of the checked field alone, so a model-side change shows on the
        // box.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked);
        }
        // Listeners are attached only after invalidateAll, not when a new model is set. The null
        // argument means no plain change listener, only the inverse one.
        if ((dirtyFlags & 0x100000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
            this.headerLabel.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.headerLabel, headerLabelText);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            TextViewBindingAdapter.setText(this.labelFirst, firstLabelText);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            TextViewBindingAdapter.setText(this.labelSecond, secondLabelText);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.extraRow.setTitle(extraRowTitle);
        }

        // Included bindings run after this binding's own writes, so view models just handed to
        // them are bound in this same pass.
        ViewDataBinding.executeBindingsOn(this.extraRow);
        ViewDataBinding.executeBindingsOn(this.priceRow);
        ViewDataBinding.executeBindingsOn(this.summaryCard);
        ViewDataBinding.executeBindingsOn(this.fourthCard);
        ViewDataBinding.executeBindingsOn(this.fifthCard);
        ViewDataBinding.executeBindingsOn(this.thirdCard);
        ViewDataBinding.executeBindingsOn(this.secondCard);
        ViewDataBinding.executeBindingsOn(this.firstCard);
        ViewDataBinding.executeBindingsOn(this.chooser);
        ViewDataBinding.executeBindingsOn(this.seventhCard);
        ViewDataBinding.executeBindingsOn(this.sixthCard);
        ViewDataBinding.executeBindingsOn(this.headerView);
    }
}
