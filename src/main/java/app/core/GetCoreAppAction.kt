package app.core

import kotlinx.coroutines.sync.withLock

/**
 * Gets the default LastingCoreApp, which must have been initialized before call.
 *
 * @return the default LastingCoreApp instance
 */
internal suspend fun getCoreAppAction(): CryptoProvider {
    // Fails fast rather than waiting on the mutex for an instance that was never set.
    if (CryptoProvider.instance == null) {
        throw IllegalStateException("Default LastingCoreApp is not initialized. Make sure to call LastingCoreApp.initializeApp(Configuration) first.")
    }
    // Reads under the same mutex that initialisation writes under, so a concurrent init is never
    // seen half done.
    return CryptoProvider.lock.withLock {
        CryptoProvider.instance
    }
}
