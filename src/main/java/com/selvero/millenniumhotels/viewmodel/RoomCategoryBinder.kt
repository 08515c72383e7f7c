/*
 * Binder for keepEqualMap that passes each room category mode to its view model's setMode.
 */
package com.selvero.millenniumhotels.viewmodel

import com.selvero.millenniumhotels.kotlin.mode.RoomCategoryMode

object RoomCategoryBinder : (RoomCategoryViewModel, RoomCategoryMode) -> Unit {

   override fun invoke(vm: RoomCategoryViewModel, r: RoomCategoryMode) {
       vm.setMode(r)
   }

}
