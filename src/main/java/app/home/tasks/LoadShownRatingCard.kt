/*
 * Reads the last shown rating timestamp from its use case, maps the core result to a view result,
 * and posts it into lastShownRatingCard.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel

class LoadShownRatingCard(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun load() {
        val resultLiveData = viewModel.lastShownRatingCard
        val result = viewModel.getLastShownRatingTimestampUseCase.execute(Unit)
        resultLiveData.postValue(viewModel.mapCoreResultToViewResult(result))
    }
}
