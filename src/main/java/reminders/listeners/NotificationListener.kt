package reminders.listeners

/**
 * Hears the notification toggle rows of the notification settings (SettingsAdapter hands it to
 * NotificationToggleHolder); the holder casts it back to NotificationRemindersFragment and calls
 * the fragment itself, so the interface names no method.
 */
interface NotificationListener
