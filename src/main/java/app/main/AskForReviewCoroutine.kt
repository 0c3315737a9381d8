/*
 * Launches the review flow when review info is obtained, otherwise shows the rate dialog, and in
 * both cases clears ratingPending.
 */
package app.main

import kotlinx.coroutines.tasks.await

internal suspend fun MainHostActivity.askForReview() {
    val reviewInfo = reviewViewModel.obtainReviewInfo()
    if (reviewInfo == null) {
        showRateAppDialog()
    } else {
        reviewManager!!.launchReviewFlow(this, reviewInfo).await()
        reviewViewModel.notifyAskedForReview()
    }
    ratingPending = false
}
