/*
 * Runs updateUserDetailsJob on the main dispatcher, forwards the user id and display name
 * unchanged, and suspends until userResult holds the final value.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateUserDetailsLauncher(viewModel: UserViewModel, userId: Long, displayName: String) =
    withContext(Dispatchers.Main) {
        updateUserDetailsJob(viewModel, userId, displayName)
    }
