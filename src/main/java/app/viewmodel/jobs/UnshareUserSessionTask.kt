/*
 * Publishes a loading state with no data to the user session result, then the mapped unshare
 * outcome.
 */
package app.viewmodel.jobs

import app.resource.Resource
import com.garvovel.core.presentation.viewModel.UserSessionViewModel

suspend fun unshareUserSessionTask(sessionModel: UserSessionViewModel, shareCode: Long) {
    sessionModel.userSessionResult.value = Resource.loading<Any?>()
    sessionModel.userSessionResult.value =
        sessionModel.mapResultToViewResult<Any?>(sessionModel.unShareUserSessionUseCase(shareCode))
}
