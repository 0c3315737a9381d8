/*
 * Runs the first-purchase setter with true on the IO dispatcher, then posts a success result
 * holding true without looking at what the use case returned.
 */
package app.billing.vm

import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonBaseBillingViewModel.setFirstPurchaseLauncherCoroutine() {
    withContext(Dispatchers.IO) {
        // Execute the use case
        setFirstPurchaseUseCase.execute(true)

        firstPurchaseResult.postValue(
            Resource(
                ResourceStatus.SUCCESS,
                true,
            ),
        )
    }
}
