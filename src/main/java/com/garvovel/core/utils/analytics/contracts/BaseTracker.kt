/*
 * Generic tracking contract: it sends named events with a property map, identifies and aliases
 * users, and resets, stops or terminates tracking. The interface itself sets no order in which
 * these must be called.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Events
import com.garvovel.core.utils.analytics.IdentifyConfig

interface BaseTracker {
    /**
     * Property values may be null, and the map defaults to empty.
     */
    fun trackEvent(eventName: Events, properties: Map<EventProperty, Any?> = emptyMap())
    fun identify(config: IdentifyConfig)
    /**
     * Overload of identify that takes a user id string instead of an IdentifyConfig, with the
     * property map defaulting to empty.
     */
    fun identify(userId: String, properties: Map<EventProperty, Any?> = emptyMap())
    fun setAlias(userId: String)
    fun reset()
    fun stopUserTracking()
    fun terminate()
}
