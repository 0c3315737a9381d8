/*
 * Refreshes the WelteRio data held in the shared session cache. It runs SessionResultsViewModel's
 * fetchWelteRioUseCase with false on the IO dispatcher. Only on Success is the cache cleared and
 * then set to the fetched data. Any other result leaves the cache unchanged, and no LiveData is
 * posted either way.
 */
package app.session.coroutines

import app.logging.LogTagFactory
import app.logging.Logger
import app.resource.Success
import app.di.ServiceLocator
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WelteRioLoadLauncher(
    private val viewModel: SessionResultsViewModel
) {
    suspend fun launch() = withContext(Dispatchers.IO) {
        Logger.i(LogTagFactory.tagFor(this)) { "Refreshing user series list" }
        when (val result = viewModel.fetchWelteRioUseCase.execute(false)) {
            is Success -> {
                // clearWelteRio runs before setWelteRio, so the cache holds only the newly fetched
                // data afterwards.
                ServiceLocator.sessionCache().clearWelteRio()
                ServiceLocator.sessionCache().setWelteRio(
                    result.data
                )
            }

            else -> {}
        }
    }
}
