package com.selvero.millenniumhotels.kotlin.mode

import d.c.d.x.c_2

/**
 * Each field carries a c_2 annotation giving its serialized key, identical to the property name;
 * renaming a property leaves the key unchanged. Every field except primary is a non-null String,
 * so a payload missing one needs a default or handling upstream.
 */
data class GuestMode(
    @field:c_2("id") var id: String,
    @field:c_2("loyaltyid") var loyaltyid: String,
    @field:c_2("title") var title: String,
    @field:c_2("gender") var gender: String,
    @field:c_2("email") var email: String,
    @field:c_2("avatar") var avatar: String,
    @field:c_2("firstname") var firstname: String,
    @field:c_2("lastname") var lastname: String,
    @field:c_2("birthday") var birthday: String,
    @field:c_2("country") var country: String,
    @field:c_2("province") var province: String,
    @field:c_2("city") var city: String,
    @field:c_2("postal") var postal: String,
    @field:c_2("address") var address: String,
    @field:c_2("phone") var phone: String,
    @field:c_2("primary") var primary: Boolean
)
