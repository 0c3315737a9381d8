package onboarding

import androidx.fragment.app.Fragment

/**
 * The workshops list page of the onboarding flow, where a class can be added to the calendar
 * (WorkshopCalendarClickListener, CalendarPermissionCallback and PermissionDialogCallback take it
 * as their kind 1 / 2 / 3 fragment). Nothing in the app shows such a page yet, so it stays
 * abstract; the callers need only the fragment and [defaultValue].
 */
abstract class WorkshopListFragment : Fragment() {
    companion object {
        const val defaultValue = 0
    }
}
