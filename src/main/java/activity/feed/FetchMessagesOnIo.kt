/*
 * Runs FetchMessages on the IO dispatcher, suspending the caller until the cache update finishes.
 */
package activity.feed

import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FetchMessagesOnIo(viewModel: ActivityFeedViewModel) {
    withContext(Dispatchers.IO) { FetchMessages(viewModel) }
}
