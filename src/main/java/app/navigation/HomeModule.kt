package app.navigation

import androidx.fragment.app.FragmentActivity

/**
 * The router of MainActivity (its tabs and the screens they open), made by Koin with the activity.
 */
class HomeModule(host: FragmentActivity) : SettingsNavigator(host)
