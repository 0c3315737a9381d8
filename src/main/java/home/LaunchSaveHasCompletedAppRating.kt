/*
 * Moves SaveHasCompletedAppRating onto the IO dispatcher and returns only after the save and any
 * re-read finish.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonMainViewModel.LaunchSaveHasCompletedAppRating() {
	withContext(Dispatchers.IO) { SaveHasCompletedAppRating() }
}
