/*
 * Prepares a startup request and fetches device info for it: the stored unique id (created on
 * first use) and the push token are written into the passed request, and the remote answer is
 * cached before being returned.
 */
package app.device

import app.prefs.SessionStore
import app.startup.StartupRequest as AppInfo
import com.garvovel.core.domain.model.DeviceInfo
import java.util.UUID

/**
 * Fills the request with the stored unique id and token, then loads the [DeviceInfo].
 */
class DeviceInfoRepository(
    private val settings: SessionStore,
    private val deviceInfoCache: DeviceInfoCache,
    private val deviceInfoRemote: DeviceInfoRemote
) {

    suspend fun getDeviceInfo(AppInfo: AppInfo): DeviceInfo {
        // A blank stored id gets a fresh random UUID, saved at once so later calls send the same
        // id.
        val uniqueId = settings.appUniqueId.let {
            if (it.isBlank()) {
                UUID.randomUUID().toString().also { uniqueId ->
                    settings.appUniqueId = uniqueId
                }
            } else it
        }

        settings.firebaseToken.let {
            AppInfo.deviceId = uniqueId
            // A blank stored token is sent as null rather than as an empty string.
            AppInfo.firebaseToken =
                if (it.isBlank())
                    null else it
        }

        val deviceInfo = deviceInfoRemote.fetchDeviceInfo(AppInfo)
        deviceInfoCache.store(deviceInfo)
        return deviceInfo
    }
}
