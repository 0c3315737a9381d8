package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import livedata.currentValue
import resource.Resource
import resource.ResourceStatus

internal class FetchUserCoroutine(
    private val model: PartnerInviteViewModel
) {
    /**
     * Keeps the current user as data while loading, then publishes the mapped result of a fetch
     * called with true.
     */
    suspend operator fun invoke() {
        // update live data
        model.userResult.k(
            Resource(ResourceStatus.LOADING, model.userResult.currentValue)
        )

        val result = model.fetchUserUseCase.q(true)
        model.userResult.k(model.mapCoreResultToViewResult(result))
    }
}
