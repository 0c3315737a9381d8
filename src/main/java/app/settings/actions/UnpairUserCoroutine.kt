package app.settings.actions

import app.resource.Result
import com.cyletix.lasting.v2.scenes.settings.vm.CommonMyAccountViewModel
import di.ServiceLocator

/**
 * No LOADING state and no dispatcher switch here. The request runs in the caller's context.
 */
suspend fun CommonMyAccountViewModel.unpairUser() {
    val result = unPairUserUseCase.q(Unit)
    val newResult = when(result) {
        is Result.Error -> { result.mapCoreResultToViewResult() }
        is Result.Success -> {
            // Stores the unpaired user before posting, so the stored user is updated before
            // observers see the result.
            ServiceLocator.userStore().saveUser(result.data)
            result.mapCoreResultToViewResult()
        }
    }
    userResult.postValue(newResult)
}
