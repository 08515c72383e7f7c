/*
 * Pairs a hotel's HotelInfo with a RoomPrice that may be null.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class CityHotelsResponse(var hotelinfo: HotelInfo, var roomprice: RoomPrice?)
