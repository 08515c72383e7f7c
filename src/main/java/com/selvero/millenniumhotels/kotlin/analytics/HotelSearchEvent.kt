/*
 * Builds the parameter map for a hotel or city search analytics event from the chosen destination
 * and the user's search settings. toParams starts from the base event's map and adds entries whose
 * keys are read from string resources. A hotel search records the hotel code and a city search
 * records the lowercased name, never both. Dates, night count, room and guest counts and the three
 * codes are added in every case.
 */
package com.selvero.millenniumhotels.kotlin.analytics

import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.AppConfig
import com.selvero.millenniumhotels.mode.CityAndHotel
import com.selvero.millenniumhotels.mode.UserSearchSetting
import com.selvero.millenniumhotels.utils.AppUtils
import com.selvero.millenniumhotels.utils.DateFormatter

class HotelSearchEvent(private val eventName: String,
                       private val hotelOrCity: CityAndHotel,
                       private val searchSettings: UserSearchSetting) : AnalyticsEvent() {
    override fun getName(): String? {
        return eventName
    }

    override fun toParams(): HashMap<String, Any> {
        val data = super.toParams()

        // Any search type other than HOTEL falls through to the city branch.
        if(AppConfig.SearchType.HOTEL == hotelOrCity.searchType())
        {
            data[ResourceHelper.getString(R.string.adb_search_hotelId)] = hotelOrCity.code
        }
        else
        {
            // The no-argument toLowerCase uses the device's default locale, so some letters can
            // lowercase differently depending on locale.
            data[ResourceHelper.getString(R.string.adb_search_city)] = hotelOrCity.name.toLowerCase()
        }

        data[ResourceHelper.getString(R.string.adb_search_checkInDate)] = DateFormatter.formatNumericCalendarDate(searchSettings.startDay)
        data[ResourceHelper.getString(R.string.adb_search_checkOutDate)] = DateFormatter.formatNumericCalendarDate(searchSettings.endDay)
        // The night count is derived from the same two calendars that are formatted as the
        // check-in and check-out dates above.
        data[ResourceHelper.getString(R.string.adb_search_numNights)] = AppUtils.daysBetweenCalendars(searchSettings.startDay, searchSettings.endDay)
        data[ResourceHelper.getString(R.string.adb_search_numRooms)] = searchSettings.room
        data[ResourceHelper.getString(R.string.adb_search_numAdults)] = searchSettings.adult
        data[ResourceHelper.getString(R.string.adb_search_numChildren)] = searchSettings.children
        // The guest total is adults plus children, for example 2 adults and 1 child give 3, and it
        // is not multiplied by the room count.
        data[ResourceHelper.getString(R.string.adb_search_numGuests)] = searchSettings.children + searchSettings.adult
        data[ResourceHelper.getString(R.string.adb_search_promoCode)] = searchSettings.promoCode
        data[ResourceHelper.getString(R.string.adb_search_groupCode)] = searchSettings.groupCode
        data[ResourceHelper.getString(R.string.adb_search_discountCode)] = searchSettings.discountCode

        return data
    }
}
