/*
 * Refreshes the purchased workshops on the view model. It posts LOADING while keeping the current
 * value, so shown items stay visible, then posts the use case result mapped to a view result.
 */
package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import app.util.currentValue
import app.resource.Resource
import app.resource.ResourceStatus

internal class FetchPurchasedWorkshopsCoroutine(
    private val model: OnboardingWebWorkshopsViewModel
) {
    suspend operator fun invoke() {
        // update live data
        model.purchasedWorkshopsResult.postValue(
            Resource(ResourceStatus.LOADING, model.purchasedWorkshopsResult.currentValue)
        )

        val result = model.fetchPurchasedWorkshopsUseCase.execute(false)
        model.purchasedWorkshopsResult.postValue(model.mapCoreResultToViewResult(result))
    }
}
