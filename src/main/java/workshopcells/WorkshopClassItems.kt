package workshopcells

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.validateWorkshopActive
import com.garvovel.core.domain.model.extensions.validateWorkshopUpcoming
import items.ClassItem

/**
 * One class item for every event whose workshop is in [workshops], in the order of [events]:
 * the workshop's title, hosts, cover and first category; booked when the user bought the event,
 * VIP when the purchase is someone else's (the partner's); on demand when the event has no start.
 */
fun buildWorkshopClassItems(
    userId: Long,
    workshops: List<Workshop>,
    events: List<WorkshopEvent>,
    purchasedWorkshops: List<PurchasedWorkshopEvent>?
): List<ClassItem> = events.mapNotNull { event ->
    val workshop = workshops.firstOrNull { it.id == event.workshopId } ?: return@mapNotNull null
    val purchase = purchasedWorkshops?.firstOrNull { it.workshopEventId == event.id }
    val category = workshop.categories.firstOrNull()
    ClassItem(
        workshop.id,
        event.id,
        category?.categoryId,
        category?.workshopPosition,
        workshop.title,
        workshop.hosts.joinToString(", ") { it.fullName },
        workshop.thumbnailImageUrl ?: workshop.heroImageUrl,
        event.startTime != null,
        event.startTime == null,
        event.startTime,
        purchase != null && purchase.userId == userId,
        purchase != null && purchase.userId != userId
    ).apply { workshopCategory = category }
}

/** The events that have started and not ended, or start later, by start time. */
fun buildUpcomingWorkshopCells(
    userId: Long,
    workshops: List<Workshop>,
    workshopEvents: Map<Long, List<WorkshopEvent>>,
    purchasedWorkshops: List<PurchasedWorkshopEvent>?
): List<ClassItem> = buildWorkshopClassItems(
    userId,
    workshops,
    workshopEvents.values.flatten()
        .filter { it.startTime != null && (it.startTime.validateWorkshopUpcoming() || validateWorkshopActive(it.startTime, it.endTime)) }
        .sortedBy { it.startTime },
    purchasedWorkshops
)

/** The given (on-demand) events as class items. */
fun buildOnDemandWorkshopCells(
    userId: Long,
    workshops: List<Workshop>,
    events: List<WorkshopEvent>,
    purchasedWorkshops: List<PurchasedWorkshopEvent>?
): List<ClassItem> = buildWorkshopClassItems(userId, workshops, events, purchasedWorkshops)
