/*
 * Sends two fixed event types, registration and attribution, from a process-wide singleton that
 * keeps its own MixpanelAPI field, separate from MixpanelTracker's. initialise must come first.
 * Until it does, both track methods and terminate do nothing. Each track method builds a property
 * map from its arguments under EventProperty display names and passes it to trackMap under the
 * matching Events name.
 */
package com.garvovel.core.utils.analytics

import android.content.Context
import android.util.Log
import com.garvovel.core.utils.analytics.contracts.SolretorBroadwayTracker
import com.mixpanel.android.mpmetrics.MixpanelAPI

object SolretorAnalytics : SolretorBroadwayTracker {

    private var mixpanelAnalytics: MixpanelAPI? = null

    fun initialise(
        context: Context,
        token: String,
    ) {
        // Calls after the first are ignored, so a later context or token is never used.
        if (mixpanelAnalytics == null) {
            this.log("initialise SolretorAnalytics tracker", Log.VERBOSE)
            mixpanelAnalytics = MixpanelAPI.getInstance(
                context,
                token,
                false,
            )
        }
    }

    /**
     * Flushes pending events but keeps the instance, so tracking can continue afterwards.
     */
    fun terminate() {
        mixpanelAnalytics?.let {
            log("terminating SolretorAnalytics tracker")
            it.flush()
        }
    }

    override fun trackTSGRegistrationEvent(
        promoValue: Int,
        serverEvent: Boolean,
        successful: Boolean,
        userId: Long,
        isFirstPurchase: Boolean,
        isTestUser: Boolean,
        planId: Int,
        type: String,
        funnelName: String,
    ) {
        mixpanelAnalytics?.let {
            log("tracking TSG Registration event")
            // All nine arguments are sent on every call. userId goes under TSG_USER_ID and type
            // goes under TSG_TYPE.
            it.trackMap(
                Events.TSG_REGISTRATION.displayName,
                mapOf(
                    EventProperty.PROMO_VALUE.displayName to promoValue,
                    EventProperty.SERVER_EVENT.displayName to serverEvent,
                    EventProperty.SUCCESSFUL.displayName to successful,
                    EventProperty.TSG_USER_ID.displayName to userId,
                    EventProperty.IS_FIRST_PURCHASE.displayName to isFirstPurchase,
                    EventProperty.IS_TEST_USER.displayName to isTestUser,
                    EventProperty.PLAN_ID.displayName to planId,
                    EventProperty.TSG_TYPE.displayName to type,
                    EventProperty.FUNNEL_NAME.displayName to funnelName,
                )
            )
        }
    }

    override fun trackAttributionEvent(
        serverEvent: Boolean,
        touchType: String,
        channel: String,
        cleanRegistrationUrl: String?,
        fullRegistrationUrl: String?,
        platform: String,
        referrerUrl: String?,
        funnelName: String,
    ) {
        mixpanelAnalytics?.let {
            log("tracking TSG Attribution event")
            // The three URL arguments may be null, and they are put into the map as null instead
            // of being dropped.
            it.trackMap(
                Events.TSG_ATTRIBUTION.displayName,
                mapOf(
                    EventProperty.SERVER_EVENT.displayName to serverEvent,
                    EventProperty.TOUCH_TYPE.displayName to touchType,
                    EventProperty.CHANNEL.displayName to channel,
                    EventProperty.CLEAN_REGISTRATION_URL.displayName to cleanRegistrationUrl,
                    EventProperty.FULL_REGISTRATION_URL.displayName to fullRegistrationUrl,
                    EventProperty.TSG_PLATFORM.displayName to platform,
                    EventProperty.REFERRAL_URL.displayName to referrerUrl,
                    EventProperty.FUNNEL_NAME.displayName to funnelName,
                )
            )
        }
    }
}
