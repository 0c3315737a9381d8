/*
 * The row kinds the settings screens build their cells from and check when a row is tapped.
 */
package menu

/**
 * The rows of the settings screens (SettingsItemCell.kind): the main settings list
 * (SettingsFragment2, SettingsStateHandler), the subscription screen (SubscriptionFragment2) and
 * the account screen (AccountSettingsFragment). A row's click hands its kind to the screen's
 * onItemClick, which routes by it.
 */
enum class SettingsItemKind {
    /**
     * These constants reach SettingsItemListener.onItemClick as a plain Enum, the same parameter
     * partner rows use, so a handler tells the kinds apart by type.
     */
    PROFILE,
    SUBSCRIPTION,
    ORGANISATION_CODE,
    SHARE,
    NOTIFICATIONS_REMINDERS,
    FAQ,
    CONTACT_SUPPORT,
    FEEDBACK,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    ACCESSIBILITY,
    MY_DATA,
    MANAGE_SUBSCRIPTIONS,
    MANAGE_STRIPE_SUBSCRIPTIONS,
    CANCEL_SUBSCRIPTIONS,
    MY_NAME,
    MY_EMAIL,
    MY_PASSWORD,
}
