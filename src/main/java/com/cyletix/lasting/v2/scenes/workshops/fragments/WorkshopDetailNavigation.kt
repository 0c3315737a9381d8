package com.cyletix.lasting.v2.scenes.workshops.fragments

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.navigation.NoDestinationFlow
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.garvovel.core.utils.analytics.Values
import com.garvovel.core.utils.analytics.EventProperty

// The moves the workshop detail screen makes through its host's navigator.

/** Leaves the workshop flow (its host activity closes). */
fun NoDestinationFlow.finishFlow() = finishActivity()

/** Opens the paywall for a locked workshop; [location] tells the paywall where it was opened from. */
fun NoDestinationFlow.showPremiumScreen(launcher: ActivityResultLauncher<Intent>, location: Values) {
    launcher.launch(Intent(activity, PremiumActivity::class.java).putExtra("LOCATION_EXTRA", location.displayName))
}

/**
 * Opens the detail of another workshop (a related class): a new screen of the same host activity,
 * with the extras WorkshopDetailFragment reads (ids, category, the analytics path of the tap).
 */
fun NoDestinationFlow.showWorkshopDetail(
    workshopId: Long,
    workshopEventId: Long,
    categoryId: Long?,
    mAnalyticsProperties: Map<EventProperty, Any?>,
) {
    val intent = Intent(activity, activity.javaClass)
        .putExtra("WORKSHOP_ID_EXTRA", workshopId)
        .putExtra("WORKSHOP_EVENT_ID_EXTRA", workshopEventId)
        .putExtra("ANALYTICS_PROPERTIES_EXTRA", HashMap(mAnalyticsProperties))
    categoryId?.let { intent.putExtra("WORKSHOP_CATEGORY_ID_EXTRA", it) }
    activity.startActivity(intent)
}
