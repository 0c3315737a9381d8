/*
 * Sends an in-app purchase for validation against the currently loaded user. It takes the price
 * from the product's in-app price, or else from the model's subscription cost, or else uses "0.0".
 */
package app.billing.vm

import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel
import app.util.LiveDataUtils

/**
 * Validates a purchase with backend service
 */
suspend fun validatePurchaseCoroutine(
  model: CommonBaseBillingViewModel,
  sku: String,
  purchase: Purchase
) {
    // Without a loaded user, nothing is sent.
    val user = LiveDataUtils.getValueOrNull(model.userResult) ?: return
    val productDetails = model.getProductDetails(sku)
    var formattedPrice = "0.0"
    if (productDetails != null) {
        val inAppPrice = PriceUtils.getInAppPrice(productDetails)

        if (inAppPrice != null) {
            formattedPrice = inAppPrice.formattedPrice
        } else {
            // Used only when the product details carry no in-app price, and looked up by productId
            // rather than the sku argument.
            val cost = model.getSubscriptionCost(productDetails.productId)
            if (cost != null) {
                formattedPrice = cost
            }
        }
    }

    val request = PurchaseRequest(
        purchaseToken = purchase.purchaseToken,
        cost = formattedPrice,
        productId = sku
    )

    model.validatePurchaseUseCase.execute(Pair(
      user.id,
      AccountSettingsRequest(purchase = request)
    ))
}
