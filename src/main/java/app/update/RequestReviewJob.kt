/*
 * Requests a review flow from the view model's review manager and suspends until that task
 * completes, returning its result.
 */
package app.update

import com.cyletix.lasting.home.vm.ReviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class RequestReviewJob(private val viewModel: ReviewViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return viewModel.reviewManager.requestReviewFlow().await()
    }
}
