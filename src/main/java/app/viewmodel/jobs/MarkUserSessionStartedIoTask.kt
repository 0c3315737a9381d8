/*
 * Switches to the main dispatcher and marks the user session started for the given share code.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserSessionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun markUserSessionStartedIoTask(sessionModel: UserSessionViewModel, shareCode: Long) =
    withContext(Dispatchers.Main) {
        markUserSessionStartedTask(sessionModel, shareCode)
    }
