/*
 * Holds one booked event's values, mirrored under the short names its binding reads. Equality and
 * hashing cover all twelve constructor values, so a change such as a cancellation makes a new
 * cell.
 */
package app.workshop.cell

import kotlinx.datetime.LocalDateTime
import viewmodel.ActionViewModel

/**
 * A booked workshop event in "my workshops": live when dated, on demand otherwise; booked by this
 * user or by the partner ([isBookedByOther]); [isCancelled] when the event was cancelled.
 */
class WorkshopCell2(
    @JvmField val id: Long,
    @JvmField val eventId: Long,
    @JvmField val title: String,
    @JvmField val isLive: Boolean,
    @JvmField val isOnDemand: Boolean,
    @JvmField val description: String,
    @JvmField val startDate: LocalDateTime?,
    @JvmField val endDate: LocalDateTime?,
    @JvmField val subInfoLabel: String?,
    @JvmField val isBooked: Boolean,
    @JvmField val isBookedByOther: Boolean,
    @JvmField val isCancelled: Boolean,
) : ActionViewModel() {

    /** The names the cell's binding reads. */
    @JvmField val live: Boolean = isLive
    /**
     * The aliases copy the values once at construction; they never differ from the originals.
     */
    @JvmField val onDemand: Boolean = isOnDemand
    @JvmField val booked: Boolean = isBooked
    @JvmField val bookedByPartner: Boolean = isBookedByOther

    /**
     * Includes isCancelled, so the same event flips to a different cell once cancelled.
     */
    override fun equals(other: Any?): Boolean =
        other is WorkshopCell2 && id == other.id && eventId == other.eventId && title == other.title &&
            isLive == other.isLive && isOnDemand == other.isOnDemand && description == other.description &&
            startDate == other.startDate && endDate == other.endDate && subInfoLabel == other.subInfoLabel &&
            isBooked == other.isBooked && isBookedByOther == other.isBookedByOther && isCancelled == other.isCancelled

    /**
     * Built from the same twelve values as equals, in order, so equal cells hash alike.
     */
    override fun hashCode(): Int = listOf(id, eventId, title, isLive, isOnDemand, description, startDate, endDate,
        subInfoLabel, isBooked, isBookedByOther, isCancelled).hashCode()
}
