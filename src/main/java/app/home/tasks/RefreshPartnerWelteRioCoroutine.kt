/*
 * Posts a loading state that keeps the current partner list, then runs fetchPartnerWelteRio on
 * Dispatchers.IO.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonPartnerHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun CoroutineScope.refreshPartnerWelteRio(model: CommonPartnerHomeViewModel, forcedUpdate: Boolean) {
    model.partnerWelteRioListResult.postValue(
            Resource(ResourceStatus.LOADING,
                    LiveDataUtils.currentValue(model.partnerWelteRioListResult)))

    withContext(Dispatchers.IO) {
        // Inside withContext the innermost scope receiver is the IO scope, so that scope becomes
        // fetchPartnerWelteRio's receiver and log-tag source.
        fetchPartnerWelteRio(model, forcedUpdate)
    }
}
