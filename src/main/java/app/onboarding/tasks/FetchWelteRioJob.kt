package app.onboarding.tasks

import kotlinx.coroutines.CoroutineScope
import tagging.LogTagFactory
import logging.Logger
import common.ServiceLocator
import results.isSuccess
import com.garvovel.core.base.Result
import com.garvovel.core.domain.model.Series
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel
import resource.Resource
import resource.ResourceStatus

class FetchWelteRioJob(
    private val model: BaseOnboardingViewModel,
    private val forceRefresh: Boolean
) {

    suspend fun execute(coroutineScope: CoroutineScope) {
        Logger.instance.setTag(LogTagFactory.tagFor(coroutineScope))
        Logger.instance.info("fetching user series")
        // LOADING carries the previous list so observers keep showing it during the fetch.
        model.welteRioResult.postValue(Resource(ResourceStatus.LOADING, model.welteRioResult.value?.data, null))
        val result = model.fetchWelteRioUseCase(forceRefresh)
        if (result.isSuccess()) {
            // Replace the cached user series with the fresh list
            ServiceLocator.`get`().welteRio.clear()
            ServiceLocator.`get`().addWelteRio((result as Result.Success<List<Series>>).data)
        }
        // The view result is posted after the cache update, so observers reacting to it see the
        // new list in the service locator.
        model.welteRioResult.postValue(model.mapCoreResultToViewResult(result))

    }
}
