package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WelteRioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves to the main dispatcher before the loader writes welteRioResult.
 */
suspend fun WelteRioViewModel.WelteRioLauncher(
    forceRefresh: Boolean
) = withContext(Dispatchers.Main) {
    WelteRioLoader(forceRefresh)
}
