/*
 * Runs the hotel and city search screen around a BookingWidgetViewModel built with this fragment
 * as its view. An observer on the view model receives a Triple of code check results, keeps it in
 * hotelDetailCallback, writes the valid codes in green and the invalid codes in red into endLabel,
 * and clears the loading flag. When the screen becomes visible it applies any city or hotel that
 * SearchFragment cached under "SearchHotelFragment", then re-runs the code check for hotel
 * searches. On confirm it strips the invalid codes from the shared UserSearchSetting, sends two
 * analytics events, and fetches city or hotel detail before opening the matching fragment.
 */
package com.selvero.millenniumhotels.city;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.HeaderBinding;
import com.selvero.millenniumhotels.helpers.CodeCheckResult;
import com.selvero.millenniumhotels.helpers.CodeState;
import com.selvero.millenniumhotels.helpers.ListAction;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.viewmodel.BookingWidgetViewModel;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker2;
import com.selvero.millenniumhotels.kotlin.analytics.HotelAvailabilityEvent;
import com.selvero.millenniumhotels.kotlin.analytics.HotelSearchEvent;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.mode.CityAndHotel;
import com.selvero.millenniumhotels.mode.UserSearchSetting;
import com.selvero.millenniumhotels.utils.AppUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.Triple;
import kotlin.TuplesKt;

public final class HotelSearchFragment
        extends DataBindingFragment<HeaderBinding, HotelSearchView, BookingWidgetViewModel>
        implements HotelSearchView {
    /**
     * Returned by getScreenNameResId, while titleRes is returned by getDefaultTitleRes.
     */
    private int adbScreenRes = R.string.adb_screen_searchHotel;
    private boolean backEnabled = true;
    private boolean firstLoad = true;
    private boolean floatButtonVisible = true;
    /**
     * Latest code check results from the observer; null until the first emission, and read by
     * removeInvalidCodes.
     */
    private Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult> hotelDetailCallback;
    private int layoutRes = R.layout.fragment_hotel_search_kotlin;
    private int titleRes = R.string.screen_search_hotel;
    private HashMap viewCache;
    /**
     * Built at construction time with this fragment as its view, so the same instance serves the
     * whole fragment lifetime.
     */
    private BookingWidgetViewModel viewMode = new BookingWidgetViewModel(this, getStringResolver());

    @Override
    public BookingWidgetViewModel getViewModel() {
        return this.viewMode;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public boolean getTrackable() {
        return this.backEnabled;
    }

    @Override
    public boolean getTrackOnResume() {
        return this.floatButtonVisible;
    }

    @Override
    public int getScreenNameResId() {
        return this.adbScreenRes;
    }

    @Override
    public void setupFloatButton(Button button) {
        button.setBackgroundResource(R.drawable.button_float_normal);
        // The bottom margin is the sum of two dimension resources.
        setBottomMargin(ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_normal_bottom) + ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar));
        // The observer both renders the check result and stores it, so a later confirm can remove
        // the codes it reported as invalid.
        getViewModel().setResultObserver(new Observer<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>>() {
            @Override
            public void onNext(Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult> t) {
                hotelDetailCallback = t;
                // TuplesKt.toList turns the Triple into a three-element list in first, second,
                // third order.
                Iterator<CodeCheckResult> iterator = TuplesKt.toList(t).iterator();
                String valid = "";
                String invalid = "";
                while (iterator.hasNext()) {
                    CodeCheckResult result = iterator.next();
                    // States other than Invalid and Valid are skipped, so those codes appear in
                    // neither message.
                    switch (result.getState()) {
                        case Invalid:
                            // A newline goes only between entries, so invalid codes A and B give
                            // "msgA\nmsgB" with no newline at the end.
                            if (invalid.length() > 0) {
                                invalid = invalid + "\n";
                            }
                            invalid = invalid + getStringResolver().formatString(R.string.booking_widget_invalid_code, result.getCode());
                            break;
                        case Valid:
                            if (valid.length() > 0) {
                                valid = valid + "\n";
                            }
                            valid = valid + getStringResolver().formatString(R.string.booking_widget_valid_code, result.getCode());
                            break;
                        default:
                            break;
                    }
                }
                AppUtils.log("SearchHotelFragment", "va = " + valid + " \n inva = " + invalid);
                TextView textView = getBinding().endLabel;
                // Each emission replaces the whole label text; when both strings are empty the
                // label is cleared.
                textView.setText(buildCodeMessage(valid, invalid));
                // The loading flag is reset on success here and also in onError, so a failed check
                // still ends loading.
                getViewModel().getSearchHelper().getLoading().set(false);
            }

            @Override
            public void onError(Throwable e) {
                getViewModel().getSearchHelper().getLoading().set(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription with the fragment's disposables ties its disposal
                // to theirs.
                getDisposables().add(d);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Runs on every onSupportVisible and on onCodeApplied: it shows a hint for the cached
     * "ApplyCode" action, then re-enables code checking for hotel searches or disables it for all
     * others.
     */
    private final void showCodeResult() {
        // The cached value is compared by identity with the ListAction constants, so null or any
        // other value shows no hint.
        Object action = getCachedValue("ApplyCode");
        if (action == ListAction.Add) {
            ((LandingActivity) getHostActivity()).showTopHint(getStringResolver().getString(R.string.booking_widget_code_applied), 2000L, false, false);
        } else if (action == ListAction.Remove) {
            ((LandingActivity) getHostActivity()).showTopHint(getStringResolver().getString(R.string.booking_widget_code_removed), 2000L, true, false);
        } else if (action == ListAction.Update) {
            ((LandingActivity) getHostActivity()).showTopHint(getStringResolver().getString(R.string.booking_widget_code_updated), 2000L, false, false);
        }
        CityAndHotel cityAndHotel = getViewModel().getCityAndHotel();
        // With no city or hotel selected, both the code-check flag and the label stay as they
        // were.
        if (cityAndHotel != null) {
            if (cityAndHotel.searchType() == AppConfig.SearchType.HOTEL) {
                getViewModel().getSearchHelper().getCodeCheckDisabled().set(false);
                getViewModel().triggerSearch();
            } else {
                // Searches that are not hotel searches do not check codes, so the earlier result
                // text is blanked.
                getViewModel().getSearchHelper().getCodeCheckDisabled().set(true);
                TextView textView = getBinding().endLabel;
                textView.setText("");
            }
        }
    }

    private final SpannableStringBuilder buildCodeMessage(String valid, String invalid) {
        boolean validEmpty;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean invalidEmpty = false;
        boolean appendNewLine = false;
        if (valid == null || valid.length() == 0) {
            validEmpty = true;
        } else {
            validEmpty = false;
        }
        if (!validEmpty) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceHelper.getColor(R.color.color_common_green));
            SpannableString validText = new SpannableString(valid);
            int end = valid.length();
            // The span runs from 0 to the text's length, so the whole valid block is coloured.
            validText.setSpan(colorSpan, 0, end, 33);
            builder.append((CharSequence) validText);
            appendNewLine = true;
        }
        if (invalid == null || invalid.length() == 0) {
            invalidEmpty = true;
        }
        if (!invalidEmpty) {
            // appendNewLine is true only when a valid block was appended, so the invalid block
            // never starts with a newline.
            if (appendNewLine) {
                builder.append((CharSequence) "\n");
            }
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ResourceHelper.getColor(R.color.color_common_red));
            SpannableString invalidText = new SpannableString(invalid);
            int end2 = invalid.length();
            invalidText.setSpan(colorSpan2, 0, end2, 33);
            builder.append((CharSequence) invalidText);
        }
        return builder;
    }

    private final UserSearchSetting getUserSearchSetting() {
        // Read again on each call from a static field of the application class, so every writer of
        // that field shares the same settings.
        UserSearchSetting userSearchSetting = MillenniumHotelsApplication.userSearchSetting;
        return userSearchSetting;
    }

    // Clears codes from the search settings that the last check reported as invalid.
    private final void removeInvalidCodes() {
        // With no check result yet, nothing is cleared.
        Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult> results = this.hotelDetailCallback;
        if (results != null) {
            for (CodeCheckResult it : TuplesKt.toList(results)) {
                if (it.getState() == CodeState.Invalid) {
                    switch (it.getType()) {
                        case PromoCode:
                            // The code is cleared only if the setting still holds the exact code
                            // that was checked; a code changed since the check is kept.
                            // Objects.equals also covers null on either side.
                            if (java.util.Objects.equals(getUserSearchSetting().getPromoCode(), it.getCode())) {
                                // Cleared to an empty string, not to null.
                                getUserSearchSetting().setPromoCode("");
                                break;
                            } else {
                                break;
                            }
                        case DiscountCode:
                            if (java.util.Objects.equals(getUserSearchSetting().getDiscountCode(), it.getCode())) {
                                getUserSearchSetting().setDiscountCode("");
                                break;
                            } else {
                                break;
                            }
                        case GroupCode:
                            if (java.util.Objects.equals(getUserSearchSetting().getGroupCode(), it.getCode())) {
                                getUserSearchSetting().setGroupCode("");
                                break;
                            } else {
                                break;
                            }
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void openSearchScreen() {
        start(new SearchFragment());
    }

    @Override
    public void onCodeApplied() {
        showCodeResult();
    }

    @Override
    public void openHotelResults() {
        CityAndHotel cityAndHotel = getViewModel().getCityAndHotel();
        if (cityAndHotel != null) {
            // The selection is cached under ApplyCodeFragment's tag before that fragment starts;
            // with no selection there is no navigation.
            putCachedValue(ApplyCodeFragment.Companion.getTag(), cityAndHotel);
            start(new ApplyCodeFragment());
        }
    }

    @Override
    public void openDateSearch() {
        start(new DateSelectFragment());
    }

    @Override
    public int getDefaultTitleRes() {
        return this.titleRes;
    }

    @Override
    public void onConfirmButtonClick(View v) {
        // Invalid codes are removed first, so both analytics events and the stored settings
        // reflect the cleaned codes.
        removeInvalidCodes();
        showLoading();
        AnalyticsTracker2 tracker = AnalyticsTracker2.Companion.create();
        String screenName = ResourceHelper.getString(R.string.screen_search_hotel);
        CityAndHotel cityAndHotel = getViewModel().getCityAndHotel();
        // A missing city or hotel throws here, before any event or request; the same check repeats
        // before each later use.
        if (cityAndHotel == null) {
            throw new NullPointerException();
        }
        UserSearchSetting userSearchSetting = getUserSearchSetting();
        tracker.trackEvent(new HotelAvailabilityEvent(screenName, cityAndHotel, userSearchSetting));
        AnalyticsTracker searchTracker = AnalyticsTracker.COMPANION.createTracker();
        String eventName = ResourceHelper.getString(R.string.adb_event_search_complete);
        CityAndHotel searchMode = getViewModel().getCityAndHotel();
        if (searchMode == null) {
            throw new NullPointerException();
        }
        UserSearchSetting searchSetting = getUserSearchSetting();
        searchTracker.trackEvent(new HotelSearchEvent(eventName, searchMode, searchSetting));
        // The accessible-room toggle is copied into the view model's settings before the detail
        // request is made.
        getViewModel().getUserSearchSetting().setAccessible(getViewModel().getAccessibleRoomEnabled().get());
        List<Disposable> disposables = getDisposables();
        CityAndHotel cityAndHotel2 = getViewModel().getCityAndHotel();
        if (cityAndHotel2 == null) {
            throw new NullPointerException();
        }
        Disposable request = null;
        AppConfig.SearchType searchType = cityAndHotel2.searchType();
        // A null search type, or any type other than GROUP and CITY, leaves request null and falls
        // through to the hotel detail fetch.
        if (searchType != null) {
            switch (searchType) {
                case GROUP:
                case CITY:
                    request = getViewModel().fetchCityDetail().subscribe(response -> {
                        if (response.success) {
                            // The city data and the current selection are cached under
                            // "CityFragment" and "CityFragmentType" before CityFragment starts.
                            putCachedValue("CityFragment", response.data);
                            CityAndHotel mode = getViewModel().getCityAndHotel();
                            if (mode == null) {
                                throw new NullPointerException();
                            }
                            putCachedValue("CityFragmentType", mode);
                            start(new CityFragment());
                        } else {
                            getHostActivity().showMessage(response.message);
                        }
                    }, e -> {
                        e.printStackTrace();
                        // Any stream error shows a message with null as its text.
                        getHostActivity().showMessage(null);
                    }, () -> onClose());
                    break;
                default:
                    break;
            }
        }
        if (request == null) {
            request = getViewModel().fetchHotelDetail().subscribe(response -> {
                if (response.success) {
                    // The hotel code is pushed before the detail is cached and HotelDetailFragment
                    // is started.
                    getViewModel().pushHotelCode();
                    putCachedValue("HotelDetailFragment", response.data);
                    start(new HotelDetailFragment());
                } else {
                    getHostActivity().showMessage(response.message);
                }
            }, e -> {
                e.printStackTrace();
                getHostActivity().showMessage(null);
            }, () -> onClose());
        }
        // Whichever request was made is registered so it is disposed with the fragment's other
        // subscriptions.
        disposables.add(request);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // SearchFragment stores the picked city or hotel under this key just before popping back
        // to this screen.
        CityAndHotel cachedCityAndHotel = (CityAndHotel) getCachedValue("SearchHotelFragment");
        // On first display applyHotel runs even with a null value; after that it runs only when a
        // cached selection exists.
        if (this.firstLoad || cachedCityAndHotel != null) {
            this.firstLoad = false;
            getViewModel().applyHotel(cachedCityAndHotel);
        }
        // The summary is refreshed and codes are re-checked on every return to this screen, not
        // only the first.
        getViewModel().refreshSearchSummary();
        showCodeResult();
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model's subscriptions are cleared along with the view cache when the view goes
        // away.
        getViewModel().clearSubscriptions();
        clearCache();
    }
}
