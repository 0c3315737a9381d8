/*
 * Runs deleteUserCoroutine on Dispatchers.Main, suspending the caller until it returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserViewModel.deleteUserDispatch() {
    withContext(Dispatchers.Main) {
        deleteUserCoroutine()
    }
}
