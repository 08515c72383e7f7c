/*
 * Drives a sectioned city screen: a header row, a search summary bar, a hotels-on-map row, and
 * then one row per hotel. The constructor registers four RangeAdapter sources on CityAdapter in
 * that order. bindCityList fills the three fixed rows, reconciles hotelItems with the response
 * through keepEqualMap, and then refreshes the adapter. The two request builders read the global
 * search setting; they subscribe on the io scheduler and deliver on the main thread. Every
 * subscription goes into the inherited disposables: the showAsPoint stream rebinds every hotel
 * card, and a currency change triggers a list refetch.
 */
package com.selvero.millenniumhotels.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.binding.SectionBinding;
import com.selvero.millenniumhotels.binding.HotelDetailsBinding;
import com.selvero.millenniumhotels.binding.WidgetDateBarBinding;
import com.selvero.millenniumhotels.binding.SimpleContentBinding;
import com.selvero.millenniumhotels.AppConfig.SearchType;
import com.selvero.millenniumhotels.kotlin.mode.CityHotelsResponse;
import com.selvero.millenniumhotels.kotlin.mode.CityListResponse;
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailResponse;
import com.selvero.millenniumhotels.mode.CityAndHotel;
import com.selvero.millenniumhotels.mode.User;
import com.selvero.millenniumhotels.mode.UserSearchSetting;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.city.BookingOptionsView;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class CityListPresenter extends SubscriptionHolder<BookingOptionsView> {

    private BookingOptionsView view;
    private LayoutInflater inflater;

    private ResourceProvider picker;

    // View types of the adapter's sections
    final private int headerType = 1;
    /**
     * createBindingViewHolder matches viewType against these ids; any id other than the header,
     * action bar and map ids inflates the hotel card layout.
     */
    final private int actionBarType = 2;
    final private int mapType = 3;
    final private int hotelType = 4;

    /**
     * Models for the three single-row sections, created once in the constructor and reused on
     * every bindCityList.
     */
    final private EmptyStatePresenter cityHeaderViewModel;
    final private SearchSummaryViewModel searchBarViewModel;
    final private HotelsOnMapViewModel mapViewModel;

    /**
     * Kept as one list instance and reconciled in place, so hotelItemSource always sees the
     * current size and items.
     */
    final private List<CityHotelViewModel> hotelItems;
    final private CityAdapter adapter;

    /**
     * Sent by createHotelDetailRequest; it stays an empty string until setHotelId is called.
     */
    private String hotelId;
    /**
     * Currency the list was last loaded for, compared in reloadCityListIfCurrencyChanged.
     */
    private String currency;
    /**
     * Chooses which code createCityListRequest sends; a null target sends both codes empty.
     */
    private CityAndHotel searchTarget;

    /**
     * Last bound response; null until bindCityList runs, and createCityListRequest reads its city
     * key in the CITY case.
     */
    private CityListResponse cityList;
    public final CityListResponse getCityList() {
        return cityList;
    }

    public final int getHeaderType() {
        return headerType;
    }

    public final int getActionBarType() {
        return actionBarType;
    }

    public final int getMapType() {
        return mapType;
    }

    public final int getHotelType() {
        return hotelType;
    }

    public final LayoutInflater getInflater() { return inflater; }

    public final EmptyStatePresenter getCityHeaderViewModel() {
        return cityHeaderViewModel;
    }

    public final SearchSummaryViewModel getSearchBarViewModel() {
        return searchBarViewModel;
    }

    public final HotelsOnMapViewModel getMapViewModel() {
        return mapViewModel;
    }

    public final CityAdapter getAdapter() {
        return adapter;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public final void setSearchTarget(CityAndHotel searchTarget) {
        this.searchTarget = searchTarget;
    }

    @Override
    public BookingOptionsView getView() {
        return view;
    }

    public ResourceProvider getPicker() {
        return picker;
    }

    public final List<CityHotelViewModel> getHotelItems() {
        return hotelItems;
    }

    public final void bindCityList(CityListResponse value) {

        cityList = value;

        cityHeaderViewModel.getTitleField().set(value.getCityinfo().getCityname());
        // The header's message field receives the city's background image value.
        cityHeaderViewModel.getMessageField().set(value.getCityinfo().getBackgroundimage());

        final UserSearchSetting settings = MillenniumHotelsApplication.userSearchSetting;

        // The search bar is refreshed from the global setting on every bind, not only at
        // construction.
        searchBarViewModel.update(settings.getDate(), settings.getGuestsOrRooms());
        // Passes both the singular and the plural string ids together with the number of hotels in
        // the response.
        mapViewModel.getText().set(picker.formatPluralString(R.string.hotel_list_view_hotel_on_map,
                R.string.hotel_list_view_hotel_on_map_plural, value.getHotellist().size()
        ));

        // Reconciles the existing row models with the new hotel list: the factory makes a fresh
        // CityHotelViewModel for this presenter's view and picker, and HotelBinder binds each one
        // to its response.
        CommonExtensionsKt.keepEqualMap(hotelItems, value.getHotellist(),
                new Function1<CityHotelsResponse, CityHotelViewModel>() {
                    @Override
                    public CityHotelViewModel invoke(CityHotelsResponse mode) {
                        return new CityHotelViewModel(getView(), getPicker());
                    }
                }, HotelBinder.INSTANCE
        );

        // Offsets are recalculated before the notify call, so the section positions match the new
        // hotel count.
        adapter.recalculateOffsets();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true as soon as one card has a room price, and false for an empty list.
     */
    public final boolean hasAnyRoomPrice() {
        boolean result = false;
        for (CityHotelViewModel vm: this.hotelItems) {
            if (result || vm.getHasRoomPrice().get()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * An inner class, so it uses the presenter's inflater and view type ids.
     */
    public final class CityAdapter extends SectionedAdapter {

        @Override
        public DataBindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {

            if (viewType == getHeaderType()) {
                final SectionBinding binding = DataBindingUtil.inflate(getInflater(),
                        R.layout.item_city_header, parent, false);
                return new DataBindingViewHolder(binding);
            } else if (viewType == getActionBarType()) {
                final WidgetDateBarBinding binding = DataBindingUtil.inflate(getInflater(),
                        R.layout.item_hotel_action_bar_without_margin_top_kotlin, parent, false);
                return new DataBindingViewHolder(binding);
            } else if (viewType == getMapType()) {
                final SimpleContentBinding binding = DataBindingUtil.inflate(getInflater(),
                        R.layout.item_view_hotels_on_map, parent, false);

                return new DataBindingViewHolder(binding);
            } else {
                final HotelDetailsBinding binding = DataBindingUtil.inflate(getInflater(),
                        R.layout.item_city_hotel, parent, false);

                return new DataBindingViewHolder(binding);
            }
        }
    }

    /**
     * Header section: always exactly one item, the header model; getCount reports the section's
     * type id.
     */
    final private RangeAdapter headerItemSource = new RangeAdapter() {
        @Override
        public int getCount() {
            return getHeaderType();
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return getCityHeaderViewModel();
        }
    };

    /**
     * Search bar section with a single item.
     */
    final private RangeAdapter actionBarItemSource = new RangeAdapter() {
        @Override
        public int getCount() {
            return getActionBarType();
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return getSearchBarViewModel();
        }
    };

    /**
     * Map row section with a single item.
     */
    final private RangeAdapter mapItemSource = new RangeAdapter() {
        @Override
        public int getCount() {
            return getMapType();
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return getMapViewModel();
        }
    };

    /**
     * Hotel section: its item count follows hotelItems live, so an empty list gives zero hotel
     * rows.
     */
    final private RangeAdapter hotelItemSource = new RangeAdapter() {
        @Override
        public int getCount() {
            return getHotelType();
        }

        @Override
        public int getItemCount() {
            return getHotelItems().size();
        }

        @Override
        public Object getItem(int position) {
            return getHotelItems().get(position);
        }
    };

    /**
     * Both codes default to "". A CITY target sends the key of the previously bound city, so
     * bindCityList must have run first. A GROUP target with a non-null code sends that code, and
     * any other case sends both empty. Guest and room counts are sent as strings.
     */
    public final io.reactivex.Observable<CommonResponse<CityListResponse>> createCityListRequest() {

        String placeCode = "";
        String cityCode = "";

        if (searchTarget != null && searchTarget.searchType() == SearchType.CITY) {
            cityCode = getCityList().getCityinfo().getKey();
        }

        if (searchTarget != null && searchTarget.searchType() == SearchType.GROUP && searchTarget.code != null) {
            placeCode = searchTarget.code;
        }

        // The network call runs on the io scheduler and its result is delivered on the Android
        // main thread.
        return ApiClient.service.getCity(cityCode,
                placeCode, getUserSearchSetting().getCheckInParamStr(),
                getUserSearchSetting().getCheckOutParamStr(),
                getUserSearchSetting().getDiscountCode(), getUserSearchSetting().getGroupCode(),
                getUserSearchSetting().getPromoCode(), String.valueOf(getUserSearchSetting().getAdult()),
                String.valueOf(getUserSearchSetting().getChildren()), String.valueOf(getUserSearchSetting().getRoom()),
                getUserSearchSetting().isAccessible())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the current hotelId, which is "" unless setHotelId was called.
     */
    public final io.reactivex.Observable<CommonResponse<HotelDetailResponse>> createHotelDetailRequest() {
        return ApiClient.service.getHotel(hotelId,
                getUserSearchSetting().getCheckInParamStr(),
                getUserSearchSetting().getCheckOutParamStr(), getUserSearchSetting().getDiscountCode(),
                getUserSearchSetting().getGroupCode(), getUserSearchSetting().getPromoCode(),
                String.valueOf(getUserSearchSetting().getAdult()), String.valueOf(getUserSearchSetting().getChildren()),
                String.valueOf(getUserSearchSetting().getRoom()), getUserSearchSetting().isAccessible())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    private UserSearchSetting getUserSearchSetting() {
        return MillenniumHotelsApplication.userSearchSetting;
    }

    public final void reloadCityListIfCurrencyChanged() {
        // Refetches only when the user's currency differs from the one last loaded. The stored
        // currency is updated only after a successful bind, so a failed request, whose error is
        // dropped, is tried again on the next call.
        if (! currency.equals(CommonExtensionsKt.getApp().user.getCurrency())) {

            // The subscription joins the inherited disposables, so it is released with the
            // presenter's other subscriptions.
            getDisposables(). add(createCityListRequest().subscribe(new Consumer<CommonResponse<CityListResponse>>() {
                @Override
                public void accept(CommonResponse<CityListResponse> response) {
                    if (response.isSuccess()) {
                        bindCityList(response.data);
                        // Stores the user's currency as read when the response arrives.
                        updateCurrency(CityListPresenter.this, CommonExtensionsKt.getApp().user.getCurrency());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                }
            }));
        }
    }

    /**
     * Sets the stored currency without triggering a reload.
     */
    public static void updateCurrency(CityListPresenter cityListPresenter, String currency) {
        cityListPresenter.currency = currency;
    }

    public CityListPresenter(BookingOptionsView view, LayoutInflater inflater, ResourceProvider picker) {

        super();

        this.view = view;
        this.inflater = inflater;
        this.picker = picker;

        this.cityHeaderViewModel = new EmptyStatePresenter(getView(), getPicker());
        this.searchBarViewModel = new SearchSummaryViewModel(getView(), getPicker());
        this.mapViewModel = new HotelsOnMapViewModel(getView(), getPicker());

        this.hotelItems = new ArrayList<CityHotelViewModel>();
        this.adapter = new CityAdapter();

        User user = CommonExtensionsKt.getApp().user;
        // Baseline currency, so the first reload check only fetches if the user's currency has
        // changed since construction.
        this.currency = user.getCurrency();

        this.hotelId = "";

        this.searchBarViewModel.getSelected().set(true);

        // The order of addItem calls sets the on-screen section order: header, bar, map, then
        // hotels.
        this.adapter.addItem(headerItemSource);
        this.adapter.addItem(actionBarItemSource);
        this.adapter.addItem(mapItemSource);
        this.adapter.addItem(hotelItemSource);

        // On each showAsPoint emission, every card is rebound with its stored response to
        // re-evaluate points mode. A full notify follows, because pointsMode is not observable;
        // before any bindCityList the list is empty and nothing is rebound.
        this.getDisposables().add(getUserSearchSetting().getShowAsPoint().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean showAsPoint) {
                for (CityHotelViewModel vm: getHotelItems()) {
                    vm.bind(vm.getHotel());
                }
                getAdapter().notifyDataSetChanged();
            }
        }));
    }
}
