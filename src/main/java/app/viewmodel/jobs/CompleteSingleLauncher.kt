/*
 * Runs completeSingleJob on the main dispatcher, so both writes to completeSingleResult happen on
 * the main thread.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SinglesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun completeSingleLauncher(viewModel: SinglesViewModel, singleId: Long) =
    withContext(Dispatchers.Main) {
        completeSingleJob(viewModel, singleId)
    }
