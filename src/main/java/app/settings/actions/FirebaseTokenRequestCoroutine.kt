package app.settings.actions

import app.resource.Result
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.Resource
import resource.ResourceStatus
import util.LiveDataUtils

/**
 * Both result branches map the same way; the when only confirms that every Result subtype is
 * handled.
 */
suspend fun SettingsViewModel.requestFirebaseToken() {
    val firebaseTokenResultOld = LiveDataUtils.currentData(firebaseTokenResult)
    // Reuses the current token while LOADING is shown, so observers keep a value until the fetch
    // completes.
    firebaseTokenResult.postValue(Resource(ResourceStatus.LOADING, firebaseTokenResultOld))
    withContext(Dispatchers.IO) {
        val result = getFirebaseTokenUseCase.q(Unit)
        val newResult = when(result) {
            is Result.Error -> { result.mapCoreResultToViewResult() }
            is Result.Success -> { result.mapCoreResultToViewResult() }
        }
        firebaseTokenResult.postValue(newResult)
    }
}
