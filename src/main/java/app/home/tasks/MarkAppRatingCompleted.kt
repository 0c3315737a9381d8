/*
 * Sets the completed app rating flag through its use case and then has the view model read that
 * flag back.
 */
package app.home.tasks

import app.resource.Result
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import app.resource.Success

class MarkAppRatingCompleted(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun mark() {
        val result = viewModel.setHasCompletedAppRatingUseCase.execute(Unit)
        // Any result other than Success ends here, with no read-back and no error raised.
        if (result is Success) {
            viewModel.getHasCompletedAppRating()
        }
    }
}
