/*
 * Marks welteRioListResult as loading while keeping its current data, then runs FetchWelteRio on
 * the IO dispatcher, which publishes the final result.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentData

suspend fun CommonHomeViewModel.LoadWelteRio() {
    welteRioListResult.value = Resource(ResourceStatus.LOADING, welteRioListResult.currentData)
    return withContext(Dispatchers.IO) {
        FetchWelteRio()
    }
}
