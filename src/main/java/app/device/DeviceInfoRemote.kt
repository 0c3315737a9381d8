/*
 * Sends the startup request as a JSON PUT through safeRequest and maps the response into the
 * domain DeviceInfo. The numeric status is matched against each DeviceStatus's value, so a code no
 * constant carries, or a missing one, gives a null status rather than an error.
 */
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
 * PUT startup: reports the device (model, OS release, app version, unique id, FCM token) and gets
 * back the app version's status (update available / required) with its message.
 */
class DeviceInfoRemote(private val client: HttpClient) {

    suspend fun fetchDeviceInfo(request: StartupRequest): DeviceInfo {
        val response = safeRequest(client) {
            it.put("startup") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<DeviceInfoResponse>()
        }
        // The status is the DeviceStatus ordinal (DeviceStatus.value()); an unknown one stays null.
        val status = response.status?.let { code -> DeviceStatus.values().firstOrNull { it.value() == code } }
        // Name, platform, version and message are copied through unchanged.
        return DeviceInfo(response.name, response.platform, response.version, status, response.message)
    }
}
