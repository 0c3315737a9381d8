/*
 * Runs an AuthTask built from the view model and email on the main dispatcher, suspending until it
 * returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MagicLinkLauncher(
    private val viewModel: AuthViewModel,
    private val email: String
) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            AuthTask(viewModel, email).run()
        }
    }
}
