package onboarding

import androidx.lifecycle.ViewModel
import app.ui.base.BaseFragment

/**
 * The workshops list page of the onboarding flow, where a class can be added to the calendar
 * (WorkshopCalendarClickListener, CalendarPermissionCallback and PermissionDialogCallback take it
 * as their kind 1 / 2 / 3 fragment). Nothing in the app shows such a page yet, so it stays
 * abstract; the callers need only the fragment (a BaseFragment, as they hold it, with its router) and [defaultValue].
 */
abstract class WorkshopListFragment : BaseFragment<ViewModel>(ViewModel::class) {
    companion object {
        const val defaultValue = 0
    }
}
