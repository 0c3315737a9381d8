/*
 * Contract for app-level events: app opens, tab interactions and push notification opens.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values

interface AppTracker {
    /**
     * deeplink defaults to null, so callers can omit it.
     */
    fun trackOpenAppEvent(deeplink: String? = null)
    fun trackTabInteractionEvent(label: Values)
    /**
     * Property values may be null, and the map defaults to empty.
     */
    fun trackPushNotificationOpenedEvent(deeplinkProps: Map<EventProperty, Any?> = emptyMap())
}
