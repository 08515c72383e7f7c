/*
 * Holds the state of a room detail screen for one room category. bindRoomCategory copies the name,
 * description, size, badge and gallery images into observables, builds occupancy text from the
 * first room type, and rebuilds the amenity view models. It then inflates the amenities into the
 * GridLayout handed over through setAmenitiesGrid. The grid must be set before bindRoomCategory,
 * because rendering happens only inside that call.
 */
package com.selvero.millenniumhotels.viewmodel

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.gridlayout.widget.GridLayout
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.binding.AbstractDetailBinding
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.helpers.dpToPxFromApp
import com.selvero.millenniumhotels.inputfield.GalleryViewModel
import com.selvero.millenniumhotels.kotlin.mode.RoomCategoryMode
import com.selvero.millenniumhotels.kotlin.mode.RoomTypeMode
import com.selvero.millenniumhotels.textresources.ResourceProvider

class RoomDetailViewModel2(
        private val view: RoomTypeListView,
        private val inflater: LayoutInflater,
        val picker: ResourceProvider
) : SubscriptionHolder<RoomTypeListView>() {
    override fun getView(): RoomTypeListView = view


    /**
     * Stays null until setAmenitiesGrid is called, and while it is null renderAmenities does
     * nothing, though amenities are still collected.
     */
    private var amenitiesGrid: GridLayout? = null
    val viewModel = GalleryViewModel(view, picker)
    val roomName= ObservableField<String>()
    val description= ObservableField<CharSequence>()

    val roomSize=ObservableField<CharSequence>()
    val occupancy=ObservableField<CharSequence>()
    val badgeTitle=ObservableField<CharSequence>()

    val hasBadge=ObservableBoolean(false)
    val showMoreLabel=ObservableField<CharSequence>(picker.getString(R.string.attraction_show_more))
    val hasMoreText=ObservableBoolean(false)
    val expanded=ObservableBoolean(false)
    val gridColumns = ObservableInt(3)

    private val amenities = arrayListOf<ContactItemViewModel>()

    val statusText = ObservableField<CharSequence>()


    /**
     * With no adults the text is set empty. Otherwise the children count picks the string pair (0,
     * 1 or more) and the adult count picks singular or plural. For example, 2 adults and 1 child
     * uses the adults_child variant with "2" and "1".
     */
    private fun showOccupancy(mode: RoomTypeMode){
        val sb = StringBuilder()

        val maxAdult = mode.adultoccupancy
        val maxChildren = mode.childrenoccupancy

        if (maxAdult > 0) {

            when (maxChildren) {

                0 -> sb.append(picker.formatPluralString(R.string.room_detail_max_occupancy_adult, R.string.room_detail_max_occupancy_adults, maxAdult, maxAdult.toString()))
                1 -> sb.append(picker.formatPluralString(R.string.room_detail_max_occupancy_adult_child, R.string.room_detail_max_occupancy_adults_child, maxAdult, maxAdult.toString(), maxChildren.toString()))
                else -> sb.append(picker.formatPluralString(R.string.room_detail_max_occupancy_adult_children, R.string.room_detail_max_occupancy_adults_children, maxAdult, maxAdult.toString(), maxChildren.toString()))

            }
        }



        occupancy.set(sb)
    }

    private fun renderAmenities() {

        amenitiesGrid?.run {

            // Clearing first stops a rebind from appending duplicate amenity views.
            removeAllViews()

            amenities.forEachIndexed { index, contactItemViewModel ->
                val d = contactItemViewModel

                // Inflating with the grid as parent but not attached gives the root
                // GridLayout.LayoutParams, which the cast below relies on.
                val binding = DataBindingUtil.inflate<AbstractDetailBinding>(
                        inflater, R.layout.item_amenities, this, false)
                val view = binding.root

                // two columns: fill row by row
                val lp = view.layoutParams as GridLayout.LayoutParams
                lp.apply {
                    // A zero width combined with the 1f column weight splits the row evenly. For
                    // example, index 3 lands in row 1, column 1.
                    width = 0
                    height = GridLayout.LayoutParams.WRAP_CONTENT
                    rowSpec = GridLayout.spec(index / 2, 1f)
                    columnSpec = GridLayout.spec(index % 2, 1f)
                    topMargin = 10.dpToPxFromApp()
                }

                // 3 is the binding variable id of the amenity item
                binding.setVariable(3, d)
                addView(binding.getRoot(), lp)
            }
        }
    }

    fun setAmenitiesGrid(gridLayout: GridLayout){
        amenitiesGrid= gridLayout
    }

    fun bindRoomCategory(value: RoomCategoryMode) {

        viewModel.titleText.set(" ")
        value.imagelist?.run roomImageList@{

            val transformed = arrayOfNulls<String>(this@roomImageList.size)
            for (i in this@roomImageList.indices) {
                val o = this@roomImageList[i]
                transformed[i] = o.mediaurl
            }

            viewModel.imageUrls.set(transformed)
        }

        viewModel.pagerAdapter.notifyDataSetChanged()

        roomName.set((value.roomcategoryname))
        description.set((value.longdecription))
        roomSize.set(value.roomsize)

        // Occupancy is taken only from the first room type, so a null or empty list leaves the
        // previous occupancy text in place.
        value.roomtypelist?.firstOrNull()?.let {
            showOccupancy(it)
        }

        hasBadge.set(value.badgetitle.isNotEmpty())
        badgeTitle.set(value.badgetitle)

        // The list is cleared and rebuilt on every bind: each amenity's icon becomes the item
        // title and its name becomes the subtitle.
        amenities.clear()

        amenities.addAll(value.amenitielist.map {
            ContactItemViewModel(view,picker).apply{
                title.set(it.icon)
                subtitle.set(it.name)
            }
        })


        // The amenities render immediately, so a grid set after this call stays empty until the
        // next bind.
        renderAmenities()

        }
}
