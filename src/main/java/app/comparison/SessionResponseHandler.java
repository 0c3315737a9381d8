/*
 * Handles the two steps of loading a shared session for SessionComparisonFragment, with kind
 * picking the step. Each step first clears the loading state and then checks the runtime type of
 * the first argument. Kind 0 expects a SessionDetailResponse, maps it into the fragment's
 * partnerSession and starts loading session quiz data. Any other kind expects a
 * QuizAnswersResponse and fills both quiz data fields from the shared cache before rendering the
 * comparison. A response of any other type goes to the common error handler.
 */
package app.comparison;

import com.bumptech.glide.ContextUtils;
import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;
import androidx.fragment.app.FragmentActivity;
import app.session.dto.SessionDetailResponse;
import app.session3.SessionMapper;

import com.garvovel.core.domain.model.Session;
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponseExtensionsKt;
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;
import com.garvovel.core.domain.model.Session;

import quizanswer.response.QuizAnswersResponse;

import app.quiz.QuizDataCache;

import android.content.Context;

public final class SessionResponseHandler implements WebserviceCoreResponseHandler {

    /**
     * 0 handles the session detail reply. Any other value handles the quiz answers reply, which
     * reads partnerSession as set by the kind 0 step.
     */
    public final int kind;
    public final SessionComparisonFragment fragment;

    public SessionResponseHandler(SessionComparisonFragment sessionComparisonFragment, int i) {
        this.kind = i;
        this.fragment = sessionComparisonFragment;
    }

    @Override
    public void handleResponse(NetworkError networkError, ErrorResponse errorResponse) {
        switch (this.kind) {
            case 0:
                this.fragment.setLoading(false);
                if (networkError instanceof SessionDetailResponse) {
                    SessionDetailResponse sessionDetailResponse = (SessionDetailResponse) networkError;
                    this.fragment.partnerSession = SessionMapper.INSTANCE.parseSessionResponse(sessionDetailResponse);
                    this.fragment.loadSessionQuizData();
                } else {
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, context);
                    }
                    // Only this step leaves the screen on failure; the quiz answers step reports
                    // the error and stays.
                    if (ContextUtils.isContextValid(this.fragment.getActivity())) {
                        FragmentActivity activity = this.fragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
                }
                return;
            default:
                this.fragment.setLoading(false);
                if (networkError instanceof QuizAnswersResponse) {
                    Session partnerSession = this.fragment.partnerSession;
                    // sessionQuizData is read from the cache by the partnerSession id, and
                    // partnerQuizData by the fragment's own session id. Either is null when its
                    // session is null.
                    this.fragment.sessionQuizData = partnerSession != null ? QuizDataCache.getInstance().getQuizData(partnerSession.getId()) : null;
                    Session ownSession = this.fragment.session;
                    this.fragment.partnerQuizData = ownSession != null ? QuizDataCache.getInstance().getQuizData(ownSession.getId()) : null;
                    // Rendering depends only on sessionQuizData, so a null partnerQuizData does
                    // not stop it. A null sessionQuizData is instead reported through the common
                    // error handler.
                    if (this.fragment.sessionQuizData != null) {
                        this.fragment.renderComparison();
                    } else {
                        Context context = this.fragment.getContext();
                        if (context != null) {
                            ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, context);
                        }
                    }
                } else {
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, context);
                    }
                }
                return;
        }
    }
}
