/*
 * Reacts to workshop results for a WorkshopListFragment, with one class serving three LiveData
 * streams chosen by eventToHandle. Selector 0 handles an unbooking result: on success it tracks
 * the unbooking and, if calendar access is granted and the event is still upcoming, removes the
 * matching calendar entry. Selector 1 only reports errors. Any other selector handles a booking
 * result: on success it tracks the booking and, for upcoming events, asks the owner to add the
 * workshop to the calendar. In every stream, a null value and LOADING are ignored, and ERROR goes
 * to the owner's showError.
 */
package onboarding

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.resource.Resource
import app.resource.Status
import app.util.LiveDataUtils
import calendar.CalendarHelper as NoteCalendarLinks
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopById
import com.garvovel.core.domain.model.extensions.getWorkshopEventById
import com.garvovel.core.domain.model.extensions.isEventUpcoming
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values

/**
 * The value passed in must be null or a Resource; anything else fails the cast.
 */
class OnboardingWorkshopsObserver(
    private val owner: WorkshopListFragment,
    private val eventToHandle: Int,
    
    ) : (Any?) -> Unit {
    
    /**
     * Branches on the selector fixed at construction; within each branch, the resource status
     * decides what happens.
     */
    override fun invoke(value: Any?) {
        when (eventToHandle) {
            0 -> {
                val resource = value as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        
                        Status.LOADING -> {}
                        
                        Status.SUCCESS -> {
                            // The context is checked once before the data is read and again
                            // together with the null check below; both checks must pass.
                            if (ContextUtils.isContextValid(owner.context)) {
                                val result: PurchasedWorkshopEvent? = resource.data as PurchasedWorkshopEvent?
                                if (result != null && ContextUtils.isContextValid(owner.context)) {
                                    // The result carries only the event id, so the event is looked
                                    // up in the view model's current workshop info. If that info
                                    // has not loaded, or has no event list, nothing more happens.
                                    val globalResult =
                                        LiveDataUtils.getValueOrNull((owner.getViewModel() as OnboardingWebWorkshopsViewModel).workshopInfoResult()) as WorkshopsInfoResult?
                                    if (globalResult != null) {
                                        val workshopEvents = globalResult.workshopEvents
                                        if (workshopEvents != null) {
                                            val event: WorkshopEvent? = workshopEvents.getWorkshopEventById(result.workshopEventId)
                                            // The workshop is fetched from the view model by the
                                            // event's workshopId. Both the workshop and the event
                                            // must be found before any tracking or calendar work.
                                            val workshop: Workshop? = if (event != null) {
                                                (owner.getViewModel() as OnboardingWebWorkshopsViewModel).getWorkshop(event.workshopId)
                                            } else {
                                                null
                                            }
                                            
                                            if (workshop != null && event != null) {
                                                Analytics.trackWorkshopUnBookedEvent(workshop,
                                                                                     event,
                                                                                     Values.LOCATION_ONBOARDING_WEB_FLOW,
                                                                                     currentSectionTitle = workshop.title,
                                                                                     )
                                                
                                                // Calendar cleanup runs only with READ_CALENDAR
                                                // granted and only for events that are still
                                                // upcoming. For past events, or when permission is
                                                // denied, the calendar is left unchanged.
                                                val permissionCheck = ContextCompat.checkSelfPermission(
                                                    owner.requireContext(),
                                                    Manifest.permission.READ_CALENDAR,
                                                    )
                                                if (permissionCheck == PackageManager.PERMISSION_GRANTED && isEventUpcoming(event)) {
                                                    // The workshop used for the calendar title comes
                                                    // from the workshop list in the same info result,
                                                    // separately from the view model lookup above. If
                                                    // that list is missing or lacks the workshop,
                                                    // nothing is removed.
                                                    val globalResult2 =
                                                        LiveDataUtils.getValueOrNull((owner.getViewModel() as OnboardingWebWorkshopsViewModel).workshopInfoResult()) as WorkshopsInfoResult?
                                                    var bookedWorkshop: Workshop? = null
                                                    if (globalResult2 != null) {
                                                        val workshops = globalResult2.workshops
                                                        if (workshops != null) {
                                                            bookedWorkshop = workshops.getWorkshopById(event.workshopId)
                                                        }
                                                    }
                                                    
                                                    if (bookedWorkshop != null) {
                                                        // The title is the calendar_event_id string
                                                        // formatted with the workshop title, and it is
                                                        // passed to parseEventId. When parseEventId returns
                                                        // null, nothing is removed or deleted.
                                                        val eventTitle =
                                                            owner.getString(R.string.calendar_event_id, bookedWorkshop.title)
                                                        
                                                        val eventId = NoteCalendarLinks.parseEventId(eventTitle)
                                                        if (eventId != null) {
                                                            // If the event id maps to a local id, that link is
                                                            // removed first; the event itself is deleted in
                                                            // either case.
                                                            val noteId = NoteCalendarLinks.toLocalId(eventId)
                                                            if (noteId != null) {
                                                                NoteCalendarLinks.removeEvent(noteId)
                                                            }
                                                            
                                                            NoteCalendarLinks.deleteEvent(eventId)
                                                            
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        
                                        
                                    }
                                }
                                
                            }
                        }
                        
                        // Errors go to the owner even when its context is no longer valid, unlike
                        // the success path.
                        Status.ERROR -> {
                            owner.showError(resource.error)
                        }
                        else -> {}
                    }
                }
            }
            
            // Loading and success are ignored in this stream; only an error reaches the owner.
            1 -> {
                val resource = value as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        
                        Status.LOADING, Status.SUCCESS -> {}
                        
                        Status.ERROR -> {
                            owner.showError(resource.error)
                        }
                        else -> {}
                        
                    }
                }
            }
            
            else -> {
                val resource = value as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        
                        Status.LOADING -> {}
                        
                        // For a booking success the event comes straight from the resource, so
                        // only the workshop needs a lookup. If the workshop is not found, nothing
                        // is tracked or added.
                        Status.SUCCESS -> {
                            if (ContextUtils.isContextValid(owner.context)) {
                                val data: WorkshopEvent? = resource.data as WorkshopEvent?
                                if (data != null && ContextUtils.isContextValid(owner.context)) {
                                    val workshop: Workshop? = (owner.getViewModel() as OnboardingWebWorkshopsViewModel).getWorkshop(
                                        data.workshopId)
                                    if (workshop != null) {
                                        Analytics.trackWorkshopBookedEvent(workshop,
                                                                           data,
                                                                           Values.LOCATION_ONBOARDING_WEB_FLOW,
                                                                           currentSectionTitle = workshop.title,
                                                                           )
                                        // Past events are tracked but never added to the calendar.
                                        if (isEventUpcoming(data)) {
                                            val permissionCheck = ContextCompat.checkSelfPermission(
                                                owner.requireContext(),
                                                Manifest.permission.READ_CALENDAR)
                                            // With READ_CALENDAR granted, the workshop is added
                                            // only when parseEventId returns null for its title.
                                            // Without the permission, the add is requested right
                                            // away, with no such check.
                                            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                                val eventTitle =
                                                    owner.getString(R.string.calendar_event_id, workshop.title)
                                                val eventId = NoteCalendarLinks.parseEventId(eventTitle)
                                                if (eventId == null) {
                                                    owner.addWorkshopToCalendar(workshop,
                                                                                data,
                                                                                )
                                                    
                                                }
                                            } else {
                                                owner.addWorkshopToCalendar(workshop,
                                                                            data,
                                                                            )
                                                
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        
                        Status.ERROR -> {
                            owner.showError(resource.error)
                        }
                        else -> {}
                    }
                }
            }
        }
        return Unit
    }
}
