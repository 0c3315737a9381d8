/*
 * Stores the last-dismissed rating timestamp, mapped to a view result, in lastDismissedRatingCard.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

suspend fun CommonMainViewModel.collectLastDismissedRating() {
    lastDismissedRatingCard.value = mapCoreResultToViewResult<Any?>(
        getLastDismissedRatingTimestampUseCase.execute(Unit)
    )
}
