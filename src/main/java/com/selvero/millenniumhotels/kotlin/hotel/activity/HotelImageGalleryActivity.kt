/*
 * Shows a full-screen landscape image pager whose images and start position come from app-wide
 * cached values, not intent extras. The companion start stores the image subject and an optional
 * position subject under two fixed keys. onCreate reads them back under the same keys, hands the
 * images to the presenter, and connects the pager to the presenter's adapter and page listener.
 * When a start position is given, it is pushed into the presenter, and later page changes are
 * written back to the caller's subject so the caller can follow where the user stopped.
 */
package com.selvero.millenniumhotels.kotlin.hotel.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.binding.PagerBinding
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.viewmodel.BannerPagerView
import com.selvero.millenniumhotels.viewmodel.BannerPresenter
import com.selvero.millenniumhotels.deeplink.BaseActivity
import com.selvero.millenniumhotels.deeplink.DataBindingActivity
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class HotelImageGalleryActivity : DataBindingActivity<PagerBinding, BannerPagerView, BannerPresenter>(), BannerPagerView{
    override fun showLoading3() {
        viewMode.showNext()
    }

    override fun refresh() {
        finish()
    }

    override fun onBannerClicked() {

    }

    /**
     * Assigned at the start of onCreate, before super.onCreate runs; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewMode: BannerPresenter
    override fun getViewModel(): BannerPresenter = viewMode

    override fun showError() {
        viewMode.showPrevious()
    }

    override fun getLayoutId(): Int = R.layout.activity_hotel_image_gallery

    override fun onCreate(savedInstanceState: Bundle?) {
        viewMode = BannerPresenter(this, layoutInflater, stringResolver)
        super.onCreate(savedInstanceState)
        // Fixes the screen to landscape but lets the sensor pick which way round, so the device
        // can be turned either way.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        val images = getCachedValue(KEY_ACTION_HOTEL_IMAGE_GALLERY) as? BehaviorSubject<HotelImageGalleryMode?>
        viewMode.observeHotel(images as BehaviorSubject<HotelImageGalleryMode?>)
        val pager = binding.pager
        pager.setAdapter(viewMode.adapter)
        pager.addOnPageChangeListener(viewMode)
        viewMode.setScaleType(ImageView.ScaleType.FIT_CENTER)
        viewMode.setPager(pager)
        viewMode.adapter.notifyDataSetChanged()
        val extraData = getCachedValue(KEY_ACTION_HOTEL_IMAGE_GALLERY_EXTRA) as? BehaviorSubject<Int>
        // If there is no extra subject, or it holds no value, the pager keeps its default position
        // and nothing is reported back.
        extraData?.value?.let {
            viewMode.position.onNext(it)
            pendingRequests.add(viewMode.position.subscribe(PositionChangeConsumer<Int>(it, extraData, this)))
        }
    }

    companion object {
        const val KEY_ACTION_HOTEL_IMAGE_GALLERY = "HotelImageGalleryActivity"
        /**
         * Resolves to "HotelImageGalleryActivityExtraData", so the two cached values never share a
         * key.
         */
        const val KEY_ACTION_HOTEL_IMAGE_GALLERY_EXTRA = "$KEY_ACTION_HOTEL_IMAGE_GALLERY" + "ExtraData"
        fun start(activity:BaseActivity, images: BehaviorSubject<HotelImageGalleryMode?>, extraData: BehaviorSubject<Int>?) {
            app.putExtra(KEY_ACTION_HOTEL_IMAGE_GALLERY, images)
            app.putExtra(KEY_ACTION_HOTEL_IMAGE_GALLERY_EXTRA, extraData)
            activity.openActivity(HotelImageGalleryActivity::class.java)
        }
    }

    // Reports page changes back to the caller once the pager leaves the initial position
    private class PositionChangeConsumer<T>(private val initialPosition: Int?, private val gallery: BehaviorSubject<Int>, activity: HotelImageGalleryActivity):Consumer<Int>{

        @Throws(Exception::class)
        override fun accept(pos: Int?) {
            // The comparison is against the fixed opening position, not the last one. If the
            // gallery opened at 2, a move to 3 emits 3, but a later return to 2 is not emitted.
            if (pos != initialPosition) {
                gallery.onNext(pos!!)
            }
        }

    }
}
