/*
 * Sets or clears the light-status-bar flag on the window's decor view to choose dark or light
 * status bar icons.
 */
package helpers

import android.app.Activity
import android.view.View

/** Dark status bar icons, for a light status bar colour. */
fun Activity.setLightStatusBar() {
    val decor = window.decorView
    // OR sets this one flag and leaves the other system UI flags as they are.
    decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/** Light status bar icons, for a dark status bar colour. */
fun Activity.setDarkStatusBar() {
    val decor = window.decorView
    // AND with the inverted flag clears only this flag.
    decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}
