/*
 * Reacts to the outcome of a calendar permission request for one workshop event, on behalf of one
 * of three fragment types chosen by kind. When permission is granted it initialises the shared
 * CalendarEvents object and looks for an existing calendar entry whose title is the formatted
 * workshop title. It adds the event only when no such entry is found. A successful add shows a
 * confirmation message on the session or list screens, or records an analytics event on the detail
 * screen, which also refreshes its info cell afterwards.
 */
package app.comparison;

import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment;
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment;
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel;
import com.garvovel.core.domain.model.Workshop;
import com.garvovel.core.domain.model.WorkshopEvent;
import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.EventProperty;
import com.garvovel.core.utils.analytics.Values;

import app.ui.base.BaseFragment;

import calendar.CalendarEvents;

import app.util.LiveDataUtils;

import kotlin.jvm.internal.Intrinsics;

import permissions.ProgressListener;

import onboarding.WorkshopListFragment;

import java.util.Map;

public final class CalendarPermissionCallback implements ProgressListener {
    
    public final BaseFragment fragment;
    public final Workshop workshop;
    public final WorkshopEvent event;
    /**
     * Selects the host screen: 0 means fragment is a SessionWorkshopsFragment, 1 a
     * WorkshopListFragment, and any other value a WorkshopDetailFragment. The casts in both
     * callbacks throw ClassCastException if fragment is of another type.
     */
    public final int kind;


    public CalendarPermissionCallback(BaseFragment baseFragment, Workshop workshop, WorkshopEvent workshopEvent, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.workshop = workshop;
        this.event = workshopEvent;
    }

    @Override
    public void onDenied(int i) {
        // On denial, kinds 0 and 1 do nothing, and only the detail screen re-renders its info cell
        // title.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                ((WorkshopDetailFragment) this.fragment).updateInfoCellTitle();
                break;
        }

    }

    @Override
    public void onGranted(int i) {
        CalendarEvents calendarEvents = CalendarEvents.INSTANCE;
        calendarEvents.init();
        int kind = this.kind;
        WorkshopEvent workshopEvent = this.event;
        BaseFragment baseFragment = this.fragment;
        Workshop workshop = this.workshop;

        switch (kind) {
            case 0:
                SessionWorkshopsFragment sessionWorkshopsFragment = (SessionWorkshopsFragment) baseFragment;
                // The calendar title is a string resource formatted with the workshop title, and
                // the same text is the lookup key, so a workshop already in the calendar is not
                // added a second time.
                String eventTitle = sessionWorkshopsFragment.getString(2132017486, workshop.getTitle());
                Intrinsics.checkNotNullExpressionValue(eventTitle, "getString(...)");
                boolean notInCalendar = CalendarEvents.findEvent(eventTitle) == null;
                if (notInCalendar) {
                    // A null result from addEvent means no confirmation is shown, and the method
                    // returns quietly.
                    Object addedEvent = calendarEvents.addEvent(workshop, workshopEvent);
                    if (addedEvent != null) {
                        String message = sessionWorkshopsFragment.getString(2132017924, workshop.getTitle());
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        LiveDataUtils.showMessage(sessionWorkshopsFragment, message);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                WorkshopListFragment workshopListFragment = (WorkshopListFragment) baseFragment;
                String listEventTitle = workshopListFragment.getString(2132017486, workshop.getTitle());
                Intrinsics.checkNotNullExpressionValue(listEventTitle, "getString(...)");
                // Same flow as kind 0, with the message shown on the list fragment instead.
                boolean listNotInCalendar = CalendarEvents.findEvent(listEventTitle) == null;
                if (listNotInCalendar) {
                    Object listAddedEvent = calendarEvents.addEvent(workshop, workshopEvent);
                    if (listAddedEvent != null) {
                        String listMessage = workshopListFragment.getString(2132017924, workshop.getTitle());
                        Intrinsics.checkNotNullExpressionValue(listMessage, "getString(...)");
                        LiveDataUtils.showMessage(workshopListFragment, listMessage);
                        return;
                    }
                    return;
                }
                return;
            default:
                WorkshopDetailFragment workshopDetailFragment = (WorkshopDetailFragment) baseFragment;
                String detailEventTitle = workshopDetailFragment.getString(2132017486, workshop.getTitle());
                Intrinsics.checkNotNullExpressionValue(detailEventTitle, "getString(...)");
                if (CalendarEvents.findEvent(detailEventTitle) == null) {
                    Object detailAddedEvent = calendarEvents.addEvent(workshop, workshopEvent);
                    if (detailAddedEvent != null) {
                        // Analytics properties come from the detail view model, keyed by
                        // EventProperty. Any value read here may be absent and is then passed on
                        // as null, except the location.
                        Map<EventProperty, Object> mAnalyticProperties = ((WorkshopDetailViewModel) workshopDetailFragment.requireViewModel()).getMAnalyticProperties();
                        Values storedLocation = (Values) mAnalyticProperties.get(EventProperty.LOCATION);
                        // A missing location falls back to the detail page value, so the tracked
                        // event always carries a location.
                        Values location = storedLocation == null ? Values.LOCATION_WORKSHOP_DETAIL_PAGE : storedLocation;
                        Values pathTab = (Values) mAnalyticProperties.get(EventProperty.PATH_TAB);
                        String tabSectionTitle = (String) mAnalyticProperties.get(EventProperty.PATH_TAB_SECTION_TITLE);
                        String sectionTitle = (String) mAnalyticProperties.get(EventProperty.PATH_SECTION_TITLE);
                        String subSectionTitle = (String) mAnalyticProperties.get(EventProperty.PATH_SUB_SECTION_TITLE);
                        String subSubSectionTitle = (String) mAnalyticProperties.get(EventProperty.PATH_SUB_SUB_SECTION_TITLE);
                        Analytics analytics = Analytics.INSTANCE;
                        String title = workshop.getTitle();
                        // A section title equal to the workshop title is dropped to null, e.g.
                        // section Yoga for workshop Yoga. areEqual is null-safe, so a missing
                        // title simply stays null.
                        if (Intrinsics.areEqual(sectionTitle, title)) {
                            sectionTitle = null;
                        }
                        String trackedSubSubSectionTitle = subSubSectionTitle;
                        String title2 = workshop.getTitle();
                        // The sub-sub-section title gets the same treatment, while the sub-section
                        // and tab-section titles are passed on unchanged.
                        if (Intrinsics.areEqual(trackedSubSubSectionTitle, title2)) {
                            trackedSubSubSectionTitle = null;
                        }
                        String title3 = workshop.getTitle();
                        analytics.trackWorkshopAddedToCalendarEvent(workshop, workshopEvent, location, pathTab, tabSectionTitle, sectionTitle, subSectionTitle, trackedSubSubSectionTitle, title3);
                    }
                    // The info cell is refreshed whether or not addEvent returned a result.
                    workshopDetailFragment.updateInfoCellTitle();
                    return;
                }
                // It is also refreshed when the event was already in the calendar and nothing was
                // added.
                workshopDetailFragment.updateInfoCellTitle();
                return;
        }
    }
}
