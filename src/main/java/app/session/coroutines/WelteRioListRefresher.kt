/*
 * Runs fetchWelteRioUseCase with false and posts the mapped result, with no loading state of its
 * own. WelteRioListLoader posts that state first and calls this on the IO dispatcher.
 */
package app.session.coroutines

import app.logging.Logger
import app.util.tagFor
import com.cyletix.lasting.v2.scenes.session.vm.CommonSessionAutoPlayViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's series list into welteRioListResult.
 */
class WelteRioListRefresher(private val viewModel: CommonSessionAutoPlayViewModel) {

    suspend fun refresh(scope: CoroutineScope) {
        Logger.setTag(scope.tagFor())
        Logger.log("Refreshing user series list")
        val result = viewModel.fetchWelteRioUseCase.execute(false)
        viewModel.welteRioListResult.postValue(viewModel.mapCoreResultToViewResult(result))
    }

}
