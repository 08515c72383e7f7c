/*
 * Shows the rates for one room type in the current hotel search and moves the user from choosing a
 * rate to the next booking step. On view creation it sets up the list and a title that fades as
 * the list scrolls. It then reads hotel and rate values from the fragment cache under
 * HotelRoomDetailFragment keys; a missing or unavailable rate opens a sold-out dialog that leads
 * back. Confirming a rate first requests add-ons: a non-empty list goes to RoomAddonsFragment, and
 * an empty one goes on to a booking-summary request and BookingSummaryFragment, with data handed
 * over through cached values. Every request runs on the io scheduler, reports on the main thread
 * and registers its Disposable in disposables.
 */
package com.selvero.millenniumhotels.city

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.binding.ListLayoutBinding
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.analytics.RateDetailsEvent
import com.selvero.millenniumhotels.kotlin.analytics.ScreenViewEvent
import com.selvero.millenniumhotels.kotlin.analytics.ToggleViewOptionEvent
import com.selvero.millenniumhotels.kotlin.common.CurrencyActivity
import com.selvero.millenniumhotels.kotlin.common.WebPageActivity
import com.selvero.millenniumhotels.kotlin.mode.BookingSummaryTotal
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailMode
import com.selvero.millenniumhotels.mode.AddonMode
import com.selvero.millenniumhotels.mode.hotel.RoomTypeList
import com.selvero.millenniumhotels.net.request.BookingSummaryRequest
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.deeplink.DataBindingFragment
import com.selvero.millenniumhotels.booking.policy.BookingData
import com.selvero.millenniumhotels.booking.policy.BookingSummaryFragment
import com.selvero.millenniumhotels.viewmodel.RateCardViewModel
import com.selvero.millenniumhotels.viewmodel.RoomDetail
import com.selvero.millenniumhotels.viewmodel.RoomDetailViewMode
import com.selvero.millenniumhotels.viewmodel.RoomTypeRatesModel
import com.selvero.millenniumhotels.utils.ConfigUpdater
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * The fragment is both the room selection listener and the HotelOptionsView, so callbacks from the
 * list and the view model arrive at the overrides in this class.
 */
class RoomDetailFragment : DataBindingFragment<ListLayoutBinding?, HotelOptionsView?, RoomDetailViewMode?>(), RoomSelectionListener,
    HotelOptionsView {
    /**
     * Set only in loadRoomDetails when the cached rate is available. onResume copies it onto a
     * rate rebuilt from the currency result, so that path depends on the available branch having
     * run first.
     */
    private lateinit var extraData: RoomDetail

    private val layoutId = R.layout.activity_room_detail
    /**
     * Created once with the fragment object, so it outlives view recreation. onDestroyView clears
     * its subscriptions but never replaces it.
     */
    private val viewModel = RoomDetailViewMode(this, this, stringResolver)
    /**
     * Both values stay 0 until setupRecycler fills them. The scroll listener reads them on every
     * scroll event.
     */
    private var bannerHeight = 0
    private var stickyThreshold = 0
    /**
     * Captured when the fragment object is built. onResume reads the application's value again
     * only for the points subscription.
     */
    private var userSearchSetting = MillenniumHotelsApplication.Companion.userSearchSetting
    /**
     * None of these three flags is reassigned in this class. screenNameResId, trackable and
     * trackOnResume therefore return fixed values: this title, true and false.
     */
    private var titleRes = R.string.adb_screen_roomDetail
    private var titleBarVisible = true
    private var footerVisible = false
    /**
     * Holds a subscription only between onResume and onPause. Each resume replaces it with a new
     * one.
     */
    private var pointsSubscription: Disposable? = null




    /**
     * Does the same as onRefresh: it opens the currency picker rather than clearing anything
     * locally.
     */
    override fun clearSelection() {
        openCurrencyPicker()
    }

    override fun getViewModel(): RoomDetailViewMode?
        = viewModel

    /**
     * Adds the user context, then the hotel region, country and id, plus a room key built from the
     * room type code and name. hotelDetail must have been found in the cache, or the !! calls
     * throw.
     */
    override fun getTransformer(): (HashMap<String, Any>) -> HashMap<String, Any>
        = { parameters: HashMap<String, Any> ->
            AnalyticsTracker.COMPANION.addUserContext(parameters)
            parameters.put(
                ResourceHelper.getString(R.string.adb_hotel_region),
                viewModel.hotelDetail!!.contact.regionname
            )
            parameters.put(
                ResourceHelper.getString(R.string.adb_hotel_country),
                viewModel.hotelDetail!!.contact.countryname
            )
            parameters.put(
                ResourceHelper.getString(R.string.adb_hotel_hotelId),
                viewModel.hotelDetail!!.hotelid
            )
            parameters.put(
                ResourceHelper.getString(R.string.adb_book_roomDetails),
                AnalyticsTracker.COMPANION.buildKey(
                    viewModel.roomMode.roomtypecode,
                    viewModel.roomMode.roomtypename
                )
            )
            parameters
        }

    /**
     * discountText must hold a value when a rate card is clicked, because of the !!.
     */
    override fun onRoomClicked(v: View, model: RateCardViewModel) {
        hostActivity.showTip(v, model.discountText.get()!!)
    }


    /**
     * setupRecycler must run before loadRoomDetails, because binding the data refreshes the
     * recycler's adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar))
        setupRecycler()
        loadRoomDetails()
    }

    override fun getLayoutId(): Int
        = layoutId

    /**
     * Used as the target of both the sold-out dialog's button and its cancel listener.
     */
    private fun goBack() {
        pop()
    }

    /**
     * Passes an unsubscribed room-type Observable to the launcher. onResume looks for the outcome
     * under the CurrencyActivity_DATA cache key.
     */
    private fun openCurrencyPicker() {
        CurrencyActivity.LAUNCHER.launch(hostActivity, createRoomTypeCall())
    }



    /**
     * Shows loading, then acts on the add-on response. On success with add-ons, it closes loading,
     * caches the room, the rate, the add-ons and the hotel, and starts RoomAddonsFragment. On
     * success without add-ons, it moves straight to the booking summary. On a non-success
     * response, it shows the message as the title and pops. On an error, it closes loading and
     * clears the title.
     */
    private fun fetchAddonsAndProceed() {
        showLoading()
        createAddonCall()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonResponse<ArrayList<AddonMode>>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(response: CommonResponse<ArrayList<AddonMode>>) {
                    if (response.isSuccess) {
                        // A successful response is assumed to carry data; a null list would throw
                        // here.
                        if (response.data!!.isNotEmpty()) {
                            onClose()
                            // Every value is written before start, so all four are in the cache
                            // when the add-on screen is started.
                            putCachedValue("HotelRoomServiceFragment", viewModel.roomMode)
                            putCachedValue(
                                "HotelRoomServiceFragment_booking",
                                viewModel.rateParams
                            )
                            putCachedValue("HotelRoomServiceFragment_ADDONS", response.data!!)
                            putCachedValue("HotelRoomServiceFragment_hotel_info", viewModel.hotelDetail!!)
                            start(RoomAddonsFragment())
                        } else {
                            // Loading stays visible in this branch; the booking-summary callbacks
                            // close it.
                            fetchBookingSummaryAndProceed()
                        }
                    } else {
                        setTitle(response.message)
                        pop()
                    }
                }

                override fun onError(e: Throwable) {
                    onClose()
                    setTitle(null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Uses the same three rate fields that createBookingSummaryCall sends, so the cached selection
     * matches the summary request. Its list starts empty.
     */
    private fun createSelectedRate(): BookingData {
        return BookingData(
            viewModel.rateParams.isChecked,
            viewModel.rateParams.name,
            viewModel.rateParams.icon,
            ArrayList()
        )
    }

    /**
     * Combines the search's dates, hotel, guest counts and codes with the chosen rate. The rate's
     * isChecked goes in as isIslowest, name as the room type code and icon as the rate plan code.
     * The returned Observable sends nothing until it is subscribed.
     */
    private fun createBookingSummaryCall(): Observable<CommonResponse<BookingSummaryResponse>> {
        val request = BookingSummaryRequest()
        request.checkin = userSearchSetting.checkInParamStr
        request.checkout = userSearchSetting.checkOutParamStr
        request.hotelid = userSearchSetting.hotelCode
        request.isIslowest = viewModel.rateParams.isChecked
        request.roomtypecode = viewModel.rateParams.name
        request.rateplancode = viewModel.rateParams.icon
        request.adults = userSearchSetting.adult
        request.children = userSearchSetting.children
        request.rooms = userSearchSetting.room
        request.groupcode = userSearchSetting.groupCode
        request.promocode = userSearchSetting.promoCode
        request.discountcode = userSearchSetting.discountCode

        return ApiClient.service.getCartInfo(request)
    }


    /**
     * Guest counts are passed as strings, and the rate's name fills the room-type slot. The
     * discount, promo and group codes come in a different order from the booking request. This
     * method never subscribes; CurrencyActivity's launcher receives the call.
     */
    private fun createRoomTypeCall(): Observable<CommonResponse<RoomTypeList>> {
        return ApiClient.service.getRoomType(
            userSearchSetting.hotelCode,
            userSearchSetting.checkInParamStr,
            userSearchSetting.checkOutParamStr,
            userSearchSetting.adult.toString(),
            userSearchSetting.children.toString(),
            userSearchSetting.room.toString(),
            viewModel.rateParams.name,
            userSearchSetting.discountCode,
            userSearchSetting.promoCode,
            userSearchSetting.groupCode
        )
    }


    /**
     * Uses the same search prefix as the room-type call, but ends with the rate's name and icon
     * and sends no discount, promo or group codes.
     */
    private fun createAddonCall(): Observable<CommonResponse<ArrayList<AddonMode>>> {
        return ApiClient.service.getRoomServiceList(
            userSearchSetting.hotelCode,
            userSearchSetting.checkInParamStr,
            userSearchSetting.checkOutParamStr,
            userSearchSetting.adult.toString(),
            userSearchSetting.children.toString(),
            userSearchSetting.room.toString(),
            viewModel.rateParams.name,
            viewModel.rateParams.icon
        )
    }

    /**
     * The layout manager is attached before the view model sets up the recycler, and the scroll
     * listener later casts it back to LinearLayoutManager. The title text gets a top margin equal
     * to the status bar height, which also becomes the sticky threshold.
     */
    private fun setupRecycler() {
        binding!!.recycler.layoutManager = LinearLayoutManager(context)
        viewModel.setupRecyclerView(
            binding!!.recycler,
            context!!
        )

        bannerHeight =
            ResourceHelper.getDimensionPixelSize(R.dimen.banner_height)
        stickyThreshold = statusBarHeight
        applyStatusBarTopMargin(
            binding!!.titleText
        )
        val layoutManager =
            binding!!.recycler.layoutManager as LinearLayoutManager
        // On every scroll, applyScrollAlpha receives 0, the banner height and the status bar
        // height. Both sizes are already set here, before the listener is attached.
        binding!!.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                applyScrollAlpha(layoutManager, 0, bannerHeight, stickyThreshold)
            }
        })

        // The view model binds its action bar to the binding's emptyState view.
        viewModel.bindActionBar(binding!!.emptyState)
    }

    /**
     * The hotel detail may be null if nothing was cached, and later !! reads of hotelDetail then
     * throw. updateSearch runs before setRoomMode. Only a non-null rate that is available gets
     * bound; anything else shows the sold-out alert.
     */
    private fun loadRoomDetails() {
        val hotelDetailMode =
            getCachedValue("HotelRoomDetailFragment_hotel_info") as HotelDetailMode?
        viewModel.hotelDetail = hotelDetailMode

        val rate =
            getCachedValue("HotelRoomDetailFragment") as RoomTypeRatesModel?
        viewModel.updateSearch(userSearchSetting.date, userSearchSetting.guestsOrRooms)
        if (rate != null && rate.availability) {
            // Kept so that a rate rebuilt in onResume after a currency change can reuse the same
            // detail.
            extraData = rate.detail!!
            viewModel.setRoomMode(rate)
            bindViewModel()
            return
        }

        showSoldOutAlert()
    }

    /**
     * Both the OK button and cancelling the dialog pop the fragment. totalPrice must hold a value,
     * because it is formatted into the message body.
     */
    private fun showSoldOutAlert() {
        showDialogWithButton(
            stringResolver.getString(R.string.alert_room_sold_out),
            stringResolver.formatString(
                R.string.alert_room_sold_out_body,
                viewModel.totalPrice.get()!!
            ), stringResolver.getString(R.string.common_usage_ok),
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> goBack() },
            DialogInterface.OnCancelListener { dialog: DialogInterface? -> goBack() })
    }

    /**
     * Runs after every setRoomMode, so the banner and the list both show the current rate.
     */
    private fun bindViewModel() {
        viewModel.bindBanner()
        viewModel.refreshAdapter()
    }

    /**
     * On success, it saves the summary to preferences and builds a BookingSummaryTotal. An empty
     * room list clears the title and stops there. Otherwise it caches the total and the selected
     * rate and starts BookingSummaryFragment. A non-success response shows its message, an error
     * clears the title, and both an error and completion close loading.
     */
    fun fetchBookingSummaryAndProceed() {
        createBookingSummaryCall()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonResponse<BookingSummaryResponse>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(response: CommonResponse<BookingSummaryResponse>) {
                    if (response.isSuccess) {
                        val hotelInfo: BookingSummaryResponse? =
                            response.data
                        // Saved before the room list is checked, so an empty summary is still
                        // stored.
                        MillenniumHotelsApplication.instance.prefsHolder.saveBookingSummary(hotelInfo)

                        val bookingSummaryTotal: BookingSummaryTotal
                        // A successful response is assumed to carry data; a null body would throw
                        // here.
                        bookingSummaryTotal = BookingSummaryTotal.createFromResponse(hotelInfo!!)

                        if (bookingSummaryTotal.roomlist.isEmpty()) {
                            setTitle(null)
                            return
                        }
                        putCachedValue(
                            "BookingSummaryFragment",
                            bookingSummaryTotal
                        )
                        putCachedValue(
                            "BookingSummary_REQ_DATA",
                            createSelectedRate()
                        )
                        start(BookingSummaryFragment())
                    } else {
                        showMessage(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    onClose()
                    setTitle(null)
                }

                override fun onComplete() {
                    onClose()
                }
            })
    }

    /**
     * This opens or closes the room's details, so repeated calls alternate between the two states.
     */
    override fun onCloseClicked() {
        // The flag toggled is the observable amenities.empty value, read and then written back
        // negated.
        val value: Boolean = viewModel.amenities.empty.get()
        viewModel.amenities.empty.set(!value)
    }

    // Offsets the floating button from the bottom edge; the button itself is not used
    override fun setupFloatButton(button: Button) {
        // The margin is the sum of the two floating-button dimensions.
        setFloatMarginBottom(
            ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom)
                    + ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_normal_bottom)
        )
    }

    override val trackable: Boolean get() {
        return titleBarVisible
    }

    /**
     * Flips the observable showAsPoint flag on the view model's point mode. PointsToggleConsumer
     * tracks changes that come from the search setting instead.
     */
    override fun showViewMap() {
        val value: Boolean = viewModel.pointMode.showAsPoint.get()
        viewModel.pointMode.showAsPoint.set(!value)
    }

    override val trackOnResume: Boolean get() {
        return footerVisible
    }

    override val screenNameResId: Int get() {
        return titleRes
    }

    override val defaultTitleRes: Int get() {
        return R.string.screen_room_detail
    }

    /**
     * Each read builds a new lambda that fills the event from the search setting and the current
     * room. The room type name is used for both the room name and the description.
     */
    override val analyticsCallback: (ScreenViewEvent) -> Unit
        get() = { event: ScreenViewEvent ->
            val roomDetail = viewModel.roomMode
            event.setHotelId(userSearchSetting.hotelCode)
            event.setHotelName(userSearchSetting.hotelName)
            event.setHotelCountry(userSearchSetting.hotelCountry)
            event.setHotelRegion(userSearchSetting.hotelRegion)
            event.setHotelBrand(userSearchSetting.hotelBrand)
            event.setHotelCountryCode(userSearchSetting.hotelCountryCode)
            event.setHotelRegionId(userSearchSetting.hotelRegionId)
            event.setRoomTypeCode(roomDetail.roomtypecode)
            event.setRoomName(roomDetail.roomtypename)
            event.setRoomTypeDes(roomDetail.roomtypename)
        }

    /**
     * Subscribes the points toggle, then checks for a currency result. A successful RoomTypeList
     * with availability rebuilds the rates and returns early, which skips screen tracking. Any
     * other result that is not null shows the sold-out alert. A null result changes nothing.
     */
    override fun onResume() {
        super.onResume()


        val setting = MillenniumHotelsApplication.Companion.userSearchSetting
        // Each resume subscribes again, and onPause disposes it, so events are tracked only while
        // the screen is resumed.
        pointsSubscription = setting.showAsPoint.subscribe(PointsToggleConsumer())

        val responseData =
            getCachedValue("CurrencyActivity_DATA") as CommonResponse<*>?
        if (responseData != null) {
            if (responseData.isSuccess) {
                val response = responseData.data
                if (response is RoomTypeList) {
                    val model: RoomTypeRatesModel =
                        RoomTypeRatesModel.factory.create(response)
                    if (model.availability) {
                        model.detail = extraData
                        // The flag is set before setRoomMode, so the rebuilt rates are bound with
                        // preselection on.
                        viewModel.preselectRate = true
                        viewModel.setRoomMode(model)
                        bindViewModel()
                        return
                    }
                }
            }

            showSoldOutAlert()
        }

        AnalyticsTracker.COMPANION.createTracker()
            .trackScreenExtended(screenNameResId, this)
    }



    /**
     * Each Boolean emitted by showAsPoint becomes a ToggleViewOptionEvent carrying that value.
     */
    private class PointsToggleConsumer : Consumer<Boolean> {
        @Throws(Exception::class)
        override fun accept(aBoolean: Boolean) {
            val tracker = AnalyticsTracker.COMPANION.createTracker()
            tracker.trackEvent(
                ToggleViewOptionEvent(
                    ResourceHelper.getString(R.string.adb_event_toggle_pointsView),
                    aBoolean
                )
            )
        }
    }

    /**
     * Given to the confirmation dialog as the negative action; its onClick does nothing.
     */
    private object EmptyClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {}
    }

    /**
     * Asks for confirmation first. Confirming pops back to HotelSearchFragment, passing false as
     * the second argument.
     */
    override fun onSearchClick(v: View) {
        showDialog(
            stringResolver.getString(R.string.alert_are_you_sure),
            stringResolver.getString(R.string.alert_you_will_lose_data),
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                popTo(
                    HotelSearchFragment::class.java,
                    false
                )
            },
            EmptyClickListener
        )
    }


    /**
     * After dispose, the reference stays set; the next onResume replaces it.
     */
    override fun onPause() {
        super.onPause()
        if (pointsSubscription != null) {
            pointsSubscription!!.dispose()
        }
    }

    /**
     * Opens the currency picker, the same action as clearSelection.
     */
    override fun onRefresh() {
        openCurrencyPicker()
    }

    /**
     * Tracks the rate choice, keyed by the rate's icon and the selected rate code, before the
     * add-on request starts.
     */
    override fun onConfirmButtonClick(view: View) {
        val tracker = AnalyticsTracker.COMPANION.createTracker()
        tracker.trackEvent(
            RateDetailsEvent(
                ResourceHelper.getString(R.string.adb_event_booking_selectRate),
                AnalyticsTracker.COMPANION.buildKey(
                    viewModel.rateParams.icon,
                    viewModel.selectedRateCode
                )
            )
        )


        fetchAddonsAndProceed()
    }

    /**
     * The tip is anchored to the saved-money button found inside the clicked view.
     */
    override fun onInfoClicked(view: View) {
        val iconView = view.findViewById<View>(R.id.roomDetail_btn_saved_money)
        hostActivity.showTip(
            iconView,
            viewModel.discountStr
        )
    }

    /**
     * Passes the adult, child and total occupancy, plus the detail code. roomMode.detail must be
     * non-null.
     */
    override fun onMapClicked(view: View) {
        hostActivity.dialogHelper
            .showOccupancyPopup(
                view,
                viewModel.roomMode.adultoccupancy,
                viewModel.roomMode.childrenoccupancy,
                viewModel.roomMode.totaloccupancy,
                viewModel.roomMode.detail!!.code
            )
    }





    /**
     * Only subscriptions are cleared. The view model object stays and is used again if the view is
     * created anew.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearSubscriptions()
        viewModel.pointMode.clearSubscriptions()
    }

    /**
     * Deselecting a rate card calls the same selectRate used for selection changes.
     */
    override fun onRoomDeselected(model: RateCardViewModel) {
        viewModel.selectRate(model)
    }



    /**
     * Builds query values for the rate plan URL, then opens it in WebPageActivity with the screen
     * names and values to track. If priceText holds null, toString yields the text null rather
     * than failing.
     */
    override fun onRoomSelected(model: RateCardViewModel) {
        val extras: HashMap<String, String> = HashMap()
        extras["hotelid"] = userSearchSetting.hotelCode
        extras["rateplancode"] = model.data.rateCode
        extras["paymenttype"] = model.data.paymenttype.toString()
        extras["currency"] = ApiClient.currency
        extras["price"] =
            model.priceText.get().toString()
        extras["rooms"] = userSearchSetting.room.toString()

        val url = ConfigUpdater.buildRatePlanUrl(extras)
        val intent = Intent(context, WebPageActivity::class.java)
        intent.putExtra("WebPageActivity", url)

        // Keyed by string resource ids rather than resolved strings.
        val details = HashMap<Int, String?>()
        details.put(R.string.track_room_type_code, viewModel.rateParams.name)
        details.put(R.string.track_room_name, viewModel.roomMode.roomtypename)
        details.put(R.string.track_rate_type_code, viewModel.rateParams.icon)
        intent.putExtra(
            "GA_screen_name",
            ResourceHelper.getFormattedString(
                R.string.screen_room_rate_detail,
                model.name.get()
            )
        )
        intent.putExtra("GA_values", details)


        // The screen name is passed as a resource id, while the GA screen name above is already
        // formatted.
        intent.putExtra("ADB_screen_name", R.string.adb_screen_rateDetail)

        // Repeats the four keys added by getTransformer and adds a rate key built from the rate's
        // icon and the card's name, which must be non-null.
        val map = HashMap<String, String?>()
        map.put(
            ResourceHelper.getString(R.string.adb_hotel_region),
            viewModel.hotelDetail!!.contact.regionname
        )
        map.put(
            ResourceHelper.getString(R.string.adb_hotel_country),
            viewModel.hotelDetail!!.contact.countryname
        )
        map.put(
            ResourceHelper.getString(R.string.adb_hotel_hotelId),
            viewModel.hotelDetail!!.hotelid.toString()
        )
        map.put(
            ResourceHelper.getString(R.string.adb_book_roomDetails),
            AnalyticsTracker.COMPANION.buildKey(
                viewModel.roomMode.roomtypecode,
                viewModel.roomMode.roomtypename
            )
        )
        map.put(
            ResourceHelper.getString(R.string.adb_book_rateDetails),
            AnalyticsTracker.COMPANION.buildKey(
                viewModel.rateParams.icon,
                model.name.get()!!
            )
        )

        intent.putExtra("ADB_values", map)


        startActivity(intent)
    }

    /**
     * Required by the view interface; this screen takes no action.
     */
    override fun showRegister() {
        //NOOP
    }

}
