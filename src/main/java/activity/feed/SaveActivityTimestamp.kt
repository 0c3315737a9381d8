/*
 * Passes the timestamp string to saveActivityTimestampUseCase and suspends until it returns.
 */
package activity.feed

import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel

internal suspend fun SaveActivityTimestamp(viewModel: ActivityFeedViewModel, timestamp: String) {
    viewModel.saveActivityTimestampUseCase.execute(timestamp)
}
