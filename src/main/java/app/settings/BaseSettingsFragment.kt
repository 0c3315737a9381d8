package app.settings

/**
 * Base of the settings screen (SettingsFragment2: the settings list, links, update and logout).
 */
abstract class BaseSettingsFragment : SettingsFragment2()
