/*
 * Sets the NameViewModel's userUpdateResult to LOADING while keeping its current data, then runs
 * UpdateUserDetailsCoroutine on Dispatchers.IO with the same arguments and suspends until the
 * update result is posted.
 */
package app.settings.actions

import app.resource.ResourceStatus
import app.util.LiveDataUtils
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UpdateNameLoadCoroutine(
    model: NameViewModel,
    firstName: String,
    lastName: String,
    user: User,
    currentUser: User
) {
        model.apply{
            // setValue needs the main thread, so this runs before the switch to IO.
            userUpdateResult.value =
                app.resource.Resource(
                    ResourceStatus.LOADING,
                    LiveDataUtils.currentData(userUpdateResult)
                )
            withContext(Dispatchers.IO) {
                UpdateUserDetailsCoroutine(model, firstName, lastName, user, currentUser)
            }
        }

}
