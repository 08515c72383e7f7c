/*
 * Maps a user profile JSON object onto nullable fields through Gson and exposes derived read-only
 * values. Each getter recomputes from the current fields on every access, so changes to the vars
 * show up right away. Most getters fall back to an empty string, false or zero when a nested
 * object is absent.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class UserProfileMode(
    @SerializedName("userid") var userid: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("membershipno") var memberShipNumber: String?,
    @SerializedName("firstname") var firstName : String?,
    @SerializedName("lastname") var lastName: String?,
    @SerializedName("facebookaccount") var facebookaccount: String?,
    @SerializedName("googleplusaccount") var googleplusaccount: String?,
    @SerializedName("userpoints") var points: UserPointMode?,
    @SerializedName("title") var title: String?,
    @SerializedName("gender") var gender: String?,
    @SerializedName("phone") var phone : String?,
    @SerializedName("secondaryphone") var mobilePhone: String?,
    @SerializedName("avatar") var avatar: Avatar?,
    @SerializedName("birthday") var birthday: String?,
    @SerializedName("address") var address: String?,
    @SerializedName("country") var country: String?,
    @SerializedName("city") var city : String?,
    @SerializedName("province") var province: String?,
    @SerializedName("registerdate") var createTime: String?,
    @SerializedName("postalcode") var postalcode: String?,
    @SerializedName("nightsNotice") var nightMode : NightNoticeMode?) {

    /**
     * A null name part appears as the text null, so firstName Ann with a null lastName gives "Ann
     * null".
     */
    val fullName : String
        get() = "$firstName $lastName"

    val shouldShowDoublePoints : Boolean
        get() = nightMode?.isShowNotice ?: false

    val avatarUrl : String
        get() = avatar?.largest ?: ""

    /**
     * Keeps the text before the first dash, so "2015-03-20" gives "2015", and a null createTime
     * gives a single space.
     */
    val since : String
        get() = createTime?.split("-")?.first() ?: " "

    val pointsAvailable : Double
        get() = points?.balancepoints?.toDouble() ?: 0.0

    val pointsExpire : Double
        get() = points?.expirePoint ?: 0.0

    val tier: String
        get() = points?.tier ?: ""

    /**
     * A null or empty birthday falls back to 1901-01-01, which Joda parses as an ISO date.
     */
    val birthDate : DateTime
        get() = DateTime.parse(if (!birthday.isNullOrEmpty()) birthday else "1901-01-01")

    val currentDay : Int
        get() = nightMode?.current ?: 0

    val maxDay : Int
        get() = nightMode?.max ?: 0

    val countryKey : String?
        get() = country
}
