/*
 * Holds a Play in-app review request that can be started ahead of time, and hands back its review
 * info when the review is about to be shown. It also records, here and in the app settings, that
 * the user was asked.
 */
package com.cyletix.lasting.home.vm

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.startup2.AppContext
import com.cyletix.lasting.MainApplication
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

class ReviewViewModel @Keep constructor(
    val reviewManager : ReviewManager

) : ViewModel(){

    var alreadyAskedForReview = false

    /**
     * The request started by preWarmReview. It stays null until then, so obtainReviewInfo makes a
     * fresh request instead.
     */
    private var reviewInfo: Deferred<ReviewInfo?>? = null

    fun notifyAskedForReview() {
        alreadyAskedForReview = true
        (AppContext.appContext as MainApplication).getAppSettings().hasCompletedAppRating = true
    }

    suspend fun obtainReviewInfo(): ReviewInfo = withContext(Dispatchers.Main.immediate) {
        // Runs on the main dispatcher, without a dispatch if already there. A missing request, or
        // one that yielded null, falls back to a new requestReviewFlow call.
        reviewInfo?.await() ?: reviewManager.requestReviewFlow().await()
    }

   fun preWarmReview() {
        // Starts at most one request, and none once the user has been asked.
        if (!alreadyAskedForReview && reviewInfo == null) {
            reviewInfo = viewModelScope.async {
               reviewManager.requestReviewFlow().await()
            }
        }
    }


}
