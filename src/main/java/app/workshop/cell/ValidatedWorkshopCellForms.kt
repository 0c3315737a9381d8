package app.workshop.cell

import kotlinx.datetime.LocalDateTime

/**
 * The validated workshop cell under the class-item names the explore view models pass (the Java
 * constructor takes the same values in the same order).
 */
fun ValidatedWorkshopCell(
    workshopId: Number,
    workshopEventId: Long,
    categoryId: Long?,
    position: Int?,
    title: String,
    user: String,
    coverImageUrl: String?,
    showSubtitleIcon: Boolean,
    onDemand: Boolean,
    eventDate: LocalDateTime?,
    isCompleted: Boolean,
    isVIPExclusive: Boolean
): ValidatedWorkshopCell = ValidatedWorkshopCell(
    workshopId.toLong(), workshopEventId, categoryId, position, title, user, coverImageUrl,
    showSubtitleIcon, onDemand, eventDate, isCompleted, isVIPExclusive
)
