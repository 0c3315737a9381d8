/*
 * Runs fetchUserCoroutine on Dispatchers.Main and suspends until it returns, passing forceLatest
 * on unchanged.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserViewModel.fetchUserDispatch(forceLatest: Boolean) {
    withContext(Dispatchers.Main) {
        fetchUserCoroutine(forceLatest)
    }
}
