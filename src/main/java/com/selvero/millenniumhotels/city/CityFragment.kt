/*
 * Shows a city's hotel list in a RecyclerView and feeds the same list to a shared map screen.
 * CityListPresenter is created in onCreateView and holds the city list, the adapter and the
 * request builders. The map, analytics and navigation methods all read from it, so it must exist
 * before any of them run. onResume acts on values that other screens leave in a cache: a city
 * list, a search target, a currency result or a hotel picked on the map. Picking a hotel fetches
 * or reuses its details, caches them under "HotelDetailFragment" and starts HotelDetailFragment; a
 * failed request shows a message instead.
 */
package com.selvero.millenniumhotels.city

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
import com.selvero.millenniumhotels.binding.AbstractRecyclerBinding
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.analytics.ScreenViewEvent
import com.selvero.millenniumhotels.kotlin.analytics.SelectHotelEvent
import com.selvero.millenniumhotels.kotlin.common.CurrencyActivity
import com.selvero.millenniumhotels.kotlin.map.HotelOnMapActivity
import com.selvero.millenniumhotels.kotlin.map.MapBridge
import com.selvero.millenniumhotels.kotlin.map.MapCaller
import com.selvero.millenniumhotels.kotlin.map.MapMode
import com.selvero.millenniumhotels.kotlin.mode.CityListResponse
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailResponse
import com.selvero.millenniumhotels.kotlin.mode.JSAttractionInfo
import com.selvero.millenniumhotels.kotlin.mode.MapData
import com.selvero.millenniumhotels.mode.CityAndHotel
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.deeplink.BaseActivity
import com.selvero.millenniumhotels.deeplink.DataBindingFragment
import com.selvero.millenniumhotels.viewmodel.CityHotelViewModel
import com.selvero.millenniumhotels.viewmodel.CityListPresenter
import io.reactivex.Observable

class CityFragment : DataBindingFragment<AbstractRecyclerBinding, BookingOptionsView, CityListPresenter>(), BookingOptionsView, MapCaller {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var viewMode: CityListPresenter
    override fun getViewModel(): CityListPresenter = viewMode

    /**
     * Turns a response into map markers; a non-success response or data that is not a
     * CityListResponse yields an empty MapData. The attraction list is always empty here.
     */
    override fun parseMapData(data: CommonResponse<*>): MapData {
        return if (data.isSuccess) {
            (data.data as? CityListResponse)?.let {
                // Prices are configured before the hotels are converted to map entries.
                it.configPrice()
                val jsHotels = MapBridge.companion.toJsHotels(it.hotellist.map { it.hotelinfo })
                val jsAttraction = ArrayList<JSAttractionInfo>()
                MapData(jsHotels, jsAttraction )
            }?: MapData()
        } else {
            MapData()
        }
    }

    /**
     * Same conversion as parseMapData, but it uses the list the presenter already holds instead of
     * a response.
     */
    override fun getMapData(): MapData {
        val jsHotels = MapBridge.companion.toJsHotels(viewMode.cityList.hotellist.map { it.hotelinfo })
        val jsAttraction = ArrayList<JSAttractionInfo>()
        return MapData(jsHotels, jsAttraction)
    }

    // Adds the city search details to the map screen's analytics parameters
    override fun getTransformer(): (HashMap<String, Any>) -> HashMap<String, Any> {
        // The lambda fills in the map it receives and returns that same map.
        return {
            AnalyticsTracker.COMPANION.addUserContext(it)
            val hotellist = viewMode.cityList.hotellist
            // The region comes from the first hotel only; an empty list records an empty string.
            it[ResourceHelper.getString(R.string.adb_hotel_region)] =
                if (hotellist.isNotEmpty()) hotellist[0].hotelinfo.contact.regionname else ""
            it[ResourceHelper.getString(R.string.adb_hotel_country)] = viewMode.cityList.cityinfo.country
            it[ResourceHelper.getString(R.string.adb_hotel_city)] = viewMode.cityList.cityinfo.cityname
            // Counts hotels that have a room price, so 5 hotels with 3 priced ones record 3.
            it[ResourceHelper.getString(R.string.adb_search_availableHotels)] =
                viewMode.cityList.hotellist.count { hotel -> hotel.roomprice != null }
            // Records 1 when the presenter reports no room price at all, and 0 otherwise.
            it[ResourceHelper.getString(R.string.adb_search_noAvailableHotels)] =
                if (!viewMode.hasAnyRoomPrice()) 1 else 0
            it
        }
    }

    lateinit var recyclerView: RecyclerView
    lateinit var layoutManager: LinearLayoutManager

    private var layoutResId = R.layout.fragment_city

    private var shouldAddToBackStack = true

    private var hasPendingMap = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Rebuilt on every view creation with this fragment as its callback, before the base class
        // builds the view.
        viewMode = CityListPresenter(this, inflater, getStringResolver())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = binding.recyclerView
        // The layout manager is set before the adapter is attached.
        layoutManager = LinearLayoutManager(requireContext()).also {
            recyclerView.layoutManager = it
        }
        val adapter = viewMode.adapter
        // Offsets are recalculated and a refresh is signalled so the adapter matches the current
        // data before the RecyclerView receives it.
        adapter.recalculateOffsets()
        adapter.notifyDataSetChanged()
        recyclerView.adapter = viewMode.adapter
    }

    override fun observeResponse(): Observable<CommonResponse<*>> {
        // Unchecked cast of the presenter's request stream to the generic response type.
        return viewMode.createCityListRequest() as Observable<CommonResponse<*>>
    }


    override fun setupFloatButton(button: Button) {
        // Only the margin is reset; the button itself is left unchanged.
        resetFloatMargin()
    }

    override fun getMapType() = MapMode.Multiple


    /**
     * Follows shouldAddToBackStack, which starts as true.
     */
    override val trackable: Boolean get() {
        return shouldAddToBackStack
    }

    /**
     * Follows hasPendingMap, which starts as false.
     */
    override val trackOnResume: Boolean get() {
        return hasPendingMap
    }

    override fun selectAttraction(attractionId: String) {
    }

    override fun onResume() {
        super.onResume()
        (getCachedValue("CityFragment") as? CityListResponse)?.let {
            viewMode.bindCityList(it)
        }
        (getCachedValue("CityFragmentType") as? CityAndHotel)?.let {
            viewMode.setSearchTarget(it)
        }
        // A result from the currency screen replaces the list; otherwise the list is reloaded
        getCachedValue("CurrencyActivity_DATA")?.let {
           (it as? CommonResponse<*>)?.let { response->
               if (response.isSuccess){
                   (response.data as? CityListResponse)?.let { data->
                       viewMode.bindCityList(data)
                   }
               }
           }
        } ?: viewMode.reloadCityListIfCurrencyChanged()
        // Runs after the list is bound or reloaded, so the analytics callback sees the current
        // hotel items.
        AnalyticsTracker.COMPANION.createTracker().trackScreenExtended(screenNameResId, this)
        (getCachedValue("HotelOnMapActivity_Back") as? HotelDetailResponse)?.let {
            viewMode.hotelId = it.hotelinfo.hotelid.toString()
            AnalyticsTracker.COMPANION.createTracker().trackEvent( SelectHotelEvent(viewMode.hotelId))
            MillenniumHotelsApplication.userSearchSetting.hotelCode = viewMode.hotelId
            putCachedValue("HotelDetailFragment", it)
            start(HotelDetailFragment())
        }
    }

    /**
     * Sets each hotel's map price label before opening the map.
     */
    override fun reload() {
        viewMode.cityList.hotellist.forEach {
            val roomprice = it.roomprice
            if(roomprice==null){
                it.hotelinfo.price=""
            }else{
                // When showwithtax is true the map label shows the after-tax average, otherwise
                // the before-tax average; a hotel without roomprice gets an empty label.
                it.hotelinfo.price = if (roomprice.showwithtax){
                    roomprice.finalprice.avgprice.aftertax.toString()
                }else{
                    roomprice.finalprice.avgprice.beforetax.toString()
                }
            }

        }
        // Clears the selection so the map opens with no hotel preselected.
        selectedHotelId = ""
        HotelOnMapActivity.launcher.open(hostActivity, this)
    }


    /**
     * Opens the currency screen with the city list request; its result returns through
     * "CurrencyActivity_DATA" in onResume.
     */
    override fun openHotel(mode: CityHotelViewModel) {
        viewMode.hotelId = mode.hotelId
        CurrencyActivity.LAUNCHER.launch(hostActivity, viewMode.createCityListRequest())
    }

    /**
     * Fetches the hotel's details and opens HotelDetailFragment. Unlike selectHotel, it tracks the
     * selection only after a successful response.
     */
    override fun showHotelOnMap(mode: CityHotelViewModel) {
        viewMode.hotelId = mode.hotelId
        showLoading()
        // The subscription is kept in disposables so it can be disposed with the fragment.
        disposables.add(
            viewMode.createHotelDetailRequest().subscribe({
                if (it.success) {
                    AnalyticsTracker.COMPANION.createTracker().trackEvent( SelectHotelEvent(viewMode.hotelId))
                    MillenniumHotelsApplication.userSearchSetting.hotelCode = viewMode.hotelId
                    putCachedValue("HotelDetailFragment", it.data)
                    start(HotelDetailFragment())
                } else {
                    host<BaseActivity>().showMessage(it.message)
                }
            }, {
                it.printStackTrace()
                // A null message is passed when the request throws rather than returning a
                // failure.
                host<BaseActivity>().showMessage(null)
            }, {
                // Runs when the stream completes.
                onClose()
            })
        )
    }

    /**
     * Asks for confirmation first; confirming pops back to HotelSearchFragment, and cancelling
     * does nothing.
     */
    override fun onSearchClick(view: View) {
        showDialog(getStringResolver().getString(R.string.alert_are_you_sure),
                getStringResolver().getString(R.string.alert_you_will_lose_data),
                DialogInterface.OnClickListener { _, _ ->
                    popTo(HotelSearchFragment::class.java, false)
                }, DialogInterface.OnClickListener { _, _ -> })
    }

    /**
     * Tracks the selection before the request is made, so a failed lookup is still recorded.
     */
    override fun selectHotel(hotelId: String) {
        AnalyticsTracker.COMPANION.createTracker().trackEvent( SelectHotelEvent(hotelId))
        viewMode.hotelId = hotelId
        showLoading()
        disposables.add(viewMode.createHotelDetailRequest().subscribe({
            if (it.success) {
                MillenniumHotelsApplication.userSearchSetting.hotelCode = viewMode.hotelId
                putCachedValue("HotelDetailFragment", it.data)
                start(HotelDetailFragment())
            } else {
                host<BaseActivity>().showMessage(it.message)
            }
        }, {
            it.printStackTrace()
            host<BaseActivity>().showMessage(null)
        }, {
            onClose()
        }))
    }

    override fun openRoomPrices(mode: CityHotelViewModel) {
        // Prices are configured on the held list before the map reads it.
        viewMode.cityList.configPrice()
        // The map reads this id through getSelectedHotelId and opens with that hotel selected.
        selectedHotelId = mode.hotelId
        (activity as? BaseActivity)?.let {
            // The map opens only when the host activity is a BaseActivity.
            HotelOnMapActivity.launcher.open(it, this)
        }
    }

    /**
     * An empty string means no hotel is preselected on the map.
     */
    private var selectedHotelId: String = ""

    override fun getSelectedHotelId(): String {
        return selectedHotelId
    }

    private var titleResId: Int = R.string.adb_screen_city_list

    override val screenNameResId: Int
        get() = titleResId

    /**
     * Names the screen "no results" when the presenter has no hotel items, and "with results"
     * otherwise.
     */
    override val analyticsCallback: (ScreenViewEvent) -> Unit = {
        it.screenName = if(viewMode.hotelItems.isEmpty()) ResourceHelper.getString(R.string.screen_city_no_results) else ResourceHelper.getString(R.string.screen_city_with_results)
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }
    override val defaultTitleRes: Int
        get() = R.string.screen_city_with_results

}
