/*
 * Builds the app's web page URLs by putting fixed paths after AppConfig.baseUrl and hands them out
 * through static getters. The URL fields are computed once when the class is initialised, and
 * resetUrls recomputes them from the current baseUrl. A change to baseUrl therefore reaches the
 * getters only after resetUrls runs. buildRatePlanUrl and getGoogleMapUrl add query parameters at
 * call time. getStaticMapUrl fills a map image template and loads apiKey from an asset on first
 * use.
 */
package com.selvero.millenniumhotels.utils;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.textresources.LanguageManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

public class ConfigUpdater {
    private static String rateplanUrl = AppConfig.baseUrl + "/page/showrateplan";
    private static String termsUrl = AppConfig.baseUrl + "/quick-links/terms-of-use";
    private static String privacyUrl = AppConfig.baseUrl + "/utilities/privacy-and-cookie-policy/privacy-and-cookie-policy";
    private static String contactUsUrl;
    private static String termsAndConditionsUrl = AppConfig.baseUrl + "/quick-links/terms-of-use/#matermsandconditions";
    /**
     * Filled in order with latitude, longitude, width, height and apiKey; resetUrls leaves it as
     * it is.
     */
    private static String staticMapFormat = "https://ditu.gdgdocs.org/maps/api/staticmap?center=%s,%s&zoom=16&size=%sx%s&key=%s";

    private static String reservationOfficesUrl;

    private static String enquiryFormUrl;

    private static String myMillenniumEnquiryUrl;

    private static String googleMapUrl;

    /**
     * Starts empty and is filled by getStaticMapUrl from the first line of the data.json asset;
     * resetUrls never changes it.
     */
    private static String apiKey;

    static {
        String bookingHistoryUrl = AppConfig.baseUrl + "/my-millennium/profile/my-history/booking-on-millenniumhotels-com/";
        String scratchpadUrl = AppConfig.baseUrl + "/my-millennium/scratchpad/";
        reservationOfficesUrl = AppConfig.baseUrl + "/contact-us/hotel-reservation-offices/?isApp=true&view=pure";
        enquiryFormUrl = AppConfig.baseUrl + "/contact-us/enquiry-form?isApp=true&view=pure";
        myMillenniumEnquiryUrl = AppConfig.baseUrl + "/my-millennium/my-profile/my-millennium-enquiry/?view=pure&isApp=true";
        googleMapUrl = AppConfig.baseUrl + "/page/googlemobilemap";
        apiKey = "";
        contactUsUrl = AppConfig.baseUrl + "/utilities/privacy-and-cookie-policy/privacy-and-cookie-policy/" + "#howtocontactus";
    }

    public static String getEnquiryFormUrl() {
        return enquiryFormUrl;
    }

    /**
     * The language code is read from LanguageManager on every call, so the URL follows the current
     * language without a reset.
     */
    public static String getGoogleMapUrl() {
        return googleMapUrl +  "?language=" + LanguageManager.companion.getInstance().getCurrentLanguage().getLang();
    }

    public static String getMyMillenniumEnquiryUrl() {
        return myMillenniumEnquiryUrl;
    }

    public static String getPrivacyUrl() {
        return privacyUrl;
    }

    /**
     * Returns an empty string for an empty map. Otherwise it joins each entry as key=value with
     * '&' after rateplanUrl and '?', in the map's iteration order. Example: {a=1, b=2} gives
     * rateplanUrl?a=1&b=2. Keys and values are appended as given, and a null value appears as the
     * text null.
     */
    public static String buildRatePlanUrl(Map<String, String> params) {
        if (params.isEmpty()) {
            return "";
        }
        StringBuilder url = new StringBuilder();
        url.append(rateplanUrl);
        url.append("?");
        for (String key : params.keySet()) {
            url.append(key);
            url.append("=");
            url.append(params.get(key));
            url.append("&");
        }
        // Drops the '&' left after the last entry; the map is non-empty here, so there is always
        // one to remove.
        url.deleteCharAt(url.length() - 1);
        return url.toString();
    }

    public static String getReservationOfficesUrl() {
        return reservationOfficesUrl;
    }

    public static String getTermsUrl() {
        return termsUrl;
    }

    public static String getContactUsUrl() {
        return contactUsUrl;
    }

    public static String getTermsAndConditionsUrl() {
        return termsAndConditionsUrl;
    }

    /**
     * Call this after AppConfig.baseUrl changes, because the static initialiser captured the old
     * value; staticMapFormat and apiKey are not touched.
     */
    public static void resetUrls() {
        rateplanUrl = AppConfig.baseUrl + "/page/showrateplan";
        termsUrl = AppConfig.baseUrl + "/quick-links/terms-of-use";
        privacyUrl = AppConfig.baseUrl + "/utilities/privacy-and-cookie-policy/privacy-and-cookie-policy";
        String bookingHistoryUrl = AppConfig.baseUrl + "/my-millennium/profile/my-history/booking-on-millenniumhotels-com/";
        String scratchpadUrl = AppConfig.baseUrl + "/my-millennium/scratchpad/";
        reservationOfficesUrl = AppConfig.baseUrl + "/contact-us/hotel-reservation-offices/?isApp=true&view=pure";
        enquiryFormUrl = AppConfig.baseUrl + "/contact-us/enquiry-form/?isApp=true&view=pure";
        myMillenniumEnquiryUrl = AppConfig.baseUrl + "/my-millennium/my-profile/my-millennium-enquiry/?view=pure&isApp=true";
        googleMapUrl = AppConfig.baseUrl + "/page/googlemobilemap";
        termsAndConditionsUrl = AppConfig.baseUrl + "/quick-links/terms-of-use/#matermsandconditions";
        contactUsUrl = AppConfig.baseUrl + "/utilities/privacy-and-cookie-policy/privacy-and-cookie-policy/" + "#howtocontactus";
    }

    /**
     * Longitude is the first parameter, but the template receives latitude first, so the center is
     * latitude,longitude. Example: (103.8, 1.29, 300, 200) yields center=1.29,103.8 and
     * size=300x200.
     */
    public static String getStaticMapUrl(double longitude, double latitude, int width, int height) {
        AppUtils.logDebug(String.format(staticMapFormat, String.valueOf(latitude), String.valueOf(longitude), String.valueOf(width), String.valueOf(height), ""));

        // The asset is read only while apiKey is still empty. If the file is missing, fails to
        // read or has no first line, apiKey stays empty and the failure is only logged, so the
        // next call tries again.
        if (apiKey.isEmpty()) {
            try {
                String read = (new BufferedReader(new InputStreamReader(MillenniumHotelsApplication.instance.getAssets().open("data.json")))).readLine();
                if(read != null) {
                    apiKey = read;
                    AppUtils.logDebug("API KEY loaded");
                }
            }
            catch (Exception e) {
                AppUtils.logDebug("Read failed = " + e.toString());
            }
        }

        return String.format(staticMapFormat, String.valueOf(latitude), String.valueOf(longitude), String.valueOf(width), String.valueOf(height), apiKey);
    }

}
