/*
 * Combines one add-on response and one room-type response into a two-element list for
 * Observable.zip, add-ons first. The fragment tells the two elements apart by the type of their
 * data.
 */
package com.selvero.millenniumhotels.city

import com.selvero.millenniumhotels.mode.AddonMode
import com.selvero.millenniumhotels.mode.hotel.RoomTypeList
import com.selvero.millenniumhotels.net.responses.CommonResponse
import io.reactivex.functions.BiFunction

object ResponseZipper : BiFunction<CommonResponse<ArrayList<AddonMode>>, CommonResponse<RoomTypeList>, List<Any>> {

    override fun apply(addonsResponse: CommonResponse<ArrayList<AddonMode>>,
                       roomTypeResponse: CommonResponse<RoomTypeList>): List<Any> {

        return ArrayList<Any>().apply {
            add(addonsResponse)
            add(roomTypeResponse)
        }
    }
}
