/*
 * Wraps fetchMomentsCoroutine in withContext(Dispatchers.Main), so the caller is suspended until
 * both singlesResult writes are done.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SinglesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchMomentsDispatchCoroutine(
    viewModel: SinglesViewModel,
    refresh: Boolean
) {
    withContext(Dispatchers.Main) {
        fetchMomentsCoroutine(viewModel, refresh)
    }
}
