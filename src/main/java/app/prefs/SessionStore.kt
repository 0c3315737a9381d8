/*
 * Declares three mutable string settings and clearAll, leaving storage to the implementation.
 */
package app.prefs

/**
 * The app's stored session settings: the auth token, the device's unique id and Firebase token.
 * AppPreferences keeps them in the SecureStore; clearAll wipes them on logout.
 */
interface SessionStore {
    var authToken: String
    var appUniqueId: String
    var firebaseToken: String

    fun clearAll()
}
