/*
 * Holds one search result and, for each query, builds a copy of its title with the first
 * case-insensitive match in bold. highlightedTitle stays null until a non-empty query matches.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.kotlin.mode.DinningSearchResult
import com.selvero.millenniumhotels.textresources.ResourceProvider

class SearchHighlightPresenter(val searchResult: DinningSearchResult,
                               private val view: SearchResultView,
                               private val picker: ResourceProvider)
    : SubscriptionHolder<SearchResultView>() {
    override fun getView(): SearchResultView = view

    var highlightedTitle: SpannableString? = null
        private set

    private var query: String = ""

    private var highlighted = false

    var isEnabled: Boolean = false

    val title: CharSequence get() = searchResult.title

    /**
     * An empty or unmatched query leaves highlightedTitle as it was. For the title "Sea Grill" and
     * the query "gri", the match is at 4, and characters 4 up to 7 are bolded.
     */
    fun updateQuery(value: String) {
        query = value
        val match = indexOfIgnoreCase(title.toString(), query)
        if (value.isNotEmpty() && match > -1) {
            highlighted = true
            highlightMatch(match)
        }
    }

    // Bolds the matched part of the title
    private fun highlightMatch(index: Int) {
        if (highlighted) {
            highlightedTitle = SpannableString(title)
            val span = StyleSpan(Typeface.BOLD)
            highlightedTitle?.setSpan(span, index, index + query.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Lowercasing both strings makes the search case-insensitive; -1 means no match.
     */
    private fun indexOfIgnoreCase(origin: String, needle: String) =
            origin.toLowerCase().indexOf(needle.toLowerCase())
}
