/*
 * Handles values observed by the session workshops screen; kind, fixed at construction, chooses
 * what the value means. Kind 0 leaves the screen, and kind 1 fills the workshop list. Kinds 2 and
 * 3 handle the result of unbooking and booking an event: they log analytics, then remove the
 * matching calendar entry or offer the calendar dialog. Any other kind only shows errors. Every
 * branch works through the fragment, for its context checks, view model, dialogs and error
 * display.
 */
package app.comparison

import calendar.CalendarHelper
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopEventById
import com.garvovel.core.domain.model.extensions.isEventUpcoming
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import androidx.core.content.ContextCompat
import app.util.LiveDataUtils
import app.navigation.EmptyProfileFlow
import app.resource.Resource
import app.resource.Status
import app.resource.ErrorDetail

/** A resource's error, as the workshops screen shows it. */
private val Resource<*>.message: ErrorDetail? get() = error

/**
 * Each branch casts the value to its own type, so kind must match what the observed source emits,
 * or the cast throws.
 */
class WorkshopsObserver(private val fragment: SessionWorkshopsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        var workshop: Workshop? = null
        when (kind) {
            0 -> {
                val z = fragment
                // The value is ignored. Outside a SessionActivity, the fragment's navigationFlow
                // must be an EmptyProfileFlow, or the cast throws.
                if (z.activity is SessionActivity) {
                    ((z.activity as SessionActivity).goBack())
                } else {
                    ((z.navigationFlow as EmptyProfileFlow).exit())
                }
            }
            1 -> {
                val list: List<Any?> = obj as List<Any?>
                val context = fragment.context
                // Items that arrive while the fragment has no valid context are dropped, not kept
                // for later.
                if (context != null && com.bumptech.glide.ContextUtils.isContextValid(context)) {
                    val mWorkshopAdapter = fragment.mWorkshopAdapter
                    mWorkshopAdapter.setItems(list)
                }
            }
            2 -> {
                val resource = obj as Resource<PurchasedWorkshopEvent>?
                if (resource != null) {
                    when (resource.status) {
                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            if (com.bumptech.glide.ContextUtils.isContextValid(fragment.context)) {
                                val purchasedWorkshopEvent: PurchasedWorkshopEvent? = resource.data
                                if (purchasedWorkshopEvent != null && com.bumptech.glide.ContextUtils.isContextValid(fragment.context)) {
                                    // The workshop info is the view model's current LiveData
                                    // value. If it is not loaded yet, neither analytics nor
                                    // calendar cleanup happens.
                                    val info = LiveDataUtils.value((fragment.requireViewModel() as SessionWorkshopsViewModel).workshopInfoResult()) as WorkshopsInfoResult?
                                    if (info != null) {
                                        val events = info.workshopEvents
                                        if (events != null) {
                                            val event = events.getWorkshopEventById(purchasedWorkshopEvent.workshopEventId)
                                            if (event != null) {
                                                workshop = (fragment.requireViewModel() as SessionWorkshopsViewModel).getWorkshop(event.workshopId)
                                            }
                                            if (workshop != null && event != null) {
                                                Analytics.trackWorkshopUnBookedEvent(workshop, event, Values.LOCATION_POST_RECOMMENDATIONS_FLOW, null, null, null, null, null, workshop.title)
                                                // A result of 0 is PERMISSION_GRANTED. The calendar
                                                // is touched only with read permission and only for
                                                // an upcoming event.
                                                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CALENDAR") == 0 && isEventUpcoming(event)) {
                                                    val string = fragment.getString(R.string.calendar_event_id, workshop.title)
                                                    // Remove the calendar entry created for this workshop, if any
                                                    val calId = CalendarHelper.parseEventId(string)
                                                    if (calId != null) {
                                                        val extractCalendarId: Long = calId
                                                        // The local id, when one is found, is removed first;
                                                        // deleteEvent then runs with the parsed id in either
                                                        // case.
                                                        CalendarHelper.toLocalId(extractCalendarId)?.let { id ->
                                                            CalendarHelper.removeEvent(id)
                                                        }
                                                        CalendarHelper.deleteEvent(extractCalendarId)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The error shown is the resource's error, read through the message
                        // extension above.
                        Status.ERROR -> fragment.showError(resource.message)
                        else -> {
                        }
                    }
                }
            }
            3 -> {
                val resource1 = obj as Resource<WorkshopEvent>?
                if (resource1 != null) {
                    when (resource1.status) {
                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            if (com.bumptech.glide.ContextUtils.isContextValid(fragment.context)) {
                                val event2: WorkshopEvent? = resource1.data
                                if (event2 != null && com.bumptech.glide.ContextUtils.isContextValid(fragment.context)) {
                                    val workshop2 = (fragment.requireViewModel() as SessionWorkshopsViewModel).getWorkshop(event2.workshopId)
                                    if (workshop2 != null) {
                                        // A booking is logged for any event whose workshop is
                                        // found, whether or not the event is upcoming.
                                        Analytics.trackWorkshopBookedEvent(workshop2, event2, Values.LOCATION_POST_RECOMMENDATIONS_FLOW, null, null, null, null, null, workshop2.title)
                                        if (isEventUpcoming(event2)) {
                                            // With calendar permission, a stored entry for this
                                            // title suppresses the dialog. Without permission,
                                            // nothing can be checked, so the dialog is always
                                            // offered. Past events never get the dialog.
                                            if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CALENDAR") == 0) {
                                                // Only offer the dialog when no calendar entry exists yet
                                                if (CalendarHelper.parseEventId(fragment.getString(R.string.calendar_event_id, workshop2.title)) == null) {
                                                    fragment.showWorkshopDialog(workshop2, event2)
                                                }
                                            } else {
                                                fragment.showWorkshopDialog(workshop2, event2)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        Status.ERROR -> fragment.showError(resource1.message)
                        else -> {
                        }
                    }
                }
            }
            else -> {
                val resource2 = obj as Resource<*>?
                if (resource2 != null) {
                    when (resource2.status) {
                        // For these resources, only errors reach the screen; loading and success
                        // are ignored.
                        Status.LOADING, Status.SUCCESS -> {
                        }
                        Status.ERROR -> fragment.showError(resource2.message)
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
