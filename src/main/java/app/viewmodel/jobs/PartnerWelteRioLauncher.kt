package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WelteRioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves to the main dispatcher so the loader's writes to partnerWelteRioResult happen there.
 */
suspend fun WelteRioViewModel.PartnerWelteRioLauncher(
    forceRefresh: Boolean
) = withContext(Dispatchers.Main) {
    PartnerWelteRioLoader(forceRefresh)
}
