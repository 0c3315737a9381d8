// Stand-in for Play's review factory: the review service lives in the Play Store app, which this host has not, so the
// served library's own FakeReviewManager answers instead (a review flow that completes without showing anything).
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
