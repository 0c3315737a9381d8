/*
 * Fetches the current user on the main dispatcher, setting userResult to loading with its current
 * value kept, then to the mapped result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.ActivityFeedViewModel
import com.garvovel.core.domain.model.User
import app.util.currentValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.Status

suspend fun ActivityFeedViewModel.FetchUserLauncher(
) {
    withContext(Dispatchers.Main) {
        userResult.value = Resource(Status.LOADING, userResult.currentValue)
        // The use case is always called with true here.
        val fetchedUser = mapResultToViewResult<User>(fetchUserUseCase.execute(true))
        userResult.value = fetchedUser
    }
}
