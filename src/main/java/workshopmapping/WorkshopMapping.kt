package workshopmapping

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import items.ClassItem
import workshopcells.buildWorkshopClassItems

/** The home tab's workshop cells: one class item per event (see buildWorkshopClassItems). */
fun mapToWorkshopItemCell(
    userId: Long,
    workshops: List<Workshop>,
    events: List<WorkshopEvent>,
    purchasedWorkshops: List<PurchasedWorkshopEvent>?
): List<ClassItem> = buildWorkshopClassItems(userId, workshops, events, purchasedWorkshops)
