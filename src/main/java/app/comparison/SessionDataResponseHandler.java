/*
 * Handles the result of a session quiz data request for SessionComparisonFragment, with kind
 * choosing whether the fragment's own or partner quiz data is filled. Both branches first clear
 * the loading state and then treat a non-null first argument as success. On success they read the
 * quiz data for sessionId from the shared QuizDataCache and trigger the fragment's next loading
 * step. Otherwise they pass the error response to the common error handler and back out of the
 * screen while the activity is still valid.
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

public final class SessionDataResponseHandler implements WebserviceCoreResponseHandler {
    /**
     * 0 stores the data as sessionQuizData and calls loadPartnerQuizData. Any other value stores
     * it as partnerQuizData and calls fetchPartnerQuizData.
     */
    public final int kind;
    public final SessionComparisonFragment fragment;
    public final long sessionId;

    public SessionDataResponseHandler(SessionComparisonFragment sessionComparisonFragment, long sessionId, int i) {
        this.kind = i;
        this.fragment = sessionComparisonFragment;
        this.sessionId = sessionId;
    }

    public void handleResponse(NetworkError networkError, ErrorResponse errorResponse) {
        int i = this.kind;
        long id = this.sessionId;
        boolean canGoBack = true;
        SessionComparisonFragment sessionComparisonFragment = this.fragment;
        switch (i) {
            case 0:
                sessionComparisonFragment.setLoading(false);
                if (networkError != null) {
                    // The data is taken from the cache by sessionId rather than from the response
                    // argument.
                    sessionComparisonFragment.sessionQuizData = QuizDataCache.getInstance().getQuizData(id);
                    sessionComparisonFragment.loadPartnerQuizData();
                } else {
                    Context context = sessionComparisonFragment.getContext();
                    if (context != null) {
                        ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, context);
                    }
                    // Navigating back happens only when ContextUtils reports the activity as valid
                    // and getActivity is still non-null, so a detached fragment does nothing
                    // further.
                    if (ContextUtils.isContextValid(sessionComparisonFragment.getActivity())) {
                        FragmentActivity activity = sessionComparisonFragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
                }
                break;
            default:
                sessionComparisonFragment.setLoading(false);
                if (networkError != null) {
                    sessionComparisonFragment.partnerQuizData = QuizDataCache.getInstance().getQuizData(id);
                    sessionComparisonFragment.fetchPartnerQuizData();
                } else {
                    Context context = sessionComparisonFragment.getContext();
                    if (context != null) {
                        ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, context);
                    }
                    if (!ContextUtils.isContextValid(sessionComparisonFragment.getActivity())) {
                        canGoBack = false;
                    }
                    if (canGoBack) {
                        FragmentActivity activity2 = sessionComparisonFragment.getActivity();
                        if (activity2 != null) {
                            activity2.onBackPressed();
                        }
                    }
                }
                break;
        }
    }
}
