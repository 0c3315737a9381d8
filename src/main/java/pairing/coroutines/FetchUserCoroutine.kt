/*
 * Starts a user fetch by tagging the shared logger from the given scope and posting LOADING with
 * the current user value. It then hands the fetch and the final post to fetchUserResult on IO.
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

suspend fun fetchUser(scope: CoroutineScope, vm: PartnerPairViewModel) {
    val logger = Logger.instance
    logger.setTag(LogTagFactory.create(scope))
    logger.debug("Fetching user")
    vm.userResult.postValue(Resource(ResourceStatus.LOADING, vm.userResult.value()))
    withContext(Dispatchers.IO) { fetchUserResult(vm) }
}
