/*
 * Stores the dismissed app referral timestamp through its use case and then has the view model
 * read that timestamp back.
 */
package app.home.tasks

import app.resource.Result
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import app.resource.Success

class SaveDismissedAppReferralTimestamp(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun save() {
        val result = viewModel.setLastDismissedAppReferralTimestampUseCase.execute(Unit)
        // The read-back runs only on Success, so a failed save leaves the displayed value
        // unchanged and raises nothing.
        if (result is Success) {
            viewModel.getLastDismissedAppReferralTimestamp()
        }
    }
}
