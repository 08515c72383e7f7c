/*
 * Guest details where Gson maps the JSON keys email, first_name and last_name onto these
 * properties.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class ConfirmationGuestMode(
        @SerializedName("email")
        var email: String,

        @SerializedName("first_name")
        var firstName: String,

        @SerializedName(value = "last_name")
        var lastName: String)
