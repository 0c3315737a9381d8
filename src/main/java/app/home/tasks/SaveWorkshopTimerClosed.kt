/*
 * Stores the caller's millisecond timestamp as the workshop timer closed time, then checks the
 * banner timer state against that same value.
 */
package app.home.tasks

import app.resource.Result
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import app.resource.Success

class SaveWorkshopTimerClosed(
    private val timestampMillis: Long,
    private val viewModel: CommonHomeViewModel
) {

    suspend fun save() {
        val result =
            viewModel.setWorkshopTimerClosedTimestampUseCase.execute(timestampMillis)
        // The check runs only on Success, with the same timestampMillis that was saved, so the
        // save and the check use one instant.
        if (result is Success) {
            viewModel.getHasClosedWorkshopBannerTimer(timestampMillis)
        }
    }
}
