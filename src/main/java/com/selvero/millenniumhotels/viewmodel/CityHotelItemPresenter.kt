/*
 * Presents one city-or-hotel search result. For city results its text is a plural-formatted hotel
 * count, and for any other result it is the plain name. A search query can bold the first
 * case-insensitive match inside that text: setQuery finds the match, then applyHighlight rebuilds
 * highlightedText from displayText.
 */
package com.selvero.millenniumhotels.viewmodel

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.selvero.millenniumhotels.AppConfig
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.deeplink.PresenterOwner
import com.selvero.millenniumhotels.mode.CityAndHotel
import com.selvero.millenniumhotels.textresources.ResourceProvider

class CityHotelItemPresenter(
    private val view: CityAndHotelListener,
    val cityAndHotel: CityAndHotel,
    val picker: ResourceProvider
):
    PresenterOwner<CityAndHotelListener> {

    private var highlighted = false
    /**
     * This stays null until setQuery finds a non-empty match, because only that path assigns it.
     */
    var highlightedText: SpannableString? = null
        private set
    var isSelected = false
    private var query = ""

    override fun getView() = view
    /**
     * Both strings are lowercased before the search, and the result is -1 when str2 is absent.
     */
    private fun indexOfIgnoreCase(str1: String, str2: String) =
        str1.toLowerCase().indexOf(str2.toLowerCase())

    private fun applyHighlight(start: Int) {
        if(highlighted) {
            highlightedText = SpannableString(displayText())
            highlightedText?.apply {
                // For display text "London" and query "don", start is 3 and the bold span covers 3
                // to 6.
                setSpan(StyleSpan(Typeface.BOLD), start, start + query.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }

    fun displayText(): CharSequence {
        when(cityAndHotel.searchType()) {
            AppConfig.SearchType.CITY -> {
                // The count is passed as the plural selector and again, as a string, as a format
                // argument beside the name.
                return picker.formatPluralString(R.string.search_hotel_hotels_in_city,
                    R.string.search_hotel_hotels_in_city_plural,
                    cityAndHotel.number, cityAndHotel.name, cityAndHotel.number.toString())
            }
            else -> {}
        }
        return cityAndHotel.name
    }

    fun setQuery(value: String) {
        query = value
        val i = indexOfIgnoreCase(displayText().toString(), value)
        // An empty query or no match leaves highlighted and highlightedText as they were,
        // including any earlier match.
        if(value.length > 0 && i > -1) {
            highlighted = true
            applyHighlight(i)
        }
    }
}
