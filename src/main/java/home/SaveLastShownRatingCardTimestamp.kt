/*
 * Saves the last shown rating card timestamp, then calls getLastShownRatingCardTimestamp to
 * re-read it only when the save reports success.
 */
package home

import app.resource.isSuccess
import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

suspend fun CommonMainViewModel.SaveLastShownRatingCardTimestamp() {
	if (setLastShownRatingCardTimestampUseCase.execute(Unit).isSuccess) getLastShownRatingCardTimestamp()
}
