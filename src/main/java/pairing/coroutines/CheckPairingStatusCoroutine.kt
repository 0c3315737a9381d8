/*
 * Marks the pairing as shown for the current user, but only when that user is paired and the
 * stored flag came back as a false Success.
 */
package pairing.coroutines

import app.resource.Resource
import app.resource.Success
import com.garvovel.core.domain.model.User
import app.util.value
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkPairingStatus(vm: PartnerPairViewModel) {
    // Returns early when no User is loaded yet.
    val u = (vm.userResult.value as? Resource<*>)?.data as? User ?: return
    val result = vm.getHasShownPairingOnceUseCase.execute(u.id)
    if (result is Success) {
        if (u.isPaired) {
            if (!(result.data as Boolean)) {
                withContext(Dispatchers.IO) { markPairingShown(vm, u) }
            }
        }
    }
}
