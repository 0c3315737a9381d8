package app.startup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The app version sent with the startup request, e.g. "2.1.21". */
@Serializable
data class AppVersion(@SerialName("version") val version: String)
