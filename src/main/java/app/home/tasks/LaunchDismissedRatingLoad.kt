/*
 * Runs LoadDismissedRatingCard on the IO dispatcher and suspends the caller until the dismissed
 * rating timestamp result has been posted.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchDismissedRatingLoad(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun launch() {
        withContext(Dispatchers.IO) {
            LoadDismissedRatingCard(viewModel).load()
        }
    }
}
