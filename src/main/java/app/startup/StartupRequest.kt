package app.startup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of PUT startup: the device's model, its OS release and the app's version; DeviceInfoRepository
 * fills in the device's unique id and FCM token before it is sent.
 */
@Serializable
data class StartupRequest @JvmOverloads constructor(
    @SerialName("model") val model: String?,
    @SerialName("os_version") val osVersion: String?,
    @SerialName("app_version") val appVersion: AppVersion?,
    @SerialName("device_id") var deviceId: String? = null,
    @SerialName("firebase_token") var firebaseToken: String? = null,
)
