package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import resource.Resource
import resource.ResourceStatus
import utils.isSuccess

internal class FetchRecommendationsCoroutine(
    private val model: OnboardingWebRecommendationsViewModel,
    private val seriesId: Long
) {
    /**
     * Publishes LOADING while keeping the previous data, so a screen never loses its shown
     * recommendations during a refetch. Only a success moves on to the home check; a failure
     * changes nothing further.
     */
    suspend operator fun invoke() {
        // update live data
        model.seriesRecommendationsResult.k(
            Resource(ResourceStatus.LOADING, model.seriesRecommendationsResult.d()?.data)
        )

        // fetch
        val result = model.fetchSeriesRecommendationsUseCase.q(seriesId)

        // check whether the recommendations are already added to home
        if (result.isSuccess) {
            model.checkIfRecommendationsAreAddedToHome(result)
        }
    }
}
