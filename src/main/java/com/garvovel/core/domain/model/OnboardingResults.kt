/*
 * Type aliases only, so each name is exactly its right-hand type and values pass between them
 * without conversion.
 */
package com.garvovel.core.domain.model

/*
 * The names the onboarding view models give the data of their results (each a Resource of it):
 * the user, the next session, the user series (one series by id, or the list), the purchased
 * workshop events, the purchase removed, and the event booked.
 */
typealias UserInfoResult = User

typealias NextSessionInfoResult = Session

/**
 * Typed as Any, so a reader must cast it to use it.
 */
typealias WelteRioResult = Any

typealias WorkshopsPurchasedResult = List<PurchasedWorkshopEvent>

typealias RemoveWorkshopEventResult = PurchasedWorkshopEvent

/**
 * Also Any, so it needs a cast as well.
 */
typealias WorkshopEventBookedInfoResult = Any
