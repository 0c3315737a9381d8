package app.home.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel

suspend fun CommonHomeViewModel.FetchAllSessions() {
    val result = fetchAllSessionsUseCase.execute(true)
    if (result is Success) {
        // Clears before adding so the repository holds exactly the fetched sessions; on failure
        // the old list stays.
        ServiceLocator.getRepository().sessions.clear()
        for (session in result.data) {
            ServiceLocator.getRepository().addSession(session)
        }
    }
    sessionsResult.value = mapCoreResultToViewResult(result)
}
