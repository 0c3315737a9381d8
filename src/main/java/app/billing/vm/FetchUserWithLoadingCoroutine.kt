/*
 * Posts a loading state that keeps the current user data, then fetches the user on the IO
 * dispatcher and posts the mapped result; only a successful non-forced fetch also updates the
 * service locator's user.
 */
package app.billing.vm

import app.util.LiveDataUtils
import app.di.ServiceLocator
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.Success
import app.resource.isSuccess as succeeded
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonBaseBillingViewModel.fetchUserWithLoadingCoroutine(forceFetch: Boolean) {
    userResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentData(userResult)))

    withContext(Dispatchers.IO) {
        val userResultFirst = fetchUserUseCase.execute(forceFetch)
        if (userResultFirst.succeeded && !forceFetch) {
            // The casts assume a succeeded result is a Success whose data is a User; anything else
            // throws here.
            ServiceLocator.get().updateUser((userResultFirst as Success).data as User)
        }
        userResult.postValue(mapCoreResultToViewResult(userResultFirst))
    }
}
