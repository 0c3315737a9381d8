/*
 * Switches to the main dispatcher and calls shareUserSession with the session id, returning its
 * result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserSessionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userSessionIoTask(sessionModel: UserSessionViewModel, sessionId: Long) =
    withContext(Dispatchers.Main) {
        shareUserSession(sessionModel, sessionId)
    }
