/*
 * Contract for onboarding screen interactions, including code redemption and NYC verification
 * attempts, each tagged with a location and screen name.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface OnboardingTracker {
    fun trackOnboardingInteractionEvent(
        position: String? = null,
        action: Values,
        location: Values,
        screenName: Values
    )

    /**
     * errors defaults to null so callers can omit it; code is required even when redeemed is
     * false.
     */
    fun trackCodeOnboardingInteractionEvent(
        redeemed: Boolean,
        code: String,
        errors: String? = null,
        location: Values,
        screenName: Values
    )

    fun trackNYCVerificationOnboardingInteractionEvent(
        verified: Boolean,
        errors: String? = null,
        location: Values,
        screenName: Values
    )
}
