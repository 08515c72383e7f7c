/*
 * Serves as the error fallback for the room-type request. Subscribing sends one unsuccessful
 * response with an empty message and a new RoomTypeList.
 */
package com.selvero.millenniumhotels.city

import com.selvero.millenniumhotels.mode.hotel.RoomTypeList
import com.selvero.millenniumhotels.net.responses.CommonResponse
import io.reactivex.ObservableSource
import io.reactivex.Observer

object EmptyRoomTypeSource : ObservableSource<CommonResponse<RoomTypeList>> {

    override fun subscribe(observer: Observer<in CommonResponse<RoomTypeList>>) {
        val response = CommonResponse<RoomTypeList>()
                .also {
                    it.isSuccess = false
                    it.message = ""
                    // A non-null RoomTypeList routes this failure to the fragment's room branch,
                    // where an unsuccessful response leads to the sold-out dialog.
                    it.data = RoomTypeList()
                }

        observer.onNext(response)
    }
}
