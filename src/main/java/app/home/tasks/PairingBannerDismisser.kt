package app.home.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel

/** Stores the pairing banner as dismissed and reloads its state once saved. */
suspend fun PairingBannerDismisser(viewModel: HomeViewModel) {
    // Reloading happens only after a successful save, so a failed write leaves the shown banner
    // state unchanged.
    val result = viewModel.setHasDismissedPairingBannerUseCase(true)
    if (result is Success) {
        viewModel.getHasDismissedPairingBanner()
    }
}
