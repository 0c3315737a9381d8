package app.settings.actions

import app.resource.Result
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.Resource
import resource.ResourceStatus

/**
 * Passing true to fetchUserUseCase matches the other user fetches; the previous data stays visible
 * during LOADING.
 */
suspend fun ChangePasswordViewModel.loadChangePassword() {
    userResult.postValue(Resource(ResourceStatus.LOADING, userResult.value?.data))
    withContext(Dispatchers.IO) {
        // Both branches map identically, so this post always replaces the LOADING state.
        val result = fetchUserUseCase.q(true)
        val newResult = when(result) {
            is Result.Error -> { result.mapCoreResultToViewResult() }
            is Result.Success -> { result.mapCoreResultToViewResult() }
        }
        userResult.postValue(newResult)
    }
}
