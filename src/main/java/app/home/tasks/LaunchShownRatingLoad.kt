/*
 * Runs LoadShownRatingCard on the IO dispatcher and suspends the caller until the shown rating
 * timestamp result has been posted.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchShownRatingLoad(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun launch() {
        withContext(Dispatchers.IO) {
            LoadShownRatingCard(viewModel).load()
        }
    }
}
