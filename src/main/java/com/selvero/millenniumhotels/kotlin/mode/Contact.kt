/*
 * Holds a mutable contact record of non-null strings, where region, country and city each come
 * with a matching name field.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class Contact(
    var region: String,
    var regionname: String,
    var country: String,
    var countryname: String,
    var city: String,
    var cityname: String,
    var address1: String,
    var address2: String,
    var email: String,
    var telphone: String,
    var postalcode: String
)
