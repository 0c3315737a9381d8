/*
 * Marks the Firebase token result as loading with its current data, then fetches the token on the
 * IO dispatcher and posts the mapped result.
 */
package app.organisation

import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus

private suspend fun OrganisationCodeViewModel.fetchFirebaseTokenLauncher() {
        firebaseTokenResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(firebaseTokenResult)))
        // postValue works from this background thread.
        withContext(Dispatchers.IO) {
            firebaseTokenResult.postValue(mapCoreResultToViewResult(getFirebaseTokenUseCase.execute(Unit)))
        }
    }
