/*
 * Builds the notification-settings body, encoded with the switches nested under a "user" key.
 */
package app.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** PATCH users/{id} body with the user's notification switches (the keys of the user resource). */
@Serializable
class NotificationSettingsRequest(val user: NotificationSettingsFields)

/**
 * None of the three fields has a default, so every request sends all three switches.
 */
@Serializable
class NotificationSettingsFields(
    @SerialName("allow_partner_notifications") val allowPartnerNotifications: Boolean,
    @SerialName("allow_session_comparison_notifications") val allowSessionComparisonNotifications: Boolean,
    @SerialName("allow_partner_message_notifications") val allowPartnerMessageNotifications: Boolean,
)
