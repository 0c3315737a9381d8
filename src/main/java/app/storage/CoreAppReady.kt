package app.storage

import app.core.CryptoProvider

/**
 * Fails unless the core app has been initialised with its AppInitializer (application context,
 * environment), which code reading preferences through it needs.
 */
fun CryptoProvider.ensureReady() {
    checkNotNull(initializer) { "LastingCoreApp is not initialized. Make sure to initialise it with an AppInitializer first." }
}
