/*
 * Sets the NotificationViewModel's userResult to LOADING, then runs FetchNotificationUserCoroutine
 * on Dispatchers.IO and suspends until the fetch result is posted.
 */
package app.settings.actions

import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchNotificationLoadCoroutine(viewModel: NotificationViewModel) {
        viewModel.apply{
            // The previous data is read straight from value, so it is null if nothing was loaded
            // yet; setValue needs the main thread.
            userResult.value =
                app.resource.Resource(
                    status = ResourceStatus.LOADING,
                    data = userResult.value?.data
                )

            withContext(Dispatchers.IO) {
                FetchNotificationUserCoroutine(viewModel = viewModel)
            }
        }
}
