package app.core

import remoteconfig.RemoteConfigManager

/**
 * Suspends until the config manager's loadConfig returns.
 */
internal suspend fun configLoadAction(configManager: RemoteConfigManager) {
    configManager.loadConfig()
}
