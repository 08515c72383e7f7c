/*
 * Wraps a mutable list of UpComingOrderMode entries under checkingList.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class CheckListMode(var checkingList: MutableList<UpComingOrderMode>)
