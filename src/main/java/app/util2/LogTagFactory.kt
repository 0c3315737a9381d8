/*
 * Turns workshop, event and purchase lists into sorted cell lists for workshop screens, next to
 * small drawable tint helpers, a tree flattener and a logout redirect. buildWorkshopEventItems and
 * buildWorkshopEvents share one pipeline: deduplicate categories across workshops, map each event
 * to a cell when its workshop and host are found, then sort by category position and workshop id.
 * buildActiveWorkshopItems narrows a per-workshop event map to upcoming or active events and hands
 * them to buildWorkshopEventItems. buildWorkshopSessionItems instead takes the first ten events by
 * start time and builds session cells.
 */
package app.util2

import app.cells2.SessionWorkshopCell
import app.di.ServiceLocator
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import app.logging.Logger
import app.util.logTagOf
import kotlin.comparisons.nullsFirst as defaultComparator
import app.tree.TreeNode
import app.ui.navigation.BaseNavigator
import app.ui.navigation.BaseRouter
import app.workshop.cell.ValidatedWorkshopCell
import app.workshop.cell.WorkshopCell
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopCategory
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.getOnDemandWorkshopEvent
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopById
import com.garvovel.core.domain.model.extensions.validateWorkshopActive
import com.garvovel.core.domain.model.extensions.validateWorkshopUpcoming
import java.util.Locale

const val ZERO: Int = 0

/**
 * Returns ValidatedWorkshopCell objects typed as Any. With purchasedEvents null, every cell gets
 * false for both purchase flags.
 */
fun buildWorkshopEventItems(
    userId: Long,
    workshops: List<Workshop>,
    workshopEvents: List<WorkshopEvent>,
    purchasedEvents: List<PurchasedWorkshopEvent>?,
): List<Any> {
    // Gathers every workshop's categories in workshop order, repeats included.
    val extractedCategories = mutableListOf<WorkshopCategory>()
    workshops.forEach { workshop ->
        extractedCategories.addAll(workshop.categories)
    }

    // HashSet.add returns false for an id already seen, so only the first category object per
    // categoryId is kept: ids 3, 5, 3 give 3, 5.
    val categoriesMap = hashSetOf<Long>()
    val allUniqueCategories = mutableListOf<WorkshopCategory>().apply {
        extractedCategories.forEach {
            if (categoriesMap.add(it.categoryId)) {
                add(it)
            }
        }
    }

    // Events whose workshopId matches no workshop are dropped. The linear find makes this events ×
    // workshops work.
    val events = workshopEvents.mapNotNull { event ->
        val workshopItem = workshops.find { it.id == event.workshopId }?: return@mapNotNull null
        // Chosen once from all categories, not from the event's own workshop, so every cell gets
        // the same category; null when every title is "all workshops" in any case.
        val category = allUniqueCategories.firstOrNull { it.title.lowercase(Locale.ROOT) != "all workshops" }
        val purchasedWorkshopEvent = purchasedEvents?.getPurchasedWorkshopEvent(event.id)
        val reminderTime = event.startTime

        // isOnDemand is true exactly when startTime is set.
        val isOnDemand = reminderTime != null
        val secondWorkshop = if (isOnDemand) workshopEvents.getOnDemandWorkshopEvent() else event
        // With a startTime, the flag says whether getOnDemandWorkshopEvent finds an event in the
        // whole list; without one, it is always true.
        val sessionGroupFlag = if (isOnDemand) secondWorkshop != null else reminderTime == null

        // Only the last id in workshopHostIds is matched; an empty id list finds no host.
        val workshopHost = workshopItem.hosts.find { host ->
            event.workshopHostIds.isNotEmpty() && host.id == event.workshopHostIds.last()
        }
        // A null host skips let, so mapNotNull drops the event.
        workshopHost?.let { host ->
            ValidatedWorkshopCell(
                workshopId = workshopItem.id,
                workshopEventId = event.id,
                categoryId = category?.categoryId,
                categoryPosition = category?.workshopPosition,
                workshopTitle = workshopItem.title,
                workshopHost = host.fullName,
                workshopHostImageUrl = host.thumbnailImageUrl,
                isOnDemand = isOnDemand,
                sessionGroupFlag = sessionGroupFlag,
                reminderTime = reminderTime,
                isPurchased = purchasedWorkshopEvent?.userId == userId,
                isPresentedUserHasAccess = purchasedWorkshopEvent != null && purchasedWorkshopEvent.userId != userId,
            ).apply {
                this.categoryModel = category
            }
        }
    }

    // Sorts by categoryPosition with nulls first, then by workshopId. Since the category is
    // shared, positions tie and workshop ids 9, 2 come out 2, 9; the stable sort keeps one
    // workshop's events in input order.
    val eventGroup = compareBy(defaultComparator()) { cell: ValidatedWorkshopCell -> cell.categoryPosition }
        .thenBy { it.workshopId }

    return events.sortedWith(eventGroup)
}

/**
 * Pre-order depth-first walk. The LinkedHashSet keeps first-visit order and does not add a node
 * twice, but its children are still walked again.
 */
fun collectAllNodes(nodes: List<TreeNode>, result: LinkedHashSet<TreeNode>) {
    for (node in nodes) {
        result.add(node)
        collectAllNodes(node.children, result)
    }
}

/**
 * This and the next two extensions forward to DrawableCompat, imported as DrawableTint.
 */
fun Drawable.setTintColor(color: Int) {
    DrawableTint.setTint(this, color)
}

fun Drawable.tintDrawable(color: ColorStateList) {
    DrawableTint.setTintList(this, color)
}

fun Drawable.setDrawableTintMode(color: PorterDuff.Mode) {
    DrawableTint.setTintMode(this, color)
}

/**
 * The receiver must be a BaseNavigator; any other BaseRouter makes the cast throw
 * ClassCastException.
 */
fun BaseRouter.logoutAndRedirect(message: Int) {
    val navigator = this as BaseNavigator
    val logger = Logger.tree
    logger.tag(logTagOf(navigator))
    logger.log("logout: " + false)
    with(navigator.activity) {
        val intent = Intent(this, LoginActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK empties the current task, so Back cannot return to screens
            // that were open before the logout.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            data = null
            // 5: the account was deleted (DeleteAccountFragment's success); the landing says so
            if (message == 5) putExtra(LoginActivity.ACCOUNT_DELETED_EXTRA, true)
        }
        // A negative request code means no result is sent back. finish then closes the current
        // activity.
        startActivityForResult(intent, -1, null)
        finish()
    }
}

/**
 * Same steps as buildWorkshopEventItems, but purchasedEvents cannot be null and the cells are
 * WorkshopCell.
 */
fun buildWorkshopEvents(
    userId: Long,
    workshops: List<Workshop>,
    workshopEvents: List<WorkshopEvent>,
    purchasedEvents: List<PurchasedWorkshopEvent>,
):List<Any> {
    val extractedCategories = mutableListOf<WorkshopCategory>()
    workshops.forEach { workshop ->
        extractedCategories.addAll(workshop.categories)
    }

    val categoriesMap = hashSetOf<Long>()
    val allUniqueCategories = mutableListOf<WorkshopCategory>().apply {
        extractedCategories.forEach {
            if (categoriesMap.add(it.categoryId)) {
                add(it)
            }
        }
    }

    val events = workshopEvents.mapNotNull { event ->
        val workshopItem = workshops.find { it.id == event.workshopId } ?: return@mapNotNull null
        val category = allUniqueCategories.firstOrNull { it.title.lowercase(Locale.ROOT) != "all workshops" }
        val purchasedWorkshopEvent = purchasedEvents.getPurchasedWorkshopEvent(event.id)
        val reminderTime = event.startTime

        val isOnDemand = reminderTime != null
        val secondWorkshop = if (isOnDemand) workshopEvents.getOnDemandWorkshopEvent() else event
        val sessionGroupFlag = if (isOnDemand) secondWorkshop != null else reminderTime == null

        val workshopHost = workshopItem.hosts.find { host ->
            event.workshopHostIds.isNotEmpty() && host.id == event.workshopHostIds.last()
        }

        workshopHost?.let { host ->
            WorkshopCell(
                workshopId = workshopItem.id,
                workshopEventId = event.id,
                categoryId = category?.categoryId,
                categoryPosition = category?.workshopPosition,
                workshopTitle = workshopItem.title,
                workshopHost = host.fullName,
                workshopHostImageUrl = host.thumbnailImageUrl,
                isOnDemand = isOnDemand,
                sessionGroupFlag = sessionGroupFlag,
                reminderTime = reminderTime,
                isPurchased = purchasedWorkshopEvent?.userId == userId,
                isPresentedUserHasAccess = purchasedWorkshopEvent != null && purchasedWorkshopEvent.userId != userId,
            ).apply {
                this.categoryModel = category
            }
        }
    }

    val eventGroup = compareBy(defaultComparator()) { cell: WorkshopCell -> cell.categoryPosition }
        .thenBy { it.workshopId }

    return events.sortedWith(eventGroup)
}

fun buildWorkshopSessionItems(
    userId: Long,
    workshops: List<Workshop>,
    workshopEvents: Map<Long, List<WorkshopEvent>>,
    purchasedEvents: List<PurchasedWorkshopEvent>,
): List<SessionWorkshopCell> {
    val allEvents = workshopEvents.values.flatten()
    // nullsFirst puts events without a startTime ahead of timed ones, so they fill the ten slots
    // first. After that come ascending start times.
    val latestEvents: List<WorkshopEvent> =
        allEvents.sortedWith(compareBy(defaultComparator()) { event: WorkshopEvent -> event.startTime }).take(10)
    if (latestEvents.isEmpty()) {
        return emptyList()
    }
    return latestEvents.mapNotNull { event ->
        val workshop = workshops.getWorkshopById(event.workshopId)
        // The first purchase whose workshopEventId equals this event's id, or null.
        val purchasedEvent = purchasedEvents.find { event.id == it.workshopEventId }
        if (workshop != null) {
            // Looks up the map by workshop id. The label counts timed events under that key, not
            // across the whole map.
            val relatedEvents = workshopEvents[workshop.id] ?: emptyList()
            val scheduledEvents = relatedEvents.filter { it.startTime != null }
            // Only workshops with several scheduled sessions get the extra label
            val scheduleLabel = if (scheduledEvents.size > 1) {
                ServiceLocator.appContext().getString(2132017669)
            } else {
                null
            }
            // The two booleans after the preview text are opposites derived from startTime. The
            // last two mark a purchase by this user versus by another user, and both are false
            // without a purchase.
            SessionWorkshopCell(
                workshop.id,
                event.id,
                purchasedEvent?.id,
                workshop.title,
                event.startTime != null,
                event.startTime == null,
                workshop.previewText ?: "",
                event.startTime,
                event.endTime,
                scheduleLabel,
                purchasedEvent != null && purchasedEvent.userId == userId,
                purchasedEvent != null && purchasedEvent.userId != userId,
            ).apply {
                // Every built cell starts unselected.
                isSelected = false
            }
        } else {
            null
        }
    }
}

fun buildActiveWorkshopItems(
    userId: Long,
    workshops: List<Workshop>,
    workshopEvents: MutableMap<Long, List<WorkshopEvent>>,
    purchasedEvents: List<PurchasedWorkshopEvent>?,
): List<Any> {
    // Keeps an event if its non-null startTime passes validateWorkshopUpcoming, or if
    // validateWorkshopActive accepts its start and end times. A null startTime reaches only the
    // second check.
    val events = workshopEvents.values.flatten().  filter { event ->
        (event.startTime?.validateWorkshopUpcoming() == true) ||
                validateWorkshopActive(event.startTime, event.endTime)
    }
    return buildWorkshopEventItems(userId, workshops, events, purchasedEvents)
}
