/*
 * Logs the start, sets the view model's userUpdateResult to LOADING while keeping its previous
 * data, then runs UpdateEmailDetailsCall on Dispatchers.IO and suspends until it returns.
 */
package app.settings.actions

import app.logging.Logger
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmailUpdateCoroutine(
    scope: CoroutineScope,
    model: EmailViewModel,
    user: User,
    deviceID: String,
    updateUser: User
) {
    Logger.instance.tag(scope).info("Updating user email")
    val liveData = model.userUpdateResult
    val current = model.userUpdateResult.value?.data
    // This is a setValue on LiveData, so the caller must be on the main thread; it runs before the
    // switch to IO so observers see LOADING first.
    liveData.value = app.resource.Resource(ResourceStatus.LOADING, current)
    withContext(Dispatchers.IO) {
        // The call object is built and invoked at once.
        UpdateEmailDetailsCall(model, user, deviceID, updateUser)()
    }
}
