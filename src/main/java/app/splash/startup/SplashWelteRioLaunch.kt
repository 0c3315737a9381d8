/*
 * Fetches WelteRio series on the IO dispatcher, passing false, and saves the list to the local
 * data service only when the fetch succeeds.
 */
package app.splash.startup

import com.garvovel.core.domain.model.WelteRio
import app.resource.Success
import com.cyletix.lasting.v2.scenes.splash.vm.CommonSplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.di.ServiceLocator
import app.resource.isSuccess

suspend fun CommonSplashViewModel.splashWelteRioLaunch() {
    withContext(Dispatchers.IO) {
        val welteRioResult = fetchWelteRioUseCase.execute(false)
        // A failed fetch leaves the saved series as they were.
        if (welteRioResult.isSuccess()) {
            ServiceLocator.localDataService.saveWelteRio(series = (welteRioResult as Success).data as List<WelteRio>)
        }
    }
}
