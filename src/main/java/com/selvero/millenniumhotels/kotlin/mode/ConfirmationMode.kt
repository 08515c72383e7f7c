/*
 * Reservation confirmation read by Gson. It serves its reservation number and its guest's last
 * name through ConfirmationInfo.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName
import com.selvero.millenniumhotels.booking.details.ConfirmationInfo

data class ConfirmationMode(
        @SerializedName("reservationnumber")
        var confirmationNumber: String,

        @SerializedName("roomorderid")
        var roomorderid: String,

        @SerializedName("guest")
        var guest: ConfirmationGuestMode?

) : ConfirmationInfo {


    override fun getInfoNumber(): String {
        return confirmationNumber
    }

    /**
     * When guest is null, this returns an empty string instead of null.
     */
    override fun getInfoName(): String {
        return guest?.lastName ?: ""
    }
}
