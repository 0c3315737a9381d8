/*
 * Switches to the main dispatcher and unshares the user session for the given share code.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserSessionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun unshareUserSessionIoTask(sessionModel: UserSessionViewModel, shareCode: Long) =
    withContext(Dispatchers.Main) {
        unshareUserSessionTask(sessionModel, shareCode)
    }
