/*
 * Shows one hotel's detail as a RecyclerView list supplied by a HotelDetailPresenter, with a
 * floating header whose title, room-list visibility and a 0..1 reveal fraction follow the scroll
 * position. The presenter is built in onCreateView, and onViewCreated then wires the list and
 * scroll listener to it. On each resume the fragment subscribes to the points-view toggle and
 * picks one data source: the presenter's cached detail, a response cached under
 * "CurrencyActivity_DATA", or a reload if the currency changed. onPause drops that subscription.
 * Tapping a room type requests its rates, builds a RoomDetail, caches it and starts
 * RoomDetailFragment; the fragment also feeds map screens this hotel as a single marker.
 */
package com.selvero.millenniumhotels.city

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.binding.FrameRecyclerBinding
import com.selvero.millenniumhotels.deeplink.BaseActivity
import com.selvero.millenniumhotels.deeplink.DataBindingFragment
import com.selvero.millenniumhotels.deeplink.DeepLinkAction
import com.selvero.millenniumhotels.helpers.dialNumber
import com.selvero.millenniumhotels.helpers.sendEmail
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker2
import com.selvero.millenniumhotels.kotlin.analytics.HotelDetailTrack
import com.selvero.millenniumhotels.kotlin.analytics.ScreenViewEvent
import com.selvero.millenniumhotels.kotlin.analytics.SearchResultsEvent
import com.selvero.millenniumhotels.kotlin.analytics.SelectRoomEvent
import com.selvero.millenniumhotels.kotlin.analytics.ToggleViewOptionEvent
import com.selvero.millenniumhotels.kotlin.common.CurrencyActivity
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity
import com.selvero.millenniumhotels.kotlin.home.LandingActivity
import com.selvero.millenniumhotels.kotlin.hotel.activity.HotelImageGalleryActivity
import com.selvero.millenniumhotels.kotlin.map.HotelOnMapActivity
import com.selvero.millenniumhotels.kotlin.map.MapBridge
import com.selvero.millenniumhotels.kotlin.map.MapCaller
import com.selvero.millenniumhotels.kotlin.map.MapMode
import com.selvero.millenniumhotels.kotlin.mode.JSAttractionInfo
import com.selvero.millenniumhotels.kotlin.mode.JSHotelInfo
import com.selvero.millenniumhotels.kotlin.mode.MapData
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailResponse
import com.selvero.millenniumhotels.kotlin.mode.RoomTypeMode
import com.selvero.millenniumhotels.kotlin.mode.Amenity
import com.selvero.millenniumhotels.mode.HotelInfoSubMode
import com.selvero.millenniumhotels.mode.hotel.RoomTypeList
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.viewmodel.HotelDetailPresenter
import com.selvero.millenniumhotels.viewmodel.RoomCategoryViewModel
import com.selvero.millenniumhotels.viewmodel.RoomDetail
import com.selvero.millenniumhotels.viewmodel.RoomTypeRatesModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.math.min

/**
 * Serves as the BookingPageView for its own presenter and as the MapCaller that map screens query
 * for markers and selection.
 */
class HotelDetailFragment : DataBindingFragment<FrameRecyclerBinding, BookingPageView, HotelDetailPresenter>(), BookingPageView, MapCaller {

    /**
     * Assigned in onCreateView, so getViewModel and every other access before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewMode: HotelDetailPresenter
    override fun getViewModel(): HotelDetailPresenter = viewMode
    lateinit var layoutManager: LinearLayoutManager
    lateinit var recyclerView: RecyclerView

    //compensate banner height for sticky floating header
    private var bannerHeight: Int = 0
    private var headerOffset = 0

    private var stickyEnabled = false

    /**
     * Created in onResume and disposed in onPause, so at most one points-toggle subscription is
     * live while the fragment is resumed.
     */
    private var scrollSubscription: Disposable? = null

    override val trackOnResume: Boolean
        get() = stickyEnabled
    override fun getLayoutId(): Int = R.layout.fragment_hotel_detail_kotlin

    override fun onBannerClicked() {
        (activity as? BaseActivity)?.let {
            // Passes the gallery's current position so the full-screen gallery opens on the image
            // already shown; nothing happens if the host is not a BaseActivity.
            HotelImageGalleryActivity.start(it, viewMode.detailSubject, viewMode.imageGalleryViewModel.position)
        }
    }

    /**
     * Yields one hotel and no attractions only for a successful response carrying a
     * HotelDetailResponse, whose configForUI runs before conversion; any other input gives an
     * empty MapData.
     */
    override fun parseMapData(data: CommonResponse<*>): MapData {
        if (data.isSuccess) {
            data.data?.let {
                if (it is HotelDetailResponse) {
                    it.configForUI()
                    val hotels = arrayListOf<JSHotelInfo>()
                    hotels.add(MapBridge.companion.toJsHotel(it.hotelinfo))
                    val attractions = arrayListOf<JSAttractionInfo>()
                    return MapData(hotels, attractions)
                }
            }
        }
        return MapData()
    }

    override fun getMapData(): MapData
        {
            // Reads the already loaded response and throws if hotelDetailResponse is still null.
            return MapData(arrayListOf(MapBridge.companion.toJsHotel(viewMode.hotelDetailResponse!!.hotelinfo)),
                    arrayListOf())
        }

    override fun getSelectedHotelId(): String
        = viewMode.hotelDetailResponse?.hotelinfo?.hotelid.toString()

    override fun getMapType(): MapMode
        = MapMode.Single

    override val screenNameResId: Int
        get() = R.string.adb_screen_hotelDetail

    override val trackable: Boolean
        get() = toolbarVisible

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is created before super.onCreateView so viewMode is initialized before the
        // base class builds the view; the search-results event fires only if the presenter already
        // holds a response with a category list.
        viewMode = HotelDetailPresenter(this, inflater, stringResolver)
        if (viewMode.hotelDetailResponse != null && viewMode.hotelDetailResponse!!.roomcategorylist != null) {
            AnalyticsTracker2.create().trackEvent(SearchResultsEvent(defaultTitleRes,
                    viewMode.hotelDetailResponse!!, MillenniumHotelsApplication.userSearchSetting))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar))
        bannerHeight = ResourceHelper.getDimensionPixelSize(R.dimen.banner_height)
        headerOffset = statusBarHeight
        binding.footerLayout.setTitle(viewMode.hotelDetailResponse?.hotelinfo?.name)
        binding.headerLayout.setSecondViewModel(viewMode.priceSummaryViewModel)
        // Initial header state before any scroll: title hidden, banner shown, room list hidden.
        viewMode.observableTitle.set(false)
        viewMode.observableBanner.set(true)
        viewMode.observableRoomList.set(false)
        recyclerView = binding.recyclerView
        layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Fades the toolbar over the banner, measured from item 0 across bannerHeight.
                applyScrollAlpha(layoutManager, 0, bannerHeight, headerOffset)

                val headerHeight = binding.frameLayout.measuredHeight

                // The info item's first position anchors the sticky header; its view is null
                // whenever that item is not laid out.
                val view = layoutManager.findViewByPosition(viewMode.infoItem.start)
                if (view == null) {
                    var title = false
                    // With the anchor off screen, a first visible position past it means it
                    // scrolled above the top, so the header is fully shown (fraction 1); otherwise
                    // it is still below and everything is hidden (fraction 0).
                    if (layoutManager.findFirstVisibleItemPosition() > viewMode.infoItem.start) {
                        title = true
                    }
                    viewMode.observableTitle.set(title)
                    viewMode.observableRoomList.set(title)
                    viewMode.observableBoolean.set(if (title) 1f else 0f)
                    return
                }
                val viewHeight = view.measuredHeight
                // Example with headerHeight 200 and viewHeight 80: top 250 hides title and room
                // list and keeps the previous fraction; top 150 gives min(50, 80)/80 = 0.625 with
                // the room list hidden; top 120 or less falls to the last branch.
                if (view.top > headerHeight) {
                    viewMode.observableTitle.set(false)
                    viewMode.observableRoomList.set(false)
                } else if (view.top > headerHeight - viewHeight) {
                    val clean = min(headerHeight - view.top, viewHeight)
                    viewMode.observableBoolean.set(clean / viewHeight.toFloat())

                    viewMode.observableRoomList.set(headerHeight - view.top >= viewHeight)
                    viewMode.observableTitle.set(true)

                } else {
                    // Here view.top is at most headerHeight - viewHeight, so the overlap is at
                    // least viewHeight and the room list shows.
                    viewMode.observableBoolean.set(1f)

                    viewMode.observableRoomList.set(headerHeight - view.top >= viewHeight)
                    viewMode.observableTitle.set(true)
                }
            }
        })
        // The adapter comes from the presenter, so its sections and offsets are managed there.
        recyclerView.adapter = viewMode.adapter
    }

    override fun observeResponse(): Observable<CommonResponse<*>> {
        // Unchecked cast of the presenter's typed detail request to the generic response stream
        // the base class expects.
        return viewMode.requestHotelDetail() as Observable<CommonResponse<*>>
    }

    override fun setupFloatButton(floatButton: Button) {
        floatButton.setBackgroundResource(R.drawable.button_float_normal)
        resetFloatMargin()
    }

    override fun setAction(action: DeepLinkAction?) {
        // Throws ClassCastException if the host is not a LandingActivity; a null action does
        // nothing.
        val landingActivity = host as LandingActivity
        action?.openSafely(landingActivity)
    }

    override fun onResume() {
        super.onResume()
        val userSearchSetting = MillenniumHotelsApplication.userSearchSetting
        // Each value emitted by showAsPoint logs a toggle event through PointsViewToggleListener.
        scrollSubscription = userSearchSetting.showAsPoint.subscribe(PointsViewToggleListener)
        viewMode.hotelDetailResponse?.let { AnalyticsTracker2.create().trackEvent(HotelDetailTrack(
                it.hotelinfo.hotelid.toString(), it.hotelinfo.contact.country, it.hotelinfo.contact.region)) }
        // If the presenter restored its cached detail, the method stops here and the screen-view
        // tracking below is skipped.
        if (viewMode.loadCachedDetail()) {
            return
        }
        // A successful cached response ends onResume whether or not it holds a
        // HotelDetailResponse; a failed or absent one falls through to the currency check.
        val cache = getCachedValue("CurrencyActivity_DATA")
        if (cache != null && cache is CommonResponse<*>) {
            if (cache.isSuccess) {
                if (cache.data is HotelDetailResponse) {
                    viewMode.bindHotelDetail(cache.data as HotelDetailResponse)
                    val sectionedAdapter = viewMode.adapter
                    // Offsets are recalculated before notifying so section positions match the
                    // newly bound data.
                    sectionedAdapter.recalculateOffsets()
                    sectionedAdapter.notifyDataSetChanged()
                    AnalyticsTracker.COMPANION.createTracker().trackScreenExtended(screenNameResId, this)
                }
                return
            }
        }
        viewMode.reloadIfCurrencyChanged()
        AnalyticsTracker.COMPANION.createTracker().trackScreenExtended(screenNameResId, this)
    }

    override fun onPause() {
        super.onPause()
        scrollSubscription?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Presenter and price model subscriptions are tied to the view and are cleared with it.
        viewMode.clearSubscriptions()
        viewMode.priceViewModel.clearSubscriptions()
    }

    override fun showInfoSubMode(view: View, mode: HotelInfoSubMode) {
        // Type 0 toggles the info list, 1 dials mode.title after CALL_PHONE is granted, 2 opens
        // the map, 3 emails mode.title; any other type is ignored.
        when (mode.type) {
            0 -> {
                viewMode.toggleInfoList()
            }
            // The permission subscription joins the fragment's disposables; dialing is skipped if
            // the fragment has lost its context.
            1 -> disposables.add((host as LandingActivity)
                    .requestPermission(Manifest.permission.CALL_PHONE).subscribe { context?.let { dialNumber(it, mode.title) } })
            2 -> {
                if (context != null) {
                    openMap()
                }
            }
            3 -> {
                context?.let { sendEmail(it, mode.title) }
            }
        }
    }

    override fun onAmenityClick(view: View) {
        viewMode.unregisterInfoList()
    }

    override fun showLoading3() {
        // Advances the image gallery, while showError steps it back.
        viewMode.imageGalleryViewModel.showNext()
    }

    override fun showError() {
        viewMode.imageGalleryViewModel.showPrevious()
    }

    override fun showRatePlans() {
        HotelOnMapActivity.launcher.open(hostActivity, this)
    }

    override fun bindRoomCategory(vm: RoomCategoryViewModel) {
        (activity as? BaseActivity)?.let {
            // The room category's mode is cached under this key before the quick-view popup opens.
            putCachedValue("RoomQuickViewPopupFragment", vm.mode)
            PopUpActivity.show(it, RoomQuickViewFragment())
        }
    }

    override fun refresh() {
    }

    override fun selectHotel(hotelId: String) {
    }

    override fun selectAttraction(attractionId: String) {
    }

    override fun finish() {
    }

    override fun showViewMap() {
        // Flips the price model's showAsPoint flag on each call.
        val checked = viewMode.priceViewModel.showAsPoint.get()
        viewMode.priceViewModel.showAsPoint.set(!checked)
    }

    override fun showRegister() {
        // Launches the currency screen, handing it a new hotel detail request.
        CurrencyActivity.LAUNCHER.launch(hostActivity, viewMode.requestHotelDetail())
    }

    private fun openMap() {
        HotelOnMapActivity.launcher.open(hostActivity, this)
    }

    override fun onSearchClick(view: View) {
        // Confirming pops this fragment; the negative button uses a listener that does nothing.
        showDialog(stringResolver.getString(R.string.alert_are_you_sure), stringResolver.getString(R.string.alert_you_will_lose_data),
                DialogInterface.OnClickListener { _, _ ->
                    pop()
                }, NoOpDialogClickListener)
    }

    override fun onRoomTypeClick(view: View, roomType: RoomTypeMode) {
        // The event key is built from the room type's id and name.
        AnalyticsTracker.COMPANION.createTracker().trackEvent(SelectRoomEvent(AnalyticsTracker.COMPANION.buildKey(roomType.id, roomType.roomtypename)))
        showLoading()
        // Runs on the io scheduler with results on the main thread; the subscription is added to
        // the fragment's disposables, and the loading indicator closes on completion, on error or
        // when rates are available.
        viewMode.requestRoomDetail(roomType.roomtypecode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CommonResponse<RoomTypeList>> {

            override fun onComplete() {
                onClose()
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(response: CommonResponse<RoomTypeList>) {
                if (response.isSuccess) {
                    val roomDetail1 = RoomTypeRatesModel.factory.create(response.data)
                    if (roomDetail1.availability) {
                        onClose()
                        val roomDetail = RoomDetail()
                        // For example, category "Deluxe" and bed type "King" give "Deluxe King".
                        roomDetail.name = String.format("%s %s", roomType.roomcategoryname, roomType.bedtype)
                        roomDetail.price = roomType.discount
                        roomDetail.imageUrl = roomType.roomSize
                        // Becomes "null" if any link of the booking-setting chain is missing.
                        roomDetail.code = viewMode.hotelDetailResponse?.hotelinfo?.bookingsetting?.maxchildaage.toString()
                        val roomCategories = viewMode.hotelDetailResponse?.roomcategorylist
                        if (roomCategories != null) {
                            // Finds the category whose room type list contains this room type's
                            // id; a category with a null list counts as no match.
                            val index = roomCategories.indexOfFirst { category ->
                                category.roomtypelist?.any { it.id == roomType.id } ?: false
                            }
                            // No owning category means no navigation, only a message.
                            if (index < 0) {
                                showMessage("Not Available")
                                return
                            }
                            val roomCategory = roomCategories[index]
                            roomDetail.description = roomCategory.longdecription
                            roomDetail.amenities.clear()
                            // Each category amenity is copied into a new Amenity holding only its
                            // name and icon, replacing any earlier entries.
                            roomDetail.amenities.addAll(roomCategory.amenitielist.map {
                                Amenity().apply {
                                    name = it.name
                                    icon = it.icon
                                }
                            })
                            roomDetail1.setDetail(roomDetail)
                            //go to RoomDetailFragment
                            putCachedValue("HotelRoomDetailFragment", roomDetail1)
                            putCachedValue("HotelRoomDetailFragment_hotel_info", viewMode.hotelDetailResponse!!.hotelinfo)
                            start(RoomDetailFragment())
                        }
                    } else {
                        // Unavailable rates or a failed response put the server message in the
                        // title, and onComplete still closes the loading indicator.
                        setTitle(response.message)
                    }
                } else {
                    setTitle(response.message)
                }
            }

            // On error the loading indicator is closed and the error message goes in the title.
            override fun onError(e: Throwable) {
                onClose()
                setTitle(e.message)
            }
        })
    }

    /**
     * Stateless singleton whose click does nothing, used as the dialog's negative action.
     */
    private object NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {

        }
    }

    /**
     * Stateless singleton shared by all instances; it logs each emitted toggle value.
     */
    private object PointsViewToggleListener : Consumer<Boolean> {
        override fun accept(b: Boolean) {
            AnalyticsTracker.COMPANION.createTracker().trackEvent(ToggleViewOptionEvent(ResourceHelper.getString(R.string.adb_event_toggle_pointsView), b))
        }
    }

    /**
     * Adds user context plus hotel region, country and id (empty text when missing), the number of
     * categories marked available (e.g. 2 of 3), and a no-available-rooms flag that is 1 only when
     * no category is priced.
     */
    override fun getTransformer(): (HashMap<String, Any>) -> HashMap<String, Any>
        = { map ->
            AnalyticsTracker.COMPANION.addUserContext(map)
            map[ResourceHelper.getString(R.string.adb_hotel_region)] = viewMode.hotelDetailResponse?.hotelinfo?.contact?.regionname ?: ""
            map[ResourceHelper.getString(R.string.adb_hotel_country)] = viewMode.hotelDetailResponse?.hotelinfo?.contact?.countryname ?: ""
            map[ResourceHelper.getString(R.string.adb_hotel_hotelId)] = viewMode.hotelDetailResponse?.hotelinfo?.hotelid ?: ""
            map[ResourceHelper.getString(R.string.adb_search_availableRooms)] = viewMode.hotelDetailResponse?.roomcategorylist?.count { it.availability } ?: 0
            map[ResourceHelper.getString(R.string.adb_search_noAvailableRooms)] = if (viewMode.hasPricedRoomCategory()) 0 else 1
            map
        }

    override val analyticsCallback: (ScreenViewEvent) -> Unit
        get() = { event ->
            viewMode.hotelDetailResponse?.let {
                // A null or empty category list picks the no-results screen name; brand falls back
                // to empty text, and the event is left untouched while no response is loaded.
                event.screenName = if (it.roomcategorylist.isNullOrEmpty()) {
                    ResourceHelper.getString(R.string.screen_hotel_detail_no_results)
                } else {
                    ResourceHelper.getString(R.string.screen_hotel_detail_with_results)
                }
                event.setHotelName(it.hotelinfo.name)
                event.setHotelCountry(it.hotelinfo.contact.countryname)
                event.setHotelCountryCode(it.hotelinfo.contact.country)
                event.setHotelRegion(it.hotelinfo.contact.regionname)
                event.setHotelRegionId(it.hotelinfo.contact.region)
                event.setHotelBrand(it.hotelinfo.collection?.codename ?: "")
            }
        }

    override val defaultTitleRes: Int
        get() = R.string.screen_hotel_detail_with_results

    /**
     * Backs trackable and starts as true.
     */
    private var toolbarVisible = true
}
