/*
 * Turns a CheckListMode into observable fields for a data-bound home screen: guest greeting, first
 * stay details, confirmation numbers, first reward message and a three-column grid of amenity
 * cards. bindMode is the entry point; it fills the fields, loads the profile in the background for
 * the greeting, refreshes the amenities list and then rebuilds the grid. Grid cards are drawn only
 * when setGridLayout has been given a layout before bindMode runs. Tapping a card parses its mode
 * URL into a DeepLinkAction and passes it to the HomeNavigator.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.gridlayout.widget.GridLayout
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.binding.SelectionBinding
import com.selvero.millenniumhotels.deeplink.DeepLinkAction
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.helpers.dipToPix
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.helpers.screenWidth
import com.selvero.millenniumhotels.helpers.keepEqualMap
import com.selvero.millenniumhotels.inputfield.AmenityItemViewModel
import com.selvero.millenniumhotels.kotlin.mode.CheckListMode
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.utils.dateFormatMinimum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeViewModel(
        private val view: HomeNavigator,
        private val inflater: LayoutInflater,
        val picker: ResourceProvider
) : SubscriptionHolder<HomeNavigator>() {

    val placeholderRes: Int = R.drawable.place_holder

    val greeting = ObservableField<CharSequence>()
    val hotelName = ObservableField<CharSequence>()
    val address = ObservableField<CharSequence>()
    val phone = ObservableField<CharSequence>()
    val email = ObservableField<CharSequence>()
    val checkInText = ObservableField<CharSequence>()
    val checkOutText = ObservableField<CharSequence>()
    val confirmationNumber1 = ObservableField<String?>()
    val confirmationNumber2 = ObservableField<String?>()
    val rewardTitle = ObservableField<String>()
    val rewardDescription = ObservableField<String>()
    val hotelImage = ObservableField<String>()
    val rewardIcon = ObservableField<String?>()

    val hasRewardDescription = ObservableBoolean(false)

    val showRewards = ObservableBoolean(true)
    val showConfirmation1 = ObservableBoolean(true)
    val showConfirmation2 = ObservableBoolean(true)
    val showConfirmation3 = ObservableBoolean(true)

    val showMapLink = ObservableBoolean(true)
    val showCommuteLink = ObservableBoolean(true)
    val showPhoneLink = ObservableBoolean(true)

    val commuteHelperText = ObservableField<CharSequence>()
    val mapDirectionText = ObservableField<CharSequence>()

    private val amenities = arrayListOf<AmenityItemViewModel>()

    /**
     * Set only by bindMode, so reading it before the first bindMode call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMode: CheckListMode
        private set

    override fun getView(): HomeNavigator {
        return view
    }

    /**
     * Stays null until setGridLayout is called; while null, renderGridCards draws nothing.
     */
    private var gridLayout: GridLayout? = null

    /**
     * Clears the grid and adds one card per amenity view model, so calling it again replaces the
     * old cards instead of appending.
     */
    private fun renderGridCards() {
        gridLayout?.let {
            it.removeAllViews()
            val itemMargin = 16

            for ((index, model) in amenities.withIndex()) {
                val binding = DataBindingUtil.inflate<SelectionBinding>(inflater, R.layout.view_grid_card, it, false)
                val layoutParams = binding.root.layoutParams as GridLayout.LayoutParams
                // A zero width combined with the weighted column spec below lets GridLayout share
                // the row width among the three columns.
                val cardWidth: Int = 0
                layoutParams.width = cardWidth
                // Worked example: if dipToPix returns 1000, then (1000 - 32) * 0.7 / 3 = 225.86,
                // truncated to 225 pixels.
                layoutParams.height = ((app.dipToPix(app.screenWidth(true).toInt() - 60) - itemMargin * 2) * 0.7 / 3).toInt()
                // row
                layoutParams.rowSpec = GridLayout.spec(index / 3, 1f)
                // column
                layoutParams.columnSpec = GridLayout.spec(index % 3, 1f)
                // margins
                if (index / 3 > 0) layoutParams.topMargin = itemMargin
                // Index 4 sits at row 1, column 1, so it gets a top and a right margin. Index 5 is
                // in column 2, so it gets no right margin and the last column ends flush.
                if (index % 3 <= 1) layoutParams.rightMargin = itemMargin

                binding.setVariable(3, model)
                it.addView(binding.root, layoutParams)
                binding.root.setOnClickListener {
                    // If the parser returns null for the URL, the tap does nothing.
                    DeepLinkAction.PARSER.parse(model.getMode().url)?.let { action ->
                        view.showNotice(action)
                    }
                }
            }
        }
    }

    /**
     * The column count is fixed at 3 to match the index / 3 and index % 3 placement in
     * renderGridCards.
     */
    fun setGridLayout(layout: GridLayout?) {
        gridLayout = layout
        layout?.let { it.columnCount = 3 }
    }

    /**
     * May be called again; each call overwrites the fields and rebuilds the grid from the new
     * mode.
     */
    fun bindMode(value: CheckListMode) {
        mMode = value

        // Profile loading runs on the io scheduler and the greeting is set on the main thread.
        // Errors are dropped, so the greeting keeps its previous value. A null first or last name
        // is formatted as an empty string.
        disposables.add(app.user.wantProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    greeting.set(picker.formatString(
                            R.string.landing_hi,
                            result.firstName ?: "",
                            result.lastName ?: ""))
                }, { _ -> }))

        value.checkingList?.let {
            val model = value.checkingList.firstOrNull()
            model?.let { _ ->
                hotelImage.set(model.hotelImg)
                hotelName.set(model.name)
                address.set(model.address)
                phone.set(model.phone)
                email.set(model.email)

                checkInText.set(dateFormatMinimum(model.checkin))
                checkOutText.set(dateFormatMinimum(model.checkOut))
                // Three or more numbers show all three rows, two hide the third row, one shows
                // only the first and an empty list hides all three. A null list leaves the flags
                // as they were, which is true on a fresh instance.
                model.numbers?.let { list ->
                    if (list.size >= 2) {
                        confirmationNumber1.set(list[0].confirmationNumber)
                        confirmationNumber2.set(list[1].confirmationNumber)
                        showConfirmation1.set(true)
                        showConfirmation2.set(true)
                        showConfirmation3.set(list.size > 2)
                    } else if (list.isNotEmpty()) {
                        confirmationNumber1.set(list[0].confirmationNumber)
                        showConfirmation1.set(true)
                        showConfirmation2.set(false)
                        showConfirmation3.set(false)
                    } else {
                        showConfirmation1.set(false)
                        showConfirmation2.set(false)
                        showConfirmation3.set(false)
                    }
                }

                // Tags keyed premises are left out. The lambdas create an AmenityItemViewModel
                // when keepEqualMap needs a new one and call setMode to bind each tag.
                amenities.keepEqualMap(model.hoteltags.filter { it.key != "premises" }, { AmenityItemViewModel(view, picker) }, {vm, it -> vm.setMode(it)})
            }
        }

        // Rewards start hidden and are shown again only when the first stay has at least one
        // reward message. Only the first message is used.
        showRewards.set(false)
        value.checkingList?.firstOrNull()?.let {
            it.rewardMessageList?.let {
                it.firstOrNull()?.let {
                    rewardTitle.set(it.title)
                    rewardDescription.set(it.description)
                    rewardIcon.set(it.icon)
                    showRewards.set(true)
                    hasRewardDescription.set(it.description.isNotEmpty())
                }
            }
        }
        commuteHelperText.set(picker.getString(R.string.on_premises_commute_helper))
        mapDirectionText.set(picker.getString(R.string.on_premises_map_direction))

        // Runs last so the cards reflect the amenities list that was just updated.
        renderGridCards()
    }
}
