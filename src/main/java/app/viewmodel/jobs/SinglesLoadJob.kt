/*
 * Calls startSingleJob with the view model and current time on the main dispatcher, suspending
 * until it returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SinglesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SinglesLoadJob(
    private val model: SinglesViewModel,
    private val currentTime: Long
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            startSingleJob(model, currentTime)
        }
    }
}
