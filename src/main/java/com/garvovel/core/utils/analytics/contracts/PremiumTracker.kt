/*
 * Contract for premium screen interactions, first purchases, upgrades through initiation, finish,
 * failure or cancellation, subscription cancellation and retreat purchases. The first-purchase and
 * upgrade methods carry a Values subscriptionProvider; the retreat methods do not.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface PremiumTracker {
    /**
     * duration defaults to null here, while the upgrade and retreat methods require it as a
     * String.
     */
    fun trackPremiumScreenInteractionEvent(location: String, action: Values, duration: String? = null)

    /**
     * Only label and subscriptionProvider are required; the rest default to null, so callers that
     * skip earlier defaults must name subscriptionProvider.
     */
    fun trackFirstPurchaseEvent(
        orderId: String? = null,
        productId: String? = null,
        label: String,
        expiresAt: String? = null,
        premiumScreenVariant: String? = null,
        subscriptionProvider: Values
    )

    fun trackUpgradeInitiatedEvent(
        location: String,
        productId: String,
        label: String,
        duration: String,
        subscriptionProvider: Values
    )

    /**
     * Unlike trackUpgradeInitiatedEvent, orderId, productId, label, expiresAt and
     * premiumScreenVariant are nullable here but have no defaults, so each must be passed, even as
     * null.
     */
    fun trackUpgradeFinishedEvent(
        location: String,
        orderId: String?,
        productId: String?,
        label: String?,
        duration: String,
        expiresAt: String?,
        premiumScreenVariant: String?,
        subscriptionProvider: Values
    )

    /**
     * productId and label are non-null here, unlike in trackUpgradeFinishedEvent.
     */
    fun trackUpgradeFailedEvent(
        location: String,
        productId: String,
        label: String,
        duration: String,
        premiumScreenVariant: String?,
        subscriptionProvider: Values
    )

    fun trackUpgradeCancelledEvent(
        location: String,
        productId: String,
        label: String,
        duration: String,
        premiumScreenVariant: String?,
        subscriptionProvider: Values
    )

    fun trackCancelSubscriptionEvent()
    fun trackRetreatPurchaseInitiatedEvent(
        location: String,
        productId: String,
        label: String,
        duration: String
    )

    /**
     * Takes the same parameters as trackUpgradeFinishedEvent except subscriptionProvider.
     */
    fun trackRetreatPurchaseEvent(
        location: String,
        orderId: String?,
        productId: String?,
        label: String?,
        duration: String,
        expiresAt: String?,
        premiumScreenVariant: String?
    )
}
