/*
 * Backs the update-profile screen as a data-binding presenter: it exposes observable labels, text
 * inputs, spinner adapters and pickers to the layout, and collects edits into the ProfileRequest
 * held in editRequest. Assigning userProfile copies a server profile into those inputs and pickers
 * and seeds editRequest. The subscriptions built in the init block then push each later edit into
 * editRequest and its isProfileChanged subject, and the changed stream enables the save-profile
 * button. The three password inputs are wired by resetPasswordInputs, which drives
 * isPasswordChanged and the save-password button. saveProfile and sendUpdateRequest only build the
 * update call, and the caller subscribes to send it.
 */
package com.selvero.millenniumhotels.rewards

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.selvero.millenniumhotels.AppConfig
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.kotlin.mode.Country
import com.selvero.millenniumhotels.kotlin.mode.DateFormatSetting
import com.selvero.millenniumhotels.kotlin.mode.ProfileRequest
import com.selvero.millenniumhotels.kotlin.mode.UserProfileMode
import com.selvero.millenniumhotels.helpers.AsciiInputFilter
import com.selvero.millenniumhotels.helpers.DialableCharFilter
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.helpers.bitmapToBase64
import com.selvero.millenniumhotels.helpers.upperCase
import com.selvero.millenniumhotels.inputfield.ButtonViewModel
import com.selvero.millenniumhotels.inputfield.ErrorType
import com.selvero.millenniumhotels.inputfield.PasswordViewModel
import com.selvero.millenniumhotels.inputfield.SpinnerViewModel
import com.selvero.millenniumhotels.inputfield.TextInputViewModel
import com.selvero.millenniumhotels.ui.rewards.fragment.UpdateProfileView
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.helpers.behaviourSubject
import com.selvero.millenniumhotels.utils.AlphanumericValidator
import com.selvero.millenniumhotels.utils.AppUtils
import com.selvero.millenniumhotels.utils.EnglishTextValidator
import com.selvero.millenniumhotels.utils.RequiredTextValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.Locale

/**
 * The view passed in is what getView returns and what both save buttons receive. The userProfile
 * setter also calls the view directly to move the title, gender and date-format spinners, so the
 * view must accept those calls as soon as a profile is assigned.
 */
class UpdateProfilePresenter(private var view: UpdateProfileView, var resourceProvider: ResourceProvider) :
    SubscriptionHolder<UpdateProfileView>() {
    override fun getView(): UpdateProfileView = view


    val updatePhotoLabel: ObservableField<CharSequence> =
        ObservableField(resourceProvider.getString(R.string.update_profile_update_photo))
    val titleLabel: ObservableField<CharSequence> = ObservableField(resourceProvider.getString(R.string.update_profile_title_field))
    val genderLabel: ObservableField<CharSequence> = ObservableField(resourceProvider.getString(R.string.update_profile_gender))
    val dateOfBirthLabel: ObservableField<CharSequence> = ObservableField(resourceProvider.getString(R.string.update_profile_date_of_birth))

    init {
        resourceProvider.getString(R.string.update_profile_date_format)
    }

    val mandatoryLabel: ObservableField<CharSequence> = ObservableField(resourceProvider.getString(R.string.update_profile_mandatory))
    val countryLabel: ObservableField<CharSequence> = ObservableField(resourceProvider.getString(R.string.update_profile_country))
    /**
     * Passed into the span processor below alongside the tip's link text.
     */
    val readonlyEmail: CharSequence = resourceProvider.getString(R.string.update_profile_readonly_contact_email)
    /**
     * buildWithProcessor gets the tip string and the link-text resource. The lambda turns the link
     * text it is handed into a span from buildUnderlinedSpan, underlined and coloured with
     * color_action_bar.
     */
    val readonlyTip: CharSequence =
        resourceProvider.buildWithProcessor(
            R.string.update_profile_readonly_tip_content,
            { linkText, _ ->
                buildUnderlinedSpan(
                    linkText,
                    readonlyEmail,
                    ResourceHelper.getColor(R.color.color_action_bar),
                    14
                )
            },
            R.string.update_profile_readonly_link_text
        )
    /**
     * The init block ties saveProfileButton to editRequest.changed and the two name validators,
     * and ties savePasswordButton to editRequest.isPasswordChanged.
     */
    val saveProfileButton = ButtonViewModel(view, resourceProvider)
    val savePasswordButton = ButtonViewModel(view, resourceProvider)

    /**
     * Each text input is configured in the init block, which also subscribes to it so its text is
     * copied into the matching editRequest field.
     */
    val firstNameInput = TextInputViewModel()
    val lastNameInput = TextInputViewModel()
    val phoneInput = TextInputViewModel()
    val mobilePhoneInput = TextInputViewModel()
    val emailInput = TextInputViewModel()
    val addressInput = TextInputViewModel()
    val cityInput = TextInputViewModel()
    val postalCodeInput = TextInputViewModel()
    val stateInput = TextInputViewModel()

    /**
     * Titles, hints and the mismatch check for these three are set up by resetPasswordInputs. The
     * save-password button is enabled only when all three report a valid strength.
     */
    val oldPasswordInput = PasswordViewModel(resourceProvider)
    val newPasswordInput = PasswordViewModel(resourceProvider)
    val rePasswordInput = PasswordViewModel(resourceProvider)

    /**
     * These are kept in fields so a later call to resetPasswordInputs can dispose the previous
     * new-password and re-password subscriptions before it creates new ones.
     */
    private var newPasswordSubscription: Disposable? = null
    private var rePasswordSubscription: Disposable? = null

    /**
     * Both titles are filled once in the init block from string resources.
     */
    val profileTitle = ObservableField<String>()
    val avatarUrl = ObservableField<String>()
    private val appSettingsLabel = ObservableField<String>()
    val passwordTitle = ObservableField<String>()

    /**
     * showBirthdayPicker is raised only by onBirthdayClick. birthdaySet is written by the
     * userProfile setter and is false for the January 1901 placeholder birthday.
     */
    val showBirthdayPicker = ObservableBoolean()
    val birthdaySet = ObservableBoolean()

    val placeholderResId = R.drawable.place_holder

    /**
     * Assigning a profile copies it into every input, spinner and picker and seeds editRequest.
     * The setter reads editRequest, titles, genders, the pickers and dateFormats, which are
     * declared further down. This works because the null initializer writes the backing field
     * directly without running the setter, so the setter only runs after construction. Assigning
     * null stores the null and changes nothing else.
     */
    var userProfile: UserProfileMode? = null
        set(value) {
            field = value
            if (value != null) {
                // A photo picked locally lives in editRequest.avatarBitmap. Skipping the URL in
                // that case keeps a refreshed profile from replacing the pending new photo.
                if (editRequest.avatarBitmap == null) {
                    avatarUrl.set(value.avatar?.largest)
                }
                firstNameInput.inputText.set(value.firstName ?: "")
                lastNameInput.inputText.set(value.lastName ?: "")
                phoneInput.inputText.set(value.phone ?: "")
                // The phone input uses RequiredTextValidator, so without this an empty phone from
                // the server would show the required-field error before the user has typed
                // anything.
                if (value.phone.isNullOrEmpty()) {
                    phoneInput.clearValidation()
                }
                mobilePhoneInput.inputText.set(value.mobilePhone ?: "")
                // The email input is not editable and shows the address only as its hint, so
                // editRequest.email is seeded from the profile separately below.
                emailInput.hint.set(value.email ?: "")
                addressInput.inputText.set(value.address ?: "")
                cityInput.inputText.set(value.city ?: "")
                postalCodeInput.inputText.set(value.postalcode ?: "")
                stateInput.inputText.set(value.province ?: "")
                // These fields are filled straight from the profile so the request carries the
                // current values even if the user never touches those inputs.
                editRequest.email = value.email ?: ""
                editRequest.city = value.city ?: ""
                editRequest.country = value.country ?: ""
                editRequest.address = value.address ?: ""
                editRequest.dateFormate = app.user.formatString

                // Each index is -1 when nothing matches. titles and genders line up by position
                // with their spinner adapters, whose entry 0 is the select placeholder. Countries
                // are matched by key, not by the displayed value.
                val titleIndex = titles.indexOfFirst { it.equals(value.title, true) }
                val genderIndex = genders.indexOfFirst { it.equals(value.gender, true) }
                val formatIndex = dateFormats.indexOfFirst { it.equals(app.user.formatString, true) }
                val countryIndex = countries.indexOfFirst { it.key.equals(value.countryKey, true) }

                // Index 0 and -1 both fall back to the placeholder and clear any title error;
                // gender below does the same. For example, a profile title equal to titles[2]
                // (ignoring case) selects position 2, while an empty or unknown title shows
                // position 0 with no error.
                if (titleIndex > 0) {
                    view.selectTitle(titleIndex)
                } else {
                    view.selectTitle(0)
                    titleInvalid.set(false)
                    titleError.set("")
                }
                if (genderIndex > 0) {
                    view.selectGender(genderIndex)
                } else {
                    view.selectGender(0)
                    genderInvalid.set(false)
                    genderError.set("")
                }
                // A format not found in dateFormats leaves the date-format spinner where it was.
                if (formatIndex >= 0) {
                    view.onSpinnerReset(formatIndex)
                }
                if (countryIndex >= 0) {
                    countryPicker.selectedPosition.set(countryIndex)
                }
                // titleText and genderText hold the raw profile values in upper case, whichever
                // spinner position was found.
                titleText.set(value.title?.upperCase() ?: "")
                genderText.set(value.gender?.upperCase() ?: "")

                // An empty or missing birthday leaves the pickers and birthdaySet as they were,
                // including any values left from an earlier profile.
                if (!value.birthday.isNullOrEmpty()) {
                    // The date's parts are turned into strings so they can be looked up in the
                    // string arrays behind the pickers.
                    val d = AppUtils.parseDateTime(value.birthday)
                    // years runs downward from the current year, so the year k years back sits at
                    // index k (30 years back is index 30), and anything more than 199 years back
                    // gives -1. months and days hold "1".."12" and "1".."31", so month m sits at
                    // index m-1.
                    val yearIndex = years.indexOf(d.year().get().toString())
                    val monthIndex = months.indexOf(d.monthOfYear().get().toString())
                    val dayIndex = days.indexOf(d.dayOfMonth().get().toString())
                    // editRequest gets the parsed year, month and day even when a picker index was
                    // not found.
                    editRequest.year = d.year
                    editRequest.month = d.monthOfYear
                    editRequest.date = d.dayOfMonth
                    if (yearIndex >= 0) {
                        yearPicker.selectedPosition.set(yearIndex)
                    }
                    if (monthIndex >= 0) {
                        monthPicker.selectedPosition.set(monthIndex)
                    }
                    if (dayIndex >= 0) {
                        dayPicker.selectedPosition.set(dayIndex)
                    }
                    // January 1901 is treated as a birthday that has not been set
                    val isUnset = d.year().get().toString() == "1901" && d.monthOfYear().get().toString() == "1"
                    // A January 1901 date counts as no birthday: the pickers keep the parsed
                    // 1901/1 positions, their hasSelection is cleared and birthdaySet stays false.
                    birthdaySet.set(!isUnset)
                    yearPicker.hasSelection.set(!isUnset)
                    monthPicker.hasSelection.set(!isUnset)
                    dayPicker.hasSelection.set(!isUnset)
                }
                // Every profile assignment empties the three password inputs.
                oldPasswordInput.reset()
                newPasswordInput.reset()
                rePasswordInput.reset()
            }
        }
    /**
     * Collects the edited profile. The init subscriptions, the spinner listeners and the
     * userProfile setter all write into it, and its isProfileChanged and isPasswordChanged
     * subjects and changed stream drive the two save buttons.
     */
    val editRequest = ProfileRequest()

    /**
     * The selected adapter position indexes this array directly, so it needs at least as many
     * entries as the five labels in titleAdapter. The value stored in editRequest.title is the
     * array entry, not the displayed label.
     */
    val titles = ResourceHelper.getStringArray(R.array.titles)
    val titleAdapter = ArrayAdapter(
        app,
        R.layout.item_spinner_item,
        R.id.spinner_item, listOf(
            resourceProvider.getString(R.string.update_profile_select).toString(),
            resourceProvider.getString(R.string.update_profile_mr).toString(),
            resourceProvider.getString(R.string.update_profile_ms).toString(),
            resourceProvider.getString(R.string.update_profile_mrs).toString(),
            resourceProvider.getString(R.string.update_profile_dr).toString()
        )
    )
    val titleInvalid = ObservableBoolean(false)
    val titleError = ObservableField<String>()
    val titleText = ObservableField<String>()

    /**
     * Each selection pushes whether the chosen title differs from the profile's (ignoring case),
     * then stores the title in editRequest. With no profile loaded, the comparison is against
     * null, so any title counts as a change.
     */
    val titleSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
            val title = titles[position]
            editRequest.isProfileChanged.onNext(
                title.lowercase(Locale.getDefault()) != userProfile?.title?.lowercase(Locale.getDefault())
            )
            editRequest.title = title
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    val genderInvalid = ObservableBoolean(false)
    val genderError = ObservableField<String>()

    /**
     * Indexed by genderAdapter position like titles, so it needs at least three entries to match
     * the three labels.
     */
    val genders = ResourceHelper.getStringArray(R.array.genders)
    val genderAdapter = ArrayAdapter(
        app,
        R.layout.item_spinner_item, R.id.spinner_item, listOf(
            resourceProvider.getString(R.string.update_profile_select).toString(),
            resourceProvider.getString(R.string.update_profile_male).toString(),
            resourceProvider.getString(R.string.update_profile_female).toString()
        )
    )
    val genderText = ObservableField<String>()

    /**
     * Works like the title listener: it pushes whether the gender differs from the profile's
     * (ignoring case), then stores it.
     */
    val genderSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
            val gender = genders[position]
            editRequest.isProfileChanged.onNext(
                gender.lowercase(Locale.getDefault()) != userProfile?.gender?.lowercase(Locale.getDefault())
            )
            editRequest.gender = gender
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Read once at construction, so the year list does not shift if the presenter outlives the
     * calendar year.
     */
    private val currentYear = DateTime().year
    /**
     * Holds 200 entries, newest first: index 0 is the current year and index 199 is 199 years
     * earlier.
     */
    val years: Array<String> = Array(200) { "${currentYear - it}" }
    private val yearAdapter =
        ArrayAdapter(app, R.layout.item_spinner_drop_transparent, R.id.spinner_item, years)
    val yearPicker =
        SpinnerViewModel(yearAdapter, resourceProvider.getString(R.string.update_profile_select_year).toString(), resourceProvider)

    val months: Array<String> = Array(12) { "${it + 1}" }
    private val monthAdapter =
        ArrayAdapter(app, R.layout.item_spinner_drop_transparent, R.id.spinner_item, months)
    val monthPicker =
        SpinnerViewModel(monthAdapter, resourceProvider.getString(R.string.update_profile_select_month).toString(), resourceProvider)

    val days: Array<String> = Array(31) { "${it + 1}" }
    private val dayAdapter = ArrayAdapter(app, R.layout.item_spinner_drop_transparent, R.id.spinner_item, days)
    val dayPicker = SpinnerViewModel(dayAdapter, resourceProvider.getString(R.string.update_profile_select_day).toString(), resourceProvider)

    /**
     * The country adapter shows each country's value, while editRequest.country and the profile
     * match use its key. Both lists keep the order of AppConfig.countries, so a picker position is
     * also an index into countries.
     */
    val countries: List<Country> = AppConfig.countries

    init {
        Array(5) { "${it + 1}" }
    }

    private val countryAdapter = ArrayAdapter(
        app,
        R.layout.item_spinner_drop_transparent,
        R.id.spinner_item,
        countries.map { it.value }.toTypedArray()
    )
    val countryPicker =
        SpinnerViewModel(
            countryAdapter,
            resourceProvider.getString(R.string.update_profile_select_country).toString(),
            resourceProvider
        )

    /**
     * saveProfile maps the first three entries, in order, to DDMMYYYY, MMDDYYYY and YYYYMMDD. The
     * userProfile setter looks up the user's format string here.
     */
    private val dateFormats: Array<String> = ResourceHelper.getStringArray(R.array.date_formats)
    private val dateFormatAdapter =
        ArrayAdapter(app, R.layout.item_spinner_item, R.id.spinner_item, dateFormats)

    /**
     * Configures every input and adapter, then subscribes each input and picker to editRequest.
     * These subscriptions and editRequest.changeDisposable are collected in disposables.
     */
    init {
        app.user.formatString

        // Both name inputs use EnglishTextValidator, built with true for the first name and false
        // for the last. Their isValid also feeds the save-button check below, so an invalid name
        // keeps saving disabled even when other fields changed.
        firstNameInput.apply {
            label.set(resourceProvider.getString(R.string.update_profile_first_name).toString())
            hint.set(resourceProvider.getString(R.string.update_profile_first_name_placeholder).toString())
            setValidator(EnglishTextValidator(true).apply {
                requiredMessage = resourceProvider.getString(R.string.validation_error_required_field).toString()
            })

            setHideIconWhenValid(true)
            setResetOnEmpty(false)
            setValidateOnBlur(true)
            styleInput(this)
        }
        lastNameInput.apply {
            label.set(resourceProvider.getString(R.string.update_profile_last_name).toString())
            hint.set(resourceProvider.getString(R.string.update_profile_first_name_placeholder).toString())
            setValidator(EnglishTextValidator(false).apply {
                requiredMessage = resourceProvider.getString(R.string.validation_error_required_field).toString()
            })
            setHideIconWhenValid(true)
            setResetOnEmpty(false)
            setValidateOnBlur(true)
            styleInput(this)
        }

        yearPicker.setUserSelecting(false)
        monthPicker.setUserSelecting(false)
        dayPicker.setUserSelecting(false)
        countryPicker.setUserSelecting(false)

        // Both phone fields share DialableCharFilter. Only phoneInput has a validator, and the
        // userProfile setter clears its validation when the profile phone is empty.
        phoneInput.apply {
            label.set(resourceProvider.getString(R.string.update_profile_phone).toString())
            hint.set(resourceProvider.getString(R.string.update_profile_phone_placeholder).toString())
            setValidator(RequiredTextValidator(resourceProvider).apply {
                errorMessage = resourceProvider.getString(R.string.validation_error_required_field).toString()
            })
            filters.set(DialableCharFilter())
            styleInput(this)
        }

        mobilePhoneInput.apply {
            filters.set(DialableCharFilter())
            label.set(resourceProvider.getString(R.string.update_profile_mobile_phone).toString())
            hint.set(resourceProvider.getString(R.string.update_profile_mobile_phone_placeholder).toString())
            styleInput(this)
        }

        // Made read-only here. The profile's address appears only as the hint, and a click just
        // goes to onEmailClick.
        emailInput.apply {
            label.set(resourceProvider.getString(R.string.update_profile_registered_email_address).toString())
            editable.set(false)
            styleInput(this)
        }

        addressInput.apply {
            label.set(resourceProvider.getString(R.string.update_profile_address).toString())
            hint.set(resourceProvider.getString(R.string.update_profile_address_placeholder).toString())
            // Address, city and state share AsciiInputFilter.
            filters.set(AsciiInputFilter())
            styleInput(this)
        }

        cityInput.apply {
            label.set(resourceProvider.getString(R.string.update_profile_city).toString())
            hint.set(resourceProvider.getString(R.string.update_profile_city_placeholder).toString())
            filters.set(AsciiInputFilter())
            styleInput(this)
        }

        stateInput.apply {
            label.set("State Province Deprecated")
            filters.set(AsciiInputFilter())
            styleInput(this)
        }

        // The postal code's isValid also decides whether its edits count as a profile change
        // below.
        postalCodeInput.apply {
            label.set(resourceProvider.getString(R.string.update_profile_postal_code).toString())
            setValidator(AlphanumericValidator(resourceProvider))
            setHideIconWhenValid(true)
            setValidateOnBlur(true)
            styleInput(this)
        }

        // Each adapter keeps its own closed-item layout, but all share item_spinner_drop_down for
        // the open list.
        genderAdapter.setDropDownViewResource(R.layout.item_spinner_drop_down)
        titleAdapter.setDropDownViewResource(R.layout.item_spinner_drop_down)
        yearAdapter.setDropDownViewResource(R.layout.item_spinner_drop_down)
        monthAdapter.setDropDownViewResource(R.layout.item_spinner_drop_down)
        dayAdapter.setDropDownViewResource(R.layout.item_spinner_drop_down)
        countryAdapter.setDropDownViewResource(R.layout.item_spinner_drop_down)
        dateFormatAdapter.setDropDownViewResource(R.layout.item_spinner_drop_down)

        saveProfileButton.message.set(resourceProvider.getString(R.string.update_profile_save_profile_bt))
        savePasswordButton.message.set(resourceProvider.getString(R.string.update_password_save_password).toString())
        profileTitle.set(resourceProvider.getString(R.string.update_profile_title).toString())
        appSettingsLabel.set(resourceProvider.getString(R.string.update_profile_app_settings).toString())
        passwordTitle.set(resourceProvider.getString(R.string.update_password_title).toString())

        // Each text subscription stores the new text in editRequest and pushes whether it differs
        // from the loaded profile. For first name, last name and postal code, the push is true
        // only when the text also passes its validator, so invalid text in those three is stored
        // but not reported as a change.
        disposables.add(firstNameInput.inputText.behaviourSubject().subscribe { r ->
            editRequest.isProfileChanged.onNext(r != userProfile?.firstName && firstNameInput.isValid)
            editRequest.firstName = r
        })
        disposables.add(lastNameInput.inputText.behaviourSubject().subscribe { r ->
            editRequest.isProfileChanged.onNext(r != userProfile?.lastName && lastNameInput.isValid)
            editRequest.lastName = r
        })
        disposables.add(phoneInput.inputText.behaviourSubject().subscribe { r ->
            editRequest.isProfileChanged.onNext(r != userProfile?.phone)
            editRequest.phone = r
        })
        disposables.add(mobilePhoneInput.inputText.behaviourSubject().subscribe { r ->
            editRequest.isProfileChanged.onNext(r != userProfile?.mobilePhone)
            editRequest.mobilePhone = r
        })
        disposables.add(emailInput.inputText.behaviourSubject().subscribe { r ->
            editRequest.isProfileChanged.onNext(r != userProfile?.email)
            editRequest.email = r
        })
        disposables.add(addressInput.inputText.behaviourSubject().subscribe { r ->
            editRequest.isProfileChanged.onNext(r != userProfile?.address)
            editRequest.address = r
        })
        disposables.add(cityInput.inputText.behaviourSubject().subscribe { r ->
            editRequest.isProfileChanged.onNext(r != userProfile?.city)
            editRequest.city = r
        })
        disposables.add(stateInput.inputText.behaviourSubject().subscribe { r ->
            editRequest.isProfileChanged.onNext(r != userProfile?.province)
            editRequest.province = r
        })
        disposables.add(postalCodeInput.inputText.behaviourSubject().subscribe { r ->
            editRequest.isProfileChanged.onNext(r != userProfile?.postalcode && postalCodeInput.isValid)
            editRequest.postCode = r
        })
        // The range check skips positions outside countries, such as -1 for no selection, so
        // editRequest.country is only overwritten with a real key.
        disposables.add(countryPicker.selectedPosition.behaviourSubject().subscribe { index ->
            if (index >= 0 && index < countries.size) {
                val country = countries[index]
                editRequest.country = country.key
                editRequest.isProfileChanged.onNext(country.key != userProfile?.countryKey)
            }
        })
        // Year and month both store the picked value and call isValidBirthday. The change check
        // compares the value as a string with the matching part of the profile's birthDate. A
        // missing birthDate turns into the string "null", so any picked year or month then counts
        // as changed.
        disposables.add(yearPicker.selectedPosition.behaviourSubject().subscribe { index ->
            if (index >= 0 && index < years.size) {
                val year = years[index]
                editRequest.year = year.toInt()
                editRequest.isValidBirthday()
                editRequest.isProfileChanged.onNext(year != userProfile?.birthDate?.year.toString())
            }
        })
        disposables.add(monthPicker.selectedPosition.behaviourSubject().subscribe { index ->
            if (index >= 0 && index < months.size) {
                val month = months[index]
                editRequest.month = month.toInt()
                editRequest.isValidBirthday()
                editRequest.isProfileChanged.onNext(month != userProfile?.birthDate?.monthOfYear.toString())
            }
        })
        // The day is reported as changed only when it differs from the profile's day and the first
        // element of isValidBirthday's result is false.
        disposables.add(dayPicker.selectedPosition.behaviourSubject().subscribe { index ->
            if (index >= 0 && index < days.size) {
                val day = days[index]
                editRequest.date = day.toInt()
                val validBirthday = editRequest.isValidBirthday()
                editRequest.isProfileChanged.onNext(
                    day != userProfile?.birthDate?.dayOfMonth.toString() && !validBirthday.first
                )
            }
        })
        // The button state is recomputed only when changed emits, reading both name validators at
        // that moment.
        disposables.add(editRequest.changed.subscribe { changed ->
            saveProfileButton.enabled.set(changed && firstNameInput.isValid && lastNameInput.isValid)
        })
        disposables.add(editRequest.isPasswordChanged.subscribe { changed ->
            savePasswordButton.enabled.set(changed)
        })
        // The old password has no mismatch check. Any change to it just re-evaluates whether all
        // three strengths are valid.
        disposables.add(oldPasswordInput.inputText.behaviourSubject().subscribe {
            editRequest.isPasswordChanged.onNext(
                oldPasswordInput.strength.isValid && newPasswordInput.strength.isValid && rePasswordInput.strength.isValid
            )
        })
        // Called once here to attach labels, strength observation and the mismatch subscriptions.
        // The userProfile setter and clearPasswords only reset the inputs.
        resetPasswordInputs()
        disposables.add(editRequest.changeDisposable)
    }

    /**
     * Applies the shared underline, empty and text colours to one input and enables its focus
     * tint.
     */
    private fun styleInput(input: TextInputViewModel) {
        input.textColor.set(ResourceHelper.getColor(R.color.color_under_line))
        input.setNormalColor(ResourceHelper.getColor(R.color.color_under_line))
        input.setEmptyColor(ResourceHelper.getColor(R.color.color_common_black))
        input.setAllowFocusTint(true)
    }

    /**
     * Can be called again: the previous new-password and re-password subscriptions are disposed
     * first, so only one of each stays active.
     */
    private fun resetPasswordInputs() {
        newPasswordSubscription?.dispose()
        rePasswordSubscription?.dispose()
        // observeText resets each input and rates its strength as it is typed
        oldPasswordInput.observeText()
        newPasswordInput.observeText()
        rePasswordInput.observeText()
        oldPasswordInput.titleText.set(resourceProvider.getString(R.string.update_password_old_password).toString())
        oldPasswordInput.hintText.set(resourceProvider.getString(R.string.update_password_old_password_placeholder).toString())
        // Only the new and re-entered passwords show a strength indicator.
        oldPasswordInput.setShowStrength(false)
        newPasswordInput.titleText.set(resourceProvider.getString(R.string.update_password_new_password).toString())
        newPasswordInput.hintText.set(resourceProvider.getString(R.string.update_password_new_password_placeholder).toString())
        rePasswordInput.titleText.set(resourceProvider.getString(R.string.update_password_re_password).toString())
        rePasswordInput.hintText.set(resourceProvider.getString(R.string.update_password_re_password_placeholder).toString())
        // On each new-password change, if both fields are filled and differ, the re-entry shows
        // the mismatch error; otherwise the re-entry is validated again. For example, with
        // re-entry "abc1", changing the new password to "abc" shows the mismatch, and changing it
        // back to "abc1" revalidates the re-entry.
        newPasswordSubscription = newPasswordInput.inputText.behaviourSubject().subscribe { r ->
            val rePassword = rePasswordInput.inputText.get()
            if (!rePassword.isNullOrEmpty() && !r.isNullOrEmpty() && rePassword != r) {
                rePasswordInput.showMessage(
                    resourceProvider.getString(R.string.validation_error_password_mismatch).toString(),
                    ErrorType.Illegal
                )
            } else {
                rePasswordInput.validateCurrentText()
            }
            editRequest.isPasswordChanged.onNext(
                oldPasswordInput.strength.isValid && newPasswordInput.strength.isValid && rePasswordInput.strength.isValid
            )
        }
        // The re-entry side only raises the mismatch error and has no else branch. When the texts
        // match, its state comes from observeText's rating. Both subscriptions then recompute
        // isPasswordChanged from the three strength results.
        rePasswordSubscription = rePasswordInput.inputText.behaviourSubject().subscribe { r ->
            val newPassword = newPasswordInput.inputText.get()
            if (!newPassword.isNullOrEmpty() && !r.isNullOrEmpty() && newPassword != r) {
                rePasswordInput.showMessage(
                    resourceProvider.getString(R.string.validation_error_password_mismatch).toString(),
                    ErrorType.Illegal
                )
            }
            editRequest.isPasswordChanged.onNext(
                oldPasswordInput.strength.isValid && newPasswordInput.strength.isValid && rePasswordInput.strength.isValid
            )
        }
    }

    /**
     * Spans the whole value with an underline and the given foreground colour, and returns the
     * resulting SpannableString.
     */
    fun buildUnderlinedSpan(value: CharSequence, email: CharSequence, color: Int, size: Int): SpannableString {
        return SpannableString(value).apply {
            setSpan(UnderlineSpan(), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(color), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Sends editRequest as it stands, without the avatar conversion or date-format update that
     * saveProfile performs. Once the caller subscribes, the call runs on the io scheduler and
     * results arrive on the main thread.
     */
    fun sendUpdateRequest() = ApiClient.service.updateUser(editRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Nothing runs until the caller subscribes. Because doOnSubscribe sits above subscribeOn, the
     * bitmap-to-base64 conversion and the date-format update run on the io thread at subscription
     * time, not when saveProfile is called.
     */
    fun saveProfile() = ApiClient.service.updateUser(editRequest)
        .doOnSubscribe {
            val avatarBitmap = editRequest.avatarBitmap
            if (avatarBitmap != null) {
                AppUtils.log("Converting bit map ing....")
                editRequest.base64avatar = bitmapToBase64(avatarBitmap)
                AppUtils.log("Converting bit map success....it is = " + editRequest.base64avatar)
            }
            // The format is matched against the first three dateFormats entries in order, ignoring
            // case. A format matching none leaves the app's setting unchanged, and later entries
            // are read only if earlier ones did not match.
            val dateFormat = editRequest.dateFormate.lowercase(Locale.getDefault())
            if (dateFormat == dateFormats[0].lowercase(Locale.getDefault())) {
                app.user.setDateFormate(DateFormatSetting.DDMMYYYY)
            } else if (dateFormat == dateFormats[1].lowercase(Locale.getDefault())) {
                app.user.setDateFormate(DateFormatSetting.MMDDYYYY)
            } else if (dateFormat == dateFormats[2].lowercase(Locale.getDefault())) {
                app.user.setDateFormate(DateFormatSetting.YYYYMMDD)
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun onBirthdayClick() {
        Log.e("birthday", "click\u70b9\u51fb")
        showBirthdayPicker.set(true)
    }

    /**
     * The email input is read-only, so a click only makes its error indicator visible; nothing in
     * this class hides it again.
     */
    fun onEmailClick() {
        emailInput.errorVisible.set(true)
    }

    /**
     * Empties the three inputs but keeps the labels and the mismatch subscriptions set up by
     * resetPasswordInputs.
     */
    fun clearPasswords() {
        oldPasswordInput.reset()
        newPasswordInput.reset()
        rePasswordInput.reset()
    }

}
