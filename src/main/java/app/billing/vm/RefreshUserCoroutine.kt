/*
 * Runs refreshUserBlock on the IO dispatcher and returns its result to the suspended caller.
 */
package app.billing.vm

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonBaseBillingViewModel.refreshUserCoroutine() = withContext(Dispatchers.IO) {
    refreshUserBlock()
}
