/*
 * Saves the last shown popup timestamp, and only after a successful save calls
 * getLastShownPopupTimestamp to re-read it.
 */
package home

import app.resource.isSuccess
import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

suspend fun CommonMainViewModel.SaveLastShownPopupTimestamp() {
	if (setLastShownPopupTimestampUseCase.execute(Unit).isSuccess) getLastShownPopupTimestamp()
}
