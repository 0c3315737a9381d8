/*
 * Reads the last dismissed app referral timestamp from its use case, maps the core result to a
 * view result, and posts it into lastDismissedAppReferralCard.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel

class LoadDismissedAppReferralCard(
    private val viewModel: CommonHomeViewModel
) {

    suspend fun load() {
        val resultLiveData = viewModel.lastDismissedAppReferralCard
        val result = viewModel.getLastDismissedAppReferralTimestampUseCase.execute(Unit)
        resultLiveData.postValue(viewModel.mapCoreResultToViewResult(result))
    }
}
