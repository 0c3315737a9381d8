/*
 * Fetches every session, passing true to the use case, and publishes the mapped result to
 * sessionsResult whether or not the fetch succeeded.
 */
package app.home.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import app.di.ServiceLocator
import com.garvovel.core.domain.model.Session

suspend fun CommonHomeViewModel.FetchAllSessions() {
    val result = fetchAllSessionsUseCase.execute(true)
    if (result is Success) {
        // Clearing first leaves the repository holding only this fetch's sessions.
        ServiceLocator.getRepository().clearSessions()
        for (session in result.data as List<Session>) {
            ServiceLocator.getRepository().addSession(session)
        }
    }
    sessionsResult.value = mapCoreResultToViewResult(result)
}
