package app.workshop

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import workshopcells.makeCellsWorkShop

/**
 * The workshop cells of the onboarding workshops page (OnboardingWebWorkshopsBindingImpl): the same
 * cells as the after-session workshops list, built from the workshops, their events by workshop id
 * and the purchases of this user and the partner.
 */
fun buildWorkshopCells(
    userId: Long,
    workshops: List<Workshop>,
    workshopEventsMap: Map<Long, List<WorkshopEvent>>,
    purchasedWorkshops: List<PurchasedWorkshopEvent>,
): List<Any> = makeCellsWorkShop(userId, workshops, workshopEventsMap, purchasedWorkshops)
