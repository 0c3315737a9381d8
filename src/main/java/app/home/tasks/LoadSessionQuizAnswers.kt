/*
 * Logs, then runs FetchSessionQuizAnswers on the IO dispatcher; the loading state is set inside
 * that fetch rather than here.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun CommonHomeViewModel.LoadSessionQuizAnswers(sessionId: Long) = coroutineScope {
    Logger.setTag(LogTagFactory.create(this))
    Logger.debug("fetching quiz answers")
    return@coroutineScope withContext(Dispatchers.IO) {
        FetchSessionQuizAnswers(sessionId)
    }
}
