/*
 * Lists the add-ons for a chosen room rate and turns the user's selection into a booking-summary
 * request. On view creation it sets up the list, restores the hotel, room and rate from the shared
 * cache, and then loads add-ons, either from the cache or from the API. Refresh and the empty
 * state hand a zipped add-ons plus room-type stream to CurrencyActivity. On each resume, any list
 * cached under CurrencyActivity_DATA goes to handleConfigResponses. Confirm posts the cart request
 * and, when rooms come back, caches the summary and opens BookingSummaryFragment.
 */
package com.selvero.millenniumhotels.city

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.binding.ListWithHeaderBinding
import com.selvero.millenniumhotels.booking.policy.BookingData
import com.selvero.millenniumhotels.booking.policy.BookingSummaryFragment
import com.selvero.millenniumhotels.deeplink.DataBindingFragment
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.analytics.BookAddonsEvent
import com.selvero.millenniumhotels.kotlin.analytics.ScreenViewEvent
import com.selvero.millenniumhotels.kotlin.common.CurrencyActivity
import com.selvero.millenniumhotels.kotlin.mode.BookingSummaryTotal
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailMode
import com.selvero.millenniumhotels.mode.AddonMode
import com.selvero.millenniumhotels.mode.hotel.RoomTypeList
import com.selvero.millenniumhotels.net.request.BookingSummaryRequest
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.utils.AppUtils
import com.selvero.millenniumhotels.viewmodel.AddonViewModel
import com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel
import com.selvero.millenniumhotels.viewmodel.RoomTypeRatesModel
import com.selvero.millenniumhotels.viewmodel.SearchFormState
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RoomAddonsFragment : DataBindingFragment<ListWithHeaderBinding, CompositeHotelView, RoomDetailViewModel>(), CompositeHotelView {

    /**
     * Created in onResume and disposed in onPause, so each resume makes a fresh analytics
     * subscription to the points toggle.
     */
    private var pointsSubscription: Disposable? = null
    /**
     * bannerHeight and stickyThreshold are set once in setupAddonsList and read by the scroll
     * listener on every scroll; both stay 0 until then.
     */
    private var bannerHeight: Int = 0
    private var stickyThreshold: Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_room_service

    /**
     * Built once when the fragment is constructed, with this fragment as its view; getViewModel
     * always returns this same instance.
     */
    private var presenter: RoomDetailViewModel = RoomDetailViewModel(this, stringResolver)

    override val defaultTitleRes = R.string.screen_hotel_service
    override var screenNameResId = R.string.adb_screen_roomAddons
    override var trackable = true
    /**
     * Captured when the fragment is constructed. Request builders, both fetches and the analytics
     * callback all read hotel, dates and guest counts from it.
     */
    private var userSearchSetting = MillenniumHotelsApplication.userSearchSetting

    override fun getViewModel(): RoomDetailViewModel {
        return presenter
    }

    override fun showViewMap() {
        // Inverts the showAsPoint flag each time, switching the add-on display back and forth.
        viewModel.getAddonViewMode().showAsPoint.set(!viewModel.getAddonViewMode().showAsPoint.get())
    }

    override fun onCloseClicked() {
        viewModel.getAmenitiesViewMode().expanded.set(!viewModel.getAmenitiesViewMode().expanded.get())
    }

    override fun onSearchClick(view: View) {
        // Only the confirming button returns to HotelSearchFragment. The other button uses the
        // no-op listener, so the user stays on this screen.
        showDialog(
            stringResolver.getString(R.string.alert_are_you_sure),
            stringResolver.getString(R.string.alert_you_will_lose_data),
            DialogInterface.OnClickListener { _, _ -> popTo(HotelSearchFragment::class.java, false) }, NoOpDialogClickListener)
    }

    override fun onRefresh() {
        showCurrencies()
    }

    override fun onInfoClicked(view: View) {
        // The tip is anchored to the saved-money button looked up inside the clicked view, so that
        // view must contain R.id.roomDetail_btn_saved_money.
        hostActivity.showTip(view.findViewById(R.id.roomDetail_btn_saved_money), viewModel.discountStr)
    }

    override fun onConfirmButtonClick(view: View) {
        // The analytics event goes out before the cart request starts, carrying the inventory
        // codes of the current add-on selection.
        AnalyticsTracker.COMPANION.createTracker().trackEvent(BookAddonsEvent(ResourceHelper.getString(R.string.adb_event_booking_selectAddOn), viewModel.getAddonInventoryCodes()))
        submitBookingSummary()
    }

    override fun onAmenityClicked(mode: AddonViewModel) {
        viewModel.toggleDetails(mode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar))
        // setupAddonsList runs first because restoreArguments and loadAddons both refresh or
        // notify the adapter of the recycler it hands to the view model.
        setupAddonsList()
        restoreArguments()
        loadAddons()
    }

    private fun openNextScreen() {
        // Used by both the OK button and the cancel listener of the sold-out dialog, so either way
        // the user leaves this screen.
        popTo(HotelDetailFragment::class.java, false)
    }

    override fun showEmptyState() {
        showCurrencies()
    }

    private fun showCurrencies() {
        // Passes the combined stream to CurrencyActivity instead of subscribing to it here.
        CurrencyActivity.LAUNCHER.launch(hostActivity, zipAddonsAndRooms())
    }

    /**
     * Sorts each element by the runtime type of its data: an ArrayList is the add-on list and a
     * RoomTypeList is the room detail. A failed add-on response sets an empty list. A room
     * response that failed, or that yields 0 rate plans, shows the sold-out dialog. For example, a
     * successful room response with 2 rate plans binds the room and skips the dialog.
     */
    private fun handleConfigResponses(responses : List<Any>) {
        responses.forEach { response->
            if (response is CommonResponse<*>) {
                val commonResp = response

                var data = commonResp.data
                if(data is ArrayList<*>) {
                    if(commonResp.isSuccess) {
                        // Only the outer ArrayList type was tested; the element type is not
                        // checked by this cast.
                        viewModel.setAddons((data as ArrayList<AddonMode>))
                    } else {
                        viewModel.setAddons(arrayListOf())
                    }

                } else if(data is RoomTypeList) {
                    if (commonResp.isSuccess) {
                        val roomTypeMode: RoomTypeRatesModel = RoomTypeRatesModel.factory.create(data)
                        if (roomTypeMode.ratePlans.size > 0) {
                            viewModel.bindRoom(roomTypeMode)
                            // Skips the dialog for this element only. The loop moves on to the
                            // next element, and refreshAddonState still runs after the loop.
                            return@forEach
                        }
                    }
                    // Reached when the room request failed, including the EmptyRoomTypeSource
                    // fallback, and when no rate plans came back.
                    showRoomSoldOutDialog()
                }
            }
        }
        refreshAddonState()
    }

    private fun loadAddons() {
        // Any non-null value under this key skips the network and is cast to ArrayList<AddonMode>;
        // a value of another type makes the cast throw.
        val cached = getCachedValue("HotelRoomServiceFragment_ADDONS")
        @Suppress("UNCHECKED_CAST")
        if(cached != null){
            viewModel.setAddons(cached as ArrayList<AddonMode>)
            viewModel.notifyAdapter()
        } else {
            showLoading()

            fetchRoomAddons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CommonResponse<ArrayList<AddonMode>>> {
                    override fun onComplete() {
                        onClose()
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Adding the Disposable to the fragment's disposables lets the request be
                        // cancelled together with the fragment's other work.
                        disposables.add(d)
                    }

                    override fun onNext(serviceListRes: CommonResponse<ArrayList<AddonMode>>) {

                        if(serviceListRes.isSuccess){
                            viewModel.setAddons(serviceListRes.data)
                            viewModel.notifyAdapter()
                        } else {
                            // On an unsuccessful response the title becomes the server message and
                            // pop() is called, instead of showing an empty add-on list.
                            setTitle(serviceListRes.message)
                            pop()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // onError and onComplete both call onClose. onError also clears the title.
                        onClose()
                        setTitle(null)
                    }

                })
        }
    }

    private fun zipAddonsAndRooms(): Observable<List<Any>> {
        // Each request falls back to an empty, unsuccessful response on error, so zip emits one
        // two-element list instead of an error. handleConfigResponses then treats the failed side
        // as a failure.
        return Observable.zip(
                fetchRoomAddons().onErrorResumeNext(EmptyAddonsSource),
                fetchRoomDetail().onErrorResumeNext(EmptyRoomTypeSource),
                ResponseZipper)
    }

    /**
     * Packs the rate summary's checked flag, name and icon with the add-ons built with true. The
     * result is cached next to the summary for BookingSummaryFragment.
     */
    private fun buildRateSelection(): BookingData {
        return BookingData(
                viewModel.getRateSummary().isChecked,
                viewModel.getRateSummary().name,
                viewModel.getRateSummary().icon,
                viewModel.buildRequestAddons(true))
    }

    private fun buildBookingSummaryRequest(): BookingSummaryRequest {
        val bookingReq = BookingSummaryRequest()
        bookingReq.checkin = userSearchSetting.checkInParamStr
        bookingReq.checkout = userSearchSetting.checkOutParamStr
        bookingReq.hotelid = userSearchSetting.hotelCode
        // The rate summary maps onto the request as follows: isChecked becomes isIslowest, name
        // becomes the room type code and icon becomes the rate plan code.
        bookingReq.isIslowest = viewModel.getRateSummary().isChecked
        bookingReq.roomtypecode = viewModel.getRateSummary().name
        bookingReq.rateplancode = viewModel.getRateSummary().icon
        bookingReq.adults = userSearchSetting.adult
        bookingReq.children = userSearchSetting.children
        bookingReq.rooms = userSearchSetting.room
        bookingReq.groupcode = userSearchSetting.groupCode
        bookingReq.promocode = userSearchSetting.promoCode
        bookingReq.discountcode = userSearchSetting.discountCode
        // Unlike buildRateSelection, this call passes no argument to buildRequestAddons.
        bookingReq.roomservicelist = viewModel.buildRequestAddons()
        return bookingReq
    }

    private fun fetchRoomDetail(): Observable<CommonResponse<RoomTypeList>> {
        // Guest and room counts are sent as strings. The rate summary's name selects the room
        // type, and the discount, promo and group codes are passed through.
        return ApiClient.service
                .getRoomType(
                        userSearchSetting.hotelCode,
                        userSearchSetting.checkInParamStr,
                        userSearchSetting.checkOutParamStr,
                        userSearchSetting.adult.toString(),
                        userSearchSetting.children.toString(),
                        userSearchSetting.room.toString(),
                        viewModel.getRateSummary().name,
                        userSearchSetting.discountCode,
                        userSearchSetting.promoCode,
                        userSearchSetting.groupCode)
    }

    private fun fetchRoomAddons(): Observable<CommonResponse<ArrayList<AddonMode>>> {
        // Sends the same search parameters as fetchRoomDetail plus the rate summary's icon, but no
        // discount, promo or group codes.
        return ApiClient.service
                .getRoomServiceList(
                        userSearchSetting.hotelCode,
                        userSearchSetting.checkInParamStr,
                        userSearchSetting.checkOutParamStr,
                        userSearchSetting.adult.toString(),
                        userSearchSetting.children.toString(),
                        userSearchSetting.room.toString(),
                        viewModel.getRateSummary().name,
                        viewModel.getRateSummary().icon)
    }

    private fun setupAddonsList() {
        // context!! throws if the fragment is detached; here it runs from onViewCreated, when a
        // context is present.
        viewModel.setupRecycler(binding.mRecyclerView, context!!)
        bannerHeight = ResourceHelper.getDimensionPixelSize(R.dimen.banner_height)
        stickyThreshold = getStatusBarHeight()
        applyStatusBarTopMargin(binding.mEmptyText)
        // Assumes setupRecycler installed a LinearLayoutManager; any other layout manager makes
        // this cast throw.
        val layoutManager = binding.mRecyclerView.layoutManager as LinearLayoutManager
        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Recomputes alpha on every scroll from the list position, with start 0, the
                // banner height and the status-bar height measured above.
                applyScrollAlpha(layoutManager, 0, bannerHeight, stickyThreshold)
            }
        })
        viewModel.bindAddonButton(binding.mToolbar)
    }

    private fun restoreArguments() {
        // Each cached entry below is optional and skipped when absent. Each cast accepts null but
        // throws on a value of the wrong type.
        viewModel.updateSearchSummary(userSearchSetting.date, userSearchSetting.getGuestsOrRooms())
        viewModel.updateAddonTitle(userSearchSetting.room)

        var hotel = getCachedValue("HotelRoomServiceFragment_hotel_info") as HotelDetailMode?
        hotel?.let { viewModel.setHotelDetailMode(it) }

        var cached = getCachedValue("HotelRoomServiceFragment") as RoomTypeRatesModel?
        AppUtils.logWithTag("HotelRoomServiceFragment", "detail ------>  $cached")
        // Only a cached room mode triggers an adapter refresh here; the fetched add-ons are
        // notified later in loadAddons.
        if(cached != null) {
            viewModel.bindRoomMode(cached)
            refreshAddonState()
        }
        var selectedRate = getCachedValue("HotelRoomServiceFragment_booking") as SearchFormState?
        if(selectedRate != null) {
            viewModel.applyRate(selectedRate)
        }
    }

    private fun showRoomSoldOutDialog() {
        // The !! throws if no room name has been set when the dialog is requested.
        val roomName = viewModel.getRoomName().get()!!
        // OK and cancel both return to HotelDetailFragment, so a sold-out room never leaves the
        // user on this screen.
        showDialogWithButton(stringResolver.getString(R.string.alert_room_sold_out),
                stringResolver.formatString(R.string.alert_room_sold_out_body, roomName),
                stringResolver.getString(R.string.common_usage_ok),
                DialogInterface.OnClickListener{ _, _ -> openNextScreen() }, DialogInterface.OnCancelListener { openNextScreen() })

    }

    private fun submitBookingSummary() {
        showLoading()
        ApiClient.service
                .getCartInfo(buildBookingSummaryRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CommonResponse<BookingSummaryResponse>> {
                    override fun onComplete() {
                        onClose()
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(response: CommonResponse<BookingSummaryResponse>) {
                        if (response.isSuccess) {
                            // The raw response is saved to preferences before the empty-room
                            // check, so it is kept even when navigation stops below.
                            MillenniumHotelsApplication.app.prefsHolder.saveBookingSummary(response.data)
                            val summaryMode = BookingSummaryTotal.createFromResponse(response.data)

                                // An empty room list clears the title and returns from onNext. In
                                // that case nothing is cached and BookingSummaryFragment is not
                                // opened.
                                if(summaryMode.roomlist.isEmpty()){
                                    setTitle(null)
                                    return
                                }
                            // Both values are cached before start, so BookingSummaryFragment can
                            // read them under these keys.
                            putCachedValue("BookingSummaryFragment", summaryMode)
                            putCachedValue("BookingSummary_REQ_DATA", buildRateSelection())
                            start(BookingSummaryFragment())

                        } else {
                            // A server-side failure shows its message and stays on this screen;
                            // only transport errors reach onError.
                            showMessage(response.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        onClose()
                        setTitle(null)
                    }

                })
    }

    private fun refreshAddonState() {
        // refreshAdapter runs before notifyAdapter, so the adapter redraws with the refreshed
        // state.
        viewModel.refreshAdapter()
        viewModel.notifyAdapter()
    }

    override fun showRegister() {}

    override fun setupFloatButton(button: Button) {
        // The bottom margin is the sum of two dimensions: the float button's bottom margin and its
        // normal bottom offset.
        setBottomMargin(ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom) + ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_normal_bottom))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the subscriptions held by both the view model and its add-on view mode when the
        // view goes away.
        viewModel.clearSubscriptions()
        viewModel.getAddonViewMode().clearSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        // Reads MillenniumHotelsApplication.userSearchSetting directly here, not the field
        // captured at construction.
        pointsSubscription =
            MillenniumHotelsApplication.userSearchSetting.getShowAsPoint().subscribe(PointsToggleConsumer)

        @Suppress("UNCHECKED_CAST")
        (getCachedValue("CurrencyActivity_DATA") as List<Any>?)?.also {
            handleConfigResponses(it)
        }
    }

    override fun onPause() {
        super.onPause()
        pointsSubscription?.dispose()
    }

    override fun onMapClicked(view: View) {
        // detail!! throws if no room detail has been bound to roomMode.
        hostActivity.dialogHelper.showOccupancyPopup(view, viewModel.roomMode.adultoccupancy, viewModel.roomMode.childrenoccupancy, viewModel.roomMode.totaloccupancy, viewModel.roomMode.detail!!.code)
    }

    /**
     * The getter returns a new lambda each time. Hotel fields come from the search setting and
     * room fields from the bound room mode. The room type name is sent as both the room name and
     * the description, and the rate summary's icon as the rate type code.
     */
    override val analyticsCallback: (ScreenViewEvent) -> Unit get() = {
        val roomMode = viewModel.roomMode
        it.setHotelId(userSearchSetting.hotelCode)
        it.setHotelName(userSearchSetting.hotelName)
        it.setHotelCountry(userSearchSetting.hotelCountry)
        it.setHotelRegion(userSearchSetting.hotelRegion)
        it.setHotelBrand(userSearchSetting.hotelBrand)
        it.setHotelCountryCode(userSearchSetting.hotelCountryCode)
        it.setHotelRegionId(userSearchSetting.hotelRegionId)

        it.setRoomTypeCode(roomMode.roomtypecode)
        it.setRateTypeCode(viewModel.getRateSummary().icon)
        it.setRoomName(roomMode.roomtypename)
        it.setRoomTypeDes(roomMode.roomtypename)
    }

}
