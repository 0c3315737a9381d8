package app.login.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel
import locator.sessionCache

suspend fun BaseAuthViewModel.fetchWelteRio() {
    // The clear happens only on success, so a failed fetch leaves the cached series in place.
    val result = fetchWelteRioUseCase.execute(inFrom = false)
    if (result is Success) {
        sessionCache().apply {
            welteRio.clear()
            putWelteRio(result.data)
        }
    }
    // Published on both success and failure.
    welteRioResult.value = mapCoreResultToViewResult(inFrom = result)
}
