/*
 * Describes one workshop-event row for a session: the workshop and event ids, an optional purchase
 * id, its texts and times, and whether this user or the partner booked it. The binding reads
 * copies of some of these under other names. Equality, hashing and the text form each pick their
 * own set of fields.
 */
package app.cells2

import kotlinx.datetime.LocalDateTime as ReminderTime
import viewmodel.ActionViewModel

class SessionWorkshopCell(
    val workshopId: Long,
    val workshopEventId: Long,
    val purchasedWorkshopId: Long?,
    val title: String,
    val isLive: Boolean,
    val isOnDemand: Boolean,
    val description: String?,
    val startDate: ReminderTime?,
    val endDate: ReminderTime?,
    val subInfoLabel: String?,
    val isBooked: Boolean,
    val isBookedByPartner: Boolean
) : ActionViewModel() {
    /**
     * The names the session-workshop row (BookItemBinding) reads: booked by this user, booked by
     * the partner, on demand, live, and the event's start.
     */
    @JvmField val approved: Boolean = isBooked
    @JvmField val classwork: Boolean = isBookedByPartner
    @JvmField val classViewed: Boolean = isOnDemand
    @JvmField val preview: Boolean = isLive
    @JvmField val type: ReminderTime? = startDate

    /**
     * Compares every constructor field except isLive, plus the inherited isSelected, so two cells
     * that differ only in live status are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (SessionWorkshopCell::class.java != other?.javaClass) return false

        other as SessionWorkshopCell

        if (workshopId != other.workshopId) return false
        if (workshopEventId != other.workshopEventId) return false
        if (purchasedWorkshopId != other.purchasedWorkshopId) return false
        if (title != other.title) return false
        if (isOnDemand != other.isOnDemand) return false
        if (description != other.description) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (subInfoLabel != other.subInfoLabel) return false
        if (isBooked != other.isBooked) return false
        if (isBookedByPartner != other.isBookedByPartner) return false
        // isSelected is inherited from ActionViewModel, so two cells with identical data but
        // different selection are unequal.
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, folding each in as 31 * result
     * + hash; null fields add 0, so equal cells always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = workshopId.hashCode()
        result = 31 * result + workshopEventId.hashCode()
        result = 31 * result + (purchasedWorkshopId?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + isOnDemand.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (subInfoLabel?.hashCode() ?: 0)
        result = 31 * result + isBooked.hashCode()
        result = 31 * result + isBookedByPartner.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    /**
     * Lists every constructor field, isLive included, but not the inherited isSelected, so two
     * equal cells can print differently and two unequal ones can print alike.
     */
    override fun toString(): String {
        return "SessionWorkshopCell(workshopId=" + workshopId + ", workshopEventId=" + workshopEventId +
            ", purchasedWorkshopId=" + purchasedWorkshopId + ", title=" + title + ", isLive=" + isLive +
            ", isOnDemand=" + isOnDemand + ", description=" + description + ", startDate=" + startDate +
            ", endDate=" + endDate + ", subInfoLabel=" + subInfoLabel + ", isBooked=" + isBooked +
            ", isBookedByPartner=" + isBookedByPartner + ")"
    }
}
