/*
 * Keeps the latest DeviceInfo; volatile makes each store visible to other threads, and only store
 * writes it.
 */
package app.device

import com.garvovel.core.domain.model.DeviceInfo

/** The last device info the server returned (the app version's status), kept in memory. */
class DeviceInfoCache {
    @Volatile
    var deviceInfo: DeviceInfo? = null
        private set

    fun store(deviceInfo: DeviceInfo) {
        this.deviceInfo = deviceInfo
    }
}
