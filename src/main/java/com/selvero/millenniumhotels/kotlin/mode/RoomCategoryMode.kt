/*
 * Holds one room category's display text, media, amenities and prices. It derives a size label, a
 * size-plus-amenity line and the first image URL from its fields. configForUI copies shared
 * category values down onto each nested room type.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class RoomCategoryMode(

    var roomtagline: String,
    var roomsize: String,
    var badgetitle: String,

    var roomcategoryname: String,
    var roomcategoryid: String,
    var longdecription: String,
    var availability: Boolean,
    var imagelist: List<RoomMediaImage>?,
    var amenitielist: List<Amenity>,
    var roomtypelist: List<RoomTypeMode>?,
    var pmgPirce: RoomPmgPrice?,
    var isRestrictedRate: Boolean = false,
    var canPayWithPoint: Boolean = false,
    var discount: Double = 1.0,
    var price: Double = 0.0,
    var point: Double = 0.0,
    var savedPrice: Double = 0.0,
    var savedPoint: Double = 0.0



    ) {

    val roomSizeDisplay: String
        get() {


            // An empty tagline falls back to roomsize. For example, tagline "" and size "30 sqm"
            // gives "30 sqm"; any non-empty tagline wins.
            if (roomtagline.length == 0) {
                return roomsize
            } else {

                return roomtagline
            }




        }

    val roomSizeAndAmenity: String
        get() {




            // Only the first amenity's name is appended. An empty list still leaves the " \n "
            // separator after the size text.
            return  roomSizeDisplay + " \n " + (if (amenitielist.isEmpty()) "" else amenitielist[0].name)
        }





    val firstImageUrl: String
        get() {
            // A null or empty imagelist yields an empty string rather than throwing.
            if (imagelist!=null  && imagelist!!.isNotEmpty() && imagelist!![0] != null ) {
                return imagelist!![0].mediaurl
            } else {
                return ""
            }


        }

    /**
     * Mutates the room types in place and returns this for chaining. Call it after discount is
     * set, since later changes here are not pushed down.
     */
    fun configForUI(): RoomCategoryMode {
        if (roomtypelist != null) {
            for (mode in roomtypelist!!) {
                mode.discount =discount
                mode.roomSize = roomsize
                mode.roomcategoryname = roomcategoryname


            }
        }
        return this

    }
}
