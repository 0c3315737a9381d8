/*
 * Sends analytics to Mixpanel through a single MixpanelAPI instance that initialise creates and
 * keeps in mixpanelAnalytics. Every other method runs inside a null-safe let, so anything called
 * before initialise does nothing and logs nothing. A typical path is identify for a known user,
 * trackEvent for each event, and reset or optOutTracking when tracking of that user should stop.
 * setAlias builds the alias event by hand and then flushes. terminate only flushes queued data and
 * leaves the instance in place.
 */
package com.garvovel.core.utils.analytics

import android.util.Log
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.util.MPLog
import org.json.JSONException
import org.json.JSONObject

class MixpanelTracker() : AnalyticsTracker {

    /**
     * Null until initialise runs, and never cleared afterwards.
     */
    private var mixpanelAnalytics: MixpanelAPI? = null

    override fun initialise(config: TrackerConfig) {
        // A second initialise call is ignored, so the first config's context and token stay in
        // use.
        if (mixpanelAnalytics == null) {
            this.log("initialise tracker", Log.VERBOSE)
            mixpanelAnalytics = MixpanelAPI.getInstance(
                config.mContext,
                config.mixpanelToken,
                false,
            )
        }
    }

    override fun identify(
        userId: String,
        traits: Map<String, Any>,
    ) {
        mixpanelAnalytics?.let {
            log("identifying user [$userId] with properties: [${traits.size}]")
            it.identify(userId, true)
            // Known keys are renamed through TRAIT_MAPPER, so "email" style keys land on reserved
            // profile properties.
            val properties: Map<String, Any> = map(traits, TRAIT_MAPPER)

            // The org.json map constructor turns each trait into a JSON field before it is written
            // to the people profile.
            val peopleProperty = JSONObject(properties)
            it.people.set(peopleProperty)
        }
    }

    override fun trackEvent(name: String, properties: Map<String, Any>) {
        mixpanelAnalytics?.let {
            log("tracking event (Pair<*,*>): [$name] with properties: {${properties.size}}")
            it.trackMap(name, properties)
        }
    }

    override fun reset() {
        mixpanelAnalytics?.let {
            log("resetting tracker")
            // Clears the stored identity and identifies the fresh anonymous id, so later events
            // are not tied to the old user, then flushes.
            it.reset()
        }
    }

    override fun setAlias(userId: String) {
        mixpanelAnalytics?.let {
            log("setting user alias", Log.VERBOSE)
            // An opted-out instance returns here, before any alias is built or flushed.
            if (it.hasOptedOutTracking()) return
            val distinctId: String = it.distinctId
            // Aliasing the current distinct id to itself is skipped with a warning, and nothing is
            // flushed.
            if (userId == distinctId) {
                MPLog.w(
                    "MixpanelAPI.API",
                    "Attempted to alias identical distinct_ids $userId. Alias message will not be sent."
                )
                return
            }
            try {
                val aliasMessage = JSONObject()
                aliasMessage.put(
                    "alias",
                    userId
                )
                aliasMessage.put(
                    "distinct_id",
                    distinctId
                )
                // The alias event pairs the new userId with the existing distinct id.
                it.track(
                    "\$create_alias",
                    aliasMessage
                )
            } catch (e: JSONException) {
                MPLog.e("MixpanelAPI.API", "Failed to alias", e)
            }
            // This runs even when building the JSON failed, so any events already queued are still
            // sent.
            it.flush()
        }
    }

    override fun terminate() {
        mixpanelAnalytics?.let {
            log("terminating tracker")
            it.flush()
        }
    }

    override fun optOutTracking() {
        mixpanelAnalytics?.let {
            log("opting out of user tracker")
            it.optOutTracking()
        }
    }

    // Renames known trait keys to the reserved Mixpanel profile properties.
    private fun map(
        source: Map<String, Any>,
        keyMapper: Map<String, String>,
    ): Map<String, Any> {
        // Keys without a mapping pass through unchanged. For example, a trait keyed by EMAIL's
        // display name becomes "$email", and any other key keeps its own name. If two source keys
        // end up with the same name, the later entry overwrites the earlier one.
        return source.mapKeys { (key, _) -> keyMapper[key] ?: key }
    }

    companion object {
        /**
         * The escaped dollar keeps the string template from reading these as variables.
         */
        private val TRAIT_MAPPER: Map<String, String> = mapOf(
            EventProperty.EMAIL.displayName to "\$email",
            EventProperty.FIRST_NAME.displayName to "\$first_name",
            EventProperty.LAST_NAME.displayName to "\$last_name",
            EventProperty.NAME.displayName to "\$name",
            EventProperty.USER_NAME.displayName to "\$username",
            EventProperty.CREATED_AT.displayName to "\$created",
        )
    }
}
