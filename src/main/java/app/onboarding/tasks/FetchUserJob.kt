/*
 * Posts a loading state that keeps the current user data, runs the user fetch with true as its
 * argument, and posts the mapped result, whatever its outcome.
 */
package app.onboarding.tasks

import app.util.currentData
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel
import app.resource.Resource
import app.resource.ResourceStatus

class FetchUserJob(
    private val model: BaseOnboardingViewModel
) {
    suspend fun execute() {
        model.userResult.postValue(Resource(ResourceStatus.LOADING, model.userResult.currentData()))
        val result = model.fetchUserUseCase.execute(true)
        model.userResult.postValue(model.mapCoreResultToViewResult(result))
    }
}
