/*
 * Validates a subscription purchase for the user held in userResult, then refreshes that user. The
 * token, price, offer flag and expiry date go to the backend, and only a successful validation
 * leads to fetching, saving and posting the user.
 */
package app.billing.vm

import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel
import app.util.LiveDataUtils
import app.resource.isSuccess
import app.resource.Success
import app.di.ServiceLocator
import com.garvovel.core.domain.model.User
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

suspend fun CommonBaseBillingViewModel.validateSubscriptionCoroutine(purchase: Purchase, productId: String) {
    val user = LiveDataUtils.getValueOrNull(userResult) ?: return

    // The product is looked up by this SKU, while the productId argument is what gets sent;
    // onSubscriptionPurchasedCoroutine passes the same first SKU for both.
    val sku = purchase.skus.first()
    val productDetails = getProductDetails(sku)

    var formattedPrice = "0.0"
    var hasOffer = false
    if (productDetails != null) {
        val inAppPrice = PriceUtils.getInAppPrice(productDetails)

        if (PriceUtils.getSubscriptionOffer(productDetails) != null) {
            hasOffer = true
        }

        // When an offer exists, the cost stays "0.0", so an introductory offer is sent as cost
        // "0.0" with hasIntroductory true.
        if (!hasOffer) {
            if (inAppPrice != null) {
                formattedPrice = inAppPrice.formattedPrice
            } else {
                val cost = getSubscriptionCost(productDetails.productId)
                if (cost != null) {
                    formattedPrice = cost
                }
            }
        }
    }

    val date = determineExpiredAtDate(purchase)
    val request = PurchaseRequest(
            purchaseToken = purchase.purchaseToken,
            expiredAt = date?.let { dateTime -> dateTime.toInstant(TimeZone.currentSystemDefault()) },
            cost = formattedPrice,
            productId = productId,
            hasIntroductory = hasOffer)

    val response = validatePurchaseUseCase.execute(Pair(
            user.id,
            AccountSettingsRequest(purchase = request)))

    // Do NOT refresh user if purchase validation fails!
    if (!response.isSuccess) {
        return
    }

    // Get user
    val userResponse = fetchUserUseCase.execute(false)
    if (userResponse.isSuccess) {
        ServiceLocator.userManager().saveUser((userResponse as Success).data as User)
    }
    // Update user
    userResult.postValue(mapCoreResultToViewResult(userResponse))
}
