/*
 * Records the completed app rating, then calls getHasCompletedAppRating to re-read it only if the
 * save succeeded, so a failed save triggers no re-read.
 */
package home

import app.resource.isSuccess
import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

suspend fun CommonMainViewModel.SaveHasCompletedAppRating() {
	if (setHasCompletedAppRatingUseCase.execute(Unit).isSuccess) getHasCompletedAppRating()
}
