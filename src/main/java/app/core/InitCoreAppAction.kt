package app.core

import errorlog.ErrorLogger
import app.logging.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import tagging.getTag

/**
 * Initializes the default LastingCoreApp.
 */
internal suspend fun initCoreAppAction(scope: CoroutineScope, config: CoreConfig): LastingCoreApp {
    // Returns the existing instance if one is already set. Only invalid configuration is logged
    // here, and it is rethrown afterwards.
    return try {
        if (!LastingCoreApp.isInitialized()) {
            LastingCoreApp.mutex.withLock {
                // Checked again under the lock so two concurrent callers cannot both create an
                // instance.
                if (!LastingCoreApp.isInitialized()) {
                    LastingCoreApp().run {
                        this.config = config
                        // The instance is published only after validation, so a bad config leaves
                        // nothing initialised and a later call can try again.
                        require(config.environment != null && config.enabled && config.credentials != null) {
                            "invalid LastingCoreApp configuration"
                        }
                        LastingCoreApp.lastingCoreApp = this
                    }
                }
            }
        }
        LastingCoreApp.lastingCoreApp
    } catch (e: IllegalArgumentException) {
        ErrorLogger.log(
            LogLevel.ERROR,
            getTag(scope),
            e,
            e.message
                ?: "An error occurred trying to initialise LastingCoreApp"
        )
        throw e
    }
}
