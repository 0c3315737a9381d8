/*
 * Runs one workshop-card button by dispatching on its action number to the detail screen's view
 * model or fragment. Each branch reads ids or titles from the cell and returns quietly when a
 * value it needs is missing.
 */
package workshopactions

import app.util.LiveDataUtils
import app.workshop.cell.WorkshopInfoCell
import com.bumptech.glide.ShareUtils
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment

/**
 * The action of one button on a workshop's detail card (WorkshopDetailBinding2 makes one per
 * button; ActionCardBinding runs it on a tap). The cell's listener is the detail screen, which
 * does the work: 0 leaves the booking (cancel a live reservation or remove an on-demand one),
 * 1 saves an on-demand class (books its event), 2 plays the on-demand recording, 3 shares the
 * workshop, 4 offers the event to the device calendar.
 */
class ActionCallback(private val cell: WorkshopInfoCell, private val action: Int) : () -> Unit {

    override fun invoke() {
        // Nothing happens for any other listener, including null.
        val fragment = cell.listener as? WorkshopDetailFragment ?: return
        val viewModel = fragment.viewModel
        when (action) {
            0 -> cell.purchasedWorkshopId?.let { viewModel.removeWorkshopEvent(it) }
            1 -> viewModel.bookWorkshopEvent(cell.workshopEventId)
            2 -> cell.onDemandWorkshopEventId?.let { id ->
                viewModel.getWorkshopEventById(id)?.let { fragment.openRecording(it) }
            }
            3 -> {
                // A detached fragment has no context, so sharing is skipped.
                val context = fragment.context ?: return
                // The screen puts the share title on the cell when the workshop loads.
                val text = cell.headerTitle?.toString()
                    ?: LiveDataUtils.currentValue(viewModel.workshopResult())?.title
                    ?: return
                ShareUtils.shareText(context, text, null)
            }
            else -> {
                // Any action number besides 0 to 3 lands here; both the loaded workshop and the
                // matching event must exist before permission is asked.
                val workshop = LiveDataUtils.currentValue(viewModel.workshopResult()) ?: return
                val event = viewModel.getWorkshopEventById(cell.workshopEventId) ?: return
                fragment.requestCalendarPermission(workshop, event)
            }
        }
    }
}
