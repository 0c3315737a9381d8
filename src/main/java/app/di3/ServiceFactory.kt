/*
 * Creates one logging-related service per call, selected by id, from a ServiceContainer. Each
 * branch prefers an override of the matching type keyed by class simple name. It falls back to a
 * new default, and any id other than 0 or 1 yields a ConfigHolder.
 */
package app.di3

import app.logging.ConfigHolder
import app.logging.Logger
import app.logging.RemoteConfig
import app.logging.SettingsAwareLogger

class ServiceFactory(private val dependencyProvider: ServiceContainer, private val id: Int) :  () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> dependencyProvider.overrides[RemoteConfig::class.java.simpleName] as? RemoteConfig
                ?: RemoteConfig()
            1 -> dependencyProvider.overrides[Logger::class.java.simpleName] as? Logger
                ?: SettingsAwareLogger(dependencyProvider.configHolder)
            else -> dependencyProvider.overrides[ConfigHolder::class.java.simpleName] as? ConfigHolder
                ?: ConfigHolder()
        }
    }
}
