package extensions

import android.app.Activity
import common.ActivityUtils

/** Colours the status bar with the colour resource [colorRes] (the session auto-play screen). */
fun Activity.setStatusBarColorRes(colorRes: Int) = ActivityUtils.setStatusBarColor(this, colorRes)

/** Light or dark status bar icons, to go with the status bar colour now set. */
fun Activity.updateStatusBarAppearance() = ActivityUtils.refreshStatusBar(this)
