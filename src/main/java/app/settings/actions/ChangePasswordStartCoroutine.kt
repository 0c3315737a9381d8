package app.settings.actions

import app.resource.Result
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import com.garvovel.core.domain.model.User
import core.AppContext
import errors.ErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth2.ChangePasswordRequest
import app.auth2.PasswordRequest2
import resource.Resource
import resource.ResourceStatus

/**
 * Requests a password change for the user's email. Success counts only when the server returns
 * true.
 */
suspend fun ChangePasswordViewModel.startChangePassword(user: User) {
    changePasswordResult.postValue(Resource(ResourceStatus.LOADING, changePasswordResult.value?.data))
    withContext(Dispatchers.IO) {
        // Throws if the user has no email, before any request is sent, which leaves the LOADING
        // state in place.
        val result = changePasswordUseCase.q(ChangePasswordRequest(PasswordRequest2(user.email!!)))
        when(result) {
            is Result.Error -> {
                changePasswordResult.postValue(result.mapCoreResultToViewResult())
            }
            is Result.Success -> {
                // A false success is turned into an error with the default message, so the screen
                // never reports a change that did not happen.
                if (result.data) {
                    changePasswordResult.postValue(result.mapCoreResultToViewResult())
                } else {
                    changePasswordResult.postValue(
                        Resource(
                            ResourceStatus.ERROR,
                            error = ErrorMessage(AppContext.context.getString(R.string.default_error_message), 0)
                        )
                    )
                }
            }
        }
    }
}
