/*
 * Drives a hotel room detail screen that shows the room, its rate summary and its priced add-ons
 * in one RecyclerView. The inner AddonsAdapter is filled in init with six section objects in a
 * fixed order: header, search summary, points, amenity title, add-on cards and total. Each
 * section's getCount value (or getItemId for add-on cards) matches a branch in
 * createBindingViewHolder. Room data enters through bindRoomMode, and bindRoom or applyRate then
 * pick the matching rate plan. Add-ons enter through setAddons, and changes to card quantities or
 * to the points display setting re-run the price text updates. setupRecycler must run before the
 * banner is used, and bindRoomMode must run before bindRoom, applyRate or roomMode.
 */
package com.selvero.millenniumhotels.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.binding.AbstractViewPagerBinding
import com.selvero.millenniumhotels.binding.ItemAddonsHeaderBinding
import com.selvero.millenniumhotels.binding.AbstractDetailBinding
import com.selvero.millenniumhotels.binding.ViewPagerBinding
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.booking.summary.PaymentViewHolder
import com.selvero.millenniumhotels.helpers.formatNumber
import com.selvero.millenniumhotels.city.CompositeHotelView
import com.selvero.millenniumhotels.inputfield.BannerActionListener
import com.selvero.millenniumhotels.inputfield.BannerViewModel
import com.selvero.millenniumhotels.inputfield.PointPriceViewModel
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailMode
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.mode.AddonMode
import com.selvero.millenniumhotels.mode.UserSearchSetting
import com.selvero.millenniumhotels.mode.hotel.ReqAddonMode
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder
import com.selvero.millenniumhotels.recycler.SectionedAdapter
import com.selvero.millenniumhotels.utils.NumberFormatter
import com.selvero.millenniumhotels.utils.RangeAdapter
import com.selvero.millenniumhotels.inputfield.ButtonViewModel
import java.util.ArrayList
import java.util.Locale

class RoomDetailViewModel(private val view: CompositeHotelView, val picker: ResourceProvider) : SubscriptionHolder<CompositeHotelView>() {
    override fun getView(): CompositeHotelView = view


    private val roomInfoTitle = ObservableField<CharSequence>(picker.getString(R.string.room_detail_room_information))

    private val priceFromLabel = ObservableField<CharSequence>(picker.getString(R.string.price_info_from))

    private val pricePerRoomPerNight = ObservableField<CharSequence>(picker.getString(R.string.price_info_per_room_per_night))

    private val totalPrice = ObservableFloat(0f)
    private val showHeader = ObservableBoolean(false)
    private val showDefault = ObservableBoolean(true)
    private val showPoints = ObservableBoolean(false)

    private val roomName = ObservableField<String>("")
    private val roomDescription = ObservableField<String>("")
    private val occupancyText = ObservableField<CharSequence>()
    private val hasOccupancy = ObservableBoolean(true)
    private val showAsPoint = ObservableBoolean(false)

    private val summaryTitle = ObservableField<String>("")
    private val summaryPrice = ObservableField<String>("")
    private val summaryDiscount = ObservableField<String>("")
    private val summaryFlag = ObservableBoolean(false)
    private val summaryNote = ObservableField<String>("")

    /**
     * Backing field for roomMode; it is only assigned in bindRoomMode, so reading roomMode earlier
     * throws.
     */
    private lateinit var _mode: RoomTypeRatesModel
    private val searchMode: SearchSummaryViewModel
    private val addonViewMode: PointPriceViewModel
    lateinit var bannerViewMode: BannerViewModel

    private val roomImages = ArrayList<String>()
    private val amenitiesViewMode: AmenitiesViewModel2

    private val rateSummary: SearchFormState
    /**
     * Rate plan from the current room whose rateCode equals rateSummary's icon; stays null when no
     * plan matches, which makes updateSummaryText do nothing.
     */
    private var selectedRate: RatePlanItem? = null
    private val addonSummary: ButtonViewModel
    private val addonListTitle = ObservableField<CharSequence>()
    private val addonListSubtitle = ObservableField<CharSequence>(picker.getString(R.string.add_on_list_subtitle))
    private val addons = ArrayList<AddonMode>()
    private val addonCards = ArrayList<AddonViewModel>()

    lateinit var discountStr: CharSequence

    private var hotelDetailMode: HotelDetailMode? = null
    private val priceSummaryMode: AddOnsViewModel
    private val adapter: AddonsAdapter

    /**
     * Single header row whose item is this view model; type 1 builds an AddonHeaderHolder, which
     * casts the item back to RoomDetailViewModel.
     */
    private val headerSection = object : RangeAdapter() {
        override fun getCount() = 1

        override fun getItemCount() = 1

        override fun getItem(position: Int): Any = this@RoomDetailViewModel
    }

    /**
     * One row of type 2, bound to the search summary model.
     */
    private val searchSection = object : RangeAdapter() {
        override fun getCount() = 2

        override fun getItemCount() = 1

        override fun getItem(position: Int): Any? = getSearchMode()
    }

    /**
     * Hidden (zero items) only for a logged-in user at a hotel without pay-with-points; guests
     * always see it.
     */
    private val pointsSection = object : RangeAdapter() {
        override fun getCount() = 3

        override fun getItemCount() = if (app.user.isLogin && !isPayWithPoints()) 0 else 1

        override fun getItem(position: Int): Any? = getAddonViewMode()
    }

    /**
     * The add-on title row of type 4 appears only when the total section has a row, that is, only
     * when at least one add-on card exists.
     */
    private val amenitySection = object : RangeAdapter() {

        override fun getCount() = 4

        override fun getItemCount() = if (totalSection.getItemCount() > 0) 1 else 0

        override fun getItem(position: Int): Any? = this@RoomDetailViewModel
    }

    /**
     * One row per add-on card; the layout is chosen per item through getItemId, where 5 builds the
     * single-quantity layout and 6 falls to the multi-quantity else branch.
     */
    private val addonSection = object : RangeAdapter() {

        override fun getCount(): Int {
            return -1
        }

        override fun getItemCount(): Int {
            return addonCards.size
        }

        override fun getItemId(pos: Int): Int {
            return if (addonCards[pos].isSingleQuantity()) 5 else 6
        }

        override fun getItem(position: Int): Any? {
            return addonCards[position]
        }
    }

    /**
     * Total row of type 7, shown only when add-on cards exist and bound to priceSummaryMode.
     */
    private val totalSection = object : RangeAdapter() {
        override fun getCount() = 7

        override fun getItemCount() = if (addonCards.size > 0) 1 else 0

        override fun getItem(position: Int): Any? = priceSummaryMode
    }

    private val userSearchSetting: UserSearchSetting
        get() = MillenniumHotelsApplication.userSearchSetting

    /**
     * Last list built by buildRequestAddons; the same instance is returned and refilled on each
     * uncached call.
     */
    private val reqAddons = ArrayList<ReqAddonMode>()

    init {
        this.searchMode = SearchSummaryViewModel(view, picker);
        this.addonViewMode = PointPriceViewModel(view, picker);
        this.rateSummary = SearchFormState()
        this.addonSummary = ButtonViewModel(view, picker)
        this.priceSummaryMode = AddOnsViewModel(view, picker)
        this.amenitiesViewMode = AmenitiesViewModel2(view, picker);
        this.adapter = AddonsAdapter()
        // The total starts as "0.00" until updateTotalPrice runs after a quantity or setting
        // change.
        this.addonSummary.getMessage().set(picker.getString(R.string.add_on_list_view_summary))
        this.addonSummary.getEnabled().set(true)
        this.addonSummary.getLoading().set(false)
        this.priceSummaryMode.getFilterText().set("0.00")
        adapter.addItem(headerSection)
        adapter.addItem(searchSection)
        adapter.addItem(pointsSection)
        adapter.addItem(amenitySection)
        adapter.addItem(addonSection)
        adapter.addItem(totalSection)
        // Re-render every price when the user switches between money and points
        getDisposables().add(userSearchSetting.getShowAsPoint().subscribe {
            // Points are shown only when the hotel pays with points and the user setting asks for
            // points, so this may be false even when the setting is on.
            val pointsShown = isPointsDisplayed
            showAsPoint.set(pointsShown)
            updateSummaryText()
            updateSummary(rateSummary)
            for (card in addonCards) {
                card.getPointsPricing().set(pointsShown)
                card.updatePriceText()
            }
            priceSummaryMode.getSelected().set(pointsShown)
            updateTotalPrice()
        })
    }

    /**
     * Passed to every AddonViewModel built in rebuildAddonCards, so any property change on a card
     * recomputes the total.
     */
    private val priceChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            updateTotalPrice()
        }
    }

    /**
     * Sums getTotalCost over all cards. For example, cards costing 20.0 and 35.5 give 55.5, which
     * becomes the formatted decimal, or the points string when showAsPoint is set. With no cards
     * the sum is 0.
     */
    private fun updateTotalPrice() {
        var total = 0.0
        for (card in addonCards) {
            total += card.getTotalCost()
        }
        if (showAsPoint.get()) {
            priceSummaryMode.getFilterText().set(picker.formatString(R.string.price_info_price_in_points, formatNumber(total)).toString())
        } else {
            priceSummaryMode.getFilterText().set(NumberFormatter.formatDecimal(total))
        }
    }

    /**
     * Joins the lowercased inventory codes of the add-ons whose card quantity is at least 1,
     * separated by "|". Cards are matched to addons by key, and cards whose key is not found are
     * skipped. For example, codes BRK and PARK give "brk|park", and no selection gives an empty
     * string.
     */
    fun getAddonInventoryCodes(): String {
        val sb = StringBuilder("")
        for (card in addonCards) {
            if (card.getQuantity().get() < 1) {
                continue
            }
            var idx = -1
            for (i in addons.indices) {
                val mode = addons[i]
                if (mode.getKey() == card.getAddon().key) {
                    idx = i
                    break
                }
            }
            if (-1 != idx) {
                val mode = addons[idx]
                sb.append(mode.getInventorycode().lowercase(Locale.getDefault()))
                        .append(
                                "|"
                        )
            }
        }
        // Drops the trailing separator appended after the last code.
        if (sb.length > 0) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    /**
     * Replaces all cards with fresh ones built from addons in order. Points pricing is set before
     * bind, and the quantity comes from the model, so syncQuantities must run first to keep the
     * user's choices.
     */
    private fun rebuildAddonCards() {
        addonCards.clear()
        for (mode in addons) {
            val card = AddonViewModel(view, priceChangeCallback, picker)
            card.getPointsPricing().set(isPointsDisplayed)
            card.bind(mode)
            card.setQuantity(mode.getQuantity())
            addonCards.add(card)
        }
        // Only the last card is marked selected.
        if (!addonCards.isEmpty()) {
            addonCards[addonCards.size - 1].getSelected().set(true)
        }
    }

    /**
     * Add-ons with an average display rate of exactly 0.0 start with quantity 1; other quantities
     * are left untouched.
     */
    private fun applyDefaultQuantities() {
        if (!addons.isEmpty()) {
            for (mode in addons) {
                if (mode.getAvgdisplayrate() == 0.0) {
                    mode.setQuantity(1)
                }
            }
        }
    }

    /**
     * Requires r.getDetail() to be non-null, because every access uses !!. The items list is
     * cleared before refilling, while loading and expanded are only ever set to true here.
     */
    private fun bindAmenities(r: RoomTypeRatesModel) {
        amenitiesViewMode.getFilter().set(r.getDetail()!!.getDescription())
        if (!r.getDetail()!!.getDescription().isNullOrEmpty()) {
            amenitiesViewMode.getLoading().set(true)
        }
        amenitiesViewMode.getItems().clear()
        for (item in r.getDetail()!!.amenities) {
            val d = ContactItemViewModel(view, picker)
            d.getTitle().set(item.icon)
            d.getSubtitle().set(item.name)
            amenitiesViewMode.getItems().add(d)
        }
        if (amenitiesViewMode.getItems().isNotEmpty()) {
            amenitiesViewMode.getExpanded().set(true)
        }
    }

    /**
     * Picks the occupancy text by child count (none, one, more) and the plural form by adult
     * count. For example, 2 adults and 1 child use the adults_child form with "2" and "1".
     */
    private fun bindOccupancy(r: RoomTypeRatesModel) {
        val sb = StringBuilder()
        val adults = r.adultoccupancy
        val children = r.childrenoccupancy
        if (adults > 0) {
            if (children == 0) {
                sb.append(picker.formatPluralString(R.string.room_detail_max_occupancy_adult, R.string.room_detail_max_occupancy_adults, adults, adults.toString()))
            } else if (children == 1) {
                sb.append(
                        picker.formatPluralString(
                                R.string.room_detail_max_occupancy_adult_child,
                                R.string.room_detail_max_occupancy_adults_child, adults, adults.toString(), children.toString()
                        )
                )
            } else {
                sb.append(
                        picker.formatPluralString(
                                R.string.room_detail_max_occupancy_adult_children,
                                R.string.room_detail_max_occupancy_adults_children, adults,
                                adults.toString(), children.toString()
                        )
                )
            }
        }
        // With adults at 0 but children above 0, this is still true and occupancyText receives the
        // empty builder.
        hasOccupancy.set(adults > 0 || children > 0)
        if (hasOccupancy.get()) {
            occupancyText.set(sb)
        }
        picker.formatString(R.string.room_detail_tip_exceed, r.totaloccupancy.toString())
    }

    /**
     * bannerViewMode is lateinit, so setupRecycler must have run before this.
     */
    fun refreshAdapter() {
        bannerViewMode.setImageUrls(roomImages)
    }

    /**
     * Offsets are recomputed first so each section's position range reflects the current item
     * counts (add-on cards, login, points) before the full refresh.
     */
    fun notifyAdapter() {
        adapter.recalculateOffsets()
        adapter.notifyDataSetChanged()
    }

    fun bindAddonButton(btnMode: AbstractViewPagerBinding) {
        btnMode.setSummaryViewModel(addonSummary)
        btnMode.setItemViewModel(addonSummary.getView())
    }

    fun updateSearchSummary(day: String, guests: String) {
        searchMode.getSelected().set(true)
        searchMode.update(day, guests)
    }

    /**
     * Called on each header bind; it needs bannerViewMode from setupRecycler.
     */
    fun bindBanner(roomDetailBanner: ViewPagerBinding) {
        roomDetailBanner.setViewModel(bannerViewMode)
        roomDetailBanner.mViewPager.setAdapter(bannerViewMode.adapter)
        roomDetailBanner.mViewPager.addOnPageChangeListener(bannerViewMode)
    }

    /**
     * Creates the banner model that bindBanner and refreshAdapter use, so this has to precede any
     * header binding or refreshAdapter call.
     */
    fun setupRecycler(recyclerView: RecyclerView, con: Context) {
        val listener = BannerListener()
        val inflater = LayoutInflater.from(con)
        bannerViewMode = BannerViewModel(listener, inflater, picker)
        recyclerView.setLayoutManager(LinearLayoutManager(con))
        recyclerView.setAdapter(adapter)
    }

    /**
     * The label is chosen from the expandable value before it is inverted.
     */
    fun toggleDetails(mode: AddonViewModel) {
        val expanded = mode.getExpandable().get()
        if (expanded) {
            mode.getDetailsLabel().set(picker.getString(R.string.add_on_card_less_details))
        } else {
            mode.getDetailsLabel().set(picker.getString(R.string.add_on_card_more_details))
        }
        mode.getExpandable().set(!expanded)
    }

    /**
     * False when no HotelDetailMode has been set or when it has no setting.
     */
    fun isPayWithPoints(): Boolean {
        return if (hotelDetailMode != null && hotelDetailMode!!.setting != null) {
            hotelDetailMode?.setting?.paywithpoints == true
        } else {
            false;
        }
    }

    private val isPointsDisplayed: Boolean
        get() = isPayWithPoints() && userSearchSetting.isShowAsPoint()

    /**
     * The order matters: default quantities are applied first, then quantities from the existing
     * cards overwrite them by key, and then the cards are rebuilt. This keeps user selections
     * across a reload. An empty list clears the cards, and the currency hint keeps its previous
     * value.
     */
    fun setAddons(list: List<AddonMode>) {
        addons.clear()
        if (list.isNotEmpty()) {
            addons.addAll(list)
            applyDefaultQuantities()
            syncQuantities()
            rebuildAddonCards()
            // The currency hint for the total comes from the first add-on.
            priceSummaryMode.getHintText().set(list[0].ratecurrency)
        } else {
            addonCards.clear()
        }
    }

    /**
     * Rebuilds the requested add-ons from the selected quantities; with [cached] the last built list is returned as is.
     */
    fun buildRequestAddons(cached: Boolean = false): ArrayList<ReqAddonMode> {
        // Before any uncached call this returns the empty list.
        if (cached) {
            return reqAddons
        }
        reqAddons.clear()
        for (card in addonCards) {
            if (card.getQuantity().get() < 1) {
                continue
            }
            var idx = -1
            for (i in addons.indices) {
                val mode = addons[i]
                if (mode.getKey() == card.getAddon().key) {
                    idx = i
                    break
                }
            }
            if (-1 != idx) {
                val mode = addons[idx]
                // The card quantity is written back to the matching add-on before it is wrapped,
                // so addons reflects what was requested.
                mode.setQuantity(card.getQuantity().get())
                reqAddons.add(ReqAddonMode(addons[idx]))
            }
        }
        return reqAddons
    }

    /**
     * Copies quantities from the current cards into addons with the same key; it runs before
     * rebuildAddonCards discards those cards.
     */
    private fun syncQuantities() {
        if (!addonCards.isEmpty()) {
            for (card in addonCards) {
                var index = -1
                for (i in addons.indices) {
                    val data = addons[i]
                    if (data.getKey() == card.getAddon().key) {
                        index = i
                        break
                    }
                }
                if (-1 != index) {
                    val mode = addons[index]
                    mode.setQuantity(card.getQuantity().get())
                }
            }
        }
    }

    /**
     * Fills rateSummary from selectedRate. The title holds the currency code, the phone field
     * holds the savings text and the url field holds the price. A logged-in user sees points or
     * money savings depending on showAsPoint, and a guest sees the member savings text.
     */
    private fun updateSummaryText() {
        val p = selectedRate ?: return
        rateSummary.setTitle(p.getCurrencyCode())
        val usePoints = showAsPoint.get()
        val user = MillenniumHotelsApplication.app().user
        val isLogin = user.isLogin
        val savedFmt = NumberFormatter.formatDecimal(p.getSavedPrice())
        val pointsFmt = formatNumber(p.getSavedPoints())
        if (isLogin) {
            if (usePoints) {
                rateSummary.setPhone(picker.formatString(R.string.price_info_you_will_save_points, pointsFmt).toString())
            } else {
                rateSummary.setPhone(picker.formatString(R.string.price_info_you_will_save, p.getCurrencyCode(), savedFmt).toString())
            }
        } else {
            rateSummary.setPhone(picker.formatString(R.string.price_info_member_save, p.getCurrencyCode(), savedFmt).toString())
        }
        // In points mode the price is the per-night cost in points; otherwise it is the average
        // price as a decimal.
        if (usePoints) {
            val cost = p.getCostPerNight()
            rateSummary.setUrl(picker.formatString(R.string.price_info_price_in_points, formatNumber(cost)).toString())
        } else {
            val priceFmt = NumberFormatter.formatDecimal(p.getAveragePrice())
            rateSummary.setUrl(priceFmt)
        }
        updateSummary(rateSummary)
    }

    /**
     * Copies the rate state into the observables that the layouts bind to.
     */
    private fun updateSummary(state: SearchFormState) {
        summaryTitle.set(state.getTitle())
        summaryPrice.set(state.getUrl())
        summaryDiscount.set(state.getPhone())
        summaryFlag.set(state.isEnabled())
        summaryNote.set(state.getSubtitle())
    }

    fun setHotelDetailMode(mode: HotelDetailMode) {
        hotelDetailMode = mode
    }

    fun updateAddonTitle(i: Int) {
        addonListTitle.set(picker.formatPluralString(R.string.add_on_list_title, R.string.add_on_list_title_plural, i, i.toString()))
    }

    /**
     * Sets _mode, so it must run before bindRoom, applyRate or roomMode are used. It also requires
     * a non-null detail.
     */
    fun bindRoomMode(value: RoomTypeRatesModel) {
        _mode = value
        showAsPoint.set(isPointsDisplayed)
        priceSummaryMode.getSelected().set(isPointsDisplayed)
        val isLogin = MillenniumHotelsApplication.app().user.isLogin
        roomImages.clear()
        roomImages.add(value.getRoomtypeimg())
        roomName.set(value.getDetail()!!.getName())
        roomDescription.set(value.getDetail()!!.getDescription())
        bindOccupancy(value)
        // For example, a price factor of 0.85 gives a discount rate of 0.15, which becomes a
        // percent string for logged-in users or the sign-in prompt for guests. Rates of 0 or
        // below, and of 1 or above, give an empty string.
        var discountRate = 1.0 - value.getDetail()!!.price
        if (discountRate > 0 && discountRate < 1.0) {
            discountStr = if (isLogin) {
                val percent = NumberFormatter.formatPercent(discountRate) + "%"
                picker.formatString(R.string.price_info_you_are_enjoying_discount, percent)
            } else {
                picker.formatString(R.string.price_info_sign_in_to_unlock)
            }
        } else discountStr = ""
        bindAmenities(value)
    }

    /**
     * Carries the already loaded detail from the current room into the new model, then reselects
     * the rate plan by the stored rate code.
     */
    fun bindRoom(newMode: RoomTypeRatesModel) {
        newMode.setDetail(roomMode.getDetail())
        bindRoomMode(newMode)
        selectedRate = newMode.getRatePlans().firstOrNull { it?.rateCode == rateSummary.getIcon() }
        updateSummaryText()
    }

    /**
     * Copies every field, because rateSummary is the instance shared with the summary views and it
     * is the icon that identifies the rate code.
     */
    fun applyRate(rate: SearchFormState) {
        rateSummary.setName(rate.getName())
        rateSummary.setTitle(rate.getTitle())
        rateSummary.setUrl(rate.getUrl())
        rateSummary.setIcon(rate.getIcon())
        rateSummary.setChecked(rate.isChecked())
        rateSummary.setPhone(rate.getPhone())
        rateSummary.setEnabled(rate.isEnabled())
        rateSummary.setSubtitle(rate.getSubtitle())
        selectedRate = roomMode.getRatePlans().firstOrNull { it?.rateCode == rateSummary.getIcon() }
        updateSummaryText()
        // Repeated so the observables update even when no plan matched and updateSummaryText
        // returned early.
        updateSummary(rateSummary)
    }

    fun getRoomInfoTitle(): ObservableField<CharSequence> {
        return roomInfoTitle
    }

    fun getPriceFromLabel(): ObservableField<CharSequence> {
        return priceFromLabel
    }
    fun getPricePerRoomPerNight(): ObservableField<CharSequence> {
        return pricePerRoomPerNight
    }


    fun getRoomName(): ObservableField<String> {
        return roomName
    }

    fun getRoomDescription(): ObservableField<String> {
        return roomDescription
    }

    fun getSummaryNote(): ObservableField<String> {
        return summaryNote
    }

    fun getSummaryTitle(): ObservableField<String> {
        return summaryTitle
    }

    fun getSummaryPrice(): ObservableField<String> {
        return summaryPrice
    }

    fun getSummaryDiscount(): ObservableField<String> {
        return summaryDiscount
    }

    fun getSummaryFlag(): ObservableBoolean {
        return summaryFlag
    }

    fun getTotalPrice(): ObservableFloat {
        return totalPrice
    }

    fun getAddonListTitle(): ObservableField<CharSequence> {
        return addonListTitle
    }

    fun getAddonListSubtitle(): ObservableField<CharSequence> {
        return addonListSubtitle
    }

    fun getShowHeader(): ObservableBoolean {
        return showHeader
    }

    fun getShowDefault(): ObservableBoolean {
        return showDefault
    }

    fun getShowPoints(): ObservableBoolean {
        return showPoints
    }

    fun getHasOccupancy(): ObservableBoolean {
        return hasOccupancy
    }

    fun getOccupancyText(): ObservableField<CharSequence> {
        return occupancyText
    }

    val roomMode: RoomTypeRatesModel
        get() = _mode

    fun getAddonViewMode(): PointPriceViewModel {
        return addonViewMode
    }

    fun getSearchMode(): SearchSummaryViewModel {
        return searchMode
    }

    fun getAmenitiesViewMode(): AmenitiesViewModel2 {
        return amenitiesViewMode
    }

    fun getRateSummary(): SearchFormState {
        return rateSummary
    }

    fun getShowAsPoint(): ObservableBoolean {
        return showAsPoint
    }

    /**
     * Image clicks on the banner are ignored.
     */
    private class BannerListener : BannerActionListener {
        override fun onImageClick(url: String) {

        }
    }

    /**
     * Header row that binds the banner and fills the amenity grid from AmenitiesViewModel2.
     */
    private inner class AddonHeaderHolder(binding: ItemAddonsHeaderBinding) : PaymentViewHolder(binding) {
        /**
         * Makes the grid hold exactly count children. Extra views are removed from the end, and
         * missing ones are inflated with zero width, wrapped height and an undefined row spec, so
         * the grid places each new cell itself.
         */
        private fun ensureGridChildren(grid: GridLayout, count: Int) {
            val inflater = LayoutInflater.from(grid.context)
            val currentCount = grid.childCount
            if (currentCount > count) {
                val extra = currentCount - count
                grid.removeViews(currentCount - extra, extra)
            } else
                if (currentCount < count) {
                    val add = count - currentCount
                    for (i in 0 until add) {
                        val child = DataBindingUtil.inflate<AbstractDetailBinding>(inflater, R.layout.item_amenities, grid, false)
                        val v = child.root
                        val params = v.layoutParams
                        if (params is GridLayout.LayoutParams) {
                            params.width = 0
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED);
                        }
                        grid.addView(child.root);
                    }
                }
        }

        /**
         * When collapsed, the grid is left unchanged; otherwise each child's binding gets the
         * amenity item at the same index.
         */
        private fun bindAmenityGrid(grid: GridLayout, model: AmenitiesViewModel2) {
            if (model.getExpanded().get()) {
                val count = model.getItems().size
                ensureGridChildren(grid, count)
                for (i in 0 until count) {
                    val binding = DataBindingUtil.getBinding<AbstractDetailBinding>(grid.getChildAt(i))
                    if (null != binding) {
                        binding.setVariable(3, model.getItems().get(i))
                    }
                }
            }
        }

        /**
         * o must be a RoomDetailViewModel, since headerSection supplies this view model as its
         * item.
         */
        override fun bind(o: Any?) {
            super.bind(o)
            val bb = binding as ItemAddonsHeaderBinding
            bindBanner(bb.addonsBanner)
            val grid = bb.addonsMoreInfo.gridLayout
            bindAmenityGrid(grid, (o as RoomDetailViewModel).getAmenitiesViewMode())
        }
    }

    /**
     * Maps view types to layouts: 1 is the header, 2 the action bar, 3 points, 4 the add-on title,
     * 5 a single add-on and 7 the total. Type 6 and any other type use the multi-quantity add-on
     * layout.
     */
    private inner class AddonsAdapter : SectionedAdapter() {
        override fun createBindingViewHolder(parent: ViewGroup, type: Int): DataBindingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (type) {
                1 -> AddonHeaderHolder(DataBindingUtil.inflate(inflater, R.layout.item_addons_header, parent, false))
                2 -> DataBindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_hotel_action_bar_kotlin, parent, false))
                3 -> DataBindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_view_point, parent, false))
                4 -> PaymentViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_addons_title, parent, false))
                5 -> PaymentViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_addons_single, parent, false))
                7 -> PaymentViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_addons_total, parent, false))
                else -> PaymentViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_addons_multi, parent, false))
            }
        }
    }

}
