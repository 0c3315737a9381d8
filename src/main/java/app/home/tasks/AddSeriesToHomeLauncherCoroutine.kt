/*
 * Runs addSeriesToHome on Dispatchers.IO, suspending the caller until the add, caching and
 * follow-up fetch finish.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonHomeViewModel.addSeriesToHomeLauncher(seriesId: Long) {
    withContext(Dispatchers.IO) {
        this@addSeriesToHomeLauncher.addSeriesToHome(seriesId)
    }
}
