/*
 * Reloads the user for the partner invite view model. It posts LOADING with the current value
 * kept, then posts the fetch use case result mapped to a view result.
 */
package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import app.util.currentValue
import app.resource.Resource
import app.resource.ResourceStatus

internal class FetchUserCoroutine(
    private val model: PartnerInviteViewModel
) {
    suspend operator fun invoke() {
        // update live data
        model.userResult.postValue(
            Resource(ResourceStatus.LOADING, model.userResult.currentValue)
        )

        val result = model.fetchUserUseCase.execute(true)
        model.userResult.postValue(model.mapCoreResultToViewResult(result))
    }
}
