/*
 * Reports analytics to Firebase through the app-wide analytics instance. The companion's
 * trackScreenView builds a ScreenViewEvent carrying the screen name and passes it to a
 * caller-supplied processor to fill in. It then logs the event under the custom screen-view event
 * name. Creating an instance through create() runs the init block, which sets or clears the user
 * id and the loyalty user properties depending on login state, before trackEvent logs anything.
 * Exceptions in both logging paths are caught and only written to the debug log.
 */
package com.selvero.millenniumhotels.kotlin.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.utils.AppUtils


// analytics tracker
class AnalyticsTracker2  private constructor() {
    companion object {

        fun create(): AnalyticsTracker2 {
            return AnalyticsTracker2()
        }


        fun trackScreenView(screenNameId: Int, processor: (ScreenViewEvent) -> Unit) {
            try {

                // Only the screen name is filled here. The eleven other fields start as empty
                // strings, so the processor overwrites just the ones it knows.
                val bundle = ScreenViewEvent(ResourceHelper.getString(screenNameId), "", "", "", "", "", "", "", "", "", "", "")
                // customize or add screen params using event
                processor(bundle)

                // The bundle is built after the processor has run, so its changes are included.
                // The event name itself comes from a string resource.
                app.analytics.logEvent(ResourceHelper.getString(R.string.event_custom_screen_view), bundle.createBundle());
            } catch (e: Exception) {
                AppUtils.logDebug("Track Exception Raised \n ${e}")
            }

        }
    }

    /**
     * This is read through app on every access rather than stored, so each use gets whatever
     * app.analytics returns at that moment.
     */
    private val analytics: FirebaseAnalytics
        get() = app.analytics


    init {

        // The login branch sets the member id and four user properties, then writes the source
        // values to the debug log.
        if (app.user.isLogin) {
            analytics.setUserId(app.user.memberId)
            TrackingBundleKt.setTrackedUserProperty(analytics, R.string.user_property_loyalty_status, app.user.loyaltyStatus)

            //Remove upper case letters from loyalty tier if present  //
            var loyaltyTierOutput = app.user.loyaltyTier.toLowerCase();
            // The tier is lowercased before it is stored, so a tier of "Gold" is sent as "gold".
            TrackingBundleKt.setTrackedUserProperty(analytics, R.string.user_property_loyalty_tier, loyaltyTierOutput)


            TrackingBundleKt.setTrackedUserProperty(analytics, R.string.user_property_sign_up_method, app.user.signUpMethod())
            TrackingBundleKt.setTrackedUserProperty(analytics, R.string.user_property_user_loyalty, app.user.userLoyalty)
            AppUtils.logDebug("Login Parameter Setting")
            AppUtils.logDebug("memberId = ${app.user.memberId}")
            AppUtils.logDebug("loyaltyStatus = ${app.user.loyaltyStatus}")
            AppUtils.logDebug("loyaltyTier = ${app.user.loyaltyTier}")
            AppUtils.logDebug("userLoyalty = ${app.user.userLoyalty}")

        } else {
            // When logged out, the user id and each of the four properties are passed null, so
            // values from an earlier login are not sent with later events.
            analytics.setUserId(null)
            TrackingBundleKt.setTrackedUserProperty(analytics, R.string.user_property_loyalty_status, null)
            TrackingBundleKt.setTrackedUserProperty(analytics, R.string.user_property_loyalty_tier, null)
            TrackingBundleKt.setTrackedUserProperty(analytics, R.string.user_property_sign_up_method, null)
            TrackingBundleKt.setTrackedUserProperty(analytics, R.string.user_property_user_loyalty, null)

        }
    }


    fun trackEvent(event: ScreenTrack) {
        try {

            AppUtils.logDebug("Track Event = $event")
            // Both the event name and the parameters come from the ScreenTrack. A failure is
            // logged without the exception detail, unlike in trackScreenView.
            analytics.logEvent(event.eventName, event.createBundle())
        } catch (e: Exception) {

            AppUtils.logDebug("Track Exception Raised")
        }
    }
}
