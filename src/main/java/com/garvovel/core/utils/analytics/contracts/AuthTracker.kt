/*
 * Contract for sign-up success and failure, login and logout events, each keyed by a Values method
 * where one is taken.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface AuthTracker {
    /**
     * subscriptionCode is nullable, so a sign-up can be reported without one.
     */
    fun trackSignUpSuccessEvent(method: Values, email: String, subscriptionCode: String?)
    fun trackSignUpFailedEvent(method: Values, location: Values, failureMessage: String)
    fun trackLoginEvent(method: Values)
    fun trackLogoutEvent(voluntary: Boolean)
}
