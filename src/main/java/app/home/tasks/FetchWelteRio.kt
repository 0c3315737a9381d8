package app.home.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.coroutineScope

suspend fun CommonHomeViewModel.FetchWelteRio() = coroutineScope {
    Logger.setTag(LogTagFactory.create(this))
    Logger.debug("Fetching user series")
    // Passes false here, unlike the sessions fetch which passes true.
    val result = fetchWelteRioUseCase.execute(false)
    if (result is Success) {
        // The repository is replaced only on success, so a failed fetch keeps the previous series
        // list.
        ServiceLocator.getRepository().welteRio.clear()
        ServiceLocator.getRepository().addWelteRio(result.data)
    }
    welteRioListResult.value = mapCoreResultToViewResult(result)
}
