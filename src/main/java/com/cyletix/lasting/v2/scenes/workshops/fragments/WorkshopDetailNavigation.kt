/*
 * Opens the workshop detail screen's next steps from a BaseNavigator: it closes the activity,
 * opens the paywall through a result launcher, or opens another workshop, carrying the inputs as
 * string-keyed Intent extras.
 */
package com.cyletix.lasting.v2.scenes.workshops.fragments

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.ui.navigation.BaseNavigator
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.workshops.WorkshopActivity
import com.garvovel.core.utils.analytics.Values
import com.garvovel.core.utils.analytics.EventProperty

// The moves the workshop detail screen makes through its host's navigator (the main screen's, or the
// workshop screen's): the screen casts it to the navigators' base.

/** Leaves the workshop flow (its host activity closes). */
fun BaseNavigator.finishFlow() = finishActivity()

/** Opens the paywall for a locked workshop; [location] tells the paywall where it was opened from. */
fun BaseNavigator.showPremiumScreen(launcher: ActivityResultLauncher<Intent>, location: Values) {
    // Launched through the caller's launcher, so the paywall's result comes back to the callback
    // that launcher was registered with.
    launcher.launch(Intent(activity, PremiumActivity::class.java).putExtra("LOCATION_EXTRA", location.displayName))
}

/**
 * Opens the detail of another workshop (a related class): a new WorkshopActivity,
 * with the extras WorkshopDetailFragment reads (ids, category, the analytics path of the tap).
 */
fun BaseNavigator.showWorkshopDetail(
    workshopId: Long,
    workshopEventId: Long,
    categoryId: Long?,
    mAnalyticsProperties: Map<EventProperty, Any?>,
) {
    // The analytics map is copied into a HashMap because putExtra needs a Serializable; every
    // value must be serializable too.
    val intent = Intent(activity, WorkshopActivity::class.java)
        .putExtra("WORKSHOP_ID_EXTRA", workshopId)
        .putExtra("WORKSHOP_EVENT_ID_EXTRA", workshopEventId)
        .putExtra("ANALYTICS_PROPERTIES_EXTRA", HashMap(mAnalyticsProperties))
    // The category extra is present only when there is a category.
    categoryId?.let { intent.putExtra("WORKSHOP_CATEGORY_ID_EXTRA", it) }
    // Started on top of the current activity, which stays below it.
    activity.startActivity(intent)
}
