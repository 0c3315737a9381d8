/*
 * Runs the first-purchase setter with true on the caller's dispatcher, then posts a success result
 * holding true whatever the use case returned.
 */
package app.billing.vm

import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel

suspend fun CommonBaseBillingViewModel.setFirstPurchaseResultCoroutine() {
    setFirstPurchaseUseCase.execute(true)

    firstPurchaseResult.postValue(
        Resource(
            ResourceStatus.SUCCESS,
            true,
        ),
    )
}
