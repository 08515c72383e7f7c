package com.selvero.millenniumhotels.kotlin.mode

/**
 * 房型 mode
 */
data class RoomTypeMode(
    var availability: Boolean,//是否可用
    var id: String,
    var discount: Double =0.0,
    var roomSize:String = "",
    var roomtypecode:String,
    var roomcategoryname:String = "",
    var roomtypename:String,
    var bedtype: String,//床上用品
    var adultoccupancy: Int,//成人占用
    var totaloccupancy: Int,//总占用
    var childrenoccupancy: Int,//儿童占用
    var age: Int,//最小年龄
    var islowest:Boolean = false,//是否最低

    var rateplanlist: List<RatePlan>?


)
