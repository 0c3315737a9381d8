/*
 * Reloads the current user into the model's userResult LiveData. It posts LOADING with the
 * previous user kept as data, then posts the mapped use case result.
 */
package app.workshops.session

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.coroutineLogTag
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.workshops.vm.BaseWorkshopViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class FetchUserLauncher(
    private val model: BaseWorkshopViewModel
) {
    suspend fun fetch(scope: CoroutineScope) {
        Timber.tag(coroutineLogTag(scope))
        Timber.d("Fetching user")
        // postValue can be called from any thread, so LOADING goes out before the switch to the IO
        // dispatcher.
        model.userResult.postValue(Resource(ResourceStatus.LOADING, model.userResult.currentValue))
        withContext(Dispatchers.IO) {
            val fetchUserUseCase = model.fetchUserUseCase

            val result = fetchUserUseCase.execute(true)

            model.userResult.postValue(model.mapCoreResultToViewResult(result))
        }
    }
}
