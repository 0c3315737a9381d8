/*
 * Stores the last-viewed upgrade timestamp and, only on success, has the view model reload that
 * value.
 */
package home

import app.resource.isSuccess
import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

class UpgradeTimestampCheck(val viewModel: CommonMainViewModel) {
    suspend operator fun invoke() {
        if (viewModel.setLastViewedUpgradeTimestampUseCase.execute(Unit).isSuccess) {
            viewModel.getLastViewedUpgradeTimeStamp()
        }
    }

}
