/*
 * Handles a completed in-app product purchase by logging its first SKU, then validating it with
 * the backend on the IO dispatcher through validatePurchaseCoroutine.
 */
package app.billing.vm

import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger

suspend fun CommonBaseBillingViewModel.onIapPurchasedCoroutine(coroutineScope: CoroutineScope, purchase: Purchase) {
    // first() throws if the purchase lists no SKUs.
    val product = purchase.skus.first()
    Logger.instance.tag(logTag(coroutineScope))
            .info("Purchased IAP product %s", product)

    withContext(Dispatchers.IO) { app.billing.vm.validatePurchaseCoroutine(this@onIapPurchasedCoroutine, product, purchase) }
}
