/*
 * Hosts a screen whose content is picked on every resume from boolean flags in the launching
 * intent. onResume checks the flags in a fixed order. It hands the first one that is true to the
 * injected router, together with values read from companion extras, and then removes that flag so
 * the same navigation is not repeated on a later resume. The router is resolved through Koin with
 * this activity as its parameter, and finish plays a slide-down exit animation.
 */
package com.cyletix.lasting.v2.scenes.placeholder

import android.os.Bundle
import com.cyletix.lasting.R
import com.garvovel.core.utils.analytics.EventProperty
import app.navigation.AppRouter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import base.BaseActivity

class PlaceholderActivity : BaseActivity() {

    /**
     * Resolved lazily on first access, with the activity itself passed as the injection parameter.
     */
    private val viewModel: AppRouter by inject { parametersOf(this) }

    companion object {
        const val ZERO = 0
    }

    override fun getRouter(): AppRouter = viewModel

    override fun finish() {
        super.finish()
        // Called after super.finish so that this pair replaces the default exit transition.
        overridePendingTransition(R.anim.fragment_slide_down_from_top, R.anim.fragment_slide_out_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.placeholder_activity)
    }

    override fun onResume() {
        super.onResume()

        // Only the first true flag is handled per resume. If both SHOW_ALL_SERIES and
        // SHOW_MY_CLASSES are set, the series list opens now; because its flag is then removed,
        // my-classes opens on the next resume.
        when {
            intent.getBooleanExtra("SHOW_NOTIFICATION_REMINDERS", false) -> {
                // A missing reminder id reads as the -1 default and becomes null, so the router
                // gets null rather than -1.
                val reminderId = intent.getLongExtra("REMINDER_ID_EXTRA", -1).takeIf { it != -1L }
                getRouter().showNotificationReminders(true, reminderId)
                intent.removeExtra("SHOW_NOTIFICATION_REMINDERS")
            }
            intent.getBooleanExtra("SHOW_EXPLORE_FILTER", false) -> {
                val topicId = intent.getLongExtra("TOPIC_ID_EXTRA", -1)
                val sectionId = intent.getStringExtra("EXPLORE_SECTION_EXTRA")
                // Both extras are needed. Otherwise the default screen is shown and the flag is
                // left in place, so each later resume lands here again.
                if (topicId != -1L && sectionId != null) {
                    getRouter().showExploreFiltering(topicId, sectionId, true)
                    intent.removeExtra("SHOW_EXPLORE_FILTER")
                } else {
                    getRouter().showDefault()
                }
            }
            intent.getBooleanExtra("SHOW_ALL_SERIES", false) -> {
                getRouter().showSeriesList(
                    analyticsProperties = if (intent.hasExtra("ANALYTICS_PROPERTIES_EXTRA")) {
                        intent.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as Map<EventProperty, Any?>
                    } else {
                        emptyMap()
                    },
                    showDialog = true
                )
                intent.removeExtra("SHOW_ALL_SERIES")
            }

            intent.getBooleanExtra("SHOW_ALL_MEDITATIONS", false) -> {
                getRouter().showMeditations(
                    analyticsProperties = if (intent.hasExtra("ANALYTICS_PROPERTIES_EXTRA")) {
                        intent.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as Map<EventProperty, Any?>
                    } else {
                        emptyMap()
                    },
                    showDialog = true
                )
                intent.removeExtra("SHOW_ALL_MEDITATIONS")
            }

            intent.getBooleanExtra("SHOW_LIVE_CLASSES", false) -> {
                // Unlike the reminder id, a missing topic id is passed on as -1 unchanged.
                getRouter().showLiveClasses(
                    clearCrumbs = true,
                    topicId = intent.getLongExtra("TOPIC_ID_EXTRA", -1),
                    analyticsProperties = if (intent.hasExtra("ANALYTICS_PROPERTIES_EXTRA")) {
                        intent.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as Map<EventProperty, Any?>
                    } else {
                        emptyMap()
                    }
                )
                intent.removeExtra("SHOW_LIVE_CLASSES")
            }

            intent.getBooleanExtra("SHOW_ON_DEMAND_CLASSES", false) -> {
                getRouter().showOnDemandClasses(
                    clearCrumbs = true,
                    topicId = intent.getLongExtra("TOPIC_ID_EXTRA", -1),
                    analyticsProperties = if (intent.hasExtra("ANALYTICS_PROPERTIES_EXTRA")) {
                        intent.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as Map<EventProperty, Any?>
                    } else {
                        emptyMap()
                    }
                )
                intent.removeExtra("SHOW_ON_DEMAND_CLASSES")
            }

            intent.getBooleanExtra("SHOW_MY_CLASSES", false) -> {
                getRouter().showMyClasses(clearCrumbs = true)
                intent.removeExtra("SHOW_MY_CLASSES")
            }

            intent.getBooleanExtra("SHOW_FEATURED_CLASSES", false) -> {
                getRouter().showFeaturedClasses(clearCrumbs = true)
                intent.removeExtra("SHOW_FEATURED_CLASSES")
            }
        }
    }
}
