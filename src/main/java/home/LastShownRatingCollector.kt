/*
 * Stores the last-shown rating timestamp, mapped to a view result, in lastShownRatingCard.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

suspend fun CommonMainViewModel.collectLastShownRating() {
    lastShownRatingCard.value = mapCoreResultToViewResult<Any?>(
        getLastShownRatingTimestampUseCase.execute(Unit)
    )
}
