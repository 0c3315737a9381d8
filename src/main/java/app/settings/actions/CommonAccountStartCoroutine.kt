package app.settings.actions

import app.resource.Result
import com.cyletix.lasting.v2.scenes.settings.vm.CommonMyAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import resource.Resource
import resource.ResourceStatus
import tagging.LogTagFactory
import util.LiveDataUtils

/**
 * Tags the log with the caller's scope, then refetches the user and keeps the current data during
 * LOADING.
 */
suspend fun CommonMyAccountViewModel.startCommonAccount(scope: CoroutineScope) {
    Logger.tag(LogTagFactory.tagFor(scope))
    Logger.log("Fetching user")
    userResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentData(userResult)))
    withContext(Dispatchers.IO) {
        // Both outcomes are posted, so the loading indicator always clears.
        val result = fetchUserUseCase.q(true)
        val newResult = when(result) {
            is Result.Error -> { result.mapCoreResultToViewResult() }
            is Result.Success -> { result.mapCoreResultToViewResult() }
        }
        userResult.postValue(newResult)
    }
}
