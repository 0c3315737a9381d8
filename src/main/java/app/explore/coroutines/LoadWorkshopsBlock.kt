/*
 * Logs the start of a workshop fetch under a tag built from the given scope, then runs
 * FetchWorkshopsBlock on the IO dispatcher, which posts both the loading state and the result.
 */
package app.explore.coroutines

import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger as Logging
import app.logging.LogTagFactory as Tags

class LoadWorkshopsBlock(
  private val model: BaseExploreViewModel,
  private val refresh: Boolean
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val logger = Logging.logger
    // The tag is set before the log call so this message goes out under it.
    logger.tag(Tags.forScope(scope))
    logger.log("fetching workshops with events")
    withContext(Dispatchers.IO) {
      return@withContext FetchWorkshopsBlock(model, refresh)()
    }
  }
}
