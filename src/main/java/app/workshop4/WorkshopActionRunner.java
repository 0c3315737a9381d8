/*
 * Runs one of several user actions for a workshop info cell, chosen by an integer code fixed at
 * construction: cancel a booked event, book an event, open premium or play on-demand, share the
 * workshop, or toggle a reminder note. Each branch reads the cell's fields, casts the cell's
 * listener to WorkshopDetailFragment and only acts when c_2.w0 returns true for the fragment's
 * context. Most work is delegated to the fragment, its WorkshopDetailViewModel, NotesService and
 * Analytics. invoke always returns Unit.INSTANCE, so callers get no result back.
 */
package app.workshop4;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.c_2;
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity;
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment;
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel;
import com.garvovel.core.domain.model.Workshop;
import com.garvovel.core.domain.model.WorkshopEvent;
import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.EventProperty;
import com.garvovel.core.utils.analytics.Values;

import dateformat.DateFormatting;

import functions.NoArgLambda;

import app.explore.coroutines.InitLambda;

import intrinsics.Intrinsics;

import java.util.Map;

import livedata.LiveDataUtils;

import notes.NotesService;

import strings.StringConcat;

import text.StringUtils;

import time.ReminderTime;

import units.Unit;

import app.workshop.cell.WorkshopInfoCell;

import workshoplistener.WorkshopInfoCellListener;

/**
 * Callback that binds a cell to an action code so one class can serve several buttons; nothing
 * happens until invoke is called.
 */
public final class WorkshopActionRunner implements NoArgLambda {
    /**
     * Selects the branch in invoke: 0 cancel booking, 1 book, 2 premium or on-demand, 3 share, any
     * other value the note or calendar branch.
     */
    public final int action;
    /**
     * Source of every id and flag read in invoke, and of the listener, which must be a
     * WorkshopDetailFragment or the casts throw ClassCastException.
     */
    public final WorkshopInfoCell owner;

    public WorkshopActionRunner(WorkshopInfoCell workshopInfoCell, int i) {
        this.action = i;
        this.owner = workshopInfoCell;
    }

    /**
     * Dispatches on action; every branch reads the cell's fields at call time, so values changed
     * on the cell after construction are the ones used.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NotesService notesService = NotesService.INSTANCE;
        int i = this.action;
        WorkshopInfoCell workshopInfoCell = this.owner;
        switch (i) {
            case 0:
                {
                    WorkshopInfoCellListener listener = workshopInfoCell.listener;
                    Long bookedEventId = workshopInfoCell.bookedEventId;
                    // bookedEventId must be set when action 0 runs; a null here throws before any
                    // removal happens.
                    Intrinsics.checkNotNull(bookedEventId);
                    long selectedEventId = bookedEventId;
                    Long selectedNoteId = workshopInfoCell.noteId;

                    WorkshopDetailFragment detail1 = (WorkshopDetailFragment) listener;
                    if (c_2.w0(detail1.getContext())) {
                        WorkshopDetailViewModel viewModel = (WorkshopDetailViewModel) detail1.getViewModel();
                        // The event is removed before the note cleanup, so a failing note call
                        // still leaves the booking cancelled.
                        viewModel.removeWorkshopEvent(selectedEventId);

                        if (selectedNoteId != null) {
                            long noteId = selectedNoteId;
                            // A note is cleared in two steps: the id found for it is removed
                            // first, then the note itself is deleted by its own id; the first step
                            // is skipped when no id is found.
                            Long findNoteId = NotesService.findNoteId(noteId);
                            if (findNoteId != null) {
                                notesService.removeNote(findNoteId);
                            }
                            notesService.deleteNote(noteId);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    WorkshopDetailFragment detail1 = (WorkshopDetailFragment) workshopInfoCell.listener;
                    if (c_2.w0(detail1.getContext())) {
                        WorkshopDetailViewModel viewModel = (WorkshopDetailViewModel) detail1.getViewModel();
                        // Books by the cell's eventId, not bookedEventId, so this works for a cell
                        // with no booking yet.
                        viewModel.bookWorkshopEvent(workshopInfoCell.eventId);
                    }
                    return unit;
                }
            case 2:
                {
                    boolean premiumRequired = workshopInfoCell.premiumRequired;
                    WorkshopInfoCellListener listener = workshopInfoCell.listener;
                    // Premium content sends the user to PremiumActivity instead of playing
                    // anything.
                    if (premiumRequired) {
                        WorkshopDetailFragment detail2 = (WorkshopDetailFragment) listener;
                        if (c_2.w0(detail2.getContext())) {
                            FragmentActivity activity = detail2.getActivity();
                            if (activity != null) {
                                InitLambda intentSetup = new InitLambda(5);
                                Intent intent = new Intent(activity, PremiumActivity.class);
                                // The intent is set up by InitLambda(5) first, and its data is
                                // cleared afterwards, so any data set during setup is dropped.
                                intentSetup.invoke(intent);
                                intent.setData(null);
                                // Request code -1 means no result is delivered back to the
                                // activity.
                                activity.startActivityForResult(intent, -1, null);
                            }
                        }
                    } else {
                        long onDemandWorkshopEventId = workshopInfoCell.onDemandEventId;
                        WorkshopDetailFragment detail3 = (WorkshopDetailFragment) listener;
                        if (c_2.w0(detail3.getContext())) {
                            WorkshopDetailViewModel workshopDetailVM = (WorkshopDetailViewModel) detail3.getViewModel();
                            WorkshopEvent onDemandWorkshopEvent = workshopDetailVM.getWorkshopEventById(onDemandWorkshopEventId);
                            // The on-demand event id may not match any loaded event; in that case
                            // nothing is played.
                            if (onDemandWorkshopEvent != null) {
                                detail3.playOnDemand(onDemandWorkshopEvent);
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    WorkshopInfoCellListener listener = workshopInfoCell.listener;
                    // 1 when the event is on-demand only; such shares carry no date, and the
                    // suffix pattern below is skipped.
                    int withoutDate = workshopInfoCell.onDemand && !workshopInfoCell.live ? 1 : 0;

                    WorkshopDetailFragment detail4 = (WorkshopDetailFragment) listener;
                    if (c_2.w0(detail4.getContext())) {
                        Workshop selWorkshop = (Workshop) LiveDataUtils.value(((WorkshopDetailViewModel) detail4.getViewModel())
                                .workshopResult());
                        WorkshopEvent wEvent = (WorkshopEvent) LiveDataUtils.value(((WorkshopDetailViewModel) detail4.getViewModel())
                                .workshopEventResult());
                        // Sharing and tracking both need the workshop and the current event
                        // already loaded in the view model; if either is null the action does
                        // nothing.
                        if (selWorkshop != null && wEvent != null) {
                            String title = selWorkshop.getTitle();

                            String monString = null;
                            if (withoutDate == 0) {
                                ReminderTime startTime = wEvent.getStartTime();
                                if (startTime != null) {
                                    int day = startTime.date.getDayOfMonth();
                                    String[] daySuffixes = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
                                    String daySuffix;
                                    // Days 11, 12 and 13 take "th" even though their last digits
                                    // are 1 to 3; other days use the last digit, so 1, 21 and 31
                                    // give "st", 22 gives "nd", 23 gives "rd" and 12 gives "th".
                                    switch (day % 100) {
                                        case 11:
                                        case 12:
                                        case 13:
                                            daySuffix = "th";
                                            break;
                                        default:
                                            daySuffix = daySuffixes[day % 10];
                                            break;
                                    }
                                    try {
                                        // Insert the quoted ordinal suffix right after the day field of the pattern
                                        int dayIndex;
                                        // The search finds the day letter in "MMM d" (index 4); a
                                        // second search past it finds none, so dayIndex stays 4
                                        // and becomes 5 below.
                                        if (StringUtils.contains("MMM d", "d", false)) {
                                            int firstIndex = StringUtils.indexOf("MMM d", "d", 0, false, 6);
                                            dayIndex = StringUtils.indexOf("MMM d", "d", firstIndex + 1, false, 4);
                                            if (dayIndex == -1) {
                                                dayIndex = firstIndex;
                                            }
                                        } else {
                                            dayIndex = -1;
                                        }
                                        if (dayIndex != -1) {
                                            dayIndex++;
                                            // With dayIndex 5, head is the whole pattern and tail
                                            // is empty, so the result is "MMM d'nd'" for day 22;
                                            // the quotes make the suffix literal text in the date
                                            // pattern.
                                            String head = "MMM d".substring(0, dayIndex);
                                            Intrinsics.checkNotNullExpressionValue("substring(...)", head);
                                            String tail = "MMM d".substring(dayIndex);
                                            Intrinsics.checkNotNullExpressionValue("substring(...)", tail);
                                            monString = DateFormatting.formatDate(head + "'" + daySuffix + "'" + tail, startTime);
                                        }
                                    } catch (Exception e) {
                                        // Any formatting failure leaves the date null, and null is
                                        // then passed into the dated share string.
                                        monString = null;
                                    }
                                }
                            } else {
                                ReminderTime startTime = wEvent.getStartTime();
                                if (startTime != null) {
                                    monString = DateFormatting.formatDate("MMM d", startTime);
                                }
                            }

                            // Without a context no share is sent, but the analytics event below is
                            // still tracked.
                            Context context = detail4.getContext();
                            if (context != null) {
                                long workshopId = workshopInfoCell.workshopId;
                                String shareText;
                                // Dateless events use the string without a date slot; dated ones
                                // also get the formatted day.
                                if (withoutDate != 0) {
                                    shareText = detail4.getString(2132017818, title, String.valueOf(workshopId));
                                } else {
                                    shareText = detail4.getString(2132017821, title, monString, String.valueOf(workshopId));
                                }
                                Intrinsics.checkNotNull(shareText);
                                // The third argument is built as "Check out: " plus the title plus
                                // " Workshop".
                                c_2.f1(context, shareText, StringConcat.concatThreeStrings("Check out: ", selWorkshop.getTitle(), " Workshop"), 12);
                            }
                            Map<EventProperty, Object> mAnalyticProperties = ((WorkshopDetailViewModel) detail4.getViewModel())
                                    .getMAnalyticProperties();
                            Values storedLocation = (Values) mAnalyticProperties.get(EventProperty.LOCATION);
                            // Falls back to the workshop detail page when no location was stored
                            // for this screen.
                            Values location = storedLocation == null ? Values.LOCATION_WORKSHOP_DETAIL_PAGE : storedLocation;
                            Values pathTab = (Values) mAnalyticProperties.get(EventProperty.PATH_TAB);
                            String tabSectionTitle = (String) mAnalyticProperties.get(EventProperty.PATH_TAB_SECTION_TITLE);
                            String subSection = (String) mAnalyticProperties.get(EventProperty.PATH_SECTION_TITLE);
                            String str2 = (String) mAnalyticProperties.get(EventProperty.PATH_SUB_SECTION_TITLE);
                            String subSubSection = (String) mAnalyticProperties.get(EventProperty.PATH_SUB_SUB_SECTION_TITLE);
                            // Section titles that equal the workshop title are sent as null; the
                            // workshop title itself is always passed last. Each stored property is
                            // cast, so a value of the wrong type throws.
                            Analytics.INSTANCE.trackWorkshopSharedButtonClickedEvent(selWorkshop, wEvent, location, pathTab,
                                    tabSectionTitle, !Intrinsics.areEqual(subSection, selWorkshop.getTitle()) ? subSection : null, str2,
                                    !Intrinsics.areEqual(subSubSection, selWorkshop.getTitle()) ? subSubSection : null, selWorkshop.getTitle());
                        }
                    }
                    return unit;
                }
            default:
                {
                    Long noteId2 = workshopInfoCell.noteId;
                    // A non-null noteId means a reminder note exists, so this action removes it;
                    // otherwise it starts adding one through the calendar permission request.
                    int hasNote = noteId2 != null ? 1 : 0;
                    WorkshopInfoCellListener listener = workshopInfoCell.listener;
                    if (hasNote != 0) {
                        Intrinsics.checkNotNull(noteId2);
                        long noteId = noteId2;
                        WorkshopDetailFragment detail5 = (WorkshopDetailFragment) listener;
                        if (c_2.w0(detail5.getContext())) {
                            Long findNoteId2 = NotesService.findNoteId(noteId);
                            if (findNoteId2 != null) {
                                notesService.removeNote(findNoteId2);
                            }
                            notesService.deleteNote(noteId);
                            // The cell title is refreshed after deletion so it reflects the
                            // removed note.
                            detail5.updateInfoCellTitle();
                        }
                    } else {
                        WorkshopDetailFragment detail6 = (WorkshopDetailFragment) listener;
                        if (c_2.w0(detail6.getContext())) {
                            Workshop workshop2 = (Workshop) LiveDataUtils.value(((WorkshopDetailViewModel) detail6.getViewModel())
                                    .workshopResult());
                            WorkshopEvent workshopEvent2 = ((WorkshopDetailViewModel) detail6.getViewModel())
                                    .getWorkshopEventById(workshopInfoCell.eventId);
                            if (workshop2 != null && workshopEvent2 != null) {
                                detail6.requestCalendarPermission(workshop2, workshopEvent2);
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
