/*
 * Fetches the WelteRio list and replaces the session cache's copy only on success, then posts the
 * mapped result to welteRioResult whether the fetch succeeded or failed.
 */
package app.login.tasks

import app.resource.Success
import com.garvovel.core.domain.model.WelteRio
import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel
import app.di.ServiceLocator.sessionCache

suspend fun BaseAuthViewModel.fetchWelteRio() {
    val result = fetchWelteRioUseCase.execute(inFrom = false)
    if (result is Success) {
        sessionCache().apply {
            clearWelteRio()
            putWelteRioList(result.data as List<WelteRio>)
        }
    }
    welteRioResult.postValue(mapCoreResultToViewResult(inFrom = result))
}
