/*
 * Publishes a loading state to the shared user session result, then the mapped outcome of marking
 * the session started.
 */
package app.viewmodel.jobs

import app.resource.Resource
import com.garvovel.core.presentation.viewModel.UserSessionViewModel

suspend fun markUserSessionStartedTask(sessionModel: UserSessionViewModel, shareCode: Long) {
    // Unlike the fetch tasks, this loading state carries no previous data.
    sessionModel.userSessionResult.value = Resource.loading<Any?>()
    sessionModel.userSessionResult.value =
        sessionModel.mapResultToViewResult<Any?>(sessionModel.markUserSessionStartedUseCase(shareCode))
}
