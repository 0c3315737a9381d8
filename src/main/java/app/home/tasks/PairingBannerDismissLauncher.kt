package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the pairing banner dismissal on the IO dispatcher. */
suspend fun PairingBannerDismissLauncher(viewModel: HomeViewModel) {
    // The dismissal write and the following reload both run on the IO dispatcher.
    withContext(Dispatchers.IO) {
        PairingBannerDismisser(viewModel)
    }
}
