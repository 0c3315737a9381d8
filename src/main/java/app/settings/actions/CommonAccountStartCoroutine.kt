/*
 * Loads the user for the common account screen. It logs under a tag derived from the caller's
 * scope, posts loading with the prior data, then fetches on the IO dispatcher and posts the mapped
 * resource.
 */
package app.settings.actions

import app.resource.Result
import com.cyletix.lasting.v2.scenes.settings.vm.CommonMyAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.logging.LogTagFactory
import app.util.LiveDataUtils
import app.resource.MessageError
import app.resource.Success
import com.garvovel.core.domain.model.User

suspend fun CommonMyAccountViewModel.startCommonAccount(scope: CoroutineScope) {
    // The tag is set before the log call so that the message is written under it.
    Logger.tag(LogTagFactory.tagFor(scope))
    Logger.log("Fetching user")
    userResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentData(userResult)))
    withContext(Dispatchers.IO) {
        val result = fetchUserUseCase.execute(true)
        // A Result that is neither MessageError nor Success throws here, and the exception
        // propagates out of withContext to the caller.
        val newResult: Resource<User> = when(result) {
            is MessageError -> { result.mapCoreResultToViewResult() }
            is Success -> { result.mapCoreResultToViewResult() }
            else -> throw NoWhenBranchMatchedException()
        }
        userResult.postValue(newResult)
    }
}
