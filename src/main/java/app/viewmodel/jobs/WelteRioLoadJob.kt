/*
 * Calls RemoveWelteRioTask with the WelteRio view model and series id on the main dispatcher,
 * returning that call's result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WelteRioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WelteRioLoadJob(
    private val model: WelteRioViewModel,
    private val seriesId: Long,
) {
    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        RemoveWelteRioTask(model, seriesId)
    }
}
