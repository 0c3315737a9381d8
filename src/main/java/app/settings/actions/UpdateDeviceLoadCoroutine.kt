/*
 * Runs UpdateDeviceCoroutine on Dispatchers.IO; no LOADING state is set, so any thread may call
 * it.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UpdateDeviceLoadCoroutine(viewModel: NotificationViewModel) {
        withContext(Dispatchers.IO) {
            UpdateDeviceCoroutine(model = viewModel)
        }
}
