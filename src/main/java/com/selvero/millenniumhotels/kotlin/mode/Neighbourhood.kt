/*
 * Neighbourhood record with id, title, description, background image and nullable city fields.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class Neighbourhood(
        var id: String, var title: String,
        @field:SerializedName(value = "description", alternate = arrayOf("shortdescription"))
        var description: String,
        var backgroundimage: String, var city: String?, var cityname:String?)
