/*
 * A host set by bindActivity is used by the next bindNavigator, which then ties the navigator to
 * that host's lifecycle.
 */
package view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.navigation.BaseNavigator
import java.lang.ref.WeakReference

/**
 * Wiring of the navigators that the Koin definitions (app.di2.DefinitionFactory) build for an
 * activity: `view.bindActivity(activity)` names the host, `view.bindNavigator(navigator)` makes the
 * navigator follow that host's NavController (BaseNavigator is its OnDestinationChangedListener)
 * while the host is started.
 */
private var boundActivity: WeakReference<FragmentActivity>? = null

fun bindActivity(activity: FragmentActivity) {
    // Held weakly, so this file-level field never keeps a finished activity alive.
    boundActivity = WeakReference(activity)
}

fun bindNavigator(navigator: BaseNavigator) {
    val host = boundActivity?.get() ?: navigator.activity
    // Cleared at once, so a later navigator without its own bindActivity call falls back to its
    // own activity.
    boundActivity = null
    // If the host is already started, adding the observer delivers onStart at once.
    host.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // A host without a navigation container has no controller to follow.
            runCatching { navigator.navController }.getOrNull()?.addOnDestinationChangedListener(navigator)
        }

        override fun onStop(owner: LifecycleOwner) {
            runCatching { navigator.navController }.getOrNull()?.removeOnDestinationChangedListener(navigator)
        }
    })
}
