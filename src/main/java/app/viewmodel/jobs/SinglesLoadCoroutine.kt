/*
 * Runs the view model's fetchMomentByIdTask on Dispatchers.Main, passing key through unchanged.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SinglesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun singlesLoadCoroutine(
    viewModel: SinglesViewModel,
    key: Long
) {
    withContext(Dispatchers.Main) {
        viewModel.fetchMomentByIdTask(key)
    }
}
