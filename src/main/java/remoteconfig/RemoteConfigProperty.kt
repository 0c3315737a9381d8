package remoteconfig

import kotlin.properties.Delegates
import kotlin.reflect.KProperty

/**
 * Property delegate that reads a remote config value through reader on every access, so each read
 * sees the latest activated values.
 */
class RemoteConfigProperty<T>(
    private val defaultValue: T,
    private val configKey: String?,
    private val reader: (key: String) -> T,
) {
    var key: String by Delegates.notNull()

    operator fun getValue(
        thisRef: RemoteConfigManager,
        property: KProperty<*>,
    ): T {
        // Reading before provideDelegate has set key throws, because key is a Delegates.notNull
        // property.
        return reader(key)
    }

    // Resolves the key (falling back to the property name) and registers its default value
    operator fun provideDelegate(
        thisRef: AppRemoteConfig,
        property: KProperty<*>,
    ): RemoteConfigProperty<T> {
        // With a null configKey the Kotlin property name becomes the remote key.
        key = configKey ?: property.name
        // A key that is registered twice keeps the default that was registered last.
        thisRef.overrides[key] = defaultValue
        return this
    }
}
