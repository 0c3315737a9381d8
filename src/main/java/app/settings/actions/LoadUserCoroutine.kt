/*
 * Marks userResult as LOADING while keeping any user already loaded, then fetches the user on
 * Dispatchers.IO, which posts the final result.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun loadUserCoroutine(model: CommonNotificationRemindersViewModel) {

    val currentUserResult = model.userResult.value
    // A null current value yields LOADING with null data.
    model.userResult.value = Resource(ResourceStatus.LOADING, currentUserResult?.data)

    withContext(Dispatchers.IO) {
        fetchUserResultCoroutine(model)
    }
}
