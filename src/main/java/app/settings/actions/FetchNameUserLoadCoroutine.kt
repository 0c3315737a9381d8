/*
 * Sets the NameViewModel's userResult to LOADING with its current data, then runs
 * FetchNameUserCoroutine on Dispatchers.IO and suspends until the fetched result is posted.
 */
package app.settings.actions

import app.resource.ResourceStatus
import app.util.LiveDataUtils
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchNameUserLoadCoroutine(viewModel: NameViewModel) {
        viewModel.apply{
            // setValue needs the main thread.
            userResult.value =
                app.resource.Resource(
                    status = ResourceStatus.LOADING,
                    data = LiveDataUtils.currentData(userResult)
                )

            withContext(Dispatchers.IO) {
                FetchNameUserCoroutine(viewModel = viewModel)
            }
        }
}
