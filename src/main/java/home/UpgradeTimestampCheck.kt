package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

class UpgradeTimestampCheck(val viewModel: CommonMainViewModel) {
    suspend operator fun invoke() {
        // Reloads the last viewed upgrade time only when storing it succeeded.
        if (viewModel.setLastViewedUpgradeTimestampUseCase.q(Unit).isSuccess) {
            viewModel.getLastViewedUpgradeTimeStamp()
        }
    }

}
