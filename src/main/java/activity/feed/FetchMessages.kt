/*
 * Fetches messages and, when the result is a Success, replaces the session cache's message
 * collection with them; any other result leaves the cache untouched.
 */
package activity.feed

import app.di.ServiceLocator
import app.resource.Success
import app.resource.isSuccess
import com.garvovel.core.domain.model.Message
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel
import timber.log.Timber

suspend fun FetchMessages(viewModel: ActivityFeedViewModel) {
    val result = viewModel.fetchMessagesUseCase.execute(false)

    if (isSuccess(result)) {
        val cache = ServiceLocator.sessionCache()
        // toSet drops entries equal to one another, so a list holding two equal messages caches
        // one.
        val rows = ((result as Success).data as List<Message>).toSet()
        val messages = cache.messages
        // Replace the cached messages with the freshly fetched ones
        try {
            messages.clear()
            messages.addAll(rows)
        } catch (e: Exception) {
            // A failed clear or addAll is only logged and is not rethrown.
            Timber.e(e)
        }
    }
}
