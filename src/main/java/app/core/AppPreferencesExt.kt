/*
 * Gives Java-style callers a setter function over the authToken property.
 */
package app.core

/** Stores the auth token, as the Java-style callers write it (the property's own setter clashes with a member of this name). */
fun AppPreferences.setAuthToken(token: String) {
    authToken = token
}
