/*
 * Runs SaveShownRatingTimestamp on the IO dispatcher and suspends the caller until the save and
 * any follow-up read complete.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchShownRatingSave(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun launch() {
        withContext(Dispatchers.IO) {
            SaveShownRatingTimestamp(viewModel).save()
        }
    }
}
