/*
 * Tags the logger from the given scope and sets the account model's userResult to LOADING with its
 * current data. It then runs the model's unpairUser on Dispatchers.IO.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.CommonMyAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.LogTagFactory
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentData

suspend fun unpairUserCoroutine2(scope: CoroutineScope, model: CommonMyAccountViewModel) {

    val tag = LogTagFactory.create(scope)
    Logger.setTag(tag)
    Logger.log("Un-pairing user")
    model.userResult.value = Resource(ResourceStatus.LOADING, model.userResult.currentData())

    // The caller stays suspended until unpairUser returns.
    withContext(Dispatchers.IO) {
        model.unpairUser()
    }
}
