/*
 * Stores the dismissed rating card timestamp through its use case and then has the view model read
 * it back.
 */
package app.home.tasks

import app.resource.Result
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import app.resource.Success

class SaveDismissedRatingTimestamp(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun save() {
        val result = viewModel.setLastDismissedRatingCardTimestampUseCase.execute(Unit)
        // The read-back runs only on Success, so a failed save leaves the displayed value
        // unchanged and raises nothing.
        if (result is Success) {
            viewModel.getLastDismissedRatingCardTimestamp()
        }
    }
}
