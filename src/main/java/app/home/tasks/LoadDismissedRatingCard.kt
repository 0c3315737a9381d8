/*
 * Reads the last dismissed rating timestamp from its use case, maps the core result to a view
 * result, and posts it into lastDismissedRatingCard.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel

class LoadDismissedRatingCard(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun load() {
        val resultLiveData = viewModel.lastDismissedRatingCard
        val result = viewModel.getLastDismissedRatingTimestampUseCase.execute(Unit)
        resultLiveData.postValue(viewModel.mapCoreResultToViewResult(result))
    }
}
