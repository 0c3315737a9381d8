package items

import com.garvovel.core.domain.model.WorkshopCategory
import kotlinx.datetime.LocalDateTime
import viewmodel.ActionViewModel

/**
 * A class (workshop event) in the explore and home class lists: the base of the workshop cells
 * (ValidatedWorkshopCell, WorkshopCell). The fields are those the view models pass, in the order
 * of the cells' constructors; the other names are the ones the screens read them by.
 */
open class ClassItem(
    @JvmField val workshopId: Long,
    @JvmField val workshopEventId: Long,
    @JvmField val categoryId: Long?,
    @JvmField val position: Int?,
    @JvmField val title: String,
    @JvmField val user: String,
    @JvmField val coverImageUrl: String?,
    // the event has a start time (the time icon beside the host)
    @JvmField val showSubtitleIcon: Boolean,
    @JvmField val onDemand: Boolean,
    @JvmField val eventDate: LocalDateTime?,
    // booked (purchased) by the current user
    @JvmField val isCompleted: Boolean,
    // purchased by the partner, so the user has access through them
    @JvmField val isVIPExclusive: Boolean,
) : ActionViewModel() {

    @JvmField
    var workshopCategory: WorkshopCategory? = null

    val eventId: Long get() = workshopEventId
    val categoryPosition: Int? get() = position
    val seriesId: Long? get() = categoryId
    val sessionId: Long? get() = categoryId
    val topicId: Long get() = workshopId
    val isUpcoming: Boolean get() = !onDemand
    val isLive: Boolean get() = !onDemand
    val booked: Boolean get() = isCompleted
    val purchased: Boolean get() = isVIPExclusive

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassItem || other.javaClass != javaClass) return false
        return workshopId == other.workshopId && workshopEventId == other.workshopEventId &&
            categoryId == other.categoryId && position == other.position && title == other.title &&
            user == other.user && coverImageUrl == other.coverImageUrl &&
            showSubtitleIcon == other.showSubtitleIcon && onDemand == other.onDemand &&
            eventDate == other.eventDate && isCompleted == other.isCompleted &&
            isVIPExclusive == other.isVIPExclusive && workshopCategory == other.workshopCategory
    }

    override fun hashCode(): Int = listOf(
        workshopId, workshopEventId, categoryId, position, title, user, coverImageUrl,
        showSubtitleIcon, onDemand, eventDate, isCompleted, isVIPExclusive
    ).hashCode()

    override fun toString(): String =
        "${javaClass.simpleName}(workshopId=$workshopId, workshopEventId=$workshopEventId, categoryId=$categoryId, " +
            "position=$position, title=$title, user=$user, coverImageUrl=$coverImageUrl, " +
            "showSubtitleIcon=$showSubtitleIcon, onDemand=$onDemand, eventDate=$eventDate, " +
            "isCompleted=$isCompleted, isVIPExclusive=$isVIPExclusive)"
}
