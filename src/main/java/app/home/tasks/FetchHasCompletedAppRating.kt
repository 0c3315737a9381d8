/*
 * Runs the app-rating use case and stores its mapped result in hasCompletedRating.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel

suspend fun CommonHomeViewModel.FetchHasCompletedAppRating() {
    val state = hasCompletedRating
    state.value = mapCoreResultToViewResult(getHasCompletedAppRatingUseCase.execute(Unit))
}
