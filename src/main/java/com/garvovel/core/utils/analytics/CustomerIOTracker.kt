/*
 * Forwards tracker calls to the Customer.io SDK's shared instance. initialise builds that instance
 * from the config's site id, API key and application context in the US region. Every other method
 * reaches it through CustomerIO.instance() and so relies on initialise having run. Identify sends
 * traits as given, and opting out, reset and terminate all clear the identified user.
 */
package com.garvovel.core.utils.analytics

import android.app.Application
import app.logging.TAG
import io.customer.sdk.CustomerIO
import io.customer.sdk.data.model.Region
import app.util.logDebug
import app.util.logVerbose

// CustomerIO event tracking
internal class CustomerIOTracker : AnalyticsTracker {
    override fun setAlias(userId: String) {
        // identify with empty traits is used in place of an alias
        logVerbose("setting user alias (identify)", TAG)
        CustomerIO.instance().identify(userId, mapOf())
    }

    override fun identify(userId: String, traits: Map<String, Any>) {
        logDebug("identifying user [$userId] with properties: [${traits.size}]", TAG)
        CustomerIO.instance()
            .identify(
                userId,
                traits
            )
    }

    override fun trackEvent(name: String, properties: Map<String, Any>) {
        logDebug("tracking event (Pair<*,*>): [$name] with properties: {${properties.size}}", TAG)
        CustomerIO.instance()
            .track(
                name,
                properties
            )
    }

    override fun initialise(config: TrackerConfig) {
        logDebug("initialise tracker", TAG)
        val siteId = getCustomerIOSiteId(config)
        val apiKey = getCustomerIOApiKey(config)
        // config.mContext must be an Application; the cast throws otherwise.
        CustomerIO.Builder(
            siteId,
            apiKey,
            Region.US,
            config.mContext as Application
        ).build()
    }

    override fun optOutTracking() {
        logDebug("opting out of user tracker", TAG)
        // Opting out, reset and terminate all make this same call, so for this tracker they have
        // one effect.
        CustomerIO.instance().clearIdentify()
    }

    override fun reset() {
        logDebug("resetting tracker", TAG)
        CustomerIO.instance().clearIdentify()
    }

    override fun terminate() {
        logDebug("terminating tracker}", TAG)
        CustomerIO.instance().clearIdentify()
    }

}
