/*
 * Loads the user series list, passing forceRefresh to the use case, and posts a loading state and
 * then the mapped outcome to welteRioResult. A successful list replaces the cached one in the
 * ServiceLocator before the result is posted.
 */
package app.onboarding.tasks

import kotlinx.coroutines.CoroutineScope
import app.logging.LogTagFactory
import app.logging.Logger
import app.di.ServiceLocator
import app.resource.isSuccess
import app.resource.Success
import com.garvovel.core.domain.model.WelteRio
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel
import app.resource.Resource
import app.resource.ResourceStatus

class FetchWelteRioJob(
    private val model: BaseOnboardingViewModel,
    private val forceRefresh: Boolean
) {

    suspend fun execute(coroutineScope: CoroutineScope) {
        Logger.instance.setTag(LogTagFactory.tagFor(coroutineScope))
        Logger.instance.info("fetching user series")
        // The loading state reuses the data currently held in welteRioResult, or null if nothing
        // has been set yet.
        model.welteRioResult.postValue(Resource(ResourceStatus.LOADING, model.welteRioResult.value?.data, null))
        val result = model.fetchWelteRioUseCase.execute(forceRefresh)
        if (result.isSuccess()) {
            // Replace the cached user series with the fresh list
            ServiceLocator.`get`().clearWelteRio()
            ServiceLocator.`get`().putWelteRioList((result as Success).data as List<WelteRio>)
        }
        model.welteRioResult.postValue(model.mapCoreResultToViewResult(result))

    }
}
