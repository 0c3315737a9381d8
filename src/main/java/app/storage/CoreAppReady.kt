/*
 * Throws IllegalStateException with the message below when setup.context is null; otherwise it
 * does nothing, so it may be called repeatedly.
 */
package app.storage

import app.appcontext.ContextProvider

/**
 * Fails unless ContextProvider.init has given the app's context, which code opening preferences
 * through it needs.
 */
fun ContextProvider.ensureReady() {
    checkNotNull(setup.context) { "ContextProvider is not initialised: call ContextProvider.init(application) first." }
}
