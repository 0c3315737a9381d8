/*
 * PARTNER is declared first, so its ordinal is 0 and MESSAGE's is 1.
 */
package notifications

/**
 * The kinds of partner notification a user can switch on or off in the notification settings
 * (NotificationToggleCell): messages from the partner, and the partner's session activity.
 */
enum class NotificationType {
    PARTNER,
    MESSAGE,
}
