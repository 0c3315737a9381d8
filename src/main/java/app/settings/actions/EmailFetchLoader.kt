/*
 * Tags the logger with the calling scope and marks the user result as loading with its previous
 * data. It then fetches the user on the IO dispatcher, where FetchUserForEmailCall posts the
 * mapped outcome.
 */
package app.settings.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.logging.Logger
import app.logging.LogTagFactory
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus

class EmailFetchLoader(val scope: CoroutineScope, val viewModel: EmailViewModel) {
    suspend operator fun invoke() {
        Logger.instance.setTag(LogTagFactory.tagFor(scope))
        Logger.instance.log("Fetching user")
        val currentData = viewModel.userResult.value?.data
        // The previous data travels with the loading state, so observers can keep showing it while
        // the fetch runs.
        viewModel.userResult.postValue(Resource(ResourceStatus.LOADING, currentData))
        withContext(
            Dispatchers.IO
        ) {
            FetchUserForEmailCall(viewModel).invoke()
        }
    }
}
