/*
 * Pairs the list of upcoming orders with the list of notice messages.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class UpComingList(
    var upcomingList: List<UpComingOrderMode>,
    var messages: List<NoticeMessage>
) {
}
