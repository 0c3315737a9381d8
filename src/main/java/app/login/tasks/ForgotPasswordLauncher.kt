/*
 * Posts a loading state to forgotPasswordResult, passing its currentValue() along, then runs
 * ForgotPasswordRequest on the IO dispatcher so the request leaves the caller's thread.
 */
package app.login.tasks

import app.util.currentValue
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ForgotPasswordViewModel.ForgotPasswordLauncher(email: String) {
    forgotPasswordResult.postValue(Resource(ResourceStatus.LOADING, forgotPasswordResult.currentValue()))
    withContext(Dispatchers.IO) {
        ForgotPasswordRequest(email)
    }
}
