/*
 * Runs UserDetailsUpdateJob with the given id and endpoint on the main dispatcher, returning when
 * that call returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserViewModel.FetchUserByIdLauncher(userId: Long, updateEndpoint: String) {
    withContext(Dispatchers.Main) {
        UserDetailsUpdateJob(userId, updateEndpoint)
    }
}
