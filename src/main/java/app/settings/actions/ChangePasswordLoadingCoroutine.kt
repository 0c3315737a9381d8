/*
 * Refreshes the user shown by the change-password screen. It posts a loading state that keeps the
 * last known user, runs the fetch on the IO dispatcher, and posts the mapped success or error
 * resource to userResult.
 */
package app.settings.actions

import app.resource.Result
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.MessageError
import app.resource.Success
import com.garvovel.core.domain.model.User

suspend fun ChangePasswordViewModel.loadChangePassword() {
    // Reads value directly rather than through LiveDataUtils; a null value yields null data.
    userResult.postValue(Resource(ResourceStatus.LOADING, userResult.value?.data))
    withContext(Dispatchers.IO) {
        val result = fetchUserUseCase.execute(true)
        val newResult: Resource<User> = when(result) {
            is MessageError -> { result.mapCoreResultToViewResult() }
            is Success -> { result.mapCoreResultToViewResult() }
            else -> throw NoWhenBranchMatchedException()
        }
        userResult.postValue(newResult)
    }
}
