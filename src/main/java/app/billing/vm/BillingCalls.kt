package app.billing.vm

import app.logging.LogTagFactory
import kotlinx.datetime.Instant
import requests.PurchaseUserUpdate

/*
 * The forms the billing view model's tasks call in: the log tag of the running coroutine, the
 * purchase as the server validates it (PATCH users/{id} {"user": {receipt_data, product_id,
 * expires_at, price, is_trial}}) written with the tasks' argument names, and the request around it.
 */

/** The log tag of [scope] (its class's simple name). */
internal fun logTag(scope: Any?): String = LogTagFactory.tagOf(scope)

/**
 * A purchase to validate: the purchase token as the receipt, the product, when the paid period
 * ends (subscriptions), the price as shown, and whether an introductory offer applied.
 */
internal fun PurchaseRequest(
    purchaseToken: String,
    expiredAt: Instant? = null,
    cost: String?,
    productId: String?,
    hasIntroductory: Boolean? = null,
): PurchaseUserUpdate = PurchaseUserUpdate(purchaseToken, productId, expiredAt, cost, hasIntroductory)

/** The validation request's body around [purchase]. */
internal fun AccountSettingsRequest(purchase: PurchaseUserUpdate): requests.AccountSettingsRequest =
    requests.AccountSettingsRequest(purchase)
