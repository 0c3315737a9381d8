/*
 * Contract for TSGRegistration and attribution events whose parameters nearly all carry defaults,
 * so callers mostly pass only the values that differ.
 */
package com.garvovel.core.utils.analytics.contracts

import app.core.PlatformHolder
import app.core.Platform

interface SolretorBroadwayTracker {
    /**
     * userId and isTestUser are the only parameters without defaults, so every call must supply
     * them.
     */
    fun trackTSGRegistrationEvent(
        promoValue: Int = 0,
        serverEvent: Boolean = false,
        successful: Boolean = true,
        userId: Long,
        isFirstPurchase: Boolean = true,
        isTestUser: Boolean,
        planId: Int = 862,
        type: String = "B2B",
        funnelName: String = "Mobile TSG Broadway"
    )

    /**
     * The platform default is evaluated at each call from PlatformHolder.CURRENT_PLATFORM: ANDROID
     * gives android-tsg-client and any other platform gives ios-tsg-client.
     */
    fun trackAttributionEvent(
        serverEvent: Boolean = false,
        touchType: String = "First",
        channel: String = "Direct",
        cleanRegistrationUrl: String? = null,
        fullRegistrationUrl: String? = null,
        platform: String =
            if (PlatformHolder.CURRENT_PLATFORM == Platform.ANDROID) {
                "android-tsg-client"
            } else {
                "ios-tsg-client"
            },
        referrerUrl: String? = null,
        funnelName: String = "Mobile TSG Broadway"
    )
}
