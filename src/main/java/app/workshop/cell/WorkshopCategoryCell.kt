/*
 * Wraps one workshop event for a category section under two sets of names: the constructor's, and
 * the names used by the binding and the sorting screen, which read the same values. Equality and
 * hashing cover every constructor value, so list diffing treats any change as a new cell.
 */
package app.workshop.cell

import kotlinx.datetime.LocalDateTime
import viewmodel.ActionViewModel

/**
 * A workshop inside a category section of the workshops screen (its first event): live when the
 * event is dated, on demand otherwise; [subInfoLabel] tells of more live dates. Booked by this
 * user or by the partner ([isBookedByOther]).
 */
class WorkshopCategoryCell(
    @JvmField val id: Long,
    @JvmField val eventId: Long,
    @JvmField val categoryId: Long,
    @JvmField val position: Int?,
    @JvmField val title: String,
    @JvmField val isLive: Boolean,
    @JvmField val isOnDemand: Boolean,
    @JvmField val description: String,
    @JvmField val startDate: LocalDateTime?,
    @JvmField val endDate: LocalDateTime?,
    @JvmField val subInfoLabel: String?,
    @JvmField val isBooked: Boolean,
    @JvmField val isBookedByOther: Boolean,
) : ActionViewModel() {

    /** The names the cell's binding reads. */
    @JvmField val isBookedByPartner: Boolean = isBookedByOther
    /**
     * Always equal to isLive.
     */
    @JvmField val isAvailable: Boolean = isLive

    /** The names the category screen (WorkshopSectionsViewModel) sorts by. */
    val hasTime: Boolean get() = isLive
    /**
     * These getters read the constructor values each time and store nothing.
     */
    val isPurchasedByMe: Boolean get() = isBooked
    val isPurchasedByOther: Boolean get() = isBookedByOther
    val workshopPosition: Int? get() = position

    /**
     * Maps by position, so hasTime becomes isLive, isReminderSet becomes isOnDemand, previewText
     * becomes description and multipleEventsText becomes subInfoLabel.
     */
    companion object {
        /** The same cell under the argument names of the category screen. */
        operator fun invoke(
            workshopId: Long,
            workshopEventId: Long,
            categoryId: Long,
            workshopPosition: Int?,
            title: String,
            hasTime: Boolean,
            isReminderSet: Boolean,
            previewText: String,
            dateTime: LocalDateTime?,
            endTime: LocalDateTime?,
            multipleEventsText: String?,
            isPurchasedByMe: Boolean,
            isPurchasedByOther: Boolean,
        ): WorkshopCategoryCell = WorkshopCategoryCell(workshopId, workshopEventId, categoryId, workshopPosition, title,
            hasTime, isReminderSet, previewText, dateTime, endTime, multipleEventsText, isPurchasedByMe, isPurchasedByOther)
    }

    /**
     * Compares all thirteen constructor values; the alias fields follow from them, so they need no
     * check.
     */
    override fun equals(other: Any?): Boolean =
        other is WorkshopCategoryCell && id == other.id && eventId == other.eventId && categoryId == other.categoryId &&
            position == other.position && title == other.title && isLive == other.isLive && isOnDemand == other.isOnDemand &&
            description == other.description && startDate == other.startDate && endDate == other.endDate &&
            subInfoLabel == other.subInfoLabel && isBooked == other.isBooked && isBookedByOther == other.isBookedByOther

    /**
     * A list's hash combines the values in order and treats null as 0, so a null position or date
     * is fine, and equal cells hash alike.
     */
    override fun hashCode(): Int = listOf(id, eventId, categoryId, position, title, isLive, isOnDemand, description,
        startDate, endDate, subInfoLabel, isBooked, isBookedByOther).hashCode()
}
