/*
 * Asks the backend to start a password change for the given user's email and reports the outcome
 * through changePasswordResult. Loading is posted first with the current data, the request runs on
 * the IO dispatcher, and a false success value is turned into an error.
 */
package app.settings.actions

import app.resource.Result
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import com.garvovel.core.domain.model.User
import app.startup2.AppContext
import app.resource.ErrorMessage
import app.resource.MessageError
import app.resource.Success
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth2.ChangePasswordRequest
import app.auth2.PasswordRequest2
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun ChangePasswordViewModel.startChangePassword(user: User) {
    changePasswordResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentData(changePasswordResult)))
    withContext(Dispatchers.IO) {
        // The user's email must be non-null: the !! throws before any result is posted.
        val result = changePasswordUseCase.execute(ChangePasswordRequest(PasswordRequest2(user.email!!)))
        // This when has no else, so a Result that is neither MessageError nor Success posts
        // nothing.
        when(result) {
            is MessageError -> {
                changePasswordResult.postValue(result.mapCoreResultToViewResult<Boolean>())
            }
            is Success -> {
                // The cast throws if the success data is not a Boolean. For example, a Success
                // carrying false reaches the else branch.
                if (result.data as Boolean) {
                    changePasswordResult.postValue(result.mapCoreResultToViewResult<Boolean>())
                } else {
                    // Falls back to an error with no data, the localized generic message and code
                    // 0.
                    changePasswordResult.postValue(
                        Resource(
                            ResourceStatus.ERROR,
                            null, ErrorMessage(AppContext.appContext.getString(R.string.msg_txt_something_went_wrong), 0)
                        )
                    )
                }
            }
        }
    }
}
