/*
 * Runs the view model's FetchTopicsCoroutine with the refresh flag on the main dispatcher and
 * returns its result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.TopicsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TopicsDispatchCoroutine(viewModel: TopicsViewModel, refresh: Boolean) =
    withContext(Dispatchers.Main) {
        viewModel.FetchTopicsCoroutine(refresh)
    }
