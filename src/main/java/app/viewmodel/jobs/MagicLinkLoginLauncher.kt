/*
 * Switches to the main dispatcher and runs MagicLinkLoginLoader, so authResult is written on that
 * thread.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AuthViewModel.MagicLinkLoginLauncher(
    email: String
) = withContext(Dispatchers.Main) {
    MagicLinkLoginLoader(email)
}
