/*
 * Describes a city by key, name, background image and country.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

/**
 * Gson fills description from the "description" or "shortdescription" JSON key.
 */
data class CityInfo(var key: String, var cityname: String, var backgroundimage: String, var country: String, @SerializedName(value = "description", alternate = arrayOf("shortdescription")) var description: String = "")
