/*
 * Tags the logger from the given scope, logs the request, then runs fetchCoachingCoroutine on
 * Dispatchers.IO, suspending the caller until the coaching fetch returns; no loading state is
 * posted.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.LogTagFactory
import app.logging.Logger

suspend fun fetchCoachingSessionCoroutine(scope: CoroutineScope, model: CommonNotificationRemindersViewModel) {

    val tag = LogTagFactory.create(scope)
    Logger.setTag(tag)
    Logger.log("fetching coaching session")
    withContext(Dispatchers.IO) {
        fetchCoachingCoroutine(model)
    }


}
