package workshopcells

import app.util2.buildWorkshopSessionItems
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent

/**
 * The workshop cells of the after-session screen: the next events of the workshops, booked by this
 * user or the partner as [purchases] tell (none while they are loading).
 */
fun makeCellsWorkShop(
    userId: Long,
    workshops: List<Workshop>,
    workshopEvents: Map<Long, List<WorkshopEvent>>,
    purchases: List<PurchasedWorkshopEvent>?,
): List<Any> = buildWorkshopSessionItems(userId, workshops, workshopEvents, purchases ?: emptyList())
