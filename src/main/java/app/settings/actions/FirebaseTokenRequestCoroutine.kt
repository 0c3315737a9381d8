/*
 * Fetches the Firebase token for settings. It posts loading with the previous token, runs the use
 * case on the IO dispatcher, and posts a Resource of a nullable string mapped from either outcome.
 */
package app.settings.actions

import app.resource.Result
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.LiveDataUtils
import app.resource.MessageError
import app.resource.Success

suspend fun SettingsViewModel.requestFirebaseToken() {
    // The old token is captured before the loading post so that it can be carried as the loading
    // state's data.
    val firebaseTokenResultOld = LiveDataUtils.currentData(firebaseTokenResult)
    firebaseTokenResult.postValue(Resource(ResourceStatus.LOADING, firebaseTokenResultOld))
    withContext(Dispatchers.IO) {
        val result = getFirebaseTokenUseCase.execute(Unit)
        // Any other Result subtype throws NoWhenBranchMatchedException instead of posting.
        val newResult: Resource<String?> = when(result) {
            is MessageError -> { result.mapCoreResultToViewResult() }
            is Success -> { result.mapCoreResultToViewResult() }
            else -> throw NoWhenBranchMatchedException()
        }
        firebaseTokenResult.postValue(newResult)
    }
}
