/*
 * Handles the result of a series quiz data request on behalf of a comparison fragment, with kind
 * selecting which half of the comparison is filled. Both branches first call
 * adjustPendingCount(false) and then treat a non-null first argument as success. On success they
 * read the series' quiz data from the shared QuizDataCache and continue the fragment's loading.
 * Otherwise they report common errors through the fragment's context and leave the screen with a
 * back press while the activity is still valid.
 */
package app.comparison;

import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.ContextUtils;
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponseExtensionsKt;
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import app.quiz.QuizDataCache;

import android.content.Context;

public final class SeriesResponseHandler implements WebserviceCoreResponseHandler {
    /**
     * 0 stores the result as quizData and then loads partner selections. Any other value stores it
     * as otherQuizData and builds the sections.
     */
    public final int kind;

    public final ComparisonFragment fragment;

    public final long seriesId;

    public SeriesResponseHandler(ComparisonFragment otherComparisonFragment, long seriesId, int i) {
        this.kind = i;
        this.fragment = otherComparisonFragment;
        this.seriesId = seriesId;
    }

    public void handleResponse(NetworkError networkError, ErrorResponse errorResponse) {
        int i = this.kind;
        long id = this.seriesId;
        boolean canGoBack = true;
        ComparisonFragment otherComparisonFragment = this.fragment;
        switch (i) {
            case 0:
                otherComparisonFragment.adjustPendingCount(false);
                if (networkError != null) {
                    // The response object itself is not read here; the data is fetched from the
                    // cache by seriesId.
                    otherComparisonFragment.quizData = QuizDataCache.getInstance().getQuizData(id);
                    otherComparisonFragment.loadPartnerSelections();
                } else {
                    Context context = otherComparisonFragment.getContext();
                    // handleCommonErrors runs only while the fragment has a context. The back
                    // press below is checked separately, against the activity.
                    if (context != null) {
                        ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, context);
                    }
                    if (ContextUtils.isContextValid(otherComparisonFragment.getActivity())) {
                        FragmentActivity activity = otherComparisonFragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
                }
                break;
            default:
                otherComparisonFragment.adjustPendingCount(false);
                if (networkError != null) {
                    otherComparisonFragment.otherQuizData = QuizDataCache.getInstance().getQuizData(id);
                    otherComparisonFragment.populateSections();
                } else {
                    Context context = otherComparisonFragment.getContext();
                    if (context != null) {
                        ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, context);
                    }
                    if (!ContextUtils.isContextValid(otherComparisonFragment.getActivity())) {
                        canGoBack = false;
                    }
                    if (canGoBack) {
                        FragmentActivity activity2 = otherComparisonFragment.getActivity();
                        if (activity2 != null) {
                            activity2.onBackPressed();
                        }
                    }
                }
                break;
        }
    }
}
