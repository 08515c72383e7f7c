/*
 * Binds an update-profile presenter to a personal-details form made of text inputs, date and
 * country spinners, password fields, two confirm buttons and a header, and sends clicks from five
 * views back to that presenter or its view. Each observable the form reads is registered under a
 * local id from 0 to 27, and its change handler sets bit 1<<id in mDirtyFlags. Bit 28 marks a new
 * presenter and bit 29 a full invalidation. executeBindings takes and clears those bits under the
 * object lock, re-reads only the presenter values whose masks match, writes them to the views, and
 * then runs the 18 included bindings. The constructor must end with invalidateAll so that the
 * first pass attaches the listeners and binds every value.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.PasswordViewModel;
import com.selvero.millenniumhotels.inputfield.SpinnerViewModel;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.rewards.UpdateProfilePresenter;
import com.selvero.millenniumhotels.ui.rewards.fragment.UpdateProfileView;
import com.selvero.millenniumhotels.utils.BindingAdapters;
import com.selvero.millenniumhotels.views.ClickableLinearLayout;

/**
 * The view fields it reads but does not declare (icon, clickArea, header, titleText, firstSpinner,
 * firstHint, secondHint, errorText, secondSpinner, submitButton and the spinner and button
 * bindings), and viewModel, come from FormBinding through the private constructor's super call.
 * Implementing PositionClickCallback lets the five PositionClickListener instances report clicks
 * to onItemClick, tagged with their ids.
 */
public class PersonalDetailsBinding
extends FormBinding
implements PositionClickListener.PositionClickCallback {
    /**
     * Has 48 slots, one for each view or included binding that mapBindings fills. The count must
     * match the 48 passed to mapBindings in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(48);
    /**
     * Views found by resource id instead of by binding tag. They land in slots 45 to 47 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    // Pushes edits of the email text view back into the email input model.
    private InverseBindingListener emailTextViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text the user has typed into secondHint. This runs from the text watcher
            // that executeBindings attaches when bit 29 is set.
            String text = TextViewBindingAdapter.getTextString(PersonalDetailsBinding.this.secondHint);
            UpdateProfilePresenter presenter = PersonalDetailsBinding.this.viewModel;
            // If the presenter, the email model or its label field is null, the edit is dropped
            // silently. This happens, for example, for typing that occurs before setViewModel has
            // been called.
            if (presenter != null) {
                TextInputViewModel emailModel = presenter.getEmailInput();
                if (emailModel != null) {
                    ObservableField<String> textField = emailModel.getLabel();
                    if (textField != null) {
                        textField.set(text);
                    }
                }
            }
        }
    };
    /**
     * Bit n for n from 0 to 27 means the observable under local id n changed. Bit 28 (0x10000000)
     * means a new presenter, and bit 29 (0x20000000) means invalidate everything. Reads and writes
     * happen under this object's lock. The initial -1 is replaced by 0x20000000 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each of these final views and included bindings is assigned once from a fixed slot of the
     * bindings array in the private constructor.
     */
    private final RelativeLayout rootLayout;
    private final LinearLayout headerContainer;
    private final AppCompatTextView dateOfBirthLabel;
    private final LinearLayout dayPickerContainer;
    private final LinearLayout monthPickerContainer;
    private final LinearLayout yearPickerContainer;
    private final ClickableLinearLayout emailEditClickable;
    private final TextInputEditText emailInput;
    private final LinearLayout formContainer;
    private final AppCompatTextView emailContactText;
    /**
     * The InputFieldBinding fields come from view_text_input_v1_kotlin includes in slots 28 to 31
     * and 36 to 39. Each receives a TextInputViewModel in executeBindings.
     */
    private final InputFieldBinding firstNameField;
    private final AppCompatTextView countryLabel;
    private final InputFieldBinding lastNameField;
    private final LinearLayout countryPickerContainer;
    private final InputFieldBinding displayNameField;
    private final AppCompatTextView genderNoteText;
    private final InputFieldBinding mobileField;
    private final LinearLayout phoneContainer;
    private final InputFieldBinding phoneField;
    private final InputFieldBinding alternatePhoneField;
    private final InputFieldBinding addressField;
    private final AppCompatTextView saveNoticeText;
    private final InputFieldBinding cityField;
    private final AppCompatTextView passwordSectionLabel;
    /**
     * The three password bindings come from view_input_password includes in slots 41 to 43. Each
     * receives a PasswordViewModel from the presenter.
     */
    private final InputFieldBinding3 currentPasswordField;
    private final InputFieldBinding3 newPasswordField;
    private final InputFieldBinding3 confirmPasswordField;
    private final AppCompatTextView titleLabel;
    private final AppCompatTextView genderLabel;
    /**
     * Each listener is a PositionClickListener built with a fixed id (birthday 2, contact 3, email
     * edit 4, photo 1, email contact 5). onItemClick switches on that id.
     */
    private final View.OnClickListener birthdayClickListener;
    private final View.OnClickListener contactClickListener;
    private final View.OnClickListener emailEditClickListener;
    private final View.OnClickListener photoClickListener;
    private final View.OnClickListener emailContactClickListener;

    static {
        // Slot 1 (headerContainer) includes item_hotel_title, which becomes the TitleBinding3 in
        // slot 27. The three arrays in each setIncludes call line up by position: layout name,
        // target slot, layout resource.
        sIncludes.setIncludes(1, new String[]{"item_hotel_title"}, new int[]{27},
                new int[]{com.selvero.millenniumhotels.R.layout.item_hotel_title});
        // Slot 2 (formContainer) includes eleven layouts. Six text inputs go to slots 28–31, 36
        // and 37, confirm buttons go to 40 and 44, and password inputs go to 41–43.
        sIncludes.setIncludes(2, new String[]{"view_text_input_v1_kotlin", "view_text_input_v1_kotlin", "view_text_input_v1_kotlin",
                "view_text_input_v1_kotlin", "view_text_input_v1_kotlin", "view_text_input_v1_kotlin",
                "view_confirm_button_kotlin", "view_input_password", "view_input_password", "view_input_password",
                "view_confirm_button_kotlin"}, new int[]{28, 29, 30, 31, 36, 37, 40, 41, 42, 43, 44},
                new int[]{com.selvero.millenniumhotels.R.layout.view_text_input_v1_kotlin,
                com.selvero.millenniumhotels.R.layout.view_text_input_v1_kotlin,
                com.selvero.millenniumhotels.R.layout.view_text_input_v1_kotlin,
                com.selvero.millenniumhotels.R.layout.view_text_input_v1_kotlin,
                com.selvero.millenniumhotels.R.layout.view_text_input_v1_kotlin,
                com.selvero.millenniumhotels.R.layout.view_text_input_v1_kotlin,
                com.selvero.millenniumhotels.R.layout.view_confirm_button_kotlin,
                com.selvero.millenniumhotels.R.layout.view_input_password,
                com.selvero.millenniumhotels.R.layout.view_input_password,
                com.selvero.millenniumhotels.R.layout.view_input_password,
                com.selvero.millenniumhotels.R.layout.view_confirm_button_kotlin});
        // The four picker containers at slots 12, 13, 14 and 22 each include one spinner
        // placeholder, landing in slots 32, 33, 34 and 35.
        sIncludes.setIncludes(12, new String[]{"view_spinner_place_holder"}, new int[]{32},
                new int[]{com.selvero.millenniumhotels.R.layout.view_spinner_place_holder});
        sIncludes.setIncludes(13, new String[]{"view_spinner_place_holder"}, new int[]{33},
                new int[]{com.selvero.millenniumhotels.R.layout.view_spinner_place_holder});
        sIncludes.setIncludes(14, new String[]{"view_spinner_place_holder"}, new int[]{34},
                new int[]{com.selvero.millenniumhotels.R.layout.view_spinner_place_holder});
        sIncludes.setIncludes(22, new String[]{"view_spinner_place_holder"}, new int[]{35},
                new int[]{com.selvero.millenniumhotels.R.layout.view_spinner_place_holder});
        // Slot 24 (phoneContainer) includes two more text inputs, at slots 38 and 39.
        sIncludes.setIncludes(24, new String[]{"view_text_input_v1_kotlin", "view_text_input_v1_kotlin"}, new int[]{38, 39},
                new int[]{com.selvero.millenniumhotels.R.layout.view_text_input_v1_kotlin,
                com.selvero.millenniumhotels.R.layout.view_text_input_v1_kotlin});
        // These three views carry plain resource ids, so mapBindings places them by this table at
        // slots 45, 46 and 47.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvero.millenniumhotels.R.id.scroll_content, 45);
        sViewsWithIds.put(com.selvero.millenniumhotels.R.id.birthday_spinner, 46);
        sViewsWithIds.put(com.selvero.millenniumhotels.R.id.input_underline, 47);
    }

    /**
     * mapBindings walks the root hierarchy once, fills a 48-entry array with views and inflated
     * include bindings by slot, and hands it to the private constructor.
     */
    public PersonalDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local id 14, a confirm-button binding, by setting bit 0x4000. Like every handler
     * here, it reacts only to fieldId 0, the whole-object notification that ObservableField.set
     * and notifyChange send. A property-specific id returns false, so no rebind is requested.
     */
    private boolean onChangeSaveProfileButton(ConfirmButtonBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 18, the second confirm-button binding, by setting bit 0x40000. No compute
     * block in executeBindings tests this bit. Its effect is that returning true schedules a
     * rebind, and hasPendingBindings reports it until the pass clears it.
     */
    private boolean onChangeSavePasswordButton(ConfirmButtonBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 7, a spinner binding, by setting bit 0x80. The bit is outside the
     * 0x3fe9b77b mask in executeBindings.
     */
    private boolean onChangeYearPicker(SpinnerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 2, a spinner binding, by setting bit 4.
     */
    private boolean onChangeCountryPicker(SpinnerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 17, the header TitleBinding3, by setting bit 0x20000.
     */
    private boolean onChangeHotelTitle(TitleBinding3 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 11, a spinner binding, by setting bit 0x800.
     */
    private boolean onChangeMonthPicker(SpinnerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 25 by setting bit 0x2000000. That id holds presenter.getCountryLabel(),
     * whose text goes to countryLabel.
     */
    private boolean onChangeCountryLabel(ObservableField<CharSequence> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 24 by setting bit 0x1000000. That id holds presenter.getDateOfBirthLabel(),
     * shown by dateOfBirthLabel.
     */
    private boolean onChangeDateOfBirthLabel(ObservableField<CharSequence> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1 by setting bit 2. That id holds the email model's getHint() field,
     * written as the text of emailInput.
     */
    private boolean onChangeEmailDisplayText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 6 by setting bit 0x40. That id holds the same getHint() field as id 1, so
     * one change marks both bits and updates both the text and the hint of emailInput.
     */
    private boolean onChangeEmailHint(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 27 by setting bit 0x8000000. That id holds the email model's
     * getErrorVisible() flag, which sets the visibility and color of emailContactText.
     */
    private boolean onChangeEmailError(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 16 by setting bit 0x10000. That id holds the email model's getLabel()
     * field, shown in secondHint and written back by the inverse listener.
     */
    private boolean onChangeEmailText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 12 by setting bit 0x1000. That id holds presenter.getGenderError(), whose
     * text goes to both titleText and genderNoteText.
     */
    private boolean onChangeGenderMessage(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 23 by setting bit 0x800000. That id holds presenter.getGenderLabel(), shown
     * by genderLabel.
     */
    private boolean onChangeGenderLabel(ObservableField<CharSequence> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 21 by setting bit 0x200000. That id holds presenter.getGenderText(), used
     * as firstSpinner's prompt.
     */
    private boolean onChangeGenderPrompt(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 10 by setting bit 0x400. That id holds presenter.getAvatarUrl(), loaded
     * into icon together with the placeholder resource.
     */
    private boolean onChangeProfileImageUrl(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 4 by setting bit 0x10. That id holds presenter.getShowBirthdayPicker(),
     * which switches clickArea between VISIBLE and GONE.
     */
    private boolean onChangeBirthdayClickable(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 15 by setting bit 0x8000. That id holds presenter.getBirthdaySet(), which
     * drives firstHint's visibility and color.
     */
    private boolean onChangeContactError(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 3 by setting bit 8. That id holds presenter.getGenderInvalid(), which picks
     * red or green for titleText.
     */
    private boolean onChangeGenderError(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 22 by setting bit 0x400000. That id holds presenter.getTitleInvalid(),
     * which picks red or green for errorText.
     */
    private boolean onChangeTitleError(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 0 by setting bit 1. That id holds presenter.getMandatoryLabel(), shown by
     * passwordSectionLabel.
     */
    private boolean onChangePasswordSectionLabel(ObservableField<CharSequence> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 9 by setting bit 0x200. That id holds presenter.getTitleLabel(), shown by
     * titleLabel.
     */
    private boolean onChangeTitleLabel(ObservableField<CharSequence> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 26 by setting bit 0x4000000. That id holds presenter.getProfileTitle(),
     * passed to header.setTitle.
     */
    private boolean onChangeHotelTitleText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 5 by setting bit 0x20. That id holds presenter.getTitleError(), whose text
     * goes to errorText.
     */
    private boolean onChangeTitleMessage(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 19 by setting bit 0x80000. That id holds presenter.getTitleText(), used as
     * secondSpinner's prompt.
     */
    private boolean onChangeTitlePrompt(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 8 by setting bit 0x100. That id holds presenter.getPasswordTitle(), shown
     * by saveNoticeText.
     */
    private boolean onChangeSaveNotice(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 13 by setting bit 0x2000. That id holds presenter.getUpdatePhotoLabel(),
     * used as submitButton's text.
     */
    private boolean onChangePhotoButtonText(ObservableField<CharSequence> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 20, a spinner binding, by setting bit 0x100000.
     */
    private boolean onChangeDayPicker(SpinnerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced. Nothing is lost, because
            // every compute and apply mask in executeBindings includes bit 29. With bit 29 set,
            // every presenter value is re-read and the listener block runs again.
            mDirtyFlags = 536870912L;
        }
        // Each of the 18 included bindings is invalidated too, so a full rebind reaches every
        // child view, not just this layout's own views.
        header.invalidateAll();
        firstNameField.invalidateAll();
        lastNameField.invalidateAll();
        displayNameField.invalidateAll();
        mobileField.invalidateAll();
        fourthField.invalidateAll();
        thirdField.invalidateAll();
        secondLabel.invalidateAll();
        firstLabel.invalidateAll();
        addressField.invalidateAll();
        cityField.invalidateAll();
        phoneField.invalidateAll();
        alternatePhoneField.invalidateAll();
        firstField.invalidateAll();
        currentPasswordField.invalidateAll();
        newPasswordField.invalidateAll();
        confirmPasswordField.invalidateAll();
        secondField.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local id given to updateRegistration, and the object is cast to
        // the type registered under that id. An id outside 0 to 27 returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangePasswordSectionLabel((ObservableField) object, fieldId);
            case 1:
                return onChangeEmailDisplayText((ObservableField) object, fieldId);
            case 2:
                return onChangeCountryPicker((SpinnerBinding) object, fieldId);
            case 3:
                return onChangeGenderError((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeBirthdayClickable((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeTitleMessage((ObservableField) object, fieldId);
            case 6:
                return onChangeEmailHint((ObservableField) object, fieldId);
            case 7:
                return onChangeYearPicker((SpinnerBinding) object, fieldId);
            case 8:
                return onChangeSaveNotice((ObservableField) object, fieldId);
            case 9:
                return onChangeTitleLabel((ObservableField) object, fieldId);
            case 10:
                return onChangeProfileImageUrl((ObservableField) object, fieldId);
            case 11:
                return onChangeMonthPicker((SpinnerBinding) object, fieldId);
            case 12:
                return onChangeGenderMessage((ObservableField) object, fieldId);
            case 13:
                return onChangePhotoButtonText((ObservableField) object, fieldId);
            case 14:
                return onChangeSaveProfileButton((ConfirmButtonBinding2) object, fieldId);
            case 15:
                return onChangeContactError((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeEmailText((ObservableField) object, fieldId);
            case 17:
                return onChangeHotelTitle((TitleBinding3) object, fieldId);
            case 18:
                return onChangeSavePasswordButton((ConfirmButtonBinding2) object, fieldId);
            case 19:
                return onChangeTitlePrompt((ObservableField) object, fieldId);
            case 20:
                return onChangeDayPicker((SpinnerBinding) object, fieldId);
            case 21:
                return onChangeGenderPrompt((ObservableField) object, fieldId);
            case 22:
                return onChangeTitleError((ObservableBoolean) object, fieldId);
            case 23:
                return onChangeGenderLabel((ObservableField) object, fieldId);
            case 24:
                return onChangeDateOfBirthLabel((ObservableField) object, fieldId);
            case 25:
                return onChangeCountryLabel((ObservableField) object, fieldId);
            case 26:
                return onChangeHotelTitleText((ObservableField) object, fieldId);
            case 27:
                return onChangeEmailError((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 3 is accepted, and it is routed through setViewModel. Any other id
        // returns false so that the caller knows the variable was not handled.
        if (3 == variableId) {
            setViewModel((UpdateProfilePresenter) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Maps each listener id to an action. Id 1 asks the view for storage permissions, id 2 opens
     * the birthday flow, and ids 3 and 5 both ask the view to dial. Id 4 opens email editing. A
     * click with no presenter or no view is ignored, as is an id other than 1 to 5.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        UpdateProfilePresenter presenter;
        UpdateProfileView profileView;
        switch (sourceId) {
            // Id 1 comes from photoClickListener, which is attached to submitButton.
            case 1: {
                presenter = viewModel;
                if (presenter != null) {
                    profileView = presenter.getView();
                    if (profileView != null) {
                        profileView.requestStoragePermissions();
                    }
                }
                break;
            }
            // Id 2 comes from birthdayClickListener on clickArea.
            case 2: {
                presenter = viewModel;
                if (presenter != null) {
                    presenter.onBirthdayClick();
                }
                break;
            }
            // Id 3 comes from contactClickListener on firstHint.
            case 3: {
                presenter = viewModel;
                if (presenter != null) {
                    profileView = presenter.getView();
                    if (profileView != null) {
                        profileView.dialPhone();
                    }
                }
                break;
            }
            // Id 4 comes from emailEditClickListener on emailEditClickable.
            case 4: {
                presenter = viewModel;
                if (presenter != null) {
                    presenter.onEmailClick();
                }
                break;
            }
            // Id 5 comes from emailContactClickListener on emailContactText. It performs the same
            // dial as id 3.
            case 5: {
                presenter = viewModel;
                if (presenter != null) {
                    profileView = presenter.getView();
                    if (profileView != null) {
                        profileView.dialPhone();
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs in two phases. First it recomputes each value whose mask matches the dirty bits and
     * re-registers the observable it read. Then it applies each value to its views under the same
     * mask, so the zero and null placeholders from skipped branches are never written. Example: a
     * set() on getTitleError() marks 0x20. Only the 0x30000020 block re-reads it, and only
     * errorText's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and requests another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UpdateProfilePresenter presenter = viewModel;
        int birthdayVisibility;
        String titleMessage;
        String saveNotice;
        SpinnerViewModel countryPickerModel;
        PasswordViewModel confirmPasswordModel;
        ArrayAdapter<String> genderAdapter;
        int titleMessageColor;
        int profileImagePlaceholder;
        String emailDisplayText;
        String emailHint;
        String emailText;
        int contactColor;
        PasswordViewModel currentPasswordModel;
        TextInputViewModel displayNameModel;
        SpinnerViewModel monthPickerModel;
        TextInputViewModel addressModel;
        int emailErrorVisibility;
        String titlePrompt;
        CharSequence titleLabelText;
        TextInputViewModel phoneModel;
        SpinnerViewModel dayPickerModel;
        ButtonViewModel savePasswordButtonModel;
        int emailErrorColor;
        CharSequence passwordSectionLabelText;
        PasswordViewModel newPasswordModel;
        CharSequence contactMessage;
        CharSequence countryLabelText;
        TextInputViewModel cityModel;
        int contactVisibility;
        int genderMessageColor;
        ButtonViewModel saveProfileButtonModel;
        CharSequence genderLabelText;
        String profileImageUrl;
        SpinnerViewModel yearPickerModel;
        TextInputViewModel firstNameModel;
        CharSequence dateOfBirthLabelText;
        String genderPrompt;
        TextInputViewModel alternatePhoneModel;
        CharSequence photoButtonText;
        String hotelTitleText;
        TextInputViewModel lastNameModel;
        ArrayAdapter<String> titleAdapter;
        TextInputViewModel mobileModel;
        String genderMessage;
        // The 0x3fe9b77b mask holds bits 28 and 29 and every per-observable bit except 2, 7, 11,
        // 14, 17, 18 and 20, which are set by the included-binding handlers. When only those bits
        // are dirty, the else branch nulls every value and no apply step below runs.
        if ((0x3fe9b77bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x30000001L) != 0L) {
                ObservableField<CharSequence> passwordSectionLabelField;
                if (presenter != null) {
                    passwordSectionLabelField = presenter.getMandatoryLabel();
                } else {
                    passwordSectionLabelField = null;
                }
                // updateRegistration moves local id 0 to the field just read. Passing null drops
                // the earlier registration, so a field belonging to a replaced presenter stops
                // triggering rebinds here.
                updateRegistration(0, passwordSectionLabelField);
                if (passwordSectionLabelField != null) {
                    passwordSectionLabelText = passwordSectionLabelField.get();
                } else {
                    passwordSectionLabelText = null;
                }
            } else {
                passwordSectionLabelText = null;
            }
            // These getters are read without observing them. A different model object returned
            // later is picked up only after setViewModel sets bit 28 or invalidateAll sets bit 29.
            // With a null presenter, every child, spinner and text below receives null.
            if ((dirtyFlags & 0x30000000L) != 0L && presenter != null) {
                currentPasswordModel = presenter.getOldPasswordInput();
                saveProfileButtonModel = presenter.getSaveProfileButton();
                displayNameModel = presenter.getPostalCodeInput();
                phoneModel = presenter.getPhoneInput();
                newPasswordModel = presenter.getNewPasswordInput();
                dayPickerModel = presenter.getDayPicker();
                monthPickerModel = presenter.getMonthPicker();
                yearPickerModel = presenter.getYearPicker();
                countryPickerModel = presenter.getCountryPicker();
                mobileModel = presenter.getMobilePhoneInput();
                titleAdapter = presenter.getTitleAdapter();
                firstNameModel = presenter.getFirstNameInput();
                cityModel = presenter.getCityInput();
                alternatePhoneModel = presenter.getStateInput();
                addressModel = presenter.getAddressInput();
                lastNameModel = presenter.getLastNameInput();
                confirmPasswordModel = presenter.getRePasswordInput();
                savePasswordButtonModel = presenter.getSavePasswordButton();
                genderAdapter = presenter.getGenderAdapter();
                // getReadonlyEmail() supplies the text of both firstHint and emailContactText.
                contactMessage = presenter.getReadonlyEmail();
            } else {
                currentPasswordModel = null;
                saveProfileButtonModel = null;
                displayNameModel = null;
                phoneModel = null;
                newPasswordModel = null;
                dayPickerModel = null;
                monthPickerModel = null;
                yearPickerModel = null;
                countryPickerModel = null;
                mobileModel = null;
                titleAdapter = null;
                firstNameModel = null;
                cityModel = null;
                alternatePhoneModel = null;
                addressModel = null;
                lastNameModel = null;
                confirmPasswordModel = null;
                savePasswordButtonModel = null;
                genderAdapter = null;
                contactMessage = null;
            }
            // When getGenderInvalid() is true, titleText is colored red; when it is false or there
            // is no presenter, it is colored green. The view passed to getColorFromResource only
            // supplies the context used to resolve the color.
            long genderErrorFlags = dirtyFlags & 0x30000008L;
            if (genderErrorFlags != 0L) {
                ObservableBoolean genderErrorField;
                if (presenter != null) {
                    genderErrorField = presenter.getGenderInvalid();
                } else {
                    genderErrorField = null;
                }
                updateRegistration(3, genderErrorField);
                boolean genderError;
                if (genderErrorField != null) {
                    genderError = genderErrorField.get();
                } else {
                    genderError = false;
                }
                if (genderErrorFlags != 0L) {
                    dirtyFlags |= genderError ? 137438953472L : 68719476736L;
                }
                if (genderError) {
                    genderMessageColor = ViewDataBinding.getColorFromResource(titleText, com.selvero.millenniumhotels.R.color.color_error_red);
                } else {
                    genderMessageColor = ViewDataBinding.getColorFromResource(titleText, com.selvero.millenniumhotels.R.color.color_error_green);
                }
            } else {
                genderMessageColor = 0;
            }
            // getShowBirthdayPicker() decides clickArea's visibility. True gives VISIBLE, while
            // false, a null field or a null presenter gives GONE.
            long birthdayClickableFlags = dirtyFlags & 0x30000010L;
            if (birthdayClickableFlags != 0L) {
                ObservableBoolean birthdayClickableField;
                if (presenter != null) {
                    birthdayClickableField = presenter.getShowBirthdayPicker();
                } else {
                    birthdayClickableField = null;
                }
                updateRegistration(4, birthdayClickableField);
                boolean birthdayShown;
                if (birthdayClickableField != null) {
                    birthdayShown = birthdayClickableField.get();
                } else {
                    birthdayShown = false;
                }
                if (birthdayClickableFlags != 0L) {
                    dirtyFlags |= birthdayShown ? 34359738368L : 17179869184L;
                }
                if (!birthdayShown) {
                    birthdayVisibility = View.GONE;
                } else {
                    birthdayVisibility = View.VISIBLE;
                }
            } else {
                birthdayVisibility = 0;
            }
            if ((dirtyFlags & 0x30000020L) != 0L) {
                ObservableField<String> titleMessageField;
                if (presenter != null) {
                    titleMessageField = presenter.getTitleError();
                } else {
                    titleMessageField = null;
                }
                updateRegistration(5, titleMessageField);
                if (titleMessageField != null) {
                    titleMessage = titleMessageField.get();
                } else {
                    titleMessage = null;
                }
            } else {
                titleMessage = null;
            }
            if ((dirtyFlags & 0x30000100L) != 0L) {
                ObservableField<String> saveNoticeField;
                if (presenter != null) {
                    saveNoticeField = presenter.getPasswordTitle();
                } else {
                    saveNoticeField = null;
                }
                updateRegistration(8, saveNoticeField);
                if (saveNoticeField != null) {
                    saveNotice = saveNoticeField.get();
                } else {
                    saveNotice = null;
                }
            } else {
                saveNotice = null;
            }
            if ((dirtyFlags & 0x30000200L) != 0L) {
                ObservableField<CharSequence> titleLabelField;
                if (presenter != null) {
                    titleLabelField = presenter.getTitleLabel();
                } else {
                    titleLabelField = null;
                }
                updateRegistration(9, titleLabelField);
                if (titleLabelField != null) {
                    titleLabelText = titleLabelField.get();
                } else {
                    titleLabelText = null;
                }
            } else {
                titleLabelText = null;
            }
            // The placeholder resource is read only in this block, so a changed
            // getPlaceholderResId() takes effect only when bit 10, 28 or 29 is set.
            if ((dirtyFlags & 0x30000400L) != 0L) {
                ObservableField<String> profileImageUrlField;
                if (presenter != null) {
                    profileImageUrlField = presenter.getAvatarUrl();
                    profileImagePlaceholder = presenter.getPlaceholderResId();
                } else {
                    profileImageUrlField = null;
                    profileImagePlaceholder = 0;
                }
                updateRegistration(10, profileImageUrlField);
                if (profileImageUrlField != null) {
                    profileImageUrl = profileImageUrlField.get();
                } else {
                    profileImageUrl = null;
                }
            } else {
                profileImageUrl = null;
                profileImagePlaceholder = 0;
            }
            if ((dirtyFlags & 0x30001000L) != 0L) {
                ObservableField<String> genderMessageField;
                if (presenter != null) {
                    genderMessageField = presenter.getGenderError();
                } else {
                    genderMessageField = null;
                }
                updateRegistration(12, genderMessageField);
                if (genderMessageField != null) {
                    genderMessage = genderMessageField.get();
                } else {
                    genderMessage = null;
                }
            } else {
                genderMessage = null;
            }
            if ((dirtyFlags & 0x30002000L) != 0L) {
                ObservableField<CharSequence> photoButtonTextField;
                if (presenter != null) {
                    photoButtonTextField = presenter.getUpdatePhotoLabel();
                } else {
                    photoButtonTextField = null;
                }
                updateRegistration(13, photoButtonTextField);
                if (photoButtonTextField != null) {
                    photoButtonText = photoButtonTextField.get();
                } else {
                    photoButtonText = null;
                }
            } else {
                photoButtonText = null;
            }
            // getBirthdaySet() drives firstHint. True makes it VISIBLE and red; false makes it
            // GONE and green.
            long contactErrorFlags = dirtyFlags & 0x30008000L;
            if (contactErrorFlags != 0L) {
                ObservableBoolean contactErrorField;
                if (presenter != null) {
                    contactErrorField = presenter.getBirthdaySet();
                } else {
                    contactErrorField = null;
                }
                updateRegistration(15, contactErrorField);
                boolean contactError;
                if (contactErrorField != null) {
                    contactError = contactErrorField.get();
                } else {
                    contactError = false;
                }
                if (contactErrorFlags != 0L) {
                    long updatedFlags;
                    long colorFlag;
                    if (contactError) {
                        updatedFlags = dirtyFlags | 0x200000000L;
                        colorFlag = 2199023255552L;
                    } else {
                        updatedFlags = dirtyFlags | 0x100000000L;
                        colorFlag = 1099511627776L;
                    }
                    dirtyFlags = updatedFlags | colorFlag;
                }
                contactColor = ViewDataBinding.getColorFromResource(firstHint,
                        contactError ? com.selvero.millenniumhotels.R.color.color_error_red
                        : com.selvero.millenniumhotels.R.color.color_error_green);
                if (contactError) {
                    contactVisibility = View.VISIBLE;
                } else {
                    contactVisibility = View.GONE;
                }
            } else {
                contactVisibility = 0;
                contactColor = 0;
            }
            // 0x38010042 covers email bits 1, 6, 16 and 27 plus bits 28 and 29. The email model is
            // fetched once and shared by the four nested blocks.
            if ((0x38010042L & dirtyFlags) != 0L) {
                TextInputViewModel emailModel;
                if (presenter != null) {
                    emailModel = presenter.getEmailInput();
                } else {
                    emailModel = null;
                }
                // Text for emailInput comes from the model's getHint() field, registered under id
                // 1.
                if ((dirtyFlags & 0x30000002L) != 0L) {
                    ObservableField<String> emailDisplayTextField;
                    if (emailModel != null) {
                        emailDisplayTextField = emailModel.getHint();
                    } else {
                        emailDisplayTextField = null;
                    }
                    updateRegistration(1, emailDisplayTextField);
                    if (emailDisplayTextField != null) {
                        emailDisplayText = emailDisplayTextField.get();
                    } else {
                        emailDisplayText = null;
                    }
                } else {
                    emailDisplayText = null;
                }
                // The same getHint() field is registered again under id 6. Here it feeds
                // emailInput's hint, while id 1 feeds its text.
                if ((dirtyFlags & 0x30000040L) != 0L) {
                    ObservableField<String> emailHintField;
                    if (emailModel != null) {
                        emailHintField = emailModel.getHint();
                    } else {
                        emailHintField = null;
                    }
                    updateRegistration(6, emailHintField);
                    if (emailHintField != null) {
                        emailHint = emailHintField.get();
                    } else {
                        emailHint = null;
                    }
                } else {
                    emailHint = null;
                }
                // getLabel() is registered under id 16 and shown in secondHint. The inverse
                // listener writes user edits back into this same field.
                if ((dirtyFlags & 0x30010000L) != 0L) {
                    ObservableField<String> emailTextField;
                    if (emailModel != null) {
                        emailTextField = emailModel.getLabel();
                    } else {
                        emailTextField = null;
                    }
                    updateRegistration(16, emailTextField);
                    if (emailTextField != null) {
                        emailText = emailTextField.get();
                    } else {
                        emailText = null;
                    }
                } else {
                    emailText = null;
                }
                // 0x38000000 tests bit 27 or a full or presenter rebind. getErrorVisible() true
                // makes emailContactText VISIBLE and red, and false makes it GONE and green.
                long emailErrorFlags = dirtyFlags & 0x38000000L;
                if (emailErrorFlags != 0L) {
                    ObservableBoolean emailErrorField;
                    if (emailModel != null) {
                        emailErrorField = emailModel.getErrorVisible();
                    } else {
                        emailErrorField = null;
                    }
                    updateRegistration(27, emailErrorField);
                    boolean emailError;
                    if (emailErrorField != null) {
                        emailError = emailErrorField.get();
                    } else {
                        emailError = false;
                    }
                    if (emailErrorFlags != 0L) {
                        long updatedFlags;
                        long colorFlag;
                        if (emailError) {
                            updatedFlags = dirtyFlags | 0x80000000L;
                            colorFlag = 8796093022208L;
                        } else {
                            updatedFlags = dirtyFlags | 0x40000000L;
                            colorFlag = 4398046511104L;
                        }
                        dirtyFlags = updatedFlags | colorFlag;
                    }
                    if (emailError) {
                        emailErrorVisibility = View.VISIBLE;
                    } else {
                        emailErrorVisibility = View.GONE;
                    }
                    AppCompatTextView colorView;
                    int colorRes;
                    if (emailError) {
                        colorView = emailContactText;
                        colorRes = com.selvero.millenniumhotels.R.color.color_error_red;
                    } else {
                        colorView = emailContactText;
                        colorRes = com.selvero.millenniumhotels.R.color.color_error_green;
                    }
                    emailErrorColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
                } else {
                    emailErrorColor = 0;
                    emailErrorVisibility = 0;
                }
            } else {
                emailErrorColor = 0;
                emailErrorVisibility = 0;
                emailDisplayText = null;
                emailHint = null;
                emailText = null;
            }
            if ((dirtyFlags & 0x30080000L) != 0L) {
                ObservableField<String> titlePromptField;
                if (presenter != null) {
                    titlePromptField = presenter.getTitleText();
                } else {
                    titlePromptField = null;
                }
                updateRegistration(19, titlePromptField);
                if (titlePromptField != null) {
                    titlePrompt = titlePromptField.get();
                } else {
                    titlePrompt = null;
                }
            } else {
                titlePrompt = null;
            }
            if ((dirtyFlags & 0x30200000L) != 0L) {
                ObservableField<String> genderPromptField;
                if (presenter != null) {
                    genderPromptField = presenter.getGenderText();
                } else {
                    genderPromptField = null;
                }
                updateRegistration(21, genderPromptField);
                if (genderPromptField != null) {
                    genderPrompt = genderPromptField.get();
                } else {
                    genderPrompt = null;
                }
            } else {
                genderPrompt = null;
            }
            // getTitleInvalid() picks red when true and green when false for errorText, whose text
            // comes separately from getTitleError() under id 5.
            long titleErrorFlags = dirtyFlags & 0x30400000L;
            if (titleErrorFlags != 0L) {
                ObservableBoolean titleErrorField;
                if (presenter != null) {
                    titleErrorField = presenter.getTitleInvalid();
                } else {
                    titleErrorField = null;
                }
                updateRegistration(22, titleErrorField);
                boolean titleError;
                if (titleErrorField != null) {
                    titleError = titleErrorField.get();
                } else {
                    titleError = false;
                }
                if (titleErrorFlags != 0L) {
                    dirtyFlags |= titleError ? 549755813888L : 274877906944L;
                }
                AppCompatTextView colorView;
                int colorRes;
                if (titleError) {
                    colorView = errorText;
                    colorRes = com.selvero.millenniumhotels.R.color.color_error_red;
                } else {
                    colorView = errorText;
                    colorRes = com.selvero.millenniumhotels.R.color.color_error_green;
                }
                titleMessageColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
            } else {
                titleMessageColor = 0;
            }
            if ((dirtyFlags & 0x30800000L) != 0L) {
                ObservableField<CharSequence> genderLabelField;
                if (presenter != null) {
                    genderLabelField = presenter.getGenderLabel();
                } else {
                    genderLabelField = null;
                }
                updateRegistration(23, genderLabelField);
                if (genderLabelField != null) {
                    genderLabelText = genderLabelField.get();
                } else {
                    genderLabelText = null;
                }
            } else {
                genderLabelText = null;
            }
            if ((dirtyFlags & 0x31000000L) != 0L) {
                ObservableField<CharSequence> dateOfBirthLabelField;
                if (presenter != null) {
                    dateOfBirthLabelField = presenter.getDateOfBirthLabel();
                } else {
                    dateOfBirthLabelField = null;
                }
                updateRegistration(24, dateOfBirthLabelField);
                if (dateOfBirthLabelField != null) {
                    dateOfBirthLabelText = dateOfBirthLabelField.get();
                } else {
                    dateOfBirthLabelText = null;
                }
            } else {
                dateOfBirthLabelText = null;
            }
            if ((dirtyFlags & 0x32000000L) != 0L) {
                ObservableField<CharSequence> countryLabelField;
                if (presenter != null) {
                    countryLabelField = presenter.getCountryLabel();
                } else {
                    countryLabelField = null;
                }
                updateRegistration(25, countryLabelField);
                if (countryLabelField != null) {
                    countryLabelText = countryLabelField.get();
                } else {
                    countryLabelText = null;
                }
            } else {
                countryLabelText = null;
            }
            // getProfileTitle() is registered under id 26. Its text goes to the included header
            // binding, not to a view of this layout.
            if ((dirtyFlags & 0x34000000L) != 0L) {
                ObservableField<String> hotelTitleField;
                if (presenter != null) {
                    hotelTitleField = presenter.getProfileTitle();
                } else {
                    hotelTitleField = null;
                }
                updateRegistration(26, hotelTitleField);
                if (hotelTitleField != null) {
                    hotelTitleText = hotelTitleField.get();
                } else {
                    hotelTitleText = null;
                }
            } else {
                hotelTitleText = null;
            }
        } else {
            // This branch is reached only when the dirty bits are child-binding bits. Every apply
            // step below then fails its mask, so only the included bindings run.
            lastNameModel = null;
            mobileModel = null;
            yearPickerModel = null;
            contactMessage = null;
            savePasswordButtonModel = null;
            genderAdapter = null;
            firstNameModel = null;
            countryPickerModel = null;
            saveProfileButtonModel = null;
            displayNameModel = null;
            profileImageUrl = null;
            profileImagePlaceholder = 0;
            birthdayVisibility = 0;
            photoButtonText = null;
            titlePrompt = null;
            genderLabelText = null;
            titleLabelText = null;
            passwordSectionLabelText = null;
            countryLabelText = null;
            emailErrorColor = 0;
            emailErrorVisibility = 0;
            dateOfBirthLabelText = null;
            contactColor = 0;
            contactVisibility = 0;
            hotelTitleText = null;
            genderPrompt = null;
            genderMessageColor = 0;
            genderMessage = null;
            dayPickerModel = null;
            titleAdapter = null;
            monthPickerModel = null;
            newPasswordModel = null;
            currentPasswordModel = null;
            cityModel = null;
            addressModel = null;
            alternatePhoneModel = null;
            phoneModel = null;
            titleMessageColor = 0;
            titleMessage = null;
            saveNotice = null;
            confirmPasswordModel = null;
            emailDisplayText = null;
            emailHint = null;
            emailText = null;
        }
        if ((dirtyFlags & 0x30000400L) != 0L) {
            // Loads the avatar URL into icon through BindingAdapters. The placeholder resource
            // travels with it and is 0 when there is no presenter.
            BindingAdapters.loadImage(this.icon, profileImageUrl, profileImagePlaceholder);
        }
        if ((dirtyFlags & 0x30000010L) != 0L) {
            this.clickArea.setVisibility(birthdayVisibility);
        }
        // Bit 29 is set only by invalidateAll, so these click listeners and the text watcher are
        // attached on the first pass from the constructor and after each later invalidateAll, but
        // not on a presenter change.
        if ((0x20000000L & dirtyFlags) != 0L) {
            this.clickArea.setOnClickListener(birthdayClickListener);
            firstHint.setOnClickListener(contactClickListener);
            // Only the after-change hook is supplied. Each edit of secondHint calls
            // emailTextViewAttrChanged, which copies the text into the email model's label.
            TextViewBindingAdapter.setTextWatcher(secondHint, null, null, null, emailTextViewAttrChanged);
            emailEditClickable.setOnClickListener(emailEditClickListener);
            emailContactText.setOnClickListener(emailContactClickListener);
            submitButton.setOnClickListener(photoClickListener);
        }
        // Runs on a new presenter or a full rebind. It hands each included binding its model and
        // each spinner its adapter, so both spinners and all children switch together when the
        // presenter changes.
        if ((dirtyFlags & 0x30000000L) != 0L) {
            firstField.setViewModel(saveProfileButtonModel);
            secondField.setViewModel(savePasswordButtonModel);
            this.firstLabel.setViewModel(countryPickerModel);
            secondLabel.setViewModel(yearPickerModel);
            // The gender adapter goes to firstSpinner and the title adapter to secondSpinner. Each
            // spinner's prompt is set separately below, from ids 21 and 19.
            BindingAdapters.setSpinnerAdapter(firstSpinner, genderAdapter);
            TextViewBindingAdapter.setText(firstHint, contactMessage);
            TextViewBindingAdapter.setText(emailContactText, contactMessage);
            firstNameField.setViewModel(firstNameModel);
            lastNameField.setViewModel(lastNameModel);
            displayNameField.setViewModel(displayNameModel);
            mobileField.setViewModel(mobileModel);
            phoneField.setViewModel(phoneModel);
            alternatePhoneField.setViewModel(alternatePhoneModel);
            addressField.setViewModel(addressModel);
            cityField.setViewModel(cityModel);
            currentPasswordField.setViewModel(currentPasswordModel);
            newPasswordField.setViewModel(newPasswordModel);
            confirmPasswordField.setViewModel(confirmPasswordModel);
            thirdField.setViewModel(monthPickerModel);
            BindingAdapters.setSpinnerAdapter(secondSpinner, titleAdapter);
            fourthField.setViewModel(dayPickerModel);
        }
        if ((dirtyFlags & 0x30001000L) != 0L) {
            // The gender error text is written to two views, but only titleText also gets the red
            // or green color from id 3.
            TextViewBindingAdapter.setText(titleText, genderMessage);
            TextViewBindingAdapter.setText(genderNoteText, genderMessage);
        }
        if ((dirtyFlags & 0x30000008L) != 0L) {
            titleText.setTextColor(genderMessageColor);
        }
        if ((dirtyFlags & 0x30200000L) != 0L) {
            firstSpinner.setPrompt(genderPrompt);
        }
        if ((dirtyFlags & 0x34000000L) != 0L) {
            // The header is an included binding, so its title is set through its own API and then
            // rendered when executeBindingsOn(header) runs at the end.
            header.setTitle(hotelTitleText);
        }
        if ((0x30008000L & dirtyFlags) != 0L) {
            firstHint.setVisibility(contactVisibility);
            firstHint.setTextColor(contactColor);
        }
        // secondHint shows the email model's label, as each field's label does, while emailInput
        // shows the member's email, which the presenter keeps in the hint.
        if ((0x30010000L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed. An
            // edit copied into the label by the inverse listener therefore comes back here without
            // resetting the text or looping.
            TextViewBindingAdapter.setText(secondHint, emailText);
        }
        if ((0x31000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(dateOfBirthLabel, dateOfBirthLabelText);
        }
        if ((0x30000040L & dirtyFlags) != 0L) {
            // Hint and text of emailInput both come from the same getHint() field, under separate
            // bits 6 and 2.
            emailInput.setHint(emailHint);
        }
        if ((0x30000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(emailInput, emailDisplayText);
        }
        if ((0x38000000L & dirtyFlags) != 0L) {
            // Visibility and color always change together because one flag decides both. A null
            // email model counts as no error, which gives GONE.
            emailContactText.setVisibility(emailErrorVisibility);
            emailContactText.setTextColor(emailErrorColor);
        }
        if ((0x32000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(countryLabel, countryLabelText);
        }
        if ((dirtyFlags & 0x30000100L) != 0L) {
            TextViewBindingAdapter.setText(saveNoticeText, saveNotice);
        }
        if ((dirtyFlags & 0x30000001L) != 0L) {
            TextViewBindingAdapter.setText(passwordSectionLabel, passwordSectionLabelText);
        }
        if ((dirtyFlags & 0x30000200L) != 0L) {
            TextViewBindingAdapter.setText(titleLabel, titleLabelText);
        }
        if ((0x30800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(genderLabel, genderLabelText);
        }
        if ((dirtyFlags & 0x30000020L) != 0L) {
            TextViewBindingAdapter.setText(errorText, titleMessage);
        }
        if ((0x30400000L & dirtyFlags) != 0L) {
            errorText.setTextColor(titleMessageColor);
        }
        if ((0x30080000L & dirtyFlags) != 0L) {
            secondSpinner.setPrompt(titlePrompt);
        }
        if ((dirtyFlags & 0x30002000L) != 0L) {
            TextViewBindingAdapter.setText(submitButton, photoButtonText);
        }
        // The included bindings run after this layout's own views, so view models handed to them
        // above are already set. A child with nothing pending returns at once.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(firstNameField);
        ViewDataBinding.executeBindingsOn(lastNameField);
        ViewDataBinding.executeBindingsOn(displayNameField);
        ViewDataBinding.executeBindingsOn(mobileField);
        ViewDataBinding.executeBindingsOn(fourthField);
        ViewDataBinding.executeBindingsOn(thirdField);
        ViewDataBinding.executeBindingsOn(secondLabel);
        ViewDataBinding.executeBindingsOn(this.firstLabel);
        ViewDataBinding.executeBindingsOn(addressField);
        ViewDataBinding.executeBindingsOn(cityField);
        ViewDataBinding.executeBindingsOn(phoneField);
        ViewDataBinding.executeBindingsOn(alternatePhoneField);
        ViewDataBinding.executeBindingsOn(firstField);
        ViewDataBinding.executeBindingsOn(currentPasswordField);
        ViewDataBinding.executeBindingsOn(newPasswordField);
        ViewDataBinding.executeBindingsOn(confirmPasswordField);
        ViewDataBinding.executeBindingsOn(secondField);
    }

    /**
     * Stores the presenter and sets bit 28. The next pass therefore re-reads every presenter value
     * and re-registers every observable, but leaves the listeners attached under bit 29 alone.
     */
    public void setViewModel(UpdateProfilePresenter presenter) {
        viewModel = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        // Notifies property id 3, the same id setVariable accepts, so observers of this binding
        // learn about the new presenter before the rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any of the 18 included bindings still
     * has pending work. The checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (firstNameField.hasPendingBindings()) {
            return true;
        }
        if (lastNameField.hasPendingBindings()) {
            return true;
        }
        if (displayNameField.hasPendingBindings()) {
            return true;
        }
        if (mobileField.hasPendingBindings()) {
            return true;
        }
        if (fourthField.hasPendingBindings()) {
            return true;
        }
        if (thirdField.hasPendingBindings()) {
            return true;
        }
        if (secondLabel.hasPendingBindings()) {
            return true;
        }
        if (firstLabel.hasPendingBindings()) {
            return true;
        }
        if (addressField.hasPendingBindings()) {
            return true;
        }
        if (cityField.hasPendingBindings()) {
            return true;
        }
        if (phoneField.hasPendingBindings()) {
            return true;
        }
        if (alternatePhoneField.hasPendingBindings()) {
            return true;
        }
        if (firstField.hasPendingBindings()) {
            return true;
        }
        if (currentPasswordField.hasPendingBindings()) {
            return true;
        }
        if (newPasswordField.hasPendingBindings()) {
            return true;
        }
        if (confirmPasswordField.hasPendingBindings()) {
            return true;
        }
        if (secondField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private PersonalDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 28 as the number of local observable ids, which sizes the listener table and must
        // cover ids 0 to 27 used in onFieldChange. The casts take fixed slots from the mapped
        // array, so the slot numbers must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 28, (AppCompatImageView) bindings[3], (LinearLayout) bindings[46], (ClickableLinearLayout) bindings[15],
                (ConfirmButtonBinding2) bindings[40], (ConfirmButtonBinding2) bindings[44], (SpinnerBinding) bindings[35], (SpinnerBinding) bindings[34], (AppCompatTextView) bindings[10],
                (AppCompatSpinner) bindings[9], (TitleBinding3) bindings[27], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[18],
                (View) bindings[47], (SpinnerBinding) bindings[33], (ScrollView) bindings[45], (AppCompatTextView) bindings[7], (AppCompatSpinner) bindings[6],
                (AppCompatButton) bindings[4], (SpinnerBinding) bindings[32]);
        // Clearing the tag removes the marker mapBindings used to find each view, leaving the
        // view's tag free.
        icon.setTag(null);
        clickArea.setTag(null);
        // setContainedBinding makes an included binding a child of this one for lifecycle and
        // owner propagation, and is applied to all 18 included bindings.
        setContainedBinding(firstField);
        setContainedBinding(secondField);
        setContainedBinding(firstLabel);
        setContainedBinding(secondLabel);
        titleText.setTag(null);
        firstSpinner.setTag(null);
        setContainedBinding(header);
        firstHint.setTag(null);
        secondHint.setTag(null);
        // Slot 0 is the layout root. The remaining own views follow their slot numbers from the
        // layout, with included bindings in the slots listed in sIncludes.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        headerContainer = (LinearLayout) bindings[1];
        headerContainer.setTag(null);
        dateOfBirthLabel = (AppCompatTextView) bindings[11];
        dateOfBirthLabel.setTag(null);
        dayPickerContainer = (LinearLayout) bindings[12];
        dayPickerContainer.setTag(null);
        monthPickerContainer = (LinearLayout) bindings[13];
        monthPickerContainer.setTag(null);
        yearPickerContainer = (LinearLayout) bindings[14];
        yearPickerContainer.setTag(null);
        emailEditClickable = (ClickableLinearLayout) bindings[17];
        emailEditClickable.setTag(null);
        emailInput = (TextInputEditText) bindings[19];
        emailInput.setTag(null);
        formContainer = (LinearLayout) bindings[2];
        formContainer.setTag(null);
        emailContactText = (AppCompatTextView) bindings[20];
        emailContactText.setTag(null);
        firstNameField = (InputFieldBinding) bindings[28];
        setContainedBinding(firstNameField);
        countryLabel = (AppCompatTextView) bindings[21];
        countryLabel.setTag(null);
        lastNameField = (InputFieldBinding) bindings[29];
        setContainedBinding(lastNameField);
        countryPickerContainer = (LinearLayout) bindings[22];
        countryPickerContainer.setTag(null);
        displayNameField = (InputFieldBinding) bindings[30];
        setContainedBinding(displayNameField);
        genderNoteText = (AppCompatTextView) bindings[23];
        genderNoteText.setTag(null);
        mobileField = (InputFieldBinding) bindings[31];
        setContainedBinding(mobileField);
        phoneContainer = (LinearLayout) bindings[24];
        phoneContainer.setTag(null);
        phoneField = (InputFieldBinding) bindings[38];
        setContainedBinding(phoneField);
        alternatePhoneField = (InputFieldBinding) bindings[39];
        setContainedBinding(alternatePhoneField);
        addressField = (InputFieldBinding) bindings[36];
        setContainedBinding(addressField);
        saveNoticeText = (AppCompatTextView) bindings[25];
        saveNoticeText.setTag(null);
        cityField = (InputFieldBinding) bindings[37];
        setContainedBinding(cityField);
        passwordSectionLabel = (AppCompatTextView) bindings[26];
        passwordSectionLabel.setTag(null);
        currentPasswordField = (InputFieldBinding3) bindings[41];
        setContainedBinding(currentPasswordField);
        newPasswordField = (InputFieldBinding3) bindings[42];
        setContainedBinding(newPasswordField);
        confirmPasswordField = (InputFieldBinding3) bindings[43];
        setContainedBinding(confirmPasswordField);
        titleLabel = (AppCompatTextView) bindings[5];
        titleLabel.setTag(null);
        genderLabel = (AppCompatTextView) bindings[8];
        genderLabel.setTag(null);
        setContainedBinding(thirdField);
        errorText.setTag(null);
        secondSpinner.setTag(null);
        submitButton.setTag(null);
        setContainedBinding(fourthField);
        // Links the root view to this binding so that the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Each listener reports its fixed id to onItemClick. The listeners are built here but
        // attached to views only in the first executeBindings pass.
        birthdayClickListener = new PositionClickListener(this, 2);
        contactClickListener = new PositionClickListener(this, 3);
        emailEditClickListener = new PositionClickListener(this, 4);
        photoClickListener = new PositionClickListener(this, 1);
        emailContactClickListener = new PositionClickListener(this, 5);
        // Must stay last. It sets bit 29 and requests a rebind, and that first pass needs every
        // view field and listener above to be already assigned.
        invalidateAll();
    }
}
