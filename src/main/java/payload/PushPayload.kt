package payload

import kotlinx.serialization.Serializable

/**
 * The data of a push notification (the "data" JSON of a Firebase message) as the splash reads it
 * (ViewUpdateRunnable 4); the splash reads none of its fields.
 */
@Serializable
class PushPayload
