/*
 * Drives a registration form shown as a sectioned list: it holds the text inputs, the consent
 * items, a date-of-birth picker made of three spinners and a country spinner, and turns their
 * state into a RegisterRequest. The init block configures every view model from string and
 * dimension resources. It then builds the date lists and adapters, links a combined validity
 * stream to the register button, and registers nine row descriptors with RegisterAdapterFactory,
 * which inflates a layout for each row type. Spinner listeners write the chosen values into
 * private fields. A year choice refreshes the month list and then the day list, and a month choice
 * refreshes the day list. All date limits come from one Calendar snapshot taken when the presenter
 * is built.
 */
package com.selvero.millenniumhotels.register

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.selvero.millenniumhotels.Countries
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.binding.CheckBoxBinding3
import com.selvero.millenniumhotels.binding.SpinnerBindingBase
import com.selvero.millenniumhotels.binding.SpinnerFormBinding
import com.selvero.millenniumhotels.kotlin.login.activity.LoginView2
import com.selvero.millenniumhotels.kotlin.mode.Country
import com.selvero.millenniumhotels.net.request.RegisterRequest
import com.selvero.millenniumhotels.recycler.SectionedAdapter
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.helpers.publishSubject
import com.selvero.millenniumhotels.deeplink.MvpView
import com.selvero.millenniumhotels.deeplink.PresenterOwner
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.inputfield.ButtonViewModel
import com.selvero.millenniumhotels.inputfield.CheckableItemViewModel2
import com.selvero.millenniumhotels.inputfield.CheckedChangeView
import com.selvero.millenniumhotels.inputfield.TextInputViewModel
import com.selvero.millenniumhotels.booking.summary.PaymentViewHolder
import com.selvero.millenniumhotels.textresources.PasswordValidator
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.utils.ConfirmPasswordValidation
import com.selvero.millenniumhotels.utils.EmailValidator
import com.selvero.millenniumhotels.utils.EnglishTextValidator
import com.selvero.millenniumhotels.utils.RangeAdapter
import com.selvero.millenniumhotels.utils.StringPropertyCallback
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.Calendar

/**
 * Holds the form state and is the item source for several rows. It extends SubscriptionHolder,
 * whose disposables set keeps the validity subscription made in init, and it overrides getView to
 * return the view passed to the constructor.
 */
class RegisterPresenter(view: LoginView2, picker: ResourceProvider) :
    SubscriptionHolder<LoginView2>() {
    /**
     * Holds a blank entry followed by birth years from adultBirthYear back to 100 years before the
     * current year, newest first.
     */
    private lateinit var yearArray: ArrayList<String>
    /**
     * Holds a blank entry plus "1" to "12". refreshMonths uses it for every year except
     * adultBirthYear.
     */
    private lateinit var monthArray: ArrayList<String>
    // months up to the current one, used for the youngest allowed birth year
    private lateinit var year21MonthArray: ArrayList<String>
    /**
     * The day lists for each possible month length, each led by a blank entry. refreshDays picks
     * one by the month's actual maximum day.
     */
    private lateinit var dayArray28: ArrayList<String>
    private lateinit var dayArray29: ArrayList<String>
    private lateinit var dayArray30: ArrayList<String>
    private lateinit var dayArray31: ArrayList<String>
    // days up to today, used for the current month of the youngest allowed birth year
    private lateinit var year21MonthDayArray: ArrayList<String>
    /**
     * Set in buildDateLists to the current year minus 18. refreshMonths and refreshDays compare
     * the selected year with it to decide whether the month and day lists must stop at today.
     */
    private var adultBirthYear: Int = 0
    /**
     * Assigned in setupAdapters during init. ArrayAdapter keeps a reference to the list it is
     * given, so refreshMonths and refreshDays refill monthItems and dayItems in place and then
     * call notifyDataSetChanged to update the spinners.
     */
    lateinit var yearAdapter: ArrayAdapter<String>
    lateinit var monthAdapter: ArrayAdapter<String>
    lateinit var dayAdapter: ArrayAdapter<String>
    lateinit var countryAdapter: ArrayAdapter<String>
    /**
     * Stays null while the blank first country entry is chosen. buildRequest then sends an empty
     * country key.
     */
    private var selectedCountry: Country? = null
    /**
     * Returned by getView, which the clickable spans in buildTermsText call on click.
     */
    private var viewRef: LoginView2 = view
    private var picker: ResourceProvider = picker

    /**
     * Spinner label and hint texts, each set once from resources in init.
     */
    val dateOfBirthLabel = ObservableField<CharSequence>()
    val yearHint = ObservableField<CharSequence>()
    val monthHint = ObservableField<CharSequence>()
    val dayHint = ObservableField<CharSequence>()
    val countryHint = ObservableField<CharSequence>()
    val firstName = TextInputViewModel()
    val lastName = TextInputViewModel()
    val email = TextInputViewModel()
    val password = TextInputViewModel()
    val confirmPassword = TextInputViewModel()
    /**
     * socialId and socialType are copied unchanged into the request. They keep "" and 1 unless
     * setSocialId or setSocialType is called first.
     */
    private var socialId = ""
    private var socialType = 1
    /**
     * viewRef and picker are declared above this line, so they are already initialized when the
     * button view model is constructed.
     */
    val registerButton = ButtonViewModel(viewRef, picker)
    private val ageConsent = PickerItemViewModel(AgeConsentListener(), picker)
    private val communicationConsent = PickerItemViewModel(CommunicationListener(), picker)
    /**
     * The enabled flag of this view model is what buildRequest sends as group. It is set to false
     * in init.
     */
    private val groupConsent = CheckableItemViewModel2(GroupCheckListener(), picker)
    private val groupThirdConsent = CheckableItemViewModel2(GroupThirdCheckListener(), picker)
    private val manageSettings = PickerItemViewModel(ManageSettingsListener(), picker)
    /**
     * One of the seven inputs to the register button's validity. It starts false, so the button
     * stays disabled until this flag is set true.
     */
    val enabledFlag = ObservableBoolean(false)
    /**
     * Row descriptor for the logo. getCount returns 0, the same number createBindingViewHolder
     * maps to item_register_logo.
     */
    private val logoItem = object : RangeAdapter() {
        override fun getItem(position: Int): Any = this@RegisterPresenter
        override fun getCount(): Int = 0
        override fun getItemCount(): Int = 1
    }
    /**
     * getCount returns 1, which no explicit case in createBindingViewHolder matches, so the else
     * branch inflates item_register_inputs.
     */
    private val inputsItem = object : RangeAdapter() {
        override fun getItem(position: Int): Any = this@RegisterPresenter
        override fun getCount(): Int = 1
        override fun getItemCount(): Int = 1
    }
    /**
     * getCount returns 8, which createBindingViewHolder maps to the country spinner layout and
     * CountryPickerBinder.
     */
    private val countryItem = object : RangeAdapter() {
        override fun getItem(position: Int): Any = this@RegisterPresenter
        override fun getCount(): Int = 8
        override fun getItemCount(): Int = 1
    }
    /**
     * Unlike the rows above, this row hands out the ageConsent view model instead of the
     * presenter. Its 4 maps to item_register_text.
     */
    private val ageConsentItem = object : RangeAdapter() {
        override fun getItem(position: Int): Any = ageConsent
        override fun getCount(): Int = 4
        override fun getItemCount(): Int = 1
    }
    /**
     * Hands out communicationConsent. Its 6 maps to item_register_span_text.
     */
    private val communicationItem = object : RangeAdapter() {
        override fun getItem(position: Int): Any = communicationConsent
        override fun getCount(): Int = 6
        override fun getItemCount(): Int = 1
    }
    /**
     * Both group rows return 3, so both inflate item_checkbox, each with its own view model.
     */
    private val groupItem = object : RangeAdapter() {
        override fun getItem(position: Int): Any = groupConsent
        override fun getCount(): Int = 3
        override fun getItemCount(): Int = 1
    }
    private val groupThirdItem = object : RangeAdapter() {
        override fun getItem(position: Int): Any = groupThirdConsent
        override fun getCount(): Int = 3
        override fun getItemCount(): Int = 1
    }
    /**
     * Hands out manageSettings. Its 5 maps to item_register_text_blod.
     */
    private val manageItem = object : RangeAdapter() {
        override fun getItem(position: Int): Any = manageSettings
        override fun getCount(): Int = 5
        override fun getItemCount(): Int = 1
    }
    /**
     * Returns 7, which maps to the privacy layout whose label gets LinkMovementMethod.
     */
    private val privacyItem = object : RangeAdapter() {
        override fun getItem(position: Int): Any = this@RegisterPresenter
        override fun getCount(): Int = 7
        override fun getItemCount(): Int = 1
    }
    /**
     * Nested, not inner, so it holds no reference to the presenter and only chooses layouts by
     * type number.
     */
    val viewFactory = RegisterAdapterFactory()
    /**
     * Read once at construction: currentDay, currentMonth and currentYear all come from this
     * snapshot, so the date limits reflect when the presenter was created.
     */
    private val calendar = Calendar.getInstance()
    /**
     * The live lists behind the spinner adapters. They are mutated in place, never replaced.
     */
    private val monthItems = ArrayList<String>()
    private val dayItems = ArrayList<String>()
    private val yearItems = ArrayList<String>()
    /**
     * The country spinner lists a blank entry and then the value of each element in this same
     * order, so spinner position p corresponds to countries[p - 1].
     */
    private val countries = Countries.list()

    /**
     * Used by birthday() until the year spinner reports a selection. Month and day start empty,
     * which padTwoDigits turns into "01".
     */
    private var selectedYear = "1990"
    private var selectedMonth = ""
    private var selectedDay = ""

    // true once a country has been picked
    private val formValidSubject = BehaviorSubject.createDefault(false)

    /**
     * Position 0 is the blank entry that setupAdapters puts before the country names.
     */
    val countrySelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(p0: AdapterView<*>?, v: View?, pos: Int, lon: Long) {
            when(pos) {
                0 ->  {
                    selectedCountry = null
                    // Choosing the blank entry again sends false, so the register button turns off
                    // even after a country had been picked.
                    formValidSubject.onNext(false)
                }
                else -> {
                    // For example, position 3 selects countries[2], the third country in the list.
                    selectedCountry = countries[pos - 1]
                    formValidSubject.onNext(true)
                }
            }
        }
        // With nothing selected, the previous country and validity stay as they were.
        override fun onNothingSelected(p0: AdapterView<*>?) { }
    }
    /**
     * Picking the blank year entry gives an empty selectedYear, which refreshMonths handles by
     * clearing the month list.
     */
    val yearSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(p0: AdapterView<*>?, v: View?, pos: Int, lon: Long) {
            selectedYear = yearAdapter.getItem(pos)!!
            // refreshMonths must run first: for a blank year it resets selectedMonth to "", so
            // refreshDays takes its clearing branch instead of calling toInt on the empty year.
            refreshMonths()
            refreshDays()
        }
        override fun onNothingSelected(p0: AdapterView<*>?) { }
    }
    val monthSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(p0: AdapterView<*>?, v: View?, pos: Int, lon: Long) {
            // The blank month entry gives "", which makes refreshDays clear the day list.
            selectedMonth = monthAdapter.getItem(pos)!!
            refreshDays()
        }
        override fun onNothingSelected(p0: AdapterView<*>?) { }
    }
    val daySelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(p0: AdapterView<*>?, v: View?, pos: Int, lon: Long) {
            // The blank day entry leaves selectedDay as "", which birthday() pads to "01".
            selectedDay = dayAdapter.getItem(pos)!!
        }
        override fun onNothingSelected(p0: AdapterView<*>?) { }
    }

    /**
     * refreshMonths pushes true here when a year is chosen and false for the blank year.
     */
    private val dateValidSubject = ObservableBoolean(false).publishSubject()

    /**
     * Kotlin runs property initializers and init blocks in source order. calendar, the item lists,
     * countries, the subjects and the listeners are declared above this block, so they are already
     * set when buildDateLists and setupAdapters use them.
     */
    init{
        firstName.label.set(picker.getString(R.string.register_first_name).toString())
        firstName.hint.set(picker.getString(R.string.register_first_name_placeholder).toString())
        firstName.maxLength.set(50)
        firstName.validator = EnglishTextValidator(true, picker)
        firstName.setResetOnEmpty(false)
        firstName.fontRes.set(R.font.whitneybold)
        lastName.label.set(picker.getString(R.string.register_last_name).toString())
        lastName.hint.set(picker.getString(R.string.register_last_name_placeholder).toString())
        lastName.maxLength.set(50)
        lastName.validator = EnglishTextValidator(false, picker)
        lastName.setResetOnEmpty(false)
        lastName.fontRes.set(R.font.whitneybold)
        email.label.set(picker.getString(R.string.register_email).toString())
        email.hint.set(picker.getString(R.string.register_email_placeholder).toString())
        email.validator = EmailValidator(picker)
        email.setResetOnEmpty(false)
        email.fontRes.set(R.font.whitneybold)
        password.label.set(picker.getString(R.string.register_password).toString())
        password.validator = PasswordValidator(picker)
        password.maxLength.set(20)
        password.setResetOnEmpty(false)
        password.maxHeight.set(99)
        password.fontRes.set(R.font.whitneybold)
        confirmPassword.label.set(picker.getString(R.string.register_confirm_password).toString())
        confirmPassword.validator = ConfirmPasswordValidation(picker)
        confirmPassword.maxLength.set(20)
        confirmPassword.setResetOnEmpty(false)
        confirmPassword.maxHeight.set(99)
        confirmPassword.fontRes.set(R.font.whitneybold)
        // revalidate the confirmation whenever the password changes
        password.inputText.addOnPropertyChangedCallback(object : StringPropertyCallback() {
            override fun onStringChanged(value: String?) {
                // The cast depends on confirmPassword.validator still being the
                // ConfirmPasswordValidation assigned above; any other validator type would throw
                // ClassCastException here.
                val valid = confirmPassword.validator as ConfirmPasswordValidation
                valid.updatePassword(value)
                // Revalidates the confirmation text already typed, so it flips between valid and
                // invalid as the password changes without the confirmation field being edited.
                confirmPassword.applyResult(valid.validate(confirmPassword.inputText.get()))
            }
        })
        countryHint.set(picker.getString(R.string.register_select_country))
        dateOfBirthLabel.set(picker.getString(R.string.register_date_of_birth))
        yearHint.set(picker.getString(R.string.register_select_year))
        monthHint.set( picker.getString(R.string.register_select_month))
        dayHint.set(picker.getString(R.string.register_select_day))
        ageConsent.hint.set(picker.getString(R.string.register_age_consent).toString())
        ageConsent.textSize = ResourceHelper.getDimension(R.dimen.register_item_text_size)
        ageConsent.topPadding = 1.5F
        ageConsent.rightPadding = ResourceHelper.getDimensionPixelSize(R.dimen.register_content_padding_horizontal).toFloat()
        ageConsent.bottomPadding = ResourceHelper.getDimensionPixelSize(R.dimen.register_content_padding_horizontal).toFloat()
        ageConsent.leftPadding = ResourceHelper.getDimensionPixelSize(R.dimen.register_item_vertical_margin).toFloat()
        // The bold FontSpan covers only the title, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the text
        // appended right after it from taking on the bold font.
        val marketingTitle = SpannableString(picker.getString(R.string.register_marketing_communication))
        marketingTitle.setSpan(FontSpan(R.font.whitneybold), 0, marketingTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        communicationConsent.text.append(picker.getString(R.string.register_email_sending_consent))
            .append("\n\n").append(marketingTitle).append("\n\n")
            .append(picker.getString(R.string.register_marketing_consent))
            .append("\n\n").append(picker.getString(R.string.register_i_agree_to))
        communicationConsent.textSize = ResourceHelper.getDimension(R.dimen.register_item_text_size)
        communicationConsent.topPadding = 1.5F
        communicationConsent.rightPadding = ResourceHelper.getDimensionPixelSize(R.dimen.register_content_padding_horizontal).toFloat()
        communicationConsent.bottomPadding = ResourceHelper.getDimensionPixelSize(R.dimen.register_content_padding_horizontal).toFloat()
        communicationConsent.leftPadding = ResourceHelper.getDimensionPixelSize(R.dimen.register_item_vertical_margin).toFloat()
        // Both group consents start unset, and buildRequest reads these enabled flags as the group
        // and groupthird values.
        groupConsent.enabled.set(false)
        groupConsent.label.set(picker.getString(R.string.register_the_mhr_group).toString())
        groupConsent.defaultValue = ResourceHelper.getDimension(R.dimen.register_item_text_size)
        groupConsent.minValue = 1.5F
        groupConsent.maxValue = ResourceHelper.getDimensionPixelSize(R.dimen.register_content_padding_horizontal).toFloat()
        groupConsent.value = ResourceHelper.getDimensionPixelSize(R.dimen.register_content_padding_horizontal).toFloat()
        groupConsent.step = ResourceHelper.getDimensionPixelSize(R.dimen.register_item_cb_vertical_margin).toFloat()
        groupThirdConsent.enabled.set(false)
        groupThirdConsent.label.set(picker.getString(R.string.register_the_mhr_partners).toString())
        groupThirdConsent.defaultValue = ResourceHelper.getDimension(R.dimen.register_item_text_size)
        groupThirdConsent.minValue = 1.5F
        groupThirdConsent.maxValue = ResourceHelper.getDimensionPixelSize(R.dimen.register_content_padding_horizontal).toFloat()
        groupThirdConsent.value = ResourceHelper.getDimensionPixelSize(R.dimen.register_content_padding_horizontal).toFloat()
        groupThirdConsent.step = ResourceHelper.getDimensionPixelSize(R.dimen.register_item_vertical_margin).toFloat()
        manageSettings.hint.set(picker.getString(R.string.register_manage_preference).toString())
        manageSettings.textSize = ResourceHelper.getDimension(R.dimen.register_item_text_size)
        manageSettings.topPadding = 1.5F
        manageSettings.rightPadding = ResourceHelper.getDimensionPixelSize(R.dimen.register_content_padding_horizontal).toFloat()
        manageSettings.bottomPadding = ResourceHelper.getDimensionPixelSize(R.dimen.register_content_padding_horizontal).toFloat()
        manageSettings.leftPadding = ResourceHelper.getDimensionPixelSize(R.dimen.register_item_vertical_margin).toFloat()
        registerButton.message.set(picker.getString(R.string.register_register_now).toString())
        // Starts disabled until the combined validity stream below reports every part valid.
        registerButton.enabled.set(false)
        registerButton.loading.set(false)
        // buildDateLists must come before setupAdapters, which copies yearArray and the restricted
        // month and day lists into the adapters' item lists.
        buildDateLists()
        setupAdapters()
        // the register button is enabled only while every part of the form is valid
        disposables.add(
            Observables.combineLatest(
                firstName.validStream,
                lastName.validStream,
                email.validStream,
                password.validStream,
                confirmPassword.validStream,
                enabledFlag.publishSubject(),
                formValidSubject
            ) { f, l, e, p, cp, pr, ct -> f && l && e && p && cp && pr && ct }
                .subscribe { e -> registerButton.enabled.set(e) }
        )
        // Nine row descriptors are added here. recalculateOffsets runs only after the last addItem
        // call.
        viewFactory.addItem(logoItem)
        viewFactory.addItem(inputsItem)
        viewFactory.addItem(countryItem)
        viewFactory.addItem(ageConsentItem)
        viewFactory.addItem(communicationItem)
        viewFactory.addItem(groupItem)
        viewFactory.addItem(groupThirdItem)
        viewFactory.addItem(manageItem)
        viewFactory.addItem(privacyItem)
        viewFactory.recalculateOffsets()
    }

    /**
     * Fills every option list once. Together with setupAdapters, it is called from init and from
     * nowhere else in this class.
     */
    private fun buildDateLists() {
        yearArray = ArrayList()
        yearArray.add("")
        // With current year Y, the loop adds Y-18 down to Y-100: 83 years, giving 84 entries with
        // the blank one.
        adultBirthYear = currentYear() - 18
        val minYear = currentYear() - 100
        for (year in adultBirthYear downTo minYear) {
            yearArray.add(year.toString())
        }
        monthArray = ArrayList()
        addNumbersTo(12, monthArray)
        year21MonthArray = ArrayList()
        // If the current month is 3, this list holds "", "1", "2", "3".
        addNumbersTo(currentMonth(), year21MonthArray)
        dayArray28 = ArrayList()
        addNumbersTo(28, dayArray28)
        dayArray29 = ArrayList()
        addNumbersTo(29, dayArray29)
        dayArray30 = ArrayList()
        addNumbersTo(30, dayArray30)
        dayArray31 = ArrayList()
        addNumbersTo(31, dayArray31)
        year21MonthDayArray = ArrayList()
        // If today is the 15th, this list holds "" and "1" to "15".
        addNumbersTo(currentDay(), year21MonthDayArray)
    }

    /**
     * Creates the four spinner adapters, all with the same display and drop-down layouts.
     */
    private fun setupAdapters() {
        yearItems.addAll(yearArray)
        yearAdapter = ArrayAdapter(
            app,
            R.layout.item_register_spinner_display,
            R.id.spinner_item,
            yearItems
        )
        yearAdapter.setDropDownViewResource(R.layout.item_register_spinner_drop_down)
        // The month and day lists start as the lists restricted to today's month and day, and stay
        // that way until a year is selected.
        monthItems.addAll(year21MonthArray)
        monthAdapter = ArrayAdapter(
            app,
            R.layout.item_register_spinner_display,
            R.id.spinner_item,
            monthItems
        )
        monthAdapter.setDropDownViewResource(R.layout.item_register_spinner_drop_down)
        dayItems.addAll(year21MonthDayArray)
        dayAdapter = ArrayAdapter(
            app,
            R.layout.item_register_spinner_display,
            R.id.spinner_item,
            dayItems
        )
        dayAdapter.setDropDownViewResource(R.layout.item_register_spinner_drop_down)
        val countryList = ArrayList<String>()
        countryList.add("")
        // Puts a blank entry first so position 0 means no country. countrySelectedListener relies
        // on this to subtract 1.
        countryList.addAll(countries.map { t -> t.value })
        countryAdapter = ArrayAdapter(
            app,
            R.layout.item_register_spinner_display,
            R.id.spinner_item,
            countryList
        )
        countryAdapter.setDropDownViewResource(R.layout.item_register_spinner_drop_down)
    }

    /**
     * Rebuilds the month options for the selected year. An empty year clears the months and the
     * chosen month.
     */
    private fun refreshMonths() {
        if (!selectedYear.isEmpty()) {
            dateValidSubject.onNext(true)
            monthItems!!.clear()
            // toInt is reached only for a non-empty year, and every non-blank entry in yearArray
            // is a number.
            if (selectedYear.toInt() == adultBirthYear) {
                monthItems!!.addAll(year21MonthArray)
            } else {
                monthItems!!.addAll(monthArray)
            }
            monthAdapter.notifyDataSetChanged()
        } else {
            dateValidSubject.onNext(false)
            monthItems!!.clear()
            monthAdapter.notifyDataSetChanged()
            // Clearing selectedMonth makes the refreshDays call that follows in
            // yearSelectedListener clear the days too.
            selectedMonth = ""
        }
    }

    /**
     * Rebuilds the day options for the selected year and month. An empty month clears the days and
     * the chosen day.
     */
    private fun refreshDays() {
        if (!selectedMonth.isEmpty()) {
            dayItems!!.clear()
            // For the adult cut-off year in the current month, days stop at today. For example, on
            // the 15th only "1" to "15" are offered.
            if (selectedYear.toInt() == adultBirthYear && selectedMonth.toInt() == currentMonth()) {
                dayItems!!.addAll(year21MonthDayArray)
            } else {
                val cal = Calendar.getInstance()
                // The indexed set is Calendar.set(year, month, date). Calendar months are 0-based,
                // hence the minus 1.
                cal[selectedYear.toInt(), selectedMonth.toInt() - 1] = 1
                val maxDays: Int = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                // For example, April gives 30, February in a non-leap year gives 28, and February
                // in a leap year gives 29, which falls to the else branch.
                when (maxDays) {
                    28 -> dayItems!!.addAll(dayArray28)
                    30 -> dayItems!!.addAll(dayArray30)
                    31 -> dayItems!!.addAll(dayArray31)
                    else -> dayItems!!.addAll(dayArray29)
                }
            }
            dayAdapter.notifyDataSetChanged()
        } else {
            dayItems!!.clear()
            dayAdapter.notifyDataSetChanged()
            selectedDay = ""
        }
    }

    /**
     * Adds a blank entry, then "1" to max. For example, max 3 gives "", "1", "2", "3", and max 0
     * gives only "".
     */
    private fun addNumbersTo(max: Int, list: MutableList<String>) {
        list.add("")
        for (i in 1..max) {
            list.add(i.toString())
        }
    }

    /**
     * Formats the birthday as year-MM-DD. For example, year "1990", month "3" and day "" give
     * "1990-03-01".
     */
    private fun birthday(): String {
        val month = padTwoDigits(selectedMonth)
        val day = padTwoDigits(selectedDay)
        val birth = "$selectedYear-$month-$day"
        return birth
    }

    private fun currentDay(): Int {
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    private fun currentMonth(): Int {
        // Calendar.MONTH is 0-based, so 1 is added to match the "1" to "12" entries in the month
        // lists.
        return calendar.get(Calendar.MONTH) + 1
    }

    private fun currentYear(): Int {
        return calendar.get(Calendar.YEAR)
    }

    /**
     * "" becomes "01", "7" becomes "07", and strings of two or more characters such as "12" are
     * returned unchanged.
     */
    fun padTwoDigits(str: String): String {
        var result = str
        if (result.isEmpty()) result = "01" else if (result.length <= 1) result = "0$result"
        return result
    }

    /**
     * Reads the form state at call time and does not check validity itself.
     */
    fun buildRequest(): RegisterRequest {

        val request = RegisterRequest()
        request.socialid = socialId
        request.socialtype = socialType
        request.email = email.inputText.get()
        request.firstname = firstName.inputText.get()
        request.lastname = lastName.inputText.get()
        request.password = password.inputText.get()
        // An empty key is sent while no country is selected.
        request.country = selectedCountry?.key ?: ""
        request.birthday = birthday()
        // The group flags come from the enabled field of each checkable view model.
        request.group = groupConsent.enabled.get()
        request.groupthird  = groupThirdConsent.enabled.get()
        return request
    }

    /**
     * Passes the two link ids to picker.buildWithProcessor, with a processor that wraps each piece
     * in a SpannableString and makes it clickable. The result is cast, so buildWithProcessor must
     * return a SpannableStringBuilder or a ClassCastException is thrown.
     */
    fun buildTermsText(): SpannableStringBuilder {
        return picker.buildWithProcessor(R.string.register_confirm_policy_and_terms, { c: CharSequence, id: Int ->
            val string = SpannableString(c)
            when (id) {
                // The privacy policy piece calls showMember on the view, while the terms piece
                // below calls showNonMember. Each span covers the whole piece.
                R.string.register_privacy_policy -> string.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        getView().showMember()
                    }

                    // Keeps the default link styling but removes the underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, 0, c.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                R.string.register_terms_and_conditions -> string.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        getView().showNonMember()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, 0, c.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            string
        }, R.string.register_privacy_policy, R.string.register_terms_and_conditions) as SpannableStringBuilder
    }

    /**
     * Listener types handed to the consent view models at construction. Each presenter field gets
     * its own new instance.
     */
    class AgeConsentListener : MvpView
    class CommunicationListener : MvpView
    class ManageSettingsListener : MvpView
    class GroupCheckListener : CheckedChangeView {
        override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        }
    }
    class GroupThirdCheckListener : CheckedChangeView {
        override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        }
    }


   /**
    * Returns the same list instance that the country spinner positions index into.
    */
   fun getCountries() = countries

    /**
     * Must be called before buildRequest for the value to be sent.
     */
    fun setSocialId(id:String) {
        socialId=id
    }

    fun setSocialType(type:Int) {
        socialType=type
    }

     /**
      * Returns the view given to the constructor. The span click handlers go through it.
      */
     override fun getView(): LoginView2 {
      return viewRef
  }
    /**
     * Returns the ResourceProvider given to the constructor, the one used for every string in
     * init.
     */
    fun getPicker (): ResourceProvider {
        return picker
    }
    /**
     * Maps each row type number to a layout and view holder. The numbers match the getCount values
     * of the row descriptors in the presenter.
     */
    class RegisterAdapterFactory : SectionedAdapter() {
        override fun createBindingViewHolder(
            parent: ViewGroup,
            i: Int
        ): DataBindingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            when (i) {
                // The logo layout is inflated without data binding and wrapped in a
                // PickerItemViewHolder.
                0 -> {
                    val logoView =
                        inflater.inflate(R.layout.item_register_logo, parent, false)
                    return PickerItemViewHolder(logoView)
                }
                2 -> {
                    val dateBinding = DataBindingUtil.inflate<SpinnerFormBinding>(
                        inflater,
                        R.layout.item_register_birthday,
                        parent,
                        false
                    )
                    return DateSpinnerBinder(dateBinding)
                }
                3 -> {
                    val paymentBinding3 = DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.item_checkbox,
                        parent,
                        false
                    )
                    return PaymentViewHolder(paymentBinding3)
                }
                4 -> {
                    val paymentBinding4 = DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.item_register_text,
                        parent,
                        false
                    )
                    return PaymentViewHolder(paymentBinding4)
                }
                5 -> {
                    val paymentBinding5 =
                        DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            R.layout.item_register_text_blod,
                            parent,
                            false
                        )
                    return PaymentViewHolder(paymentBinding5)
                }
                6 -> {
                    val paymentBinding6 =
                        DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            R.layout.item_register_span_text,
                            parent,
                            false
                        )
                    return PaymentViewHolder(paymentBinding6)
                }
                7 -> {
                    val paymentBinding7 = DataBindingUtil.inflate<CheckBoxBinding3>(
                        inflater,
                        R.layout.item_register_privacy,
                        parent,
                        false
                    )
                    // ClickableSpan only receives clicks in a TextView that has a movement method
                    // such as LinkMovementMethod, so the links in this label depend on this line.
                    paymentBinding7.labelText.movementMethod =
                        LinkMovementMethod.getInstance()
                    return PaymentViewHolder(paymentBinding7)
                }
                8 -> {
                    val countryBinding = DataBindingUtil.inflate<SpinnerBindingBase>(
                        inflater,
                        R.layout.item_register_country,
                        parent,
                        false
                    )
                    return CountryPickerBinder(countryBinding)
                }
                else -> {
                    // Any unmatched type, including the 1 returned by inputsItem, inflates the
                    // text input layout.
                    val paymentBinding = DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.item_register_inputs,
                        parent,
                        false
                    )
                    return PaymentViewHolder(paymentBinding)
                }
            }
        }
    }

}
