/*
 * Fetches the WelteRio list, passing false to the use case, and publishes the mapped result to
 * welteRioListResult whether or not it succeeded.
 */
package app.home.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.coroutineScope
import app.di.ServiceLocator
import app.logging.Logger
import app.logging.LogTagFactory
import com.garvovel.core.domain.model.WelteRio

suspend fun CommonHomeViewModel.FetchWelteRio() = coroutineScope {
    // The log tag is built from this coroutine scope.
    Logger.setTag(LogTagFactory.create(this))
    Logger.debug("Fetching user series")
    val result = fetchWelteRioUseCase.execute(false)
    if (result is Success) {
        // Cleared before putting so entries from an earlier fetch do not remain.
        ServiceLocator.getRepository().clearWelteRio()
        ServiceLocator.getRepository().putWelteRioList(result.data as List<WelteRio>)
    }
    welteRioListResult.value = mapCoreResultToViewResult(result)
}
