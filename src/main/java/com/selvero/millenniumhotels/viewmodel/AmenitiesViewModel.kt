/*
 * Fetches amenities for the current query on an IO thread, then on the main thread turns them into
 * item presenters and lays those out in a two-column grid. The caller must assign grid, and
 * usually query, before calling loadAmenities. The view's onRefresh2 is called when a load starts,
 * and onClose is called when the request ends, whether it succeeded or not.
 */
package com.selvero.millenniumhotels.viewmodel

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.gridlayout.widget.GridLayout
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.binding.ConfirmBindingBase
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.helpers.dpToPxFromApp
import com.selvero.millenniumhotels.helpers.keepEqualMap
import com.selvero.millenniumhotels.inputfield.AmenityItemViewModel
import com.selvero.millenniumhotels.kotlin.mode.Amenity
import com.selvero.millenniumhotels.textresources.ResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AmenitiesViewModel(
    private val view: HotelActions,
    private val inflater: LayoutInflater,
    val picker: ResourceProvider
) : SubscriptionHolder<HotelActions>() {

    val title = ObservableField<CharSequence>()
    val amenityViewModels = arrayListOf<AmenityItemViewModel>()
    var query = ""
    val amenities = arrayListOf<Amenity>()
    /**
     * Must be assigned before a successful load reaches renderGrid, or the lateinit access throws.
     */
    lateinit var grid: GridLayout

    fun loadAmenities() {
        title.set(picker.getString(R.string.hotel_detail_amenities))
        view.onRefresh2()
        // The subscription is added to the disposables held by the base class, and the query
        // string is sent as the request argument.
        disposables.add(ApiClient.service.getHotelAmenities(query).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This runs before the success check, so the view is closed even when the response
                // reports failure; in that case the lists and grid keep their previous contents.
                view.onClose()
                if(it.isSuccess()) {

                    // The list is cleared and refilled in place, so keepEqualMap syncs the
                    // presenters against this same instance.
                    amenities.clear()
                    amenities.addAll(it.data)

                    // The first lambda builds a new item presenter, and the second copies each
                    // amenity's icon and name onto its presenter.
                    amenityViewModels.keepEqualMap(amenities,
                        {
                            AmenityItemViewModel(view, picker)
                        },
                        { presenter, item ->
                            presenter.icon.set(item.icon)
                            presenter.title.set(item.name)
                        })

                    renderGrid()
                }
            }, { view.onClose() }))
    }

    // Lays the items out in two equally weighted columns.
    fun renderGrid() {
        // Every call inflates a new view for each presenter, so old views are removed first to
        // keep earlier renders from piling up.
        grid.removeAllViews()
        amenityViewModels.forEachIndexed { index, presenter ->
            val binding: ConfirmBindingBase = DataBindingUtil.inflate(inflater, R.layout.view_grid, grid, false)
            val view = binding.root
            val params = (view.layoutParams as GridLayout.LayoutParams).apply {
                // A zero width combined with column weight 1f lets both columns share the grid
                // width equally.
                width = 0
                height = GridLayout.LayoutParams.WRAP_CONTENT
                // Index 5 gives row 2 (5 / 2) and column 1 (5 % 2), so items fill left then right,
                // row by row.
                rowSpec = GridLayout.spec(index / 2, 1f)
                columnSpec = GridLayout.spec(index % 2, 1f)
                topMargin = 34.dpToPxFromApp()
            }

            binding.setVariable(3, presenter)

            grid.addView(binding.root, params)
        }
    }

    override fun getView() = view
}
