/*
 * Reloads the user for the paired screen by posting LOADING with the last known user, then posting
 * the mapped result of a fetch called with true.
 */
package pairing.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import com.garvovel.core.domain.model.User

suspend fun fetchPairedUser(vm: PartnerPairedViewModel) {
    vm.userResult.postValue(
        Resource(ResourceStatus.LOADING, (vm.userResult.value as Resource<*>?)?.data as User?)
    )
    val result = vm.fetchUserUseCase.execute(true)
    vm.userResult.postValue(vm.mapCoreResultToViewResult<User>(result))
}
