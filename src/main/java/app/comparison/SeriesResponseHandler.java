package app.comparison;

import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;
import app.lambdas.BackPressHost;

import com.bumptech.glide.c_2;
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponseExtensionsKt;
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import quiz.QuizDataCache;

import android.content.Context;

/**
 * Loads cached quiz data by series id; kind 0 loads own data, then partner selections, and other
 * kinds fill in the sections.
 */
public final class SeriesResponseHandler implements WebserviceCoreResponseHandler {
    public final int kind;

    public final OtherComparisonFragment fragment;

    public final long seriesId;

    public SeriesResponseHandler(OtherComparisonFragment otherComparisonFragment, long seriesId, int i) {
        this.kind = i;
        this.fragment = otherComparisonFragment;
        this.seriesId = seriesId;
    }

    public void handleResponse(NetworkError networkError, ErrorResponse errorResponse) {
        int i = this.kind;
        long id = this.seriesId;
        boolean canGoBack = true;
        OtherComparisonFragment otherComparisonFragment = this.fragment;
        switch (i) {
            case 0:
                otherComparisonFragment.setLoading(false);
                // A non-null response is success; the id given at construction picks the cache
                // entry.
                if (networkError != null) {
                    otherComparisonFragment.quizData = QuizDataCache.getInstance().getQuizData(id);
                    otherComparisonFragment.loadPartnerSelections();
                } else {
                    Context context = otherComparisonFragment.getContext();
                    if (context != null) {
                        ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, context);
                    }
                    // On error the screen closes only while the activity is alive.
                    if (c_2.w0(otherComparisonFragment.getActivity())) {
                        BackPressHost activity = otherComparisonFragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
                }
                break;
            default:
                otherComparisonFragment.setLoading(false);
                if (networkError != null) {
                    otherComparisonFragment.otherQuizData = QuizDataCache.getInstance().getQuizData(id);
                    // Sections are filled only after the other user's data is stored, since they
                    // read it.
                    otherComparisonFragment.populateSections();
                } else {
                    Context context = otherComparisonFragment.getContext();
                    if (context != null) {
                        ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, context);
                    }
                    if (!c_2.w0(otherComparisonFragment.getActivity())) {
                        canGoBack = false;
                    }
                    if (canGoBack) {
                        BackPressHost activity2 = otherComparisonFragment.getActivity();
                        if (activity2 != null) {
                            activity2.onBackPressed();
                        }
                    }
                }
                break;
        }
    }
}
