/*
 * Switches to the main dispatcher and runs an EvvoToLoader there, so the loader's result writes
 * happen on that dispatcher.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserSessionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EvvoToLauncher(
    private val viewModel: UserSessionViewModel,
    private val enabled: Boolean
) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            // The enabled flag becomes the loader's activeOnly argument.
            EvvoToLoader(viewModel, enabled).run()
        }
    }
}
