package app.device

import app.enums.DeviceStatus
import app.net.safeRequest
import app.startup.StartupRequest
import app.startup.model.DeviceInfoResponse
import com.garvovel.core.domain.model.DeviceInfo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * PUT startup: registers this device (model, OS, app version, unique id, FCM token) and reads back
 * what the server says about the app version. The status arrives as the ordinal of
 * [DeviceStatus] (0 none, 1 update available, 2 update required); an unknown one gives null.
 */
class DeviceInfoRemote(private val client: HttpClient) {

    suspend fun fetchDeviceInfo(request: StartupRequest): DeviceInfo {
        val response = safeRequest(client) {
            it.put("startup") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<DeviceInfoResponse>()
        }
        return DeviceInfo(
            name = response.name,
            platform = response.platform,
            version = response.version,
            status = response.status?.let { DeviceStatus.allValues.getOrNull(it) },
            message = response.message,
        )
    }
}
