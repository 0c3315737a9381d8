/*
 * Dispatches one observed value to the workshop detail fragment, and the kind fixed at
 * construction decides how that value is read. Kind 0 takes a list for the related-workshops area,
 * kind 4 takes a clicked View, and every other kind takes a Resource. For a Resource, the status
 * picks a success path, an error display through the fragment, or nothing while loading. Success
 * paths read state back from the fragment's view model (current workshop, clicked event, analytics
 * property map) and then either fill bound views or send view, booking and unbooking analytics
 * events. Every branch returns the shared UnitValue instance.
 */
package app.workshop.detail;

import listeners.HeaderScrollListener;

import checks.NullChecks;

import bindings.LayoutBinding;

import utils.ActivityUtils;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.WorkshopDetailBinding;

import livedata.LiveDataUtils;

import compat.ThemeHolder;

import com.cyletix.lasting.v2.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment;
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel;
import com.garvovel.core.domain.model.Workshop;
import com.garvovel.core.domain.model.WorkshopEvent;
import com.garvovel.core.domain.model.extensions.WorkshopExtensionsKt;
import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.EventProperty;
import com.garvovel.core.utils.analytics.Values;

import app.notes.NoteLookup;

import adapters.BaseCellAdapter;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import units.UnitValue;

import kotlin.NoWhenBranchMatchedException;

import resource.Resource;

import functions.OneArgFunction;

// Callbacks for the workshop detail screen; kind selects which one runs.
public final class WorkshopDetailObserver implements OneArgFunction {

    /**
     * Picks the branch in invoke: 0 is the related list, 1 the event resource, 2 the workshop
     * resource and 3 the booking result. 4 is a view click, and any other value, negative ones
     * included, falls to the unbooking branch.
     */
    public final int kind;
    /**
     * Every branch works through this fragment's binding, adapter, view model and dialogs, and
     * each branch checks it is non-null before use.
     */
    public final WorkshopDetailFragment fragment;

    /**
     * Kind is not validated here; a value outside 0 to 4 is only resolved later, by the default
     * branch of invoke.
     */
    public WorkshopDetailObserver(WorkshopDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Casts value by kind, so the caller must pass the matching type (List, Resource or View), or
     * the cast throws ClassCastException. The returned UnitValue carries no data in any branch.
     */
    @Override
    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        WorkshopDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                List list = (List) value;
                int flags = WorkshopDetailFragment.NO_FLAGS;
                NullChecks.checkNotNullNamed("this$0", fragment);
                Collection collection = (Collection) list;
                // A null list and an empty list both take the else path through o0; only a list
                // with at least one element reaches x1 and the adapter.
                if (collection != null && !collection.isEmpty()) {
                    LayoutBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    LinearLayout relatedWorkshopsContainer = ((WorkshopDetailBinding) binding).relatedWorkshopsContainer;
                    NullChecks.checkExpressionNotNull("relatedWorkshopsContainer", relatedWorkshopsContainer);
                    com.bumptech.glide.c_2.x1(relatedWorkshopsContainer);
                    // The adapter may not exist yet; the container still goes through x1 in that
                    // case, but no items are set.
                    BaseCellAdapter adapter = fragment.workshopDetailsAdapter;
                    if (adapter != null) {
                        adapter.setItems(list);
                    }
                } else {
                    LayoutBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    LinearLayout relatedWorkshopsContainer = ((WorkshopDetailBinding) binding).relatedWorkshopsContainer;
                    NullChecks.checkExpressionNotNull("relatedWorkshopsContainer", relatedWorkshopsContainer);
                    com.bumptech.glide.c_2.o0(relatedWorkshopsContainer);
                }
                return unit;
            }
            case 1: {
                Resource resource = (Resource) value;
                int flags = WorkshopDetailFragment.NO_FLAGS;
                NullChecks.checkNotNullNamed("this$0", fragment);
                // A null resource is ignored without reading its status, in this and every other
                // Resource branch.
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            // Success work runs only when w0 accepts the fragment's current
                            // context, which may be null; otherwise the result is dropped without
                            // any effect.
                            if (com.bumptech.glide.c_2.w0(fragment.getContextOrNull())) {
                                WorkshopEvent workshopEvent = (WorkshopEvent) resource.data;
                                // The viewed event is tracked only for an arrival flagged as
                                // coming from a deeplink. The flag is cleared afterwards even when
                                // the workshop value is still null, so a later success for the
                                // same arrival is not tracked.
                                if (workshopEvent != null && ((WorkshopDetailViewModel) fragment.getViewModel()).getFromDeeplink()) {
                                    Workshop workshop = (Workshop) LiveDataUtils.getValue(((WorkshopDetailViewModel) fragment.getViewModel()).workshopResult());
                                    if (workshop != null) {
                                        Map<EventProperty, Object> mAnalyticProperties = ((WorkshopDetailViewModel) fragment.getViewModel()).getMAnalyticProperties();
                                        // A missing LOCATION entry falls back to
                                        // LOCATION_WORKSHOP_DETAIL_PAGE; the other path entries
                                        // are passed as they are and may be null.
                                        Values values = (Values) mAnalyticProperties.get(EventProperty.LOCATION);
                                        if (values == null) {
                                            values = Values.LOCATION_WORKSHOP_DETAIL_PAGE;
                                        }
                                        Values defaultLocation = values;
                                        Values pathTab = (Values) mAnalyticProperties.get(EventProperty.PATH_TAB);
                                        String pathTabSectionTitle = (String) mAnalyticProperties.get(EventProperty.PATH_TAB_SECTION_TITLE);
                                        String pathSectionTitle = (String) mAnalyticProperties.get(EventProperty.PATH_SECTION_TITLE);
                                        String pathSubSectionTitle = (String) mAnalyticProperties.get(EventProperty.PATH_SUB_SECTION_TITLE);
                                        String pathSubSubSectionTitle = (String) mAnalyticProperties.get(EventProperty.PATH_SUB_SUB_SECTION_TITLE);
                                        // Section and sub-sub-section titles equal to the workshop
                                        // title are sent as null, while the sub-section title is
                                        // always sent unchanged. Example: with title "Pottery",
                                        // PATH_SECTION_TITLE "Pottery" and PATH_SUB_SECTION_TITLE
                                        // "Pottery", the call gets null and "Pottery".
                                        Analytics.INSTANCE.trackWorkshopViewedEvent(workshop, workshopEvent, defaultLocation, pathTab, pathTabSectionTitle, NullChecks.areEqual(pathSectionTitle, workshop.getTitle()) ? null : pathSectionTitle, pathSubSectionTitle, NullChecks.areEqual(pathSubSubSectionTitle, workshop.getTitle()) ? null : pathSubSubSectionTitle, workshop.getTitle());
                                    }
                                    ((WorkshopDetailViewModel) fragment.getViewModel()).setFromDeeplink(false);
                                }
                                break;
                            }
                            break;
                        case ERROR:
                            // Error display is left entirely to the fragment, which receives the
                            // resource's error as is.
                            fragment.showError(resource.error);
                            break;
                        case LOADING:
                            break;
                        default:
                            // Any status other than the three listed throws, so a new status needs
                            // a branch in each of the four Resource branches.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            }
            case 2: {
                Resource resource = (Resource) value;
                int flags = WorkshopDetailFragment.NO_FLAGS;
                NullChecks.checkNotNullNamed("this$0", fragment);
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            // The context is checked twice. The scroll listener is set only if the
                            // context still passes the inner check, but the description text is
                            // set whatever that inner check returns.
                            if (com.bumptech.glide.c_2.w0(fragment.getContextOrNull())) {
                                Workshop workshop2 = (Workshop) resource.data;
                                if (workshop2 != null) {
                                    Workshop event4 = workshop2;
                                    String title = event4.getTitle();
                                    if (com.bumptech.glide.c_2.w0(fragment.getContextOrNull())) {
                                        LayoutBinding viewBinding = fragment.binding;
                                        // The binding is read and checked three times; if it is
                                        // null when a success arrives, checkNotNull fails instead
                                        // of the update being skipped.
                                        NullChecks.checkNotNull(viewBinding);
                                        WorkshopDetailBinding workshopBinding = (WorkshopDetailBinding) viewBinding;
                                        LayoutBinding viewBinding2 = fragment.binding;
                                        NullChecks.checkNotNull(viewBinding2);
                                        NestedScrollView nestedScrollView5 = ((WorkshopDetailBinding) viewBinding2).scrollContentContainer;
                                        NullChecks.checkExpressionNotNull("scrollContentContainer", nestedScrollView5);
                                        LayoutBinding viewBinding3 = fragment.binding;
                                        NullChecks.checkNotNull(viewBinding3);
                                        TextView title2 = ((WorkshopDetailBinding) viewBinding3).title;
                                        NullChecks.checkExpressionNotNull("title", title2);
                                        HeaderLayout header = workshopBinding.header;
                                        header.getClass();
                                        NullChecks.checkNotNullNamed("title", title);
                                        // The listener gets the header, the title view and the
                                        // workshop title string, and it replaces any listener set
                                        // by an earlier success on the same scroll container.
                                        nestedScrollView5.setOnScrollChangeListener(new HeaderScrollListener(2, header, title2, title));
                                    }
                                    String description = event4.getDescription();
                                    LayoutBinding viewBinding4 = fragment.binding;
                                    NullChecks.checkNotNull(viewBinding4);
                                    WorkshopDetailBinding workshopBinding2 = (WorkshopDetailBinding) viewBinding4;
                                    // The description passes through toSpannable and is then
                                    // flattened back to a plain String, so spans are not kept. The
                                    // resulting text is written into priceText.
                                    String descriptionText = new SpannableStringBuilder().append(ActivityUtils.toSpannable(description)).toString();
                                    workshopBinding2.priceText.setText(descriptionText);
                                }
                            }
                            break;
                        case ERROR:
                            fragment.showError(resource.error);
                            break;
                        case LOADING:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            }
            case 3: {
                Resource resource = (Resource) value;
                int flags = WorkshopDetailFragment.NO_FLAGS;
                NullChecks.checkNotNullNamed("this$0", fragment);
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            if (com.bumptech.glide.c_2.w0(fragment.getContextOrNull())) {
                                Boolean bool = (Boolean) resource.data;
                                // Only a success carrying true continues; null or false data ends
                                // the branch silently.
                                if (bool != null && bool.booleanValue()) {
                                    // The clicked event comes from workshopEventResult, and the
                                    // workshop is looked up by that event's workshop id rather
                                    // than taken from workshopResult.
                                    WorkshopEvent clickedEvent = (WorkshopEvent) LiveDataUtils.getValue(((WorkshopDetailViewModel) fragment.getViewModel()).workshopEventResult());
                                    Workshop detailWorkshop = null;
                                    if (clickedEvent != null) {
                                        WorkshopEvent workshopEvent2 = clickedEvent;
                                        detailWorkshop = ((WorkshopDetailViewModel) fragment.getViewModel()).getWorkshop(workshopEvent2.getWorkshopId());
                                    }
                                    // With no clicked event, or no workshop found for its id,
                                    // neither tracking nor a dialog happens.
                                    if (detailWorkshop != null) {
                                        Workshop workshop3 = detailWorkshop;
                                        Map<EventProperty, Object> mAnalyticProperties2 = ((WorkshopDetailViewModel) fragment.getViewModel()).getMAnalyticProperties();
                                        Values values2 = (Values) mAnalyticProperties2.get(EventProperty.LOCATION);
                                        if (values2 == null) {
                                            values2 = Values.LOCATION_WORKSHOP_DETAIL_PAGE;
                                        }
                                        Values defaultLocation2 = values2;
                                        Values pathTab2 = (Values) mAnalyticProperties2.get(EventProperty.PATH_TAB);
                                        String pathTabSectionTitle2 = (String) mAnalyticProperties2.get(EventProperty.PATH_TAB_SECTION_TITLE);
                                        String pathSectionTitle2 = (String) mAnalyticProperties2.get(EventProperty.PATH_SECTION_TITLE);
                                        String pathSubSectionTitle2 = (String) mAnalyticProperties2.get(EventProperty.PATH_SUB_SECTION_TITLE);
                                        String pathSubSubSectionTitle2 = (String) mAnalyticProperties2.get(EventProperty.PATH_SUB_SUB_SECTION_TITLE);
                                        // The booking is tracked before the calendar step, so the
                                        // event is sent whether or not a dialog follows.
                                        Analytics.INSTANCE.trackWorkshopBookedEvent(workshop3, clickedEvent, defaultLocation2, pathTab2, pathTabSectionTitle2, NullChecks.areEqual(pathSectionTitle2, workshop3.getTitle()) ? null : pathSectionTitle2, pathSubSectionTitle2, NullChecks.areEqual(pathSubSubSectionTitle2, workshop3.getTitle()) ? null : pathSubSubSectionTitle2, workshop3.getTitle());
                                        // Only upcoming events go on to the calendar step; for
                                        // other events the branch ends after tracking.
                                        if (WorkshopExtensionsKt.isEventUpcoming(clickedEvent)) {
                                            int permissionResult = ThemeHolder.checkPermission(fragment.getHostActivity(), "android.permission.READ_CALENDAR");
                                            // Any non-zero result counts as no read access, and
                                            // then the dialog is shown without searching for an
                                            // existing entry.
                                            if (permissionResult != 0) {
                                                fragment.showConfirmDialog(detailWorkshop, clickedEvent);
                                            } else {
                                                // With calendar access, only ask when no entry with this title exists yet.
                                                String calendarEventTitle = fragment.getString(R.string.calendar_event_title, detailWorkshop.getTitle());
                                                NullChecks.checkExpressionNotNull("getString(...)", calendarEventTitle);
                                                // The searched title is the calendar_event_title
                                                // resource formatted with the workshop title; when
                                                // NoteLookup.findByTitle finds a match, no dialog is
                                                // shown.
                                                if (NoteLookup.findByTitle(calendarEventTitle) == null) {
                                                    fragment.showConfirmDialog(detailWorkshop, clickedEvent);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        case ERROR:
                            fragment.showError(resource.error);
                            break;
                        case LOADING:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            }
            case 4: {
                View it = (View) value;
                int flags = WorkshopDetailFragment.NO_FLAGS;
                NullChecks.checkNotNullNamed("this$0", fragment);
                NullChecks.checkNotNullNamed("it", it);
                // The View argument is only null-checked. The fixed address goes to o with the
                // host activity only while w0 accepts the context, and nothing happens otherwise.
                if (com.bumptech.glide.c_2.w0(fragment.getContextOrNull())) {
                    com.bumptech.glide.c_2.o(fragment.getHostActivity(), "https://play.google.com/store/apps/details?id=us.zoom.videomeetings&hl=en", null, 6);
                }
                return unit;
            }
            // Reached for kind 5 and any other unlisted kind, and handles the unbooking result.
            default: {
                Resource resource = (Resource) value;
                int flags = WorkshopDetailFragment.NO_FLAGS;
                NullChecks.checkNotNullNamed("this$0", fragment);
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            if (com.bumptech.glide.c_2.w0(fragment.getContextOrNull())) {
                                Boolean bool2 = (Boolean) resource.data;
                                // As in the booking branch, only a success carrying true goes on
                                // to tracking.
                                if (bool2 != null && bool2.booleanValue()) {
                                    WorkshopEvent workshopEvent3 = (WorkshopEvent) LiveDataUtils.getValue(((WorkshopDetailViewModel) fragment.getViewModel()).workshopEventResult());
                                    Workshop clickedWorkshop2 = (Workshop) LiveDataUtils.getValue(((WorkshopDetailViewModel) fragment.getViewModel()).workshopResult());
                                    // Unlike booking, both the event and the workshop come from
                                    // the view model's current values; if either is null, nothing
                                    // is tracked.
                                    if (!(workshopEvent3 == null || clickedWorkshop2 == null)) {
                                        Workshop workshop4 = clickedWorkshop2;
                                        Map<EventProperty, Object> mAnalyticProperties3 = ((WorkshopDetailViewModel) fragment.getViewModel()).getMAnalyticProperties();
                                        // Same LOCATION fallback as the view and booking branches.
                                        Values values3 = (Values) mAnalyticProperties3.get(EventProperty.LOCATION);
                                        if (values3 == null) {
                                            values3 = Values.LOCATION_WORKSHOP_DETAIL_PAGE;
                                        }
                                        Values defaultLocation3 = values3;
                                        Values pathTab3 = (Values) mAnalyticProperties3.get(EventProperty.PATH_TAB);
                                        String pathTabSectionTitle3 = (String) mAnalyticProperties3.get(EventProperty.PATH_TAB_SECTION_TITLE);
                                        String pathSectionTitle3 = (String) mAnalyticProperties3.get(EventProperty.PATH_SECTION_TITLE);
                                        String pathSubSectionTitle3 = (String) mAnalyticProperties3.get(EventProperty.PATH_SUB_SECTION_TITLE);
                                        String pathSubSubSectionTitle3 = (String) mAnalyticProperties3.get(EventProperty.PATH_SUB_SUB_SECTION_TITLE);
                                        // Same title rule as the other tracking calls: section and
                                        // sub-sub-section titles equal to the workshop title are
                                        // sent as null.
                                        Analytics.INSTANCE.trackWorkshopUnBookedEvent(workshop4, workshopEvent3, defaultLocation3, pathTab3, pathTabSectionTitle3, NullChecks.areEqual(pathSectionTitle3, workshop4.getTitle()) ? null : pathSectionTitle3, pathSubSectionTitle3, NullChecks.areEqual(pathSubSubSectionTitle3, workshop4.getTitle()) ? null : pathSubSubSectionTitle3, workshop4.getTitle());
                                    }
                                }
                            }
                            break;
                        case ERROR:
                            fragment.showError(resource.error);
                            break;
                        case LOADING:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            }
        }
    }
}
