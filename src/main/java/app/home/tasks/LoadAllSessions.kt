/*
 * Marks sessionsResult as loading while keeping its current data, then runs FetchAllSessions on
 * the IO dispatcher.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentData

suspend fun CommonHomeViewModel.LoadAllSessions() {
    // Set on the caller's context before the switch to IO.
    sessionsResult.value = Resource(ResourceStatus.LOADING, sessionsResult.currentData)
    return withContext(Dispatchers.IO) {
        FetchAllSessions()
    }
}
