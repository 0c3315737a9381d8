/*
 * Turns workshop events into ClassItem rows: each event is paired with its workshop by id, with
 * its first purchase and with its first category, and the constructor passed as cell builds the
 * row. The upcoming and on-demand builders only choose and order the events and pass
 * ValidatedWorkshopCell as that constructor.
 */
package workshopcells

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.validateWorkshopActive
import com.garvovel.core.domain.model.extensions.validateWorkshopUpcoming
import app.workshop.cell.ValidatedWorkshopCell
import items.ClassItem
import kotlinx.datetime.LocalDateTime

/**
 * One class item for every event whose workshop is in [workshops], in the order of [events]:
 * the workshop's title, hosts, cover and first category; booked when the user bought the event,
 * VIP when the purchase is someone else's (the partner's); on demand when the event has no start.
 */
fun buildWorkshopClassItems(
    userId: Long,
    workshops: List<Workshop>,
    events: List<WorkshopEvent>,
    purchasedWorkshops: List<PurchasedWorkshopEvent>?,
    cell: (Long, Long, Long?, Int?, String, String, String?, Boolean, Boolean, LocalDateTime?, Boolean, Boolean) -> ClassItem = ::ClassItem
): List<ClassItem> = events.mapNotNull { event ->
    val workshop = workshops.firstOrNull { it.id == event.workshopId } ?: return@mapNotNull null
    // Only the first purchase of the event counts; a null purchase list leaves every event
    // unbooked and not VIP.
    val purchase = purchasedWorkshops?.firstOrNull { it.workshopEventId == event.id }
    // An empty category list gives a null category id, position and workshopCategory.
    val category = workshop.categories.firstOrNull()
    // The two flags after the image are opposites: an event with a start gives true, false, and
    // one without a start gives false, true. The last two split on the purchase's buyer and are
    // both false when nothing was bought; for example, user 5 with a purchase by user 9 gives
    // false, true.
    cell(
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

/** The explore tab's upcoming row (full banners, ValidatedWorkshopCell): the events that have started and not ended, or start later, by start time. */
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
    purchasedWorkshops,
    ::ValidatedWorkshopCell
)

/** The given (on-demand) events as the explore tab's full banners (ValidatedWorkshopCell). */
fun buildOnDemandWorkshopCells(
    userId: Long,
    workshops: List<Workshop>,
    events: List<WorkshopEvent>,
    purchasedWorkshops: List<PurchasedWorkshopEvent>?
): List<ClassItem> = buildWorkshopClassItems(userId, workshops, events, purchasedWorkshops, ::ValidatedWorkshopCell)
