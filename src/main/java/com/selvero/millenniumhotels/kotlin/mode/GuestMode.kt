package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

/**
 * Each field carries a SerializedName annotation giving its serialized key, identical to the property name;
 * renaming a property leaves the key unchanged. Every field except primary is a non-null String
 * that defaults to "" (primary to false), so a guest can also be built empty and filled in, as the
 * payment screens do for the guest of a pay request.
 */
data class GuestMode(
    @field:SerializedName("id") var id: String = "",
    @field:SerializedName("loyaltyid") var loyaltyid: String = "",
    @field:SerializedName("title") var title: String = "",
    @field:SerializedName("gender") var gender: String = "",
    @field:SerializedName("email") var email: String = "",
    @field:SerializedName("avatar") var avatar: String = "",
    @field:SerializedName("firstname") var firstname: String = "",
    @field:SerializedName("lastname") var lastname: String = "",
    @field:SerializedName("birthday") var birthday: String = "",
    @field:SerializedName("country") var country: String = "",
    @field:SerializedName("province") var province: String = "",
    @field:SerializedName("city") var city: String = "",
    @field:SerializedName("postal") var postal: String = "",
    @field:SerializedName("address") var address: String = "",
    @field:SerializedName("phone") var phone: String = "",
    @field:SerializedName("primary") var primary: Boolean = false
)
