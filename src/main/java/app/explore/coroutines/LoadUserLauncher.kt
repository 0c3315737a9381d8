/*
 * Reloads the user for a classes list by posting a loading state that keeps the current user, then
 * fetching on the IO dispatcher.
 */
package app.explore.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseCommonClassesListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseCommonClassesListViewModel.loadUser() {
    userResult.postValue(Resource(ResourceStatus.LOADING, data = userResult.currentValue()))
    withContext(Dispatchers.IO) {
        // Refresh is fixed at true, and the mapped result replaces the loading state.
        userResult.postValue(
            mapCoreResultToViewResult(fetchUserUseCase.execute(refresh = true)))
    }
}
