/*
 * Shares a user session by id, posting a LOADING without data and then the mapped share result to
 * userSessionResult.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserSessionViewModel
import app.resource.Resource
import app.resource.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun shareUserSession(sessionViewModel: UserSessionViewModel, userSessionId: Long) {
    withContext(Dispatchers.Main) {
        sessionViewModel.userSessionResult.postValue(Resource<Any?>(Status.LOADING))
        // loadUserSession writes the same userSessionResult, so observers see share outcomes and
        // loaded sessions in one stream.
        sessionViewModel.userSessionResult.postValue(
            sessionViewModel.mapResultToViewResult<Any?>(
                sessionViewModel.shareUserSessionUseCase.execute(
                    userSessionId,
                )
            ),
        )
    }
}
