/*
 * Carries rate status, title and price list; getAvailable combines list and status.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class RoomPmgPrice(
    var status: Int?,
    var title: String?,
    var list: List<PmgPrice>?,
    var rategainDisclaimer: String?,
    ){

    fun getAvailable():Boolean{

        // A null or empty list means unavailable, whatever the status.
        if(list == null || list!!.isEmpty()){
            return false
        }

        // Only status 2, 3 or 4 counts as available; null or other values give false.
        if(status != null && status!! == 2){
            return true
        }
        if(status != null && status!! == 3){
            return true
        }
        if(status != null && status!! == 4 ){
            return true
        }

        return false
    }



}
