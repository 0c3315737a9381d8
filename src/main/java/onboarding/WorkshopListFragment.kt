/*
 * Sets up the web-onboarding workshops page. The adapter gets this fragment, three view-model
 * results are observed for the view's lifetime, and each cell tap decides between booking and
 * cancelling through the view model.
 */
package onboarding

import app.adapters.WorkshopAdapter
import app.cells2.SessionWorkshopCell
import app.comparison.DialogDismissListener
import app.comparison.WorkshopCalendarClickListener
import app.dialog.AlertDialogs
import app.dialogs.ActionClickListener
import app.ui.base.BaseFragment
import app.ui.binding.OnboardingWebWorkshopsBinding
import callbacks.EventCallback
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import session.functions.FunctionAdapter

/**
 * The workshops page of the web onboarding pager: the coming classes (its binding fills the list's
 * WorkshopAdapter once nothing loads), where a class is booked or its booking cancelled
 * (OnboardingWorkshopsObserver answers both), then the next button (listener case 28). A booked
 * upcoming class is offered to the calendar (WorkshopCalendarClickListener, CalendarPermissionCallback
 * and PermissionDialogCallback take this page as their kind 1 / 1 / 2 fragment).
 */
class WorkshopListFragment : BaseFragment<OnboardingWebWorkshopsViewModel>(OnboardingWebWorkshopsViewModel::class), EventCallback {
    companion object {
        const val defaultValue = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_onboarding_web_workshops

    override fun setupViews() {
        val binding = binding as OnboardingWebWorkshopsBinding
        // setFragment gives the adapter this page before the binding fills the list.
        binding.workshopsList.adapter = WorkshopAdapter().also { it.setFragment(this) }
        binding.setViewModel(viewModel)
        binding.actionButton.root.setOnClickListener(ActionClickListener(28, this))
        // viewLifecycleOwner stops these observers when the view is destroyed, so a recreated view
        // adds fresh ones without stacking old ones. Each result gets its own
        // OnboardingWorkshopsObserver, told apart by its second argument.
        viewModel.removeWorkshopResult().observe(viewLifecycleOwner, FunctionAdapter(2, OnboardingWorkshopsObserver(this, 0)))
        viewModel.purchasedWorkshopsResult().observe(viewLifecycleOwner, FunctionAdapter(2, OnboardingWorkshopsObserver(this, 1)))
        viewModel.workshopBookedResult().observe(viewLifecycleOwner, FunctionAdapter(2, OnboardingWorkshopsObserver(this, 2)))
    }

    /** A class's tap, as on the session's workshops page: a free class is booked, the user's own booking cancelled. */
    override fun onEvent(data: Any) {
        // Data of any other type is ignored.
        val cell = data as? SessionWorkshopCell ?: return
        // A class booked only by the partner falls into neither branch, so tapping it does
        // nothing. For example, isBooked false and isBookedByPartner true gives no call. A booked
        // cell without a purchasedWorkshopId also does nothing, since removal needs that id.
        if (!cell.isBooked && !cell.isBookedByPartner) viewModel.bookWorkshopEvent(cell.workshopId, cell.workshopEventId)
        else if (cell.isBooked) cell.purchasedWorkshopId?.let { viewModel.removeWorkshopEvent(it) }
    }

    /** Offers to put a booked class into the device calendar. */
    fun addWorkshopToCalendar(workshop: Workshop, event: WorkshopEvent) {
        // The dialog has no title and its message names the workshop. The add button hands the
        // workshop and event to WorkshopCalendarClickListener, and the no button gets
        // DialogDismissListener.
        AlertDialogs.showDialog(context, null, getString(R.string.workshop_add_to_calendar_text, workshop.title), getString(R.string.add_to_calendar),
            WorkshopCalendarClickListener(this, workshop, event, 1), getString(R.string.no), DialogDismissListener(3))
    }
}
