/*
 * Runs the view model's FetchHasCompletedAppRating call on the IO dispatcher and suspends the
 * caller until that call returns.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DismissedAppReferralLauncher(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun launch() {
        withContext(Dispatchers.IO) {
            viewModel.FetchHasCompletedAppRating()
        }
    }
}
