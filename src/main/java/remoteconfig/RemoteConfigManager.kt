/*
 * Base for remote-config holders: it owns the lazily obtained FirebaseRemoteConfig instance, the
 * overrides map that delegates fill with defaults, and helpers that build boolean and string
 * delegates. Building a subclass starts a background fetch-and-activate, so values read before it
 * completes come from the defaults.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.log.LogFacade
import app.log.Priority
import app.logging.LogTagFactory
import kotlinx.datetime.DateTimePeriod

abstract class RemoteConfigManager : RemoteConfigProvider {

    companion object {
        private const val LOG_EXCEPTION = "Remote Config fetch and activate failed"
    }

    /**
     * Minimum fetch interval, one hour in seconds, built from a DateTimePeriod and stored as a Long.
     */
    val minimumFetchInterval: Long = DateTimePeriod(0, 0, 0, 1, 0, 0, 0L).hours * 3600L

    // Default values, keyed by their remote config key
    val overrides = HashMap<String, Any?>()

    private val configStore = lazy { FirebaseRemoteConfig.getInstance() }

    init {
        // Launched on GlobalScope from the base constructor, so the fetch may begin before the
        // subclass has registered its defaults, and its result is never used.
        GlobalScope.launch(Dispatchers.Default) {
            fetchAndActivate()
        }
    }

    fun booleanFlag(key: String, defaultValue: Boolean): RemoteConfigProperty<Boolean> {
        return RemoteConfigProperty(defaultValue, key) { getConfig().getBoolean(it) }
    }

    fun stringFlag(defaultValue: String, key: String): RemoteConfigProperty<String> {
        return RemoteConfigProperty(defaultValue, key) { getConfig().getString(it) }
    }

    fun getConfig(): FirebaseRemoteConfig {
        return configStore.value
    }

    override suspend fun fetchAndActivate(): Boolean {
        return try {
            // await suspends until the Firebase Task finishes; its Boolean says whether fetched
            // values were activated.
            getConfig().fetchAndActivate().await()
        } catch (exception: Exception) {
            val message = exception.message ?: LOG_EXCEPTION
            LogFacade.log(Priority.WARNING, LogTagFactory.tagOf(this), exception, message)
            // Failure returns false after logging, the same value as a fetch that activated
            // nothing new.
            false
        }
    }

    // Default values merged with every fetched key and its current value
    final override fun toString(): String {
        // With map plus, right-hand entries win, so a fetched value for a key replaces that key's
        // registered default in the printout.
        return (
            overrides + getConfig().getKeysByPrefix("").associateWith { key ->
                getConfig().getValue(key).asString()
            }
            ).toString()
    }
}
