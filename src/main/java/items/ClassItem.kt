/*
 * Holds one class event's fields and exposes them under several extra names. The constructor
 * values never change. The aliases with initializers are copied once at construction, while the
 * getter aliases read their source on each call. Only workshopCategory can be changed after
 * construction, and it takes part in equality.
 */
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

    /**
     * Starts null and is filled in later through categoryModel. Because equals compares it,
     * assigning a different category makes an otherwise identical item unequal.
     */
    @JvmField
    var workshopCategory: WorkshopCategory? = null

    /** The same category under the name the workshop list builders (app.util2) set it by. */
    var categoryModel: WorkshopCategory?
        get() = workshopCategory
        set(value) { workshopCategory = value }

    /**
     * The reminder chip of the class's banner (layout_workshop_banner_container, TimeChipBinding):
     * the title line (<label>), the start [time] (the clock icon while it has one), the host line,
     * the chip on when the class is booked (by the user, or always when the partner bought it).
     */
    @JvmField val label: String = title
    @JvmField val subtitleText: String = user
    @JvmField val iconDescription: String = title
    @JvmField val time: LocalDateTime? = eventDate
    @JvmField val hasTime: Boolean = showSubtitleIcon
    /**
     * isActive and isAlternate are always opposite: an on-demand class has isActive false and
     * isAlternate true.
     */
    @JvmField val isActive: Boolean = !onDemand
    @JvmField val isAlternate: Boolean = onDemand
    @JvmField val isSelected: Boolean = isCompleted
    @JvmField val isFlagged: Boolean = isVIPExclusive

    val eventId: Long get() = workshopEventId
    val categoryPosition: Int? get() = position
    /**
     * seriesId and sessionId both return categoryId, just as isUpcoming and isLive below both
     * return the negation of onDemand.
     */
    val seriesId: Long? get() = categoryId
    val sessionId: Long? get() = categoryId
    val topicId: Long get() = workshopId
    val isUpcoming: Boolean get() = !onDemand
    val isLive: Boolean get() = !onDemand
    val booked: Boolean get() = isCompleted
    val purchased: Boolean get() = isVIPExclusive
    /**
     * Unlike the copied fields above, this reads workshopCategory on each call, so it reflects
     * later assignments.
     */
    val category: WorkshopCategory? get() = workshopCategory
    val startTime: LocalDateTime? get() = eventDate

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a WorkshopCell never equals a
        // ValidatedWorkshopCell or a plain ClassItem, even when all fields match.
        if (other !is ClassItem || other.javaClass != javaClass) return false
        return workshopId == other.workshopId && workshopEventId == other.workshopEventId &&
            categoryId == other.categoryId && position == other.position && title == other.title &&
            user == other.user && coverImageUrl == other.coverImageUrl &&
            showSubtitleIcon == other.showSubtitleIcon && onDemand == other.onDemand &&
            eventDate == other.eventDate && isCompleted == other.isCompleted &&
            isVIPExclusive == other.isVIPExclusive && workshopCategory == other.workshopCategory
    }

    /**
     * Leaves out workshopCategory. Equal items still hash alike, and the hash stays the same when
     * the category is assigned after the item has been placed in a hashed collection.
     */
    override fun hashCode(): Int = listOf(
        workshopId, workshopEventId, categoryId, position, title, user, coverImageUrl,
        showSubtitleIcon, onDemand, eventDate, isCompleted, isVIPExclusive
    ).hashCode()

    /**
     * Prints only the constructor values, without the category, under the runtime class's simple
     * name.
     */
    override fun toString(): String =
        "${javaClass.simpleName}(workshopId=$workshopId, workshopEventId=$workshopEventId, categoryId=$categoryId, " +
            "position=$position, title=$title, user=$user, coverImageUrl=$coverImageUrl, " +
            "showSubtitleIcon=$showSubtitleIcon, onDemand=$onDemand, eventDate=$eventDate, " +
            "isCompleted=$isCompleted, isVIPExclusive=$isVIPExclusive)"
}
