/*
 * Stores the premium popup timestamp and, only if that succeeds, asks the view model to read it
 * back.
 */
package home

import app.resource.isSuccess
import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

class PremiumPopupTimestampCheck(val viewModel: CommonMainViewModel) {
    suspend operator fun invoke() {
        if (viewModel.setPremiumPopupTimestampUseCase.execute(Unit).isSuccess) {
            viewModel.getPremiumPopupTimestamp()
        }
    }

}
