/*
 * Fetches the user with true and posts the mapped result into userResult, replacing the LOADING
 * state that fetchUser posted.
 */
package pairing.coroutines

import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.garvovel.core.domain.model.User

suspend fun fetchUserResult(vm: PartnerPairViewModel) {
    val uiStateFlow = vm.userResult
    val result = vm.fetchUserUseCase.execute(true)
    uiStateFlow.postValue(vm.mapCoreResultToViewResult<User>(result))
}
