package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.isSuccess

internal class FetchRecommendationsCoroutine(
    private val model: OnboardingWebRecommendationsViewModel,
    private val seriesId: Long
) {
    /**
     * Publishes LOADING while keeping the previous data, so a screen never loses its shown
     * recommendations during a refetch. Only a success moves on to the home check; a failure
     * is published as the new result.
     */
    suspend operator fun invoke() {
        // update live data
        model.seriesRecommendationsResult.postValue(
            Resource(ResourceStatus.LOADING, model.seriesRecommendationsResult.value?.data)
        )

        // fetch
        val result = model.fetchSeriesRecommendationsUseCase.execute(seriesId)

        // check whether the recommendations are already added to home
        if (result.isSuccess) {
            model.checkIfRecommendationsAreAddedToHome(result)
        } else {
            model.seriesRecommendationsResult.postValue(model.mapCoreResultToViewResult(result))
        }
    }
}
