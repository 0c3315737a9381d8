package settings

import app.settings.SettingsFragment

/**
 * The settings tab's screen (app.settings.SettingsFragment: the list, the cross-sell banner and
 * the notification path) as its concrete fragment extends it.
 */
abstract class BaseSettingsFragment : SettingsFragment()
