/*
 * Refreshes the view model's logged-in state by posting a LOADING resource and then the mapped
 * result of the logged-in use case, which runs on the IO dispatcher.
 */
package app.resetpassword

import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils
import app.logging.Logger
import app.logging.LogTagFactory
import app.resource.Resource
import app.resource.ResourceStatus

internal suspend fun checkLoggedInFlow(scope: CoroutineScope, viewModel: ResetPasswordViewModel) {
    val logger = Logger.instance
    logger.setTag(LogTagFactory.tagOf(scope))
    logger.log("checking if user is logged in")
    viewModel.apply {
        // The LOADING resource carries the currently held data, so observers can keep showing the
        // last known state while the check runs.
        userLoggedIn.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentData(userLoggedIn)))
        withContext(Dispatchers.IO) {
            userLoggedIn.postValue(mapCoreResultToViewResult(isUserLoggedInUseCase.execute(Unit)))
        }
    }
}
