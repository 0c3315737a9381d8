/*
 * Runs MarkAppRatingCompleted for the given view model on the IO dispatcher and suspends until
 * marking and any follow-up read finish.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchAppRatingCompletedMark(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun launch() {
        withContext(Dispatchers.IO) {
            MarkAppRatingCompleted(viewModel).mark()
        }
    }
}
