/*
 * Runs SaveLastShownRatingCardTimestamp on the IO dispatcher and suspends the caller until both
 * the save and any re-read have completed.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonMainViewModel.LaunchSaveLastShownRatingCardTimestamp() {
	withContext(Dispatchers.IO) { SaveLastShownRatingCardTimestamp() }
}
