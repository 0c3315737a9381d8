/*
 * Runs FetchWorkshopClosedTimestamp on the IO dispatcher; no loading state is published before the
 * result arrives.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonHomeViewModel.LoadWorkshopClosedTimestamp(sessionId: Long) {
    return withContext(Dispatchers.IO) {
        FetchWorkshopClosedTimestamp(sessionId)
    }
}
