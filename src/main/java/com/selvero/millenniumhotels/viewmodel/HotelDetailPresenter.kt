/*
 * Drives a hotel detail screen: it turns a HotelDetailResponse into state on several child view
 * models and shows it through a sectioned RecyclerView adapter built from RangeAdapter sections.
 * Data enters through bindHotelDetail, either from a cached extra during init or from a fresh
 * request in reloadIfCurrencyChanged, and each caller then recalculates adapter offsets and
 * notifies the adapter. Section row counts are computed on demand from hotelDetailResponse,
 * hasAvailableRooms and the login state, so they change only after a rebind and refresh. Rx
 * subscriptions go into the inherited disposables, and gallery images reach the banner presenter
 * through detailSubject.
 */
package com.selvero.millenniumhotels.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.gridlayout.widget.GridLayout
import androidx.viewpager.widget.ViewPager
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.binding.GridBinding
import com.selvero.millenniumhotels.binding.ItemHotelImageGalleryBinding
import com.selvero.millenniumhotels.binding.HotelSummaryBinding2
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.city.BookingPageView
import com.selvero.millenniumhotels.inputfield.PointPriceViewModel
import com.selvero.millenniumhotels.helpers.keepEqualMap
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.kotlin.hotel.activity.HotelImageCategoryMode
import com.selvero.millenniumhotels.kotlin.hotel.activity.HotelImageGalleryMode
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailResponse
import com.selvero.millenniumhotels.kotlin.mode.RoomCategoryMode
import com.selvero.millenniumhotels.kotlin.mode.VScapeResponse
import com.selvero.millenniumhotels.mode.HotelInfoSubMode
import com.selvero.millenniumhotels.mode.UserSearchSetting
import com.selvero.millenniumhotels.mode.hotel.RoomTypeList
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder
import com.selvero.millenniumhotels.recycler.SectionedAdapter
import com.selvero.millenniumhotels.utils.RangeAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class HotelDetailPresenter(
	private val view: BookingPageView,
	private val inflater: LayoutInflater,
	private val picker: ResourceProvider
) : SubscriptionHolder<BookingPageView>() {

	/**
	 * Hands the constructor's view to the SubscriptionHolder base.
	 */
	override fun getView() = view

	fun getPicker(): ResourceProvider {
		return this.picker
	}

	fun getInflater(): LayoutInflater {
		return this.inflater
	}

	/**
	 * Holds the configForUI copy of the last bound response; it stays null until the first bind,
	 * which the range objects and canPayWithPoints treat as no data.
	 */
	var hotelDetailResponse: HotelDetailResponse? = null
		private set
	private var vscapeResponse: VScapeResponse? = null

	/**
	 * View type ids; each matching xxxCount property below returns the same number, the range
	 * objects report it from getCount, and createBindingViewHolder switches on it, so each id must
	 * stay distinct.
	 */
	private val imageGalleryType: Int = 1
	private val titleType: Int = 2
	private val infoListType: Int = 3
	private val moreType: Int = 5
	private val actionBarType: Int = 6
	private val adType: Int = 7
	private val roomCategoryType: Int = 8
	private val noRoomType: Int = 9
	private val viewPointType: Int = 10

	val observableRoomList = ObservableBoolean()
	val observableBoolean = ObservableFloat()
	val observableTitle = ObservableBoolean()
	val observableBanner = ObservableBoolean()

	val imageGalleryViewModel = BannerPresenter(view, inflater, picker)
	val priceSummaryViewModel = SearchSummaryViewModel(view, picker)
	val noRoomViewModel = HotelPickerPresenter(view, picker)
	val roomListHeader = AmenityViewModel(view, picker)
	val hotelInfoViewModel = HotelDetailViewModel(view, picker)
	val priceViewModel = PointPriceViewModel(view, picker)
	val infoListViewModel = CityPickerPresenter(view, picker)
	/**
	 * One view model per room category, aligned with the bound roomcategorylist and read by index
	 * in roomCategoryItem.
	 */
	val roomCategories = ArrayList<RoomCategoryViewModel>()
	/**
	 * Set by bindHotelDetail and read by the ad section; it starts true, so before any bind the ad
	 * section counts one row.
	 */
	private var hasAvailableRooms = true
	/**
	 * Currency the current data was loaded with; reloadIfCurrencyChanged compares it with the
	 * user's currency and updates it only after a successful reload.
	 */
	private var currency: String = app.user.currency
	val adapter = this.HotelDetailAdapter()
	/**
	 * Carries the assembled image gallery; as a BehaviorSubject it replays the latest gallery to
	 * any later subscriber.
	 */
	val detailSubject = BehaviorSubject.create<HotelImageGalleryMode>()

	/**
	 * Looked up from MillenniumHotelsApplication on every access rather than stored in this
	 * presenter.
	 */
	private val userSearchSetting: UserSearchSetting
		get() {
			return MillenniumHotelsApplication.userSearchSetting
		}

	/**
	 * Each range object is one section: getItemCount is its row count, getCount returns its type
	 * id, and getItem supplies the object the row binds to. The gallery section always has one
	 * row.
	 */
	private val imageGalleryItem = object : RangeAdapter() {
		override fun getItemCount(): Int
			= 1

		override fun getCount(): Int
			= imageGalleryCount

		override fun getItem(index: Int): Any {
			return imageGalleryViewModel
		}
	}

	private val titleItem = object : RangeAdapter() {
		override fun getItemCount(): Int
			= 1

		override fun getCount(): Int
			= titleCount

		// Before any response is bound the title row gets an empty string.
		override fun getItem(index: Int): Any {
			return hotelDetailResponse?.hotelinfo?.name ?: ""
		}
	}

	val hotelInfoItem: RangeAdapter = object : RangeAdapter() {
		override fun getItemCount(): Int
			= 1

		override fun getCount(): Int
			= actionBarCount

		override fun getItem(index: Int): Any {
			return priceSummaryViewModel
		}
	}

	val infoItem = object : RangeAdapter() {
		override fun getItemCount(): Int
			= 1

		override fun getCount(): Int
			= infoListCount

		override fun getItem(index: Int): Any {
			return infoListViewModel
		}
	}

	/**
	 * One row only while hasAvailableRooms is true, so the section empties after a bind that finds
	 * no available rooms or a booking suspension.
	 */
	private val adItem = object : RangeAdapter() {
		override fun getItemCount(): Int
			= if (hasAvailableRooms) 1 else 0

		override fun getCount(): Int
			= adCount

		override fun getItem(index: Int): Any {
			return roomListHeader
		}
	}

	private val moreItem = object : RangeAdapter() {
		override fun getItemCount(): Int
			= 1

		override fun getCount(): Int
			= moreCount

		override fun getItem(index: Int): Any {
			return hotelInfoViewModel
		}
	}

	/**
	 * One row when booking is suspended or the category list is null or empty; zero rows for a
	 * non-empty list without a notice. With roomCategoryItem, only one of the two has rows: a
	 * notice plus 4 categories gives 1 no-room row and 0 category rows.
	 */
	private val noRoomItem = object : RangeAdapter() {
		override fun getItemCount(): Int
			{
				if (hotelDetailResponse?.hotelinfo?.suspendBookingNotice != null) {
					return 1
				}
				val roomCategoryList = hotelDetailResponse?.roomcategorylist
				return if (roomCategoryList != null) {
					if (roomCategoryList.isEmpty()) 1 else 0
				} else {
					1
				}
			}

		override fun getCount(): Int
			= noRoomCount

		override fun getItem(index: Int): Any {
			return noRoomViewModel
		}
	}

	/**
	 * Row count is the category list size, forced to 0 under a suspension notice or when nothing
	 * is bound; getItem indexes roomCategories, so that list must be at least as long as the
	 * count.
	 */
	private val roomCategoryItem = object : RangeAdapter() {
		override fun getItemCount(): Int
			{
				val response = hotelDetailResponse
				return if (response?.hotelinfo?.suspendBookingNotice == null) {
					response?.roomcategorylist?.size ?: 0
				} else {
					0
				}
			}

		override fun getCount(): Int
			= roomCategoryCount

		override fun getItem(index: Int): Any {
			return roomCategories[index]
		}
	}

	/**
	 * One points row for users who are not logged in, and for logged-in users only when the hotel
	 * allows paying with points.
	 */
	private val viewPointItem = object : RangeAdapter() {
		override fun getItemCount(): Int
			= if (!app.user.isLogin) {
				1
			} else if (canPayWithPoints()) {
				1
			} else {
				0
			}

		override fun getCount(): Int
			= viewPointCount

		override fun getItem(index: Int): Any {
			return priceViewModel
		}
	}

	/**
	 * These getters return the type constants unchanged, not row counts.
	 */
	val imageGalleryCount: Int
		get() = imageGalleryType

	val titleCount: Int
		get() = titleType

	val infoListCount: Int
		get() = infoListType

	val moreCount: Int
		get() = moreType

	val actionBarCount: Int
		get() = actionBarType

	val adCount: Int
		get() = adType

	val roomCategoryCount: Int
		get() = roomCategoryType

	val noRoomCount: Int
		get() = noRoomType

	val viewPointCount: Int
		get() = viewPointType

	/**
	 * Runs after every property initializer above, so the adapter and range objects already exist
	 * when loadCachedDetail registers them.
	 */
	init {
		priceSummaryViewModel.selected.set(true)
		noRoomViewModel.setHotelName(picker.getString(R.string.hotel_detail_no_room_title).toString())
		noRoomViewModel.setCountry(picker.getString(R.string.hotel_detail_no_room_available).toString())
		// Sections are registered only when a cached response exists; otherwise this presenter
		// leaves the adapter without sections.
		loadCachedDetail()

		// Each showAsPoint emission rebinds the current response, which does nothing while it is
		// null, and then refreshes the whole list.
		this.disposables.add(
			this.userSearchSetting.showAsPoint.subscribe({
				bindHotelDetail(hotelDetailResponse)
				adapter.recalculateOffsets()
				adapter.notifyDataSetChanged()
			})
		)
		this.imageGalleryViewModel.errorVisible.set(false)
		// Gives the banner presenter the gallery stream; galleries arrive later, when the image
		// request started in bindHotelDetail completes on the main thread.
		this.imageGalleryViewModel.observeHotel(this.detailSubject)
		ApiClient.service.getNeighborhoodByHotel(userSearchSetting.getHotelCode())
	}

	/**
	 * Refetches and rebinds the hotel only when the user's currency differs from the one stored at
	 * the last successful load.
	 */
	fun reloadIfCurrencyChanged() {
		if (this.currency != app.user.currency) {
			// The request runs on the io scheduler and the result is handled on the main thread,
			// where the adapter is refreshed; errors are dropped by ErrorIgnoringConsumer.
			disposables.add(this.requestHotelDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe({ response ->
					if (response.isSuccess) {
						bindHotelDetail(response.data)
						adapter.recalculateOffsets()
						adapter.notifyDataSetChanged()
						// Updated only on success, so an unsuccessful response or an error keeps
						// the old value and the next call tries again.
						currency = app.user.currency
					}
				}, ErrorIgnoringConsumer))
		}

	}

	/**
	 * True when any category has a non-zero price; false when no response, no list or an empty
	 * list is bound. For prices 0.0 and 120.0 it returns true.
	 */
	fun hasPricedRoomCategory(): Boolean {
		var hasPrice = false
		if (hotelDetailResponse != null && hotelDetailResponse!!.roomcategorylist != null) {
			val iterator = hotelDetailResponse!!.roomcategorylist!!.iterator()

			while (iterator.hasNext()) {
				val c = iterator.next() as RoomCategoryMode
				// The loop never stops early; the or only keeps hasPrice true once it has been
				// set.
				hasPrice = hasPrice or (c.price != 0.0)
			}
		}

		return hasPrice
	}

	/**
	 * A missing hotelinfo, setting or paywithpoints yields false.
	 */
	fun canPayWithPoints(): Boolean {
		return hotelDetailResponse?.hotelinfo?.setting?.paywithpoints ?: false
	}

	/**
	 * Does nothing for null. Otherwise it starts the image request, then synchronously copies
	 * hotel data into the search setting, info list, brand icons and room categories and
	 * recomputes hasAvailableRooms; callers must refresh the adapter themselves.
	 */
	fun bindHotelDetail(b: HotelDetailResponse?) {
		if (b != null) {
			app.pendingUrl = b.hotelinfo.hotelcode
			// The callback runs on the main thread after this method has returned and builds the
			// gallery from the captured b.
			disposables.add(ApiClient.service.getVScapeImages(b.hotelinfo.hotelid.toString())
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe({ response ->
					vscapeResponse = response
					if (vscapeResponse != null) {
						val vScapeUrl = ArrayList(b.hotelinfo.getBanners())
						val vScapeCategory = ArrayList<HotelImageCategoryMode>()
						// The gallery's first category has an empty key and name and holds the
						// hotel's banners; VScape categories follow in response order.
						vScapeCategory.add(HotelImageCategoryMode("", "", b.hotelinfo.getBanners()))
						val categoryIterator = vscapeResponse!!.categories.iterator()
						while (categoryIterator.hasNext()) {
							val category = categoryIterator.next()
							// Categories keyed Property.gallery_all are skipped and add nothing.
							if (category.categoryKey != "Property.gallery_all") {
								vScapeUrl.addAll(category.getImageUrls())
								vScapeCategory.add(
									HotelImageCategoryMode(
										category.categoryKey,
										category.categoryName,
										category.getImageUrls()
									)
								)
							}
						}
						detailSubject.onNext(HotelImageGalleryMode(vScapeCategory))
					}

				}, ErrorIgnoringConsumer)
			)
			// Only the configForUI result is kept, and the range objects read that copy rather
			// than b.
			hotelDetailResponse = b.configForUI()
			this.userSearchSetting.hotelName = b.hotelinfo.name
			this.userSearchSetting.hotelCountry = b.hotelinfo.contact.countryname
			this.userSearchSetting.hotelCountryCode = b.hotelinfo.contact.country
			this.userSearchSetting.hotelRegion = b.hotelinfo.contact.regionname
			this.userSearchSetting.hotelRegionId = b.hotelinfo.contact.region
			// An empty brand is stored when the hotel has no collection.
			this.userSearchSetting.hotelBrand = b.hotelinfo.collection?.codename ?: ""
			priceSummaryViewModel.update(userSearchSetting.date, userSearchSetting.guestsOrRooms)
			roomListHeader.title.set(picker.getString(R.string.room_list_congratulation))
			val directText = picker.formatString(
				R.string.hotel_detail_no_room_direct,
				b.hotelinfo.contact.city
			)
				.toString().toUpperCase()
			noRoomViewModel.setCityName(directText)
			// With a suspension notice, its title and description replace the no-room texts set in
			// init.
			if (b.hotelinfo.suspendBookingNotice != null) {
				val notice2 = b.hotelinfo.suspendBookingNotice!!
				noRoomViewModel.setHotelName(notice2.title)
				noRoomViewModel.setCountry(b.hotelinfo.suspendBookingNotice!!.pureDescription)
			}
			// the expanded state of the trailing information row survives the rebuild
			val isListVisible: Boolean = (infoListViewModel.getItems().size > 0 &&
					infoListViewModel.getItems().last().dividerVisible.get())
			// The list is rebuilt from scratch and always ends with four rows: address, phone,
			// email, then the information row.
			infoListViewModel.getItems().clear()
			// Row types are 2 address, 1 phone, 3 email, 0 information. A null or empty value
			// still gets a row, left unbound and with expanded set instead.
			if (b.hotelinfo.contact.address1 != null && !(b.hotelinfo.contact.address1!!.isEmpty())) {
				val addressMode = HotelInfoSubMode()
				addressMode.type = 2
				addressMode.title = b.hotelinfo.contact.address1
				val addressItem = HotelInfoItemViewModel(view, picker)
				addressItem.bindMode(addressMode)
				infoListViewModel.getItems().add(addressItem)
			} else {
				val addressItem = HotelInfoItemViewModel(view, picker)
				addressItem.expanded.set(true)
				infoListViewModel.getItems().add(addressItem)
			}
			if (b.hotelinfo.contact.telphone != null && !(b.hotelinfo.contact.telphone!!.isEmpty())) {
				val phoneMode = HotelInfoSubMode()
				phoneMode.type = 1
				phoneMode.title = b.hotelinfo.contact.telphone
				val phoneItem = HotelInfoItemViewModel(view, picker)
				phoneItem.bindMode(phoneMode)
				infoListViewModel.getItems().add(phoneItem)
			} else {
				val phoneItem = HotelInfoItemViewModel(view, picker)
				phoneItem.expanded.set(true)
				infoListViewModel.getItems().add(phoneItem)
			}
			if (b.hotelinfo.contact.email != null && !(b.hotelinfo.contact.email!!.isEmpty())) {
				val emailMode = HotelInfoSubMode()
				emailMode.type = 3
				emailMode.title = b.hotelinfo.contact.email
				val emailItem = HotelInfoItemViewModel(view, picker)
				emailItem.bindMode(emailMode)
				infoListViewModel.getItems().add(emailItem)
			} else {
				val emailItem = HotelInfoItemViewModel(view, picker)
				emailItem.expanded.set(true)
				infoListViewModel.getItems().add(emailItem)
			}

			// The information row is added last, so toggleInfoList and the next bind read the
			// toggle state through last().
			val informationMode = HotelInfoSubMode()
			informationMode.type = 0
			informationMode.title = picker.getString(R.string.hotel_detail_hotel_information).toString()
			val informationItem = HotelInfoItemViewModel(view, picker)
			informationItem.bindMode(informationMode)
			// On the first bind the list was empty, so this is false and the more section is
			// removed.
			informationItem.dividerVisible.set(isListVisible)
			infoListViewModel.getItems().add(informationItem)
			// Index 3 is the slot after the gallery, title and info sections in the order
			// registerAdapterItems adds them; containsItem stops the section being added twice
			// when it was already open.
			if (isListVisible) {
				if (!adapter.containsItem(moreItem)) {
					adapter.insertAt(moreItem, 3)
				}
			} else {
				adapter.removeItem(moreItem)
			}
			// Matched in lower case, so a codename of Copthorne selects the copthorne drawable;
			// null and unknown names fall back to transparent_bg.
			val collectionName: String? = b.hotelinfo.collection?.codename?.toLowerCase()
			infoListViewModel.loadingDrawable.set(
				when (collectionName) {
					"millennium" -> R.drawable.millennium
					"lengs" -> R.drawable.lengs
					"copthorne" -> R.drawable.copthorne
					"m collection" -> R.drawable.msocial
					null -> R.drawable.transparent_bg
					else -> R.drawable.transparent_bg
				}
			)
			hotelInfoViewModel.setHotelDetail(b.hotelinfo)
			// pin_mhr is the default and stays for a null or unknown collection.
			var pinIcon = R.drawable.pin_mhr
			if (collectionName != null) {
				when (collectionName) {
					"millennium" -> {
						pinIcon = R.drawable.pin_mhr
					}
					"lengs" -> {
						pinIcon = R.drawable.pin_lengs
					}
					"copthorne" -> {
						pinIcon = R.drawable.pin_copthorne
					}
					"m collection" -> {
						pinIcon = R.drawable.pin_msocial
					}
				}
			}

			hotelInfoViewModel.pinIcon.set(pinIcon)
			// A null list clears all view models; otherwise keepEqualMap works against the list
			// with a factory that ignores its mode and builds a blank RoomCategoryViewModel, and
			// RoomCategoryBinder applies each mode.
			if (b.roomcategorylist == null) {
				roomCategories.clear()
			} else {
				roomCategories.keepEqualMap(
					b.roomcategorylist!!,
					{ mode -> RoomCategoryViewModel(view, picker) },
					RoomCategoryBinder
				)
			}

			// hasAvailableRooms is true only if some category's price is not visible and booking
			// is not suspended. For isPriceVisible values true and false, allPriceVisible ends
			// false, so rooms count as available without a notice; with all true, or no
			// categories, it is false.
			var allPriceVisible: Boolean
			if (this.roomCategories.size > 0) {
				allPriceVisible = true
				val categoryIterator = roomCategories.iterator()

				while (categoryIterator.hasNext()) {
					val roomCategory = categoryIterator.next() as RoomCategoryViewModel
					allPriceVisible = allPriceVisible and roomCategory.isPriceVisible
				}

				hasAvailableRooms = !allPriceVisible && b.hotelinfo.suspendBookingNotice == null
			} else {
				hasAvailableRooms = false
			}
		}
	}

	/**
	 * Takes the response cached under the HotelDetailFragment key; returns true only when it is a
	 * HotelDetailResponse, after binding it and registering the sections.
	 */
	fun loadCachedDetail(): Boolean {
		val cached = MillenniumHotelsApplication.getInstance().removeExtra("HotelDetailFragment")
		if (cached != null && cached is HotelDetailResponse) {
			bindHotelDetail(cached)
			registerAdapterItems()
			return true
		} else {
			return false
		}
	}

	/**
	 * Builds the hotel request from the current search setting, turning counts into strings; the
	 * caller subscribes and picks schedulers. Codes go in the order discount, group, promo here,
	 * while requestRoomDetail passes discount, promo, group.
	 */
	fun requestHotelDetail(): Observable<CommonResponse<HotelDetailResponse>> {
		val request = ApiClient.service.getHotel(
			this.userSearchSetting.hotelCode,
			this.userSearchSetting.checkInParamStr,
			this.userSearchSetting.checkOutParamStr,
			this.userSearchSetting.discountCode,
			this.userSearchSetting.groupCode,
			this.userSearchSetting.promoCode,
			this.userSearchSetting.adult.toString(),
			this.userSearchSetting.children.toString(),
			this.userSearchSetting.room.toString(),
			userSearchSetting.isAccessible
		)
		return request
	}

	/**
	 * Removes the ad section, whose row binds roomListHeader; only registerAdapterItems adds it
	 * back.
	 */
	fun unregisterInfoList() {
		adapter.removeItem(adItem)
	}

	/**
	 * Flips the divider flag on the last info row and shows or hides the more section to match. It
	 * needs a prior bind, since last() throws NoSuchElementException on an empty list, and unlike
	 * bindHotelDetail it does not check containsItem, so it relies on the flag matching the
	 * adapter.
	 */
	fun toggleInfoList() {
		val isListVisible: Boolean
		val vm = this.infoListViewModel.getItems().last()
		val dividerVisible = vm.dividerVisible
		isListVisible = !dividerVisible.get()
		vm.dividerVisible.set(isListVisible)
		if (isListVisible) {
			adapter.insertAt(moreItem, 3)
		} else {
			adapter.removeItem(moreItem)
		}
	}

	/**
	 * Builds the room type request for roomId from the current search setting; the caller
	 * subscribes.
	 */
	fun requestRoomDetail(roomId: String): Observable<CommonResponse<RoomTypeList>> {
		val request = ApiClient.service.getRoomType(
			this.userSearchSetting.hotelCode,
			this.userSearchSetting.checkInParamStr,
			this.userSearchSetting.checkOutParamStr,
			this.userSearchSetting.adult.toString(),
			this.userSearchSetting.children.toString(),
			this.userSearchSetting.room.toString(),
			roomId,
			this.userSearchSetting.discountCode,
			this.userSearchSetting.promoCode,
			this.userSearchSetting.groupCode
		)
		return request
	}

	/**
	 * Clears and re-adds the sections in screen order; the more section is not among them and is
	 * inserted separately at index 3.
	 */
	private fun registerAdapterItems() {
		adapter.clearItems()
		adapter.addItem(imageGalleryItem)
		adapter.addItem(titleItem)
		adapter.addItem(infoItem)
		adapter.addItem(hotelInfoItem)
		adapter.addItem(viewPointItem)
		adapter.addItem(adItem)
		adapter.addItem(noRoomItem)
		adapter.addItem(roomCategoryItem)
		adapter.recalculateOffsets()
		adapter.notifyDataSetChanged()
	}

	/**
	 * Maps each type id to its layout and holder and returns null for any other id. Layouts are
	 * inflated without attaching, since the RecyclerView adds the item view itself.
	 */
	inner class HotelDetailAdapter : SectionedAdapter() {
		override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder? {
			return if (viewType == imageGalleryType) {
				val binding = DataBindingUtil.inflate<ViewDataBinding>(
					inflater,
					R.layout.item_hotel_image_gallery,
					parent,
					false
				)
				// Gallery, more and room category rows get holders with extra wiring; the other
				// rows use the plain DataBindingViewHolder.
				this@HotelDetailPresenter.ImageGalleryHolder(binding)
			} else if (viewType == titleType) {
				val binding = DataBindingUtil.inflate<ViewDataBinding>(
					inflater,
					R.layout.item_hotel_title,
					parent,
					false
				)
				DataBindingViewHolder(binding)
			} else if (viewType == infoListType) {
				val binding = DataBindingUtil.inflate<ViewDataBinding>(
					inflater,
					R.layout.item_hotel_info_list,
					parent,
					false
				)
				DataBindingViewHolder(binding)
			} else if (viewType == moreType) {
				val binding = DataBindingUtil.inflate<ViewDataBinding>(
					inflater,
					R.layout.item_hotel_detail_more,
					parent,
					false
				)
				this@HotelDetailPresenter.GridHolder(binding)
			} else if (viewType == actionBarType) {
				val binding = DataBindingUtil.inflate<ViewDataBinding>(
					inflater,
					R.layout.item_hotel_action_bar_kotlin,
					parent,
					false
				)
				DataBindingViewHolder(binding)
			} else if (viewType == adType) {
				val binding = DataBindingUtil.inflate<ViewDataBinding>(
					inflater,
					R.layout.item_hotel_ad_kotlin,
					parent,
					false
				)
				DataBindingViewHolder(binding)
			} else if (viewType == noRoomType) {
				val binding = DataBindingUtil.inflate<ViewDataBinding>(
					inflater,
					R.layout.item_hotel_no_room_kotlin,
					parent,
					false
				)
				DataBindingViewHolder(binding)
			} else if (viewType == roomCategoryType) {
				val binding = DataBindingUtil.inflate<ViewDataBinding>(
					inflater,
					R.layout.item_hotel_room_category,
					parent,
					false
				)
				this@HotelDetailPresenter.RoomCategoryHolder(binding)
			} else if (viewType == viewPointType) {
				val binding =
					DataBindingUtil.inflate<ViewDataBinding>(
						inflater,
						R.layout.item_view_point,
						parent,
						false
					)
				DataBindingViewHolder(binding)
			} else null
		}

	}

	/**
	 * Connects the banner presenter to the inflated pager before the normal binding.
	 */
	inner class ImageGalleryHolder(binding: ViewDataBinding) :
		DataBindingViewHolder(binding) {
		override fun bind(vm: Any) {
			// Only a BannerPresenter on an ItemHotelImageGalleryBinding is wired: the presenter
			// receives the pager, supplies the pager's adapter and listens for page changes.
			if (vm is BannerPresenter && binding is ItemHotelImageGalleryBinding) {
				vm.pager = (binding as ItemHotelImageGalleryBinding).bannerPager
				(binding as ItemHotelImageGalleryBinding).bannerPager.adapter = vm.getAdapter()
				(binding as ItemHotelImageGalleryBinding).bannerPager.addOnPageChangeListener(vm as ViewPager.OnPageChangeListener)
			}

			super.bind(vm)
		}
	}

	/**
	 * Fills the grid of the more section with one tag view per hotel tag, reusing earlier tag
	 * bindings.
	 */
	inner class GridHolder(binding: ViewDataBinding) : DataBindingViewHolder(binding) {
		private val bindingList = ArrayList<ViewDataBinding>()
		lateinit var grid: GridLayout

		val gridLayout: GridLayout
			get() = this.grid

		/**
		 * grid stays uninitialized for any other binding type, and binding a HotelDetailViewModel
		 * would then throw on gridLayout, so this holder needs a GridBinding layout.
		 */
		init {
			if (binding is GridBinding) {
				this.grid = (binding as GridBinding).gridLayout
			}
		}

		override fun bind(viewMode: Any?) {
			val detailViewModel: HotelDetailViewModel? = viewMode as? HotelDetailViewModel
			if (detailViewModel != null) {
				// Drops surplus bindings from the front: 5 bindings and 3 tags remove 2; with
				// fewer bindings than tags the count is negative and the loop does nothing.
				val removeNumber = this.bindingList.size - detailViewModel.hotelTags.size
				for (index in 0 until removeNumber) {
					this.bindingList.removeAt(0)
				}
				// All tag views are detached first, so the grid ends up holding only the views the
				// binder below adds.
				this.gridLayout.removeAllViews()
				// reuses the existing tag bindings and inflates only the missing ones
				bindingList.keepEqualMap(
					detailViewModel.hotelTags,
					{ _ ->
						DataBindingUtil.inflate<ViewDataBinding>(
							inflater,
							R.layout.item_url_tag,
							this.gridLayout,
							false
						)
					},
					{ tagBinding, tag ->
						val view = tagBinding.getRoot()
						val layoutParams = view.getLayoutParams()

						if (layoutParams is GridLayout.LayoutParams) {
							val params = layoutParams as GridLayout.LayoutParams
							// Zero width with an undefined column spec of weight 1 lets the cells
							// share the grid's width equally; -2 is WRAP_CONTENT.
							params.width = 0
							params.height = -2
							params.columnSpec = GridLayout.spec(-2147483648, 1f)
							view.setLayoutParams(params)
						}

						this.gridLayout.addView(view)
						// Variable id 3 receives the tag, and executePendingBindings applies it at
						// once instead of on the next frame.
						tagBinding.setVariable(3, tag)
						tagBinding.executePendingBindings()
					}
				)
			}

			super.bind(viewMode)
		}
	}

	/**
	 * Binds a room category row and keeps two child lists sized to it: bed type rows in container
	 * and price rows in pmgContainer, each row view having a binding in roomBindings or
	 * pmgBindings.
	 */
	inner class RoomCategoryHolder(binding: ViewDataBinding) :
		DataBindingViewHolder(binding) {
		private val roomBindings = ArrayList<ViewDataBinding>()
		private val pmgBindings = ArrayList<ViewDataBinding>()
		lateinit var container: LinearLayout
		lateinit var pmgContainer: LinearLayout

		/**
		 * Both containers are set only for a HotelSummaryBinding2, which bind also casts the
		 * binding to.
		 */
		init {
			if (binding is HotelSummaryBinding2) {
				container = binding.footerContainer
				pmgContainer = binding.detailsContainer
			}
		}

		override fun bind(viewMode: Any) {
			if (viewMode is RoomCategoryViewModel) {
				val roomCategory: RoomCategoryViewModel = viewMode as RoomCategoryViewModel
				val categoryViewModel = roomCategory.roomViewModel
				val roomHolder = this.binding as HotelSummaryBinding2
				// The room view model gets the included pager on every bind.
				categoryViewModel.attachPager(roomHolder.includedBinding.viewPager)
				// diff is items minus existing bed rows: with 2 items and 4 rows the first 2 rows
				// and bindings are removed; with 3 items and 1 row, 2 rows are inflated and
				// appended with the bed top margin.
				var diff = roomCategory.roomTypeItems.size - this.container.childCount
				var index: Int
				if (diff < 0) {
					diff = Math.abs(diff)
					index = 0
					while (index < diff) {
						this.container.removeViewAt(0)
						this.roomBindings.removeAt(0)
						++index
					}
				} else if (diff > 0) {
					diff = Math.abs(diff)
					index = 0
					while (index < diff) {
						val roomInflater = this@HotelDetailPresenter.inflater
						val bedBinding = DataBindingUtil.inflate<ViewDataBinding>(
							roomInflater,
							R.layout.item_hotel_bed_type_kotlin,
							this.container,
							false
						)
						val bedView = bedBinding.root
						val layoutParams = bedView.layoutParams
						if (layoutParams is LinearLayout.LayoutParams) {
							val params = layoutParams as LinearLayout.LayoutParams
							params.topMargin =
									ResourceHelper.getDimensionPixelSize(R.dimen.hotel_details_bed_top_margin)
							bedView.layoutParams = params
						}

						this.container.addView(bedView)
						this.roomBindings.add(bedBinding)
						++index
					}
				}

				diff = 0
				index = roomCategory.roomTypeItems.size
				// Binding i fills row i, so roomBindings must hold at least as many entries as
				// items, which the resizing above gives when container holds only bed rows.
				while (diff < index) {
					val bedTypeBinding = this.roomBindings[diff]
					bedTypeBinding.setVariable(3, roomCategory.roomTypeItems[diff])
					bedTypeBinding.executePendingBindings()
					++diff
				}
				// the pmg container keeps two fixed children besides the price rows
				diff = roomCategory.pmgPriceItems.size - this.pmgContainer.childCount + 2
				// Price rows sit between the fixed children, so removal starts at index 1 and
				// insertion at addIndex + 1. With 3 prices and only the 2 fixed children diff is 3
				// and rows go to indices 1 to 3; with 1 price and 5 children diff is -2 and two
				// rows are removed.
				if (diff < 0) {
					val removeCount = Math.abs(diff)
					var removeIndex = 0
					while (removeIndex < removeCount) {
						this.pmgContainer.removeViewAt(1)
						this.pmgBindings.removeAt(0)
						++removeIndex
					}
				}
				if (diff > 0) {
					var addIndex = 0
					while (addIndex < diff) {
						val pmgBinding =
							DataBindingUtil.inflate<ViewDataBinding>(
								inflater,
								R.layout.item_hotel_pmg,
								this.pmgContainer,
								false
							)
						val pmgView = pmgBinding.root
						pmgContainer.addView(pmgView, addIndex + 1)
						this.pmgBindings.add(pmgBinding)
						++addIndex
					}
				}

				// Each price item is bound to the binding at the same index in pmgBindings.
				var pmgIndex = 0
				diff = roomCategory.pmgPriceItems.size
				while (pmgIndex < diff) {
					val pmgBinding = this.pmgBindings[pmgIndex]
					pmgBinding.setVariable(3, roomCategory.pmgPriceItems[pmgIndex])
					pmgBinding.executePendingBindings()
					++pmgIndex
				}
				// Only a RoomCategoryViewModel reaches the base binding; any other object binds
				// nothing.
				super.bind(viewMode)
			}

		}
	}
}
