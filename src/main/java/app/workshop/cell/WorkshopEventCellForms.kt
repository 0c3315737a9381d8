/*
 * Each function turns the Number event id into a Long with toLong and forwards all twelve values
 * unchanged and in order to the matching constructor; an Int 42 becomes 42L.
 */
package app.workshop.cell

import kotlinx.datetime.LocalDateTime

/*
 * The workshop-event cells under the names app.util2's workshop list builders pass (the Java
 * constructors take the same values in the same order; the event id is a Number here so that the
 * forms don't clash with the constructors' signatures).
 */

fun ValidatedWorkshopCell(
    workshopId: Long,
    workshopEventId: Number,
    categoryId: Long?,
    categoryPosition: Int?,
    workshopTitle: String,
    workshopHost: String,
    workshopHostImageUrl: String?,
    isOnDemand: Boolean,
    sessionGroupFlag: Boolean,
    reminderTime: LocalDateTime?,
    isPurchased: Boolean,
    isPresentedUserHasAccess: Boolean
): ValidatedWorkshopCell = ValidatedWorkshopCell(
    workshopId, workshopEventId.toLong(), categoryId, categoryPosition, workshopTitle, workshopHost,
    workshopHostImageUrl, isOnDemand, sessionGroupFlag, reminderTime, isPurchased, isPresentedUserHasAccess
)

/**
 * The same forwarding as above, for WorkshopCell.
 */
fun WorkshopCell(
    workshopId: Long,
    workshopEventId: Number,
    categoryId: Long?,
    categoryPosition: Int?,
    workshopTitle: String,
    workshopHost: String,
    workshopHostImageUrl: String?,
    isOnDemand: Boolean,
    sessionGroupFlag: Boolean,
    reminderTime: LocalDateTime?,
    isPurchased: Boolean,
    isPresentedUserHasAccess: Boolean
): WorkshopCell = WorkshopCell(
    workshopId, workshopEventId.toLong(), categoryId, categoryPosition, workshopTitle, workshopHost,
    workshopHostImageUrl, isOnDemand, sessionGroupFlag, reminderTime, isPurchased, isPresentedUserHasAccess
)
