/*
 * Base fragment for the class list screens. When the view is created, it loads an analytics
 * property map from the fragment arguments or the host intent into the view model, then observes
 * the filtered cells and the purchased workshops through ClassesObserver. Taps arrive in onEvent,
 * are cast to ActionViewModel and go to handleEvent. For a ClassItem, handleEvent looks up the
 * workshop and event in the view model's current workshop info, tracks a viewed event when a
 * location is known, and then opens the workshop details. handleEvent reads the property map that
 * onViewCreated stored on the view model.
 */
package explore

import common.ActivityUtils
import android.app.Activity
import android.content.Context
import app.adapters.MultiTypeAdapter
import app.navigation.AppRouter
import kotlin.reflect.KClass
import app.ui.base.BaseFragment
import callbacks.EventCallback
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseCommonClassesListViewModel
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopById
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import app.util.LiveDataUtils
import app.logging.Logger
import app.logging.LogTagFactory
import items.ClassItem
import viewmodel.ActionViewModel
import observers.LiveDataObserver
import com.cyletix.lasting.v2.scenes.main.explore.showWorkshopDetails

/**
 * Subclasses pass their view model class. As an EventCallback, the fragment receives tap events
 * through onEvent.
 */
abstract class BaseCommonClassesFragment<VM : BaseCommonClassesListViewModel>(
    clazz: KClass<VM>,
) : BaseFragment<VM>(clazz), EventCallback {
    /**
     * Must be assigned before adapter or topicsAdapter is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MultiTypeAdapter

    /** The list's adapter (mAdapter), as the class list screens set it. */
    var adapter: MultiTypeAdapter
        get() = mAdapter
        set(value) {
            mAdapter = value
        }

    /** The adapter the class list shows (the topics and classes cells). */
    fun topicsAdapter(): MultiTypeAdapter = mAdapter

    /**
     * Because this is final, subclasses cannot override it. setUpActivity runs only when the
     * attaching context is an Activity.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            ActivityUtils.setUpActivity(context)
        }
    }

    override fun onViewCreated() {
        val bundle = this.arguments
        val model = viewModel as BaseCommonClassesListViewModel
        // Analytics properties come from the arguments, or from the host activity's intent when there are none.
        var properties: MutableMap<EventProperty, Any?> =
            bundle?.let {
                // A missing key gives an empty map. Any exception during the read or cast also
                // gives an empty map, including a key stored with a null value, which fails the
                // non-null cast. View creation does not fail because of this map.
                try {
                    if (it.containsKey("ANALYTICS_PROPERTIES_EXTRA")) {
                        it.getSerializable("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
                    } else {
                        mutableMapOf<EventProperty, Any?>()
                    }
                } catch (e: Exception) {
                    mutableMapOf<EventProperty, Any?>()
                }
            } ?: try {
                if (activity?.intent?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true) {
                    activity?.intent?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
                } else {
                    mutableMapOf<EventProperty, Any?>()
                }
            } catch (e: Exception) {
                mutableMapOf<EventProperty, Any?>()
            }
        // Stored on the view model, where handleEvent reads it for tracking and navigation. Of the
        // two observers below, filteredCells uses the fragment as lifecycle owner, while
        // purchasedWorkshopsResult uses viewLifecycleOwner.
        model.mAnalyticProperties = properties

        (viewModel as BaseCommonClassesListViewModel).filteredCells.observe(
            this,
            LiveDataObserver(12, ClassesObserver(this, 0)),
        )

        (viewModel as BaseCommonClassesListViewModel).purchasedWorkshopsResult().observe(
            this.viewLifecycleOwner,
            LiveDataObserver(12, ClassesObserver(this, 1)),
        )
    }

    /**
     * Events are cast to ActionViewModel, so a null or any other type throws here.
     */
    override fun onEvent(t: Any?) {
        val t: ActionViewModel =
            t as ActionViewModel
        handleEvent(t)
    }

    /** A list's filter taps (topic cells) go here; the class list screens narrow by topic, the rest is handleEvent. */
    open fun handleFilterEvent(data: ActionViewModel) {
        handleEvent(data)
    }

    /**
     * Does nothing unless the fragment is active and data is a ClassItem. Failures in the
     * analytics part are logged and do not stop navigation.
     */
    open fun handleEvent(data: ActionViewModel) {
        if (LiveDataUtils.isFragmentActive(this) && data is ClassItem) {
            val name: String? = data.title
            try {
                // Reads the current value without observing it. If nothing has loaded yet, this is
                // null, and tracking is skipped.
                val workshopInfo: WorkshopsInfoResult? =
                    LiveDataUtils.currentValue((viewModel as BaseCommonClassesListViewModel).workshopInfoResult()) as WorkshopsInfoResult?
                val workshop: Workshop? =
                    workshopInfo?.workshops?.getWorkshopById(data.workshopId)
                // Reads the same workshop info value again, this time for its events, matched by
                // both workshopId and eventId.
                val eventsInfo: WorkshopsInfoResult? =
                    LiveDataUtils.currentValue((viewModel as BaseCommonClassesListViewModel).workshopInfoResult()) as WorkshopsInfoResult?
                val workshopEvent: WorkshopEvent? =
                    eventsInfo?.workshopEvents?.getWorkshopEvent(data.workshopId, data.eventId)
                val analyticsProperties: MutableMap<EventProperty, Any?> =
                    (viewModel as BaseCommonClassesListViewModel).mAnalyticProperties
                // A viewed event is tracked only when both the workshop and its event are found.
                if (workshop != null && workshopEvent != null) {
                    // An entry of a different type under any of these keys throws
                    // ClassCastException, which the catch below logs.
                    val location: Values? =
                        analyticsProperties[EventProperty.LOCATION] as Values?
                    val tab: Values? =
                        analyticsProperties[EventProperty.PATH_TAB] as Values?
                    val tabSectionTitle: String? =
                        analyticsProperties[EventProperty.PATH_TAB_SECTION_TITLE] as String?
                    val sectionTitle: String? =
                        analyticsProperties[EventProperty.PATH_SECTION_TITLE] as String?
                    val subSectionTitle: String? =
                        analyticsProperties[EventProperty.PATH_SUB_SECTION_TITLE] as String?
                    val subSubSectionTitle: String? =
                        analyticsProperties[EventProperty.PATH_SUB_SUB_SECTION_TITLE] as String?
                    if (location != null) {
                        // A section or sub-sub-section title equal to the tapped class title is
                        // sent as null. For example, sectionTitle "Yoga" with a class titled
                        // "Yoga" sends null.
                        Analytics.trackWorkshopViewedEvent(
                            workshop,
                            workshopEvent,
                            location,
                            tab,
                            tabSectionTitle,
                            if (sectionTitle != name) sectionTitle else null,
                            subSectionTitle,
                            if (subSubSectionTitle != name) subSubSectionTitle else null,
                            data.title,
                        )
                    }
                }
            } catch (e: Exception) {
                // Sets this fragment's log tag before logging the exception.
                Logger.tag(LogTagFactory.tagFor(this))
                Logger.e(e)
            }
            // Runs after the try, so details still open when the lookup or tracking failed. The
            // whole analytics map and the item's ids and referrer are passed along.
            val router = router as AppRouter
            val analyticProperties: MutableMap<EventProperty, Any?> =
                (viewModel as BaseCommonClassesListViewModel).mAnalyticProperties
            val workshopId: Long = data.workshopId
            val eventId: Long = data.eventId
            val referrer: Long? = data.referrer
            router.showWorkshopDetails(workshopId, eventId, referrer, analyticProperties)
        }
    }
}
