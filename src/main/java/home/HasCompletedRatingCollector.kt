/*
 * Stores the completed-app-rating use case's result, mapped for the view, in hasCompletedRating.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

suspend fun CommonMainViewModel.collectHasCompletedRating() {
    hasCompletedRating.value = mapCoreResultToViewResult<Any?>(
        getHasCompletedAppRatingUseCase.execute(Unit)
    )
}
