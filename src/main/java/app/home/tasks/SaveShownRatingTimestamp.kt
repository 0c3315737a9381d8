/*
 * Stores the shown rating card timestamp through its use case and then has the view model read it
 * back.
 */
package app.home.tasks

import app.resource.Result
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import app.resource.Success

class SaveShownRatingTimestamp(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun save() {
        val result = viewModel.setLastShownRatingCardTimestampUseCase.execute(Unit)
        // The read-back runs only on Success, and a failure is dropped without notice.
        if (result is Success) {
            viewModel.getLastShownRatingCardTimestamp()
        }
    }
}
