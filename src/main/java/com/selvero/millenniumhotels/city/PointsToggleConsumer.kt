/*
 * Reports the points-view toggle to analytics. Each Boolean it accepts becomes one
 * toggle-view-option event, labelled from a string resource and carrying the checked state.
 */
package com.selvero.millenniumhotels.city

import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.analytics.ToggleViewOptionEvent
import io.reactivex.functions.Consumer

object PointsToggleConsumer : Consumer<Boolean> {
    override fun accept(isChecked: Boolean) {
        AnalyticsTracker.COMPANION.createTracker().trackEvent(
            ToggleViewOptionEvent(ResourceHelper.getString(R.string.adb_event_toggle_pointsView),
            isChecked))
    }
}
