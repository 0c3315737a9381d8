/*
 * Loads workshops with their events into workshopInfoResult, the data BookWorkshopCoroutine later
 * searches. It posts LOADING while keeping the current value, then posts the mapped use case
 * result.
 */
package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import app.util.currentValue
import app.resource.Resource
import app.resource.ResourceStatus

internal class FetchWorkshopsWithEventsCoroutine(
    private val model: OnboardingWebWorkshopsViewModel
) {
    suspend operator fun invoke() {
        // update live data
        model.workshopInfoResult.postValue(
            Resource(ResourceStatus.LOADING, model.workshopInfoResult.currentValue)
        )

        val result = model.fetchWorkshopsWithEventsUseCase.execute(true)
        model.workshopInfoResult.postValue(model.mapCoreResultToViewResult(result))
    }
}
