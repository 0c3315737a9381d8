/*
 * Marks the user result as loading with its current data, then fetches the user on the IO
 * dispatcher and posts the mapped result.
 */
package app.organisation

import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus

private suspend fun OrganisationCodeViewModel.fetchUserLauncher() {
        // Loading carries the previous value rather than clearing it.
        userResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(userResult)))
        withContext(Dispatchers.IO) {
            userResult.postValue(mapCoreResultToViewResult(fetchUserUseCase.execute(true)))
        }
    }
