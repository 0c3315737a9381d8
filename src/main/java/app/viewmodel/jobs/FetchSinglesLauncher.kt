/*
 * Runs fetchStartedSinglesCoroutine on the main dispatcher, passes the completed flag through
 * unchanged and suspends until that call returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SinglesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchSinglesLauncher(viewModel: SinglesViewModel, completed: Boolean) =
    withContext(Dispatchers.Main) {
        fetchStartedSinglesCoroutine(viewModel, completed)
    }
