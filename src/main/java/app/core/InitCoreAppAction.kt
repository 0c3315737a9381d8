/*
 * Creates and publishes the single shared CryptoProvider instance using double-checked locking,
 * and validates the AppInitializer before the instance becomes visible. The unlocked null check
 * skips the mutex once an instance exists. The second check inside the lock stops two concurrent
 * callers from each creating one. The object below supplies the caller's coroutine scope, which is
 * used only to tag the log entry.
 */
package app.core

import app.log.LogFacade
import app.log.Priority
import app.logging.LogTagFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Initializes the default LastingCoreApp.
 */
internal suspend fun initCoreAppAction(scope: CoroutineScope, config: AppInitializer): CryptoProvider {
    return try {
        if (CryptoProvider.instance == null) {
            CryptoProvider.lock.withLock {
                if (CryptoProvider.instance == null) {
                    CryptoProvider().run {
                        this.initializer = config
                        // Validation runs before publication, so a rejected config throws
                        // IllegalArgumentException and leaves the shared instance null, which lets
                        // a later call retry.
                        require(config.environment != null && config.analyticsEnabled && config.options != null) {
                            "invalid LastingCoreApp configuration"
                        }
                        CryptoProvider.instance = this
                    }
                }
            }
        }
        CryptoProvider.instance
    } catch (e: IllegalArgumentException) {
        // Only the validation failure is caught here; it is logged under a tag derived from scope
        // and then rethrown to the caller.
        LogFacade.log(
            Priority.ERROR,
            LogTagFactory.getTag(scope),
            e,
            e.message
                ?: "An error occurred trying to initialise LastingCoreApp"
        )
        throw e
    }
}

/**
 * The form the application calls: initializes the default LastingCoreApp with [config] in the
 * caller's coroutine scope (see [initCoreAppAction]).
 */
object InitCoreAppAction {
    suspend fun initialize(config: AppInitializer): CryptoProvider = coroutineScope { initCoreAppAction(this, config) }
}
