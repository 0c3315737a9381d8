/*
 * Begins pairing with a code by tagging the shared logger from the scope and posting LOADING with
 * the previous pairing result. It then validates the code on IO.
 */
package pairing.coroutines

import app.logging.LogTagFactory
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.value
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pairUser(scope: CoroutineScope, vm: PartnerPairViewModel, pairingCode: String) {
    val logger = Logger.instance
    logger.setTag(LogTagFactory.create(scope))
    logger.debug("Pairing user")
    vm.pairingResult.postValue(Resource(ResourceStatus.LOADING, vm.pairingResult.value()))
    // validatePairingCode posts the final result, but with no user loaded it returns first and
    // LOADING stays.
    withContext(Dispatchers.IO) {
        validatePairingCode(vm, pairingCode)
    }
}
