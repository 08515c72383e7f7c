/*
 * Serves as the error fallback for the add-on request. Subscribing sends one response marked
 * unsuccessful, with an empty message and an empty add-on list.
 */
package com.selvero.millenniumhotels.city

import com.selvero.millenniumhotels.mode.AddonMode
import com.selvero.millenniumhotels.net.responses.CommonResponse
import io.reactivex.ObservableSource
import io.reactivex.Observer

object EmptyAddonsSource : ObservableSource<CommonResponse<ArrayList<AddonMode>>> {

    override fun subscribe(observer: Observer<in CommonResponse<ArrayList<AddonMode>>>) {
        val response = CommonResponse<ArrayList<AddonMode>>()
                .also {
                    it.isSuccess = false
                    it.message = ""
                    // A non-null empty ArrayList keeps the fragment's `data is ArrayList` test
                    // true, so this failure still reaches the add-on branch and clears the
                    // add-ons.
                    it.data = ArrayList()
                }

        observer.onNext(response)
    }
}
