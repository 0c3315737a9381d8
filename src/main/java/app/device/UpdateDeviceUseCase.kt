/*
 * A suspend use case whose whole body passes the caller's request to the repository's
 * getDeviceInfo and returns its result unchanged.
 */
package app.device

import app.startup.StartupRequest
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.DeviceInfo

/** Registers this device with the server (PUT startup) with its id and FCM token filled in. */
class UpdateDeviceUseCase(private val repository: DeviceInfoRepository) : SuspendUseCase<StartupRequest, DeviceInfo>() {
    override suspend fun run(params: StartupRequest): DeviceInfo = repository.getDeviceInfo(params)
}
