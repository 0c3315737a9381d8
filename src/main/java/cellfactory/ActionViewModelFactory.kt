package cellfactory

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import items.ClassItem
import workshopcells.buildWorkshopClassItems
import app.workshop.cell.ValidatedWorkshopCell

/** The explore class lists' cells: one class item per event (see buildWorkshopClassItems). */
object ActionViewModelFactory {
    @JvmStatic
    fun createWorkshopCells(
        userId: Long,
        workshops: List<Workshop>,
        workshopEvents: List<WorkshopEvent>,
        purchasedWorkshopEvents: List<PurchasedWorkshopEvent>?
    ): List<ClassItem> = buildWorkshopClassItems(userId, workshops, workshopEvents, purchasedWorkshopEvents)
}

/** The on-demand and my-classes lists' cells: one workshop cell (ValidatedWorkshopCell, the lists' class rows) an event. */
fun workshopCells(
    userId: Long,
    workshops: List<Workshop>,
    events: List<WorkshopEvent>,
    purchasedWorkshops: List<PurchasedWorkshopEvent>?
): List<ClassItem> = buildWorkshopClassItems(userId, workshops, events, purchasedWorkshops, ::ValidatedWorkshopCell)
