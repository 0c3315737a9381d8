/*
 * Runs a LogoutTask for the given AuthViewModel on the main dispatcher and suspends until it
 * finishes.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LogoutLauncher(
    private val viewModel: AuthViewModel
) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            LogoutTask(viewModel).run()
        }
    }
}
