package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the pairing banner state fetch on the IO dispatcher. */
suspend fun HomeBackgroundLoader(viewModel: HomeViewModel) {
    // Switching to the IO dispatcher keeps the stored banner state read off the caller's thread.
    withContext(Dispatchers.IO) {
        viewModel.fetchPairingBannerDismissed()
    }
}
