/*
 * Saves the dismissed rating card timestamp, and only when that succeeds calls
 * getLastDismissedRatingCardTimestamp to read it back.
 */
package home

import app.resource.isSuccess
import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

suspend fun CommonMainViewModel.SaveLastDismissedRatingCardTimestamp() {
	if (setLastDismissedRatingCardTimestampUseCase.execute(Unit).isSuccess) getLastDismissedRatingCardTimestamp()
}
