/*
 * Submits a pairing code for the loaded user, wrapped in a preferences request. On success it
 * saves the returned user, and it posts the mapped result to pairingResult.
 */
package pairing.coroutines

import app.di.ServiceLocator
import app.resource.Resource
import requests.PairingCodeUpdate as PairingCodeRequest
import requests.PreferencesRequest
import app.resource.Success
import app.util.value
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.garvovel.core.domain.model.User

suspend fun validatePairingCode(vm: PartnerPairViewModel, code: String) {
    // No loaded user means nothing is sent or posted.
    val user = (vm.userResult.value as? Resource<*>)?.data as? User ?: return
    val userId = user.id
    val result = vm.validatePairingCodeUseCase.execute(
        Pair(
            userId,
            PreferencesRequest(
                PairingCodeRequest(code)
            )
        )
    )
    if (result is Success) {
        ServiceLocator.getInstance().saveUser(result.data as User)
    }
    // This is posted for failures too, so the screen leaves LOADING either way.
    vm.pairingResult.postValue(vm.mapCoreResultToViewResult<User>(result))
}
