package app.core

import remoteconfig.RemoteConfigManager

/**
 * Suspends until the config manager has fetched and activated the remote config.
 */
internal suspend fun configLoadAction(configManager: RemoteConfigManager) {
    configManager.fetchAndActivate()
}
