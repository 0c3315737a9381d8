/*
 * Runs SaveLastShownPopupTimestamp on the IO dispatcher and suspends the caller until the save and
 * any re-read complete.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonMainViewModel.LaunchSaveLastShownPopupTimestamp() {
	withContext(Dispatchers.IO) { SaveLastShownPopupTimestamp() }
}
