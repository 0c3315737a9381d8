package app.startup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of PUT startup: the device's model, its OS release and the app's version. */
@Serializable
data class StartupRequest(
    @SerialName("model") val model: String?,
    @SerialName("os_version") val osVersion: String?,
    @SerialName("app_version") val appVersion: AppVersion?,
)
