/*
 * Holds the bindable state of a hotel search form: room, adult and child steppers with their
 * enable flags, the location, date and code texts, and the search button. applyHotel takes a
 * selected location, derives its limits, and clamps the current counts to them. The change*Count
 * methods then move counts one step inside those limits. Every change is copied into the app-wide
 * UserSearchSetting, which the fetch methods read to build API requests. triggerSearch feeds a
 * debounced stream that validates codes and forwards the results to resultObserver.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.api.ApiService;
import com.selvero.millenniumhotels.AppConfig.SearchType;
import com.selvero.millenniumhotels.helpers.BookingUtils;
import com.selvero.millenniumhotels.helpers.CodeCheckResult;
import com.selvero.millenniumhotels.city.HotelSearchView;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.CityListResponse;
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailResponse;
import com.selvero.millenniumhotels.mode.CityAndHotel;
import com.selvero.millenniumhotels.mode.UserSearchSetting;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.views.date.DatePickerHelper;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Triple;

/**
 * Extends SubscriptionHolder, whose getDisposables collects each Disposable of the code-validation
 * subscription.
 */
public final class BookingWidgetViewModel extends SubscriptionHolder<HotelSearchView> {

    private HotelSearchView view;
    public final ObservableField<CharSequence> getRoomsLabel() {
        return roomsLabel;
    }

    public final ObservableField<CharSequence> getAccessibleRoomLabel() {
        return accessibleRoomLabel;
    }

    public final ObservableField<CharSequence> getGuestsLabel() {
        return guestsLabel;
    }

    public final ObservableField<CharSequence> getAdultsLabel() {
        return adultsLabel;
    }

    public final ObservableField<CharSequence> getChildrenLabel() {
        return childrenLabel;
    }

    public final ObservableField<CharSequence> getLocationText() {
        return locationText;
    }

    public final ObservableField<CharSequence> getDateText() {
        return dateText;
    }

    public final ObservableField<CharSequence> getApplyCodeText() {
        return applyCodeText;
    }

    public final ObservableBoolean getRoomMinusEnabled() {
        return roomMinusEnabled;
    }

    public final ObservableBoolean getRoomPlusEnabled() {
        return roomPlusEnabled;
    }

    public final ObservableBoolean getAccessibleRoom() {
        return accessibleRoom;
    }

    public final ObservableBoolean getAccessibleRoomEnabled() {
        return accessibleRoomEnabled;
    }

    public final ObservableBoolean getAdultMinusEnabled() {
        return adultMinusEnabled;
    }

    public final ObservableBoolean getAdultPlusEnabled() {
        return adultPlusEnabled;
    }

    public final ObservableBoolean getChildMinusEnabled() {
        return childMinusEnabled;
    }

    public final ObservableBoolean getChildPlusEnabled() {
        return childPlusEnabled;
    }

    public final ObservableField<CharSequence> getAgeRangeText() {
        return ageRangeText;
    }

    public final ObservableInt getRoomCount() {
        return roomCount;
    }

    public final ObservableInt getAdultCount() {
        return adultCount;
    }

    public final ObservableInt getChildCount() {
        return childCount;
    }

    public final ButtonViewModel getSearchHelper() {
        return this.searchHelper;
    }

    private final ObservableField<CharSequence> roomsLabel = new ObservableField<>();
    private final ObservableField<CharSequence> accessibleRoomLabel = new ObservableField<>();
    private final ObservableField<CharSequence> guestsLabel = new ObservableField<>();
    private final ObservableField<CharSequence> adultsLabel = new ObservableField<>();
    private final ObservableField<CharSequence> childrenLabel = new ObservableField<>();
    private final ObservableField<CharSequence> locationText = new ObservableField<>("");
    private final ObservableField<CharSequence> dateText = new ObservableField<>("");
    private final ObservableField<CharSequence> applyCodeText = new ObservableField<>("");
    /**
     * These start values hold only until applyHotel recomputes them through clampRooms and
     * clampCounts, which call updateRoomButtons and updateStepperLimits.
     */
    private final ObservableBoolean roomMinusEnabled = new ObservableBoolean(false);
    private final ObservableBoolean roomPlusEnabled = new ObservableBoolean(true);
    private final ObservableBoolean accessibleRoom = new ObservableBoolean(false);
    private final ObservableBoolean accessibleRoomEnabled = new ObservableBoolean(false);
    private final ObservableBoolean adultMinusEnabled = new ObservableBoolean(false);
    private final ObservableBoolean adultPlusEnabled = new ObservableBoolean(true);
    private final ObservableBoolean childMinusEnabled = new ObservableBoolean(false);
    private final ObservableBoolean childPlusEnabled = new ObservableBoolean(true);
    private final ObservableField<CharSequence> ageRangeText = new ObservableField<>();
    /**
     * The form starts at 1 room, 2 adults and 0 children, and the constructor copies these into
     * UserSearchSetting.
     */
    private final ObservableInt roomCount = new ObservableInt(1);
    private final ObservableInt adultCount = new ObservableInt(2);
    private final ObservableInt childCount = new ObservableInt(0);

    private final ButtonViewModel searchHelper;
    /**
     * Set from the selected hotel's code by applyHotel, or emptied when none is selected;
     * fetchHotelDetail and fetchCityDetail send it directly.
     */
    private String hotelCode = "";
    /**
     * Each triggerSearch emission enters this subject; subscribeSearch debounces it and turns it
     * into a code validation.
     */
    private final PublishSubject<Integer> searchSubject;

    private ResourceProvider picker;

    private CityAndHotel cityAndHotel;

    /**
     * Assigned only in applyHotel, either from the hotel or from fallbacks; until then they hold
     * Java's default of zero.
     */
    private int maxRooms;
    private int maxAdults;
    private int maxChildren;
    private int maxOccupancy;

    public final Observer<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>> getResultObserver() {
        return resultObserver;
    }

    public final void setResultObserver(Observer<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>> observer) {
        this.resultObserver = observer;
    }

    /**
     * May be null, in which case validation events are dropped; it is read again at each event, so
     * it can be replaced after subscribing.
     */
    private Observer<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>> resultObserver;


    /**
     * Returns a shared singleton, so its selected dates are the same ones other users of
     * DatePickerHelper see.
     */
    private final DatePickerHelper getDatePickerHelper() {
        return DatePickerHelper.getInstance();
    }

    /**
     * A static application field, so every instance of this class reads and writes the same search
     * setting.
     */
    public final UserSearchSetting getUserSearchSetting() {
        return MillenniumHotelsApplication.userSearchSetting;
    }

    /**
     * Adults never go below 1 and children never below 0; a plus button is disabled once the total
     * reaches maxOccupancy or its own maximum is reached. Example: with maxAdults 3, maxChildren
     * 2, maxOccupancy 4, adults 3 and children 1 give a total of 4, so both pluses are off and
     * both minuses are on.
     */
    private final void updateStepperLimits(int currentAdults, int currentChildren) {
        int total = currentAdults + currentChildren;
        int maxOccupancy = this.maxOccupancy;
        boolean reachedOccupancyMax = total >= maxOccupancy;
        boolean reachedAdultMax = currentAdults >= this.maxAdults;
        boolean reachedAdultMin = currentAdults <= 1;
        boolean reachedChildMax = currentChildren >= this.maxChildren;
        boolean childPlus = !reachedOccupancyMax && !reachedChildMax;
        boolean adultPlus = !reachedOccupancyMax && !reachedAdultMax;
        boolean adultMinus = !reachedAdultMin;
        boolean childMinus = !(currentChildren <= 0);
        this.childMinusEnabled.set(childMinus);
        this.childPlusEnabled.set(childPlus);
        this.adultMinusEnabled.set(adultMinus);
        this.adultPlusEnabled.set(adultPlus);
    }

    /**
     * Caps each count at its own maximum, then trims the total to maxOccupancy, and writes the
     * result to both the observables and the shared setting.
     */
    private final void clampCounts() {
        int adults = this.adultCount.get();
        int children = this.childCount.get();
        if (adults > this.maxAdults) {
            adults = this.maxAdults;
        }

        if (children > this.maxChildren) {
            children = this.maxChildren;
        }

        // Each pass can remove one child and one adult, so the total may end below the limit.
        // Example: 5 adults, 4 children, maxOccupancy 8 gives 4 and 3 after one pass, a total of
        // 7. Example: 2 adults, 3 children, maxOccupancy 2 gives 1 and 2, then 1 and 1.
        while(adults + children > maxOccupancy) {
            if (children > 0) {
                --children;
            }

            if (adults > 1) {
                --adults;
            }

            // Stops at the floor of 1 adult and 0 children, where no more can be removed, even if
            // the total is still over the limit.
            if (adults == 1 && children == 0) {
                break;
            }
        }

        this.adultCount.set(adults);
        this.childCount.set(children);
        this.getUserSearchSetting().setAdult(adults);
        this.getUserSearchSetting().setChildren(children);
        this.updateStepperLimits(adults, children);
    }

    /**
     * Only lowers the room count to maxRooms; it never raises it.
     */
    private final void clampRooms() {
        int rooms = this.roomCount.get();
        if (rooms > this.maxRooms) {
            rooms = this.maxRooms;
        }

        this.roomCount.set(rooms);
        this.getUserSearchSetting().setRoom(rooms);
        this.updateRoomButtons(rooms);
    }

    /**
     * With maxRooms above 1: at 1 room minus is off, between the ends both are on, and at maxRooms
     * plus is off. With maxRooms of 1 both are off. Below 1 there is no upper bound, so plus stays
     * on and minus is off only at 1 room. Example: with maxRooms 3, rooms 1, 2 and 3 give minus
     * off, both on, and plus off.
     */
    private final void updateRoomButtons(int rooms) {
        boolean plusEnabled = false;
        boolean minusEnabled = true;
        if (this.maxRooms > 1) {
            if (rooms != 1) {
                plusEnabled = true;
                if (rooms == this.maxRooms) {
                    plusEnabled = false;
                }
            } else {
                minusEnabled = false;
                plusEnabled = true;
            }
        } else if (this.maxRooms == 1) {
            minusEnabled = false;
        } else if (rooms != 1) {
            plusEnabled = true;
        } else {
            minusEnabled = false;
            plusEnabled = true;
        }

        this.roomPlusEnabled.set(plusEnabled);
        this.roomMinusEnabled.set(minusEnabled);
    }

    /**
     * Debounces triggers by 800 ms, so only the last of several quick triggerSearch calls is
     * validated. switchMap discards a validation still running when a newer trigger arrives, and
     * observeOn delivers results on the Android main thread.
     */
    private final void subscribeSearch() {
        Function<Integer, Observable<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>>> codeValidator = new Function<Integer, Observable<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>>>() {
            @Override
            @NotNull
            public final Observable<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>> apply(@NotNull Integer it) {
                // The selection is read when the debounced trigger fires, not when triggerSearch
                // was called, so an applyHotel in between changes what is validated.
                SearchType searchType = BookingWidgetViewModel.this.getCityAndHotel().searchType();
                String code = BookingWidgetViewModel.this.getCityAndHotel().code;
                return BookingUtils.validateCodes(searchType, code).toObservable();
            }
        };
        this.searchSubject.debounce(800L, TimeUnit.MILLISECONDS).switchMap(codeValidator).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>>() {
            @Override
            public void onNext(@NotNull Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult> t) {
                // Copied to a local so the null check and the call use the same observer.
                Observer<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>> observer = resultObserver;
                if (observer != null) {
                    observer.onNext(t);
                }

            }

            @Override
            public void onComplete() {
                Observer<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>> observer = resultObserver;
                if (observer != null) {
                    observer.onComplete();
                }

            }

            @Override
            public void onError(@NotNull Throwable e) {
                Observer<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>> observer = resultObserver;
                if (observer != null) {
                    observer.onError(e);
                }

                // the stream ends on error, so subscribe again to keep receiving search requests
                subscribeSearch();
            }

            // Runs for each subscription, including each new one after an error, so resultObserver
            // can see onSubscribe several times. Every Disposable is also kept in getDisposables.
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                Observer<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>> observer = resultObserver;
                if (observer != null) {
                    observer.onSubscribe(d);
                }

                BookingWidgetViewModel.this.getDisposables().add(d);
            }
        });
    }

    @Override
    @NotNull
    public HotelSearchView getView(){
        return view;
    }

    @NotNull
    public ResourceProvider getPicker() {
        return picker;
    }

    /**
     * The order of steps matters: the button model needs the view and picker first, and
     * subscribeSearch comes last, after the subject exists.
     */
    public BookingWidgetViewModel(@NotNull HotelSearchView view, @NotNull ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        this.searchHelper = new ButtonViewModel(getView(), getPicker());
        this.hotelCode = "";
        this.searchSubject = PublishSubject.create();
        this.applyCodeText.set(getPicker().getString(R.string.booking_widget_apply_code));
        this.roomsLabel.set(getPicker().getString(R.string.booking_widget_how_many_rooms));
        this.accessibleRoomLabel.set(getPicker().getString(R.string.booking_widget_need_accessible_room));
        this.guestsLabel.set(getPicker().getString(R.string.booking_widget_how_many_guests));
        this.adultsLabel.set(getPicker().getString(R.string.booking_widget_adults));
        this.childrenLabel.set(getPicker().getString(R.string.booking_widget_children));
        this.ageRangeText.set(getPicker().formatString(R.string.booking_widget_age_range, "12"));
        // Overwrites whatever the shared setting held before, so each new widget starts from 1
        // room and 0 children.
        this.getUserSearchSetting().setRoom(1);
        // The shared setting starts at the adults the form shows (adultCount starts at 2).
        this.getUserSearchSetting().setAdult(this.adultCount.get());
        this.getUserSearchSetting().setChildren(0);
        // Search starts disabled; only updateSearchButton, called directly or from
        // refreshSearchSummary, can enable it.
        this.searchHelper.getEnabled().set(false);
        this.searchHelper.getLoading().set(false);
        this.searchHelper.getMessage().set(getPicker().getString(com.selvero.millenniumhotels.R.string.booking_widget_search));
        this.getDatePickerHelper().reset();
        this.getDatePickerHelper().init();
        this.subscribeSearch();
    }

    /**
     * A maxRooms below 1 means there is no upper bound, and the lower bound is 1. A refused step
     * still rewrites the setting and still calls onCodeApplied. Example: with maxRooms 4 at 4
     * rooms, plus tries 5, which is refused, and the count stays 4.
     */
    public final void changeRoomCount(boolean plus) {
        int nextCount;
        if (plus) {
            nextCount = roomCount.get() + 1;
            if (this.maxRooms < 1 || this.maxRooms >= nextCount) {
                roomCount.set(nextCount);
                updateRoomButtons(nextCount);
            }
        } else {
            nextCount = roomCount.get() - 1;
            if (nextCount >= 1) {
                roomCount.set(nextCount);
                updateRoomButtons(nextCount);
            }
        }

        getUserSearchSetting().setRoom(this.roomCount.get());
        this.getView().onCodeApplied();
    }

    /**
     * Plus must stay within maxAdults and within maxOccupancy together with the children; minus
     * stops at 1 adult. Example: with maxAdults 4, maxOccupancy 5, 3 adults and 2 children, plus
     * tries 4 and a total of 6, so it is refused. The setting is written even when the count is
     * unchanged.
     */
    public final void changeAdultCount(boolean plus) {
        int children = this.childCount.get();
        int adults = this.adultCount.get();
        if (plus) {
            int nextCount = adults + 1;
            if (nextCount <= this.maxAdults && nextCount + children <= this.maxOccupancy) {
                this.adultCount.set(nextCount);
                this.updateStepperLimits(nextCount, children);
            }
        } else {
            int nextCount = adults - 1;
            if (nextCount >= 1) {
                if (nextCount >= 0) {
                    this.adultCount.set(nextCount);
                    this.updateStepperLimits(nextCount, children);
                }
            }
        }

        this.getUserSearchSetting().setAdult(this.adultCount.get());
    }

    /**
     * Plus must stay within maxChildren and the occupancy limit. Minus needs the child count to
     * stay at 0 or more and the total at 1 or more. Example: with maxChildren 2, maxOccupancy 4, 2
     * adults and 1 child, plus gives 2 children and a total of 4, which is accepted.
     */
    public final void changeChildCount(boolean plus) {
        int children = this.childCount.get();
        int adults = this.adultCount.get();
        if (plus) {
            int nextCount = children + 1;
            if (nextCount <= this.maxChildren && adults + nextCount <= this.maxOccupancy) {
                this.childCount.set(nextCount);
                this.updateStepperLimits(adults, nextCount);
            }
        } else {
            int nextCount = children - 1;
            if (adults + nextCount >= 1) {
                if (nextCount >= 0) {
                    this.childCount.set(nextCount);
                    this.updateStepperLimits(adults, nextCount);
                }
            }
        }
        this.getUserSearchSetting().setChildren(this.childCount.get());
    }

    /**
     * A limit of zero on the hotel means the fallback is used: 4 rooms, 9 adults, 9 children and
     * 18 guests in total, the same values a null selection gets. Current counts are then clamped
     * to the new limits, so for example 5 rooms drop to 3 when maxselectroomscount is 3.
     */
    public final void applyHotel(CityAndHotel value) {
        int limit;
        this.cityAndHotel = value;
        CityAndHotel hotel = this.cityAndHotel;
        if (hotel != null) {
            int roomLimit = hotel.maxselectroomscount;
            this.maxRooms = roomLimit == 0 ? 4 : roomLimit;
            this.accessibleRoom.set(hotel.accessibleroom);
            // When the hotel has no accessible rooms the option is disabled; otherwise its enabled
            // state is left as it was.
            if (!hotel.accessibleroom) {
                this.accessibleRoomEnabled.set(false);
            }

            limit = hotel.adultocc;
            this.maxAdults = limit == 0 ? 9 : limit;
            limit = hotel.childocc;
            this.maxChildren = limit == 0 ? 9 : limit;
            limit = hotel.maxocc;
            this.maxOccupancy = limit == 0 ? 18 : limit;
            ObservableField<CharSequence> location = this.locationText;
            SearchType searchType = hotel.searchType();
            CharSequence locationName;
            if (searchType != null) {
                switch(searchType) {
                    case CITY:
                        // The singular or plural string is chosen from hotel.number, and the text
                        // is filled with the hotel's name and that number.
                        locationName = this.getPicker().formatPluralString(R.string.search_hotel_hotels_in_city, R.string.search_hotel_hotels_in_city_plural, hotel.number, new CharSequence[]{hotel.name, String.valueOf(hotel.number)});
                        break;
                    default:
                        locationName = hotel.name;
                }
            } else {
                locationName = hotel.name;
            }

            location.set(locationName);
            CharSequence maxChildAge = hotel.maxchildage;
            ObservableField<CharSequence> ageRange = this.ageRangeText;
            // A null or empty maximum child age clears the age text instead of formatting it.
            boolean noMaxChildAge = maxChildAge == null || maxChildAge.length() == 0;
            if (noMaxChildAge) {
                ageRange.set("");
            } else {
                ageRange.set(this.getPicker().formatString(R.string.booking_widget_age_range, hotel.maxchildage.toString()));
            }

            String code = hotel.code;
            this.hotelCode = code;
            this.getUserSearchSetting().setLocation(hotel.name);
        } else {
            this.maxRooms = 4;
            this.accessibleRoom.set(false);
            this.accessibleRoomEnabled.set(false);
            this.maxAdults = 9;
            this.maxChildren = 9;
            this.maxOccupancy = 18;
            this.locationText.set(this.getPicker().getString(R.string.booking_widget_enter_a_location));
            this.ageRangeText.set("");
            this.hotelCode = "";
            this.getUserSearchSetting().setLocation("");
        }

        this.clampRooms();
        this.clampCounts();
    }

    /**
     * The value sent does not matter, because the validator ignores it and reads the current
     * selection instead.
     */
    public final void triggerSearch() {
        this.searchSubject.onNext(1);
    }

    /**
     * Separate from applyHotel, so the shared setting only receives the code when this is called.
     */
    public final void pushHotelCode() {
        this.getUserSearchSetting().setHotelCode(this.hotelCode);
    }

    /**
     * Copies the picker's start and end dates into the shared setting, then shows its formatted
     * date. It treats the state as validated for the search button, and shows the managed-code
     * label if the setting holds a valid code, otherwise the apply-code label.
     */
    public final void refreshSearchSummary() {
        this.getUserSearchSetting().setDate(this.getDatePickerHelper().getSelectedStart(), this.getDatePickerHelper().getSelectedEnd());
        this.dateText.set(this.getUserSearchSetting().getDate());
        this.updateSearchButton(true);
        CharSequence code = this.getUserSearchSetting().hasValidCode() ? this.getPicker().getString(R.string.booking_widget_managed_code) : this.getPicker().getString(R.string.booking_widget_apply_code);
        this.applyCodeText.set(code);
    }

    public final CityAndHotel getCityAndHotel() {
        return this.cityAndHotel;
    }

    public final void updateSearchButton(boolean validated) {
        // Enabled only when the setting allows searching, a location is selected, and the caller
        // passes validated as true.
        this.searchHelper.getEnabled().set(this.getUserSearchSetting().canSearching() && this.cityAndHotel != null && validated);
    }

    public final Observable<CommonResponse<HotelDetailResponse>> fetchHotelDetail() {
        // All parameters are read when this method is called, and the counts are sent as strings.
        // The request runs on the io scheduler and is observed on the main thread.
        Observable<CommonResponse<HotelDetailResponse>> result = ApiClient.service.getHotel(this.hotelCode, this.getUserSearchSetting().getCheckInParamStr(), this.getUserSearchSetting().getCheckOutParamStr(), this.getUserSearchSetting().getDiscountCode(), this.getUserSearchSetting().getGroupCode(), this.getUserSearchSetting().getPromoCode(), String.valueOf(this.getUserSearchSetting().getAdult()), String.valueOf(this.getUserSearchSetting().getChildren()), String.valueOf(this.getUserSearchSetting().getRoom()), this.getUserSearchSetting().isAccessible()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return result;
    }

    /**
     * hotelCode is sent as the city code for a CITY selection or as the group code for a GROUP
     * selection, and the other field is left empty. Other search types send both fields empty.
     * Example: CITY gives cityCode equal to hotelCode and groupCode "".
     */
    public final Observable<CommonResponse<CityListResponse>> fetchCityDetail() {
        ApiService service = ApiClient.service;
        String cityCode = "";
        SearchType searchType = this.getCityAndHotel().searchType();
        if (searchType == SearchType.CITY) {
            cityCode = this.hotelCode;
        }

        SearchType groupSearchType = this.getCityAndHotel().searchType();
        String groupCode = groupSearchType == SearchType.GROUP ? this.hotelCode : "";
        Observable<CommonResponse<CityListResponse>> result = service.getCity(cityCode, groupCode, this.getUserSearchSetting().getCheckInParamStr(), this.getUserSearchSetting().getCheckOutParamStr(), this.getUserSearchSetting().getDiscountCode(), this.getUserSearchSetting().getGroupCode(), this.getUserSearchSetting().getPromoCode(), String.valueOf(this.getUserSearchSetting().getAdult()), String.valueOf(this.getUserSearchSetting().getChildren()), String.valueOf(this.getUserSearchSetting().getRoom()), this.getUserSearchSetting().isAccessible()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return result;
    }
}
