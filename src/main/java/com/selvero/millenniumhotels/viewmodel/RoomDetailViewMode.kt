/*
 * Acts as the view model behind a room detail screen. It exposes observable fields for data
 * binding and feeds a sectioned RecyclerView adapter with four sections: a header with the banner
 * and amenities, an action bar, a points row, and one card per rate plan. setupRecyclerView must
 * run before anything touches the banner, because it creates bannerViewMode. setRoomMode then
 * fills the fields and rebuilds the rate cards, and refreshAdapter pushes the changes to the list.
 * A subscription started in init keeps the cards and the selected-rate fields in step with the
 * user's points/cash display setting.
 */
package com.selvero.millenniumhotels.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.binding.AbstractDetailBinding
import com.selvero.millenniumhotels.binding.AbstractViewPagerBinding
import com.selvero.millenniumhotels.binding.PaymentSummaryBinding
import com.selvero.millenniumhotels.binding.ViewPagerBinding
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.booking.summary.PaymentViewHolder
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.city.HotelOptionsView
import com.selvero.millenniumhotels.city.RoomSelectionListener
import com.selvero.millenniumhotels.inputfield.BannerActionListener
import com.selvero.millenniumhotels.inputfield.BannerViewModel
import com.selvero.millenniumhotels.inputfield.PointPriceViewModel
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailMode
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.mode.User
import com.selvero.millenniumhotels.mode.UserSearchSetting
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder
import com.selvero.millenniumhotels.recycler.SectionedAdapter
import com.selvero.millenniumhotels.utils.NumberFormatter
import com.selvero.millenniumhotels.utils.RangeAdapter
import com.selvero.millenniumhotels.inputfield.ButtonViewModel

/**
 * Holds the state shared by the list sections. handler is passed into every rate card it creates,
 * and view and stringResolver are passed to every child view model.
 */
class RoomDetailViewMode(private val view: HotelOptionsView,
                         private val handler: RoomSelectionListener,
                         val stringResolver: ResourceProvider) : SubscriptionHolder<HotelOptionsView>() {
    override fun getView(): HotelOptionsView = view

    /**
     * While this is null, isPayWithPoints returns false, so points display stays off and the
     * points row is hidden for logged-in users.
     */
    var hotelDetail: HotelDetailMode? = null
    /**
     * Assigned only in setupRecyclerView. Calling bindBanner or bindBannerView before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bannerViewMode: BannerViewModel
    val roomInfoTitle = ObservableField<CharSequence>(stringResolver.getString(R.string.room_detail_room_information))
    val pricePerRoom = ObservableField<CharSequence>(stringResolver.getString(R.string.price_info_per_room_per_night))
    val priceFrom = ObservableField<CharSequence>(stringResolver.getString(R.string.price_info_from))
    val rating = ObservableFloat(0F)
    val loading = ObservableBoolean(false)
    val enabled = ObservableBoolean(true)
    val bookable = ObservableBoolean(false)
    val totalPrice = ObservableField("")
    val discountedPrice = ObservableField("")
    val occupancyText = ObservableField<CharSequence>("")
    val occupancyVisible = ObservableBoolean(true)
    val showPoints = ObservableBoolean(false)
    /**
     * Assigned on every path through setRoomMode, so reading it before the first setRoomMode call
     * throws.
     */
    lateinit var discountStr: CharSequence
    val rateLabel = ObservableField("")
    val discountLabel = ObservableField<CharSequence>("")
    val price = ObservableField("")
    val rateAvailable = ObservableBoolean(false)
    val rateName = ObservableField("")
    val searchMode = SearchSummaryViewModel(view, stringResolver)
    val pointMode = PointPriceViewModel(view, stringResolver)
    private val bannerImages = ArrayList<String>()
    private lateinit var _mode: RoomTypeRatesModel
    /**
     * Delegates to a lateinit backing field, so reading it before setRoomMode throws.
     */
    val roomMode: RoomTypeRatesModel
        get() = _mode
    val amenities = AmenitiesViewModel2(view, stringResolver)
    /**
     * Receives a copy of the selected rate's display values in bindRateToForm. Its icon field
     * holds the rate code that selectDefaultRate matches against when preselectRate is true.
     */
    val rateParams = SearchFormState()
    /**
     * Changed only by selectRate, and only when the chosen card's name is non-null.
     */
    var selectedRateCode = ""
        private set
    private val rateList = ArrayList<RateCardViewModel>()
    private val adapter: RoomDetailAdapter = RoomDetailAdapter()
    private val actionBarMode: ButtonViewModel
    /**
     * When true, setRoomMode leaves the amenities untouched and selectDefaultRate picks the rate
     * whose code equals rateParams.icon instead of the first rate.
     */
    var preselectRate = false

    private val userSearchSettings: UserSearchSetting
        get() = MillenniumHotelsApplication.userSearchSetting

    /**
     * Each section's getCount returns one of these values, and createBindingViewHolder compares
     * viewType against them to choose a layout.
     */
    private val viewTypeHeader = 1
    private val viewTypeActionBar = 2
    private val viewTypePoint = 3
    private val viewTypeRate = 4
    /**
     * The single header item is this view model itself, which is why HeaderViewHolder casts its
     * item back to RoomDetailViewMode.
     */
    private val headerItem = object : RangeAdapter() {
        override fun getCount(): Int {
            return viewTypeHeader
        }

        override fun getItemCount(): Int {
            return 1
        }

        override fun getItem(position: Int): Any {
            return this@RoomDetailViewMode
        }
    }

    /**
     * A single item backed by searchMode, which updateSearch refreshes.
     */
    private val actionBarItem = object : RangeAdapter() {
        override fun getCount(): Int {
            return viewTypeActionBar
        }

        override fun getItemCount(): Int {
            return 1
        }

        override fun getItem(position: Int): Any {
            return searchMode
        }
    }

    private val pointItem = object : RangeAdapter() {
        override fun getCount(): Int {
            return viewTypePoint
        }

        // Hidden only for logged-in users when the hotel does not allow paying with points
        override fun getItemCount(): Int {
            // Example: a guest always gets 1 row; a logged-in user at a hotel whose paywithpoints
            // setting is false or missing gets 0.
            val user: User = app.user
            return if (user.isLogin && !isPayWithPoints()) 0 else 1
        }

        override fun getItem(position: Int): Any {
            return pointMode
        }
    }

    /**
     * The size follows rateList. After bindRates replaces the list, refreshAdapter has to run so
     * the adapter sees the new count.
     */
    private val rateItem = object : RangeAdapter() {
        override fun getCount(): Int {
            return viewTypeRate
        }

        override fun getItemCount(): Int {
            return rateList.size
        }

        override fun getItem(position: Int): Any {
            return rateList[position]
        }
    }

    /**
     * Configures the confirm button model and registers the sections with the adapter in the order
     * header, action bar, points, rates.
     */
    init {
        actionBarMode = ButtonViewModel(view, stringResolver)
        actionBarMode.message.set(stringResolver.getString(R.string.room_detail_confirm_rate))
        actionBarMode.enabled.set(true)
        actionBarMode.priceVisible.set(false)
        adapter.addItem(headerItem)
        adapter.addItem(actionBarItem)
        adapter.addItem(pointItem)
        adapter.addItem(rateItem)
        val list = disposables

        // On each emission of the points setting, the flag is recomputed for every card and its
        // prices are refreshed. The card that currently shows its price is then rebound, so the
        // form fields switch between points and cash as well.
        val disposable = userSearchSettings.showAsPoint.subscribe({
            showPoints.set(shouldShowAsPoint())
            for (rate in rateList) {
                rate.pointsEnabled.set(shouldShowAsPoint())
                rate.updatePrices()
                if (rate.showPrice.get()) {
                    bindRateToForm(rate)
                }
            }
        })

        // Kept in the inherited disposables list together with the holder's other subscriptions.
        list.add(disposable)
    }

    /**
     * Copies the card's display texts into the screen-level fields and into rateParams, and marks
     * the card as showing its price; selectRate reads that flag as "already selected". Each of the
     * !! reads throws NullPointerException if that field of the card is null.
     */
    private fun bindRateToForm(rate: RateCardViewModel) {
        rate.showPrice.set(true)
        discountLabel.set(rate.priceText.get())
        price.set(rate.savingsText.get().toString())
        rateLabel.set(rate.rateSuffix.get())
        rateAvailable.set(rate.restricted2.get())
        rateName.set(rate.loyaltyNotice.get())
        rateParams.icon = rate.data.rateCode
        rateParams.isChecked = rate.data.islowest
        rateParams.url = rate.priceText.get()!!.toString()
        rateParams.phone = rate.savingsText.get()!!.toString()
        rateParams.title = rate.rateSuffix.get()!!
        rateParams.isEnabled = rate.restricted2.get()
        rateParams.subtitle = rate.loyaltyNotice.get()!!
    }

    /**
     * Throws if model.detail is null. loading turns on only for a non-empty description, and
     * expanded turns on only when at least one amenity exists. Amenity cells reach the header grid
     * only when expanded is true.
     */
    private fun bindAmenities(model: RoomTypeRatesModel) {
        amenities.filter.set(model.detail!!.description)
        if (!model.detail!!.description.isNullOrEmpty()) {
            amenities.loading.set(true)
        }
        amenities.items.clear()
        // Each amenity becomes one contact item, with its icon as the title and its name as the
        // subtitle.
        for (mode in model.detail!!.amenities) {
            val amenity = ContactItemViewModel(view, stringResolver)
            amenity.title.set(mode.icon)
            amenity.subtitle.set(mode.name)
            amenities.items.add(amenity)
        }
        if (!amenities.items.isEmpty()) {
            amenities.expanded.set(true)
        }
    }

    /**
     * Builds the maximum-occupancy line, passing a singular and a plural resource together with
     * the adult count. Example: 2 adults and 1 child uses the child variant with arguments "2" and
     * "1". With 0 adults the builder stays empty, but 2 children still makes the row visible, with
     * empty text.
     */
    private fun bindOccupancy(model: RoomTypeRatesModel) {
        val builder = StringBuilder()
        val adultoccupancy = model.adultoccupancy
        val childrenoccupancy = model.childrenoccupancy
        if (adultoccupancy > 0) {
            when (childrenoccupancy) {
                0 -> builder.append(stringResolver.formatPluralString(R.string.room_detail_max_occupancy_adult, R.string.room_detail_max_occupancy_adults, adultoccupancy, adultoccupancy.toString()))
                1 -> builder.append(stringResolver.formatPluralString(R.string.room_detail_max_occupancy_adult_child, R.string.room_detail_max_occupancy_adults_child, adultoccupancy, adultoccupancy.toString(), childrenoccupancy.toString()))
                else -> builder.append(stringResolver.formatPluralString(R.string.room_detail_max_occupancy_adult_children, R.string.room_detail_max_occupancy_adults_children, adultoccupancy, adultoccupancy.toString(), childrenoccupancy.toString()))
            }
        }
        occupancyVisible.set(adultoccupancy > 0 || childrenoccupancy > 0)
        if (occupancyVisible.get()) {
            occupancyText.set(builder)
        }
        stringResolver.formatString(R.string.room_detail_tip_exceed, model.totaloccupancy.toString())
    }

    /**
     * Recreates the cards from scratch on each call. If there are no rate plans, rateList ends up
     * empty and no default selection is made.
     */
    private fun bindRates(model: RoomTypeRatesModel) {
        rateList.clear()
        if (model.ratePlans.isNotEmpty()) {
            for (plan in model.ratePlans) {
                val rate = RateCardViewModel(handler, stringResolver)
                rate.pointsEnabled.set(shouldShowAsPoint())
                rate.bind(plan)
                rateList.add(rate)
            }
            selectDefaultRate(rateList)
        }
    }

    /**
     * With preselectRate true and no code matching rateParams.icon, no card is bound to the form.
     * In either mode, only the last card shows the loyalty note.
     */
    private fun selectDefaultRate(list: ArrayList<RateCardViewModel>) {
        if (list.isNotEmpty()) {
            if (preselectRate) {
                val item = list.firstOrNull { it.data.rateCode == rateParams.icon }
                if (item != null) {
                    bindRateToForm(item)
                }
            } else {
                bindRateToForm(list[0])
            }
            list[list.size - 1].showLoyaltyNote.set(true)
        }
    }

    /**
     * Pushes the image list that setRoomMode filled, which holds exactly one URL, into the banner.
     */
    fun bindBanner() {
        bannerViewMode.setImageUrls(bannerImages)
    }

    /**
     * Tapping a card that already shows its price does nothing. Otherwise the card is bound to the
     * form and every card with a different name is collapsed, so exactly one price stays open.
     * Cards that share the tapped card's name are not collapsed.
     */
    fun selectRate(mode: RateCardViewModel) {
        if (mode.showPrice.get()) {
            return
        }
        bindRateToForm(mode)
        val code = mode.name.get()
        if (code != null) {
            selectedRateCode = code
        }
        for (rate in rateList) {
            if (rate.name.get() != code) {
                rate.showPrice.set(false)
            }
        }
    }

    /**
     * Section sizes can change between calls (the points row follows login state, and the rates
     * follow rateList), so the offsets are recomputed before the full rebind.
     */
    fun refreshAdapter() {
        adapter.recalculateOffsets()
        adapter.notifyDataSetChanged()
    }

    /**
     * Points the shared binding at the confirm-button model and at that model's view.
     */
    fun bindActionBar(btnMode: AbstractViewPagerBinding) {
        btnMode.setSummaryViewModel(actionBarMode)
        btnMode.setItemViewModel(actionBarMode.view)
    }

    /**
     * Marks the search summary as selected before updating its date and guest texts.
     */
    fun updateSearch(day: String, guests: String) {
        searchMode.selected.set(true)
        searchMode.update(day, guests)
    }

    /**
     * _mode is assigned first so that roomMode is readable from here on, and bindRates runs last
     * because it depends on preselectRate and the points setting. Throws if value.detail is null.
     */
    fun setRoomMode(value: RoomTypeRatesModel) {
        _mode = value
        showPoints.set(shouldShowAsPoint())
        val user: User = MillenniumHotelsApplication.app().user
        val isLogin = user.isLogin
        bannerImages.clear()
        bannerImages.add(value.roomtypeimg)
        rateParams.name = value.roomtypecode
        totalPrice.set(value.detail!!.name)
        discountedPrice.set(value.detail!!.imageUrl)
        bindOccupancy(value)
        // p is the discount fraction. Example: a detail price of 0.8 gives p of about 0.2; a
        // logged-in user sees the formatted percent with "%" appended, while a guest sees the
        // sign-in prompt. A price of 1 or 0 gives a p of 0 or 1, which falls outside the open
        // range, so the discount text is empty.
        val p = 1 - value.detail!!.price

        if (p > 0 && p < 1) {
            if (isLogin) {
                var percent = NumberFormatter.formatPercent(p)
                percent = "$percent%"
                discountStr = stringResolver.formatString(R.string.price_info_you_are_enjoying_discount, percent)
            } else {
                discountStr = stringResolver.getString(R.string.price_info_sign_in_to_unlock)
            }
        } else {
            discountStr = ""
        }
        if (!preselectRate) {
            bindAmenities(value)
        }
        bindRates(value)
    }

    /**
     * Needs setupRecyclerView to have run. The banner model serves as both the pager's data
     * binding model and its page-change listener.
     */
    fun bindBannerView(roomDetailBanner: ViewPagerBinding) {
        roomDetailBanner.setViewModel(bannerViewMode)
        roomDetailBanner.mViewPager.adapter = bannerViewMode.adapter
        roomDetailBanner.mViewPager.addOnPageChangeListener(bannerViewMode)
    }

    /**
     * Creates the banner model, which bindBanner and the header depend on, and attaches the
     * sectioned adapter. The context is used only to obtain a LayoutInflater.
     */
    fun setupRecyclerView(recyclerView: RecyclerView, con: Context) {
        val listener = BannerListener()
        val inflater = LayoutInflater.from(con)
        bannerViewMode = BannerViewModel(listener, inflater, stringResolver)
        recyclerView.adapter = adapter
    }

    /**
     * Image clicks in the banner are accepted and ignored.
     */
    private class BannerListener : BannerActionListener {
        override fun onImageClick(url: String) {}
    }

    fun isPayWithPoints(): Boolean {
        val mode = hotelDetail
        // Returns false if either the hotel detail or its setting is null.
        return mode?.setting?.paywithpoints ?: false
    }

    /**
     * Requires both the hotel permission and the user's own preference.
     */
    private fun shouldShowAsPoint(): Boolean {
        return isPayWithPoints() && userSearchSettings.isShowAsPoint
    }

    private inner class RoomDetailAdapter : SectionedAdapter() {

        /**
         * Any viewType other than header, action bar or point gets the rate card layout.
         */
        override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val holder: DataBindingViewHolder
            if (viewType == viewTypeHeader) {
                val binding = DataBindingUtil.inflate<PaymentSummaryBinding>(inflater, R.layout.item_room_detail_header, parent, false)
                holder = HeaderViewHolder(binding)
            } else if (viewType == viewTypeActionBar) {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_hotel_action_bar_kotlin, parent, false)
                holder = DataBindingViewHolder(binding)
            } else if (viewType == viewTypePoint) {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_view_point, parent, false)
                holder = DataBindingViewHolder(binding)
            } else {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_room_rate, parent, false)
                holder = PaymentViewHolder(binding)
            }
            return holder
        }

        /**
         * Each time the header is bound, it wires the banner pager and fills the amenity grid from
         * the amenities model.
         */
        private inner class HeaderViewHolder(binding: PaymentSummaryBinding) : PaymentViewHolder(binding) {

            override fun bind(item: Any?) {
                super.bind(item)
                val headerBinding = binding as PaymentSummaryBinding

                val banner = headerBinding.headerView
                bindBannerView(banner)
                val grid = headerBinding.footerView.gridLayout

                this.bindAmenityGrid(grid, (item as RoomDetailViewMode).amenities)
            }

            /**
             * Does nothing while the amenities model is not expanded. Otherwise existing grid
             * children are reused by index and only resized, and each child's binding receives one
             * amenity item.
             */
            private fun bindAmenityGrid(layout: GridLayout, model: AmenitiesViewModel2) {
                if (model.expanded.get()) {
                    val size = model.items.size
                    resizeAmenityGrid(layout, size)
                    for (index in 0 until size) {
                        val itemBinding = DataBindingUtil.getBinding<AbstractDetailBinding>(layout.getChildAt(index))
                        itemBinding?.setVariable(3, model.items[index])
                    }
                }
            }

            // Adds or removes amenity cells so the grid holds exactly count children
            private fun resizeAmenityGrid(layout: GridLayout, count: Int) {
                val inflater = LayoutInflater.from(layout.context)
                val childCount = layout.childCount
                // Example: 5 children for 3 amenities removes the views at indexes 3 and 4. 2
                // children for 4 amenities inflates 2 new cells.
                if (childCount > count) {
                    val excess = childCount - count
                    layout.removeViews(childCount - excess, excess)
                } else if (childCount < count) {
                    val missing = count - childCount
                    for (index in 0 until missing) {
                        val binding = DataBindingUtil.inflate<AbstractDetailBinding>(inflater, R.layout.item_amenities, layout, false)
                        // The size and row settings are applied only when the inflated root has
                        // GridLayout parameters. GridLayout.spec(Int.MIN_VALUE) uses GridLayout's
                        // undefined index, so the grid chooses the cell's row itself.
                        val params = binding.root.layoutParams as? GridLayout.LayoutParams
                        if (params != null) {
                            params.width = 0
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            params.rowSpec = GridLayout.spec(Int.MIN_VALUE)
                        }

                        layout.addView(binding.root)
                    }
                }
            }
        }
    }
}
