/*
 * Fetches a user session by id on the main dispatcher and posts LOADING, then the mapped result,
 * to userSessionResult.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserSessionViewModel
import app.resource.Resource
import app.resource.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadUserSession(sessionViewModel: UserSessionViewModel, userSessionId: Long) {
    withContext(Dispatchers.Main) {
        sessionViewModel.userSessionResult.postValue(Resource<Any?>(Status.LOADING))
        // The use case takes a pair of the id and a fixed true flag, for example Pair(42L, true)
        // for id 42.
        sessionViewModel.userSessionResult.postValue(
            sessionViewModel.mapResultToViewResult<Any?>(
                sessionViewModel.fetchUserSessionByIdUseCase.execute(
                    Pair(userSessionId, true),
                ),
            ),
        )
    }
}
