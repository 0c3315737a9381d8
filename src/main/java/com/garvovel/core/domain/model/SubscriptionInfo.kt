/*
 * Holds the subscription details the server reports, with status as a fixed enum whose string
 * value fromValue matches without regard to case.
 */
package com.garvovel.core.domain.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The user's subscription as the server reports it (a web/Stripe subscription or another
 * platform's).
 */
@Serializable
data class SubscriptionInfo(
    val platform: String?,
    val status: SubscriptionStatus,
    val subscriptionEndDate: LocalDateTime?,
    val nextBillingAmount: Long?,
    val billingFrequency: String?,
    val nextBillingDate: LocalDateTime?,
    val trialEndDate: LocalDateTime?,
) {
    @Serializable
    enum class SubscriptionStatus(val value: String) {
        IN_TRIAL("in_trial"),
        PREMIUM("premium"),
        OTHER("other");

        /**
         * fromValue("PREMIUM") gives PREMIUM, but an unknown string such as "expired" gives null
         * rather than OTHER, so callers choose the fallback.
         */
        companion object {
            /** The status whose value is value (ignoring case), or null when none is. */
            @JvmStatic
            fun fromValue(value: String): SubscriptionStatus? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
