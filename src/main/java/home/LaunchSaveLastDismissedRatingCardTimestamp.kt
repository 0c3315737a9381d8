/*
 * Runs SaveLastDismissedRatingCardTimestamp on the IO dispatcher, and the caller resumes only
 * after the save and any re-read complete.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonMainViewModel.LaunchSaveLastDismissedRatingCardTimestamp() {
	withContext(Dispatchers.IO) { SaveLastDismissedRatingCardTimestamp() }
}
