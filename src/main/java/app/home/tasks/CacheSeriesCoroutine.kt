/*
 * Moves saveSeriesToCache onto Dispatchers.IO and suspends the caller until it returns.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonHomeViewModel.cacheSeries(seriesId: Long) {
    withContext(Dispatchers.IO) {
        saveSeriesToCache(seriesId)
    }
}
