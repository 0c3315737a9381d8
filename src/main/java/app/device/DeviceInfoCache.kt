package app.device

import com.garvovel.core.domain.model.DeviceInfo

/**
 * The last device info the server sent (PUT startup), kept in memory for the update checks.
 */
class DeviceInfoCache {
    var deviceInfo: DeviceInfo? = null
        private set

    fun store(deviceInfo: DeviceInfo) {
        this.deviceInfo = deviceInfo
    }
}
