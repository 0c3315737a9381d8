/*
 * Fetches the user on the IO dispatcher, posting LOADING with the current value and then the
 * mapped result to userResult.
 */
package app.session.coroutines

import app.util.currentValue
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchUserLauncher(model: SessionResultsViewModel) {
    withContext(Dispatchers.IO) {
        model.userResult.postValue(
            Resource(
                ResourceStatus.LOADING,
                model.userResult.currentValue()
            )
        )
        val result =
            model.fetchUserUseCase.execute(true)
        // Mapping is given the explicit type Any.
        model.userResult.postValue(model.mapCoreResultToViewResult<Any>(result))
    }
}
