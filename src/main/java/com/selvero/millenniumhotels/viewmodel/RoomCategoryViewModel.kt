/*
 * Builds the display state for one room category card from a RoomCategoryMode. setMode is the
 * single entry point: it stores the mode, feeds image URLs to the gallery, then derives the
 * discount, savings and price texts (in points or in currency) and syncs the child room type and
 * pmg price view model lists. Data binding reads the observable fields, while plain properties
 * such as roomCategoryName and showPrice change only inside setMode. setMode must run before
 * anything that reads mode, because mMode is lateinit.
 */
package com.selvero.millenniumhotels.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.deeplink.PresenterOwner
import com.selvero.millenniumhotels.helpers.StyledTextBuilder
import com.selvero.millenniumhotels.helpers.formatNumber
import com.selvero.millenniumhotels.helpers.keepEqualMap
import com.selvero.millenniumhotels.inputfield.GalleryView
import com.selvero.millenniumhotels.inputfield.GalleryViewModel
import com.selvero.millenniumhotels.kotlin.mode.RoomCategoryMode
import com.selvero.millenniumhotels.mode.UserSearchSetting
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.utils.AppUtils
import com.selvero.millenniumhotels.utils.NumberFormatter

class RoomCategoryViewModel(private val view: HotelDetailView, val picker: ResourceProvider)
    : PresenterOwner<HotelDetailView>,GalleryView{
    override fun getView(): HotelDetailView = view


    val priceInfoFrom = picker.getString(R.string.price_info_from)
    val pricePerRoomPerNight = picker.getString(R.string.price_info_per_room_per_night)
    var roomCategoryName: String? = null
        private set
    var roomSizeAndAmenity: String? = null
        private set
    var badgeTitle: String? = null
        private set
    val userSearchSetting: UserSearchSetting
        get() = MillenniumHotelsApplication.userSearchSetting

    val priceInfo = ObservableField<CharSequence>()
    val currency = ObservableField<CharSequence>()
    val priceValue = ObservableField<CharSequence>()
    val saveInfo = ObservableField<CharSequence>()
    var showPrice: Boolean = false
        private set

    val pmgTitle = ObservableField<CharSequence>()
    val rategainDisclaimer = ObservableField<CharSequence>()

    val roomViewModel = GalleryViewModel(this, picker)

    val restrictedRate = ObservableBoolean(false)

    val pmgAvailable = ObservableBoolean(false)

    val roomTypeItems: MutableList<RoomTypeViewModel> = arrayListOf()

    val pmgPriceItems: MutableList<PriceViewModel> = arrayListOf()

    /**
     * Stays uninitialized until setMode, so calling mode, hasPrice, hasBadgeTitle or
     * isPriceVisible earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mMode: RoomCategoryMode

    val mode: RoomCategoryMode
        get() = mMode
    private var canPayWithPoint = true

    /**
     * ANDs together the negated availability of each item, so it is true for an empty list and
     * turns false as soon as any one item is available.
     */
    val allRoomTypesUnavailable: Boolean
        get() {
            var unavailable = true
            for (item in roomTypeItems) {
                unavailable = unavailable and !item.mode.availability
            }
            return unavailable
        }

    val isPriceVisible: Boolean
        get() = hasPrice() && !restrictedRate.get()

    override fun bindViewModel(vm: GalleryViewModel){
        view.bindRoomCategory(this)
    }

    fun hasPrice()=mode.price>0
    fun hasBadgeTitle()=!AppUtils.isNullOrEmpty(mode.badgetitle)

    /**
     * mMode is assigned first because hasPrice, used further down, reads it through mode.
     */
    fun setMode(value: RoomCategoryMode){
        this.mMode = value
        roomViewModel.titleText.set(picker.getString(R.string.room_card_quick_view))
        // When imagelist is null, the gallery keeps its previous URLs, but the adapter is still
        // notified below.
        value.imagelist?.run roomImageList@{

            val transformed = arrayOfNulls<String>(this@roomImageList.size)
            for (i in this@roomImageList.indices) {
                val o = this@roomImageList[i]
                transformed[i] = o.mediaurl
            }

            roomViewModel.imageUrls.set(transformed)
        }
        roomViewModel.pagerAdapter.notifyDataSetChanged()
        mode.run {

            discount
            roomCategoryName =this.roomcategoryname
            this@RoomCategoryViewModel.roomSizeAndAmenity = roomSizeAndAmenity
            firstImageUrl
            badgeTitle = badgetitle.toUpperCase()
            this@RoomCategoryViewModel.currency.set(ApiClient.currency)
            // Inside run, the mode is the innermost receiver, so the right-hand side reads the
            // mode's canPayWithPoint and copies it into this view model's field.
            this@RoomCategoryViewModel.canPayWithPoint = canPayWithPoint


            // Restricted styling applies only when the mode flags a restricted rate and its price
            // is above zero.
            restrictedRate.set(isRestrictedRate&&hasPrice())
            // Points display needs both the category allowing points and the user's setting to
            // show amounts as points.
            val canVoNaPayWithPoint = this@RoomCategoryViewModel.canPayWithPoint && userSearchSetting.isShowAsPoint

            // In the restricted case, a grey size-12 loyalty-not-applicable notice replaces the
            // discount line and the savings text is blanked.
            if (restrictedRate.get()) {
                priceInfo.set(StyledTextBuilder.factory.newBuilder().apply{
                    appendTyped( picker.getString(R.string.price_info_loyalty_discount_not_applicable),
                            ResourceHelper.getColor(R.color.color_unable_text_color),
                            12,
                            "whitneybook",true)
                }.text)

                saveInfo.set("")
            } else {

                // The percent comes from 1 minus the discount, so a discount of 0.85 passes 0.15
                // to formatPercent before "%" is appended.
                val percent = NumberFormatter.formatPercent(1-this.discount) + "%"

                priceInfo.set(StyledTextBuilder.factory.newBuilder().apply {
                    appendTyped(
                            (if (MillenniumHotelsApplication.getInstance().user.isLogin) picker.formatString(R.string.price_info_you_are_enjoying_discount, percent) else picker.getString(R.string.price_info_sign_in_to_unlock)),
                            ResourceHelper.getColor(R.color.tab_unselected_color),
                            14,
                            "whitneybold", false
                    )
                }.text)

                // Four texts are possible: logged in or guest, each with points or currency. The
                // logged-in points text uses savedPoint.toString(), while the guest points text
                // passes savedPoint through formatNumber.
                val sb = if (MillenniumHotelsApplication.getInstance().user.isLogin) {

                    if (canVoNaPayWithPoint) picker.formatString(R.string.price_info_you_will_save_points, savedPoint.toString()) else picker.formatString(R.string.price_info_you_will_save, ApiClient.currency, NumberFormatter.formatDecimal(savedPrice))

                } else {

                    if (canVoNaPayWithPoint) picker.formatString(R.string.price_info_you_will_save_points, formatNumber(this.savedPoint)) else picker.formatString(R.string.price_info_member_save, ApiClient.currency, NumberFormatter.formatDecimal(savedPrice))
                }

                saveInfo.set(sb)
            }

            // In points mode, showPrice is forced false and priceValue holds the points string.
            // Otherwise showPrice follows price > 0 and priceValue holds the formatted decimal.
            if (canVoNaPayWithPoint) {
                showPrice = false
                priceValue.set( picker.formatString(R.string.price_info_price_in_points,formatNumber(point)))
            } else {
                showPrice = hasPrice()
                priceValue.set(NumberFormatter.formatDecimal(price))
            }

            // keepEqualMap receives a factory for new RoomTypeViewModel instances and a binder
            // that assigns each mode. A null roomtypelist empties the list.
            roomtypelist?.run{
                roomTypeItems.keepEqualMap(this,{ RoomTypeViewModel(view,picker)}){ rv: RoomTypeViewModel, m->
                    rv.mode = m
                }
            }?: kotlin.run{ roomTypeItems.clear()}


            pmgTitle.set(pmgPirce?.title ?: "")
            // When pmgPirce is null, only pmgAvailable is reset, and pmgPriceItems keeps whatever
            // it held from an earlier setMode.
            pmgPirce?.run {
                pmgAvailable.set(getAvailable())

                if (getAvailable()){

                    // list is force-unwrapped, so a pmg price that reports itself available with a
                    // null list throws here.
                    this@RoomCategoryViewModel.rategainDisclaimer.set(rategainDisclaimer?:"")
                    list!!.run{
                        pmgPriceItems.keepEqualMap(this,{PriceViewModel(view,picker)}){rv,m ->
                            rv.setPrice(m)
                        }
                    }
                }else{
                    pmgPriceItems.clear()
                }
            }?: kotlin.run{pmgAvailable.set(false)}

        }
    }


}
