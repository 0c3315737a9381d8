/*
 * Handles a completed subscription purchase by logging its first SKU, posting a LOADING resource
 * that keeps the current user value, then validating the subscription on the IO dispatcher.
 */
package app.billing.vm

import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.LiveDataUtils

suspend fun CommonBaseBillingViewModel.onSubscriptionPurchasedCoroutine(coroutineScope: CoroutineScope, purchase: Purchase) {

    // first() throws NoSuchElementException if the purchase lists no SKUs.
    val product = purchase.skus.first()
    Logger.instance.tag(logTag(coroutineScope))
            .info("Purchased subscription product %s", product)

    // Show loading state while the purchase is validated
    userResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.getValueOrNull(userResult)))

    // validateSubscriptionCoroutine replaces the LOADING value only when a user was loaded and
    // validation succeeds, and otherwise returns early.
    withContext(Dispatchers.IO) { this@onSubscriptionPurchasedCoroutine.validateSubscriptionCoroutine(purchase, product) }
}
