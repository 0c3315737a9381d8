/*
 * Publishes a loading state, then checks login on the IO dispatcher and posts the mapped result.
 */
package app.splash.startup

import app.resource.Status
import com.cyletix.lasting.v2.scenes.splash.vm.CommonSplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource

suspend fun CommonSplashViewModel.splashAuthLaunch() {
    // Carrying over the last data lets observers keep showing it while loading.
    authenticatedResult.postValue(
        Resource(
            Status.LOADING,
            authenticatedResult.value?.data,
        ),
    )

    withContext(Dispatchers.IO) {
        val isLoggedInResult = isUserLoggedInUseCase.execute(Unit)
        authenticatedResult.postValue(mapCoreResultToViewResult(isLoggedInResult))
    }
}
