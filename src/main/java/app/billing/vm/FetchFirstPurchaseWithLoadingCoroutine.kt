/*
 * Marks the first-purchase result as loading while keeping its current data, then runs the
 * first-purchase use case on the IO dispatcher and posts the mapped result to the same LiveData.
 */
package app.billing.vm

import app.util.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonBaseBillingViewModel.fetchFirstPurchaseWithLoadingCoroutine() {
    firstPurchaseResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentData(firstPurchaseResult)))

    withContext(Dispatchers.IO) {
        // The lambda parameter shadows the property, so the labelled receiver is needed to reach
        // the LiveData.
        getFirstPurchaseUseCase.execute(Unit).let { firstPurchaseResult ->
            this@fetchFirstPurchaseWithLoadingCoroutine.firstPurchaseResult.postValue(
                mapCoreResultToViewResult(
                    firstPurchaseResult,
                ),
            )
        }
    }
}
