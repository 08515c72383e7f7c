/*
 * Rx error consumer that ignores every throwable, so failed streams end silently.
 */
package com.selvero.millenniumhotels.viewmodel

import io.reactivex.functions.Consumer

object ErrorIgnoringConsumer : Consumer<Throwable> {
   override fun accept(error: Throwable?) {

   }

}
