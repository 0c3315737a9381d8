package requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of POST coaching_sessions/current: the device's current time ("yyyy-MM-dd'T'HH:mm:ssZ"),
 * from which the server picks the user's coaching session of the day.
 */
@Serializable
class CoachingSessionRequest(@SerialName("current_time") val currentTime: String)
