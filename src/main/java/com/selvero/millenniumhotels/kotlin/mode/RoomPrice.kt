/*
 * Wraps a room's final and saved prices and uses showwithtax to choose the after-tax or before-tax
 * averages for display.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.selvero.millenniumhotels.helpers.formatNumber

data class RoomPrice(
    var ismember: Boolean,
    var showwithtax:Boolean,
    var finalprice:FinalPrice,
    var savedprice:SavedPrice,
    var savedpoints: CostPoint?
)
{

    fun getPoint():String{
        // A null costpoints falls back to 0.0 before formatNumber is applied.
        return formatNumber(if(showwithtax) finalprice.costpoints?.avgaftertax?:0.0 else finalprice.costpoints?.avgbeforetax?:0.0)
    }

    fun getPrice():String{
        // Plain toString is used here, so the price skips the formatNumber step that the point
        // getters apply.
        return if(showwithtax)finalprice.avgprice.aftertax.toString() else finalprice.avgprice.beforetax.toString()
    }

    fun getRategainresult():RoomPmgPrice?{
        return finalprice.rategainresult
    }
    fun getSavedPoint():String{
        return formatNumber(if(showwithtax) savedpoints?.avgaftertax?:0.0 else savedpoints?.avgbeforetax?:0.0)
    }

}
