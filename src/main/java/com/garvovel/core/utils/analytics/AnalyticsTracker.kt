package com.garvovel.core.utils.analytics

// abstract of an event tracker to track events
interface AnalyticsTracker {

    fun setAlias(userId: String)
    fun identify(userId: String, traits: Map<String, Any>)
    fun trackEvent(name: String, properties: Map<String, Any>)
    fun initialise(config: TrackerConfig)
    fun optOutTracking()
    fun reset()
    fun terminate()

}
