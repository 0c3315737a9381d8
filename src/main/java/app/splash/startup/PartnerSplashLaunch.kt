/*
 * Runs the view model's activity fetch on the IO dispatcher, passing false, and ignores whatever
 * result it returns.
 */
package app.splash.startup

import com.cyletix.lasting.v2.scenes.splash.vm.CommonPartnerSplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonPartnerSplashViewModel.partnerSplashLaunch() {
    withContext(Dispatchers.IO) {
        fetchActivitiesUseCase.execute(
            false,
        )
    }
}
