/*
 * Completion callback for comparison requests on a session comparison view model, where mode
 * chooses how the response is treated. Mode 0 maps a quiz answers response to shared answers,
 * orders them by the session's pages and hands them to the view model's listener. Any other mode
 * only forwards errors.
 */
package app.session2;

import app.comparison.BaseComparisonFragment;
import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;
import app.di.ServiceLocator;
import app.quizanswer.QuizAnswerMapper;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;
import com.cyletix.lasting.session.vm.SessionComparisonViewModel;
import com.garvovel.core.domain.model.Page;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quizanswer.response.SessionComparisonQuizAnswersResponse;

public final class ComparisonsResponseHandler implements WebserviceCoreResponseHandler {
  public final SessionComparisonViewModel viewModel;
  public final int mode;

  public ComparisonsResponseHandler(SessionComparisonViewModel viewModel, int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
  }

  @Override public void handleResponse(NetworkError data,
      ErrorResponse errorData) {
    // Only mode 0 lowers the fragment's pending count; other modes leave it unchanged.
    switch (mode) {
      case 0: {
        ((BaseComparisonFragment) viewModel.mReactionListener).adjustPendingCount(false);
        if (data != null) {
          // Unchecked cast: in mode 0 any non-null data must be a
          // SessionComparisonQuizAnswersResponse, or a ClassCastException is thrown.
          SessionComparisonQuizAnswersResponse response = (SessionComparisonQuizAnswersResponse) data;
          Long l = viewModel.getSessionId();
          Session sessionEntity = null;
          if (l != null) {
            long sessionId = l.longValue();
            sessionEntity = ServiceLocator.getInstance().getSession(sessionId);
          }
          // map response
          List<SharedComparisonQuizAnswer> answers = QuizAnswerMapper.toSharedAnswers(response);

          // sort based on the session's page order
          if (sessionEntity != null) {
            // Without a session, the answers keep the mapper's order; with one, they follow page
            // order. For pages 7 then 3 and answers for pages 3, 7 and 9, the list becomes 7, 3
            // and the answer for page 9 is dropped.
            List<SharedComparisonQuizAnswer> result = new ArrayList<>();
            List<Page> pageList = sessionEntity.getPages();

            // Keyed by page id; if two answers share a page id, the later one replaces the earlier
            // one.
            Map<Long, SharedComparisonQuizAnswer> answerMap = new LinkedHashMap<>();
            for (SharedComparisonQuizAnswer answer : answers) {
              answerMap.put(answer.getPageId(), answer);
            }
            for (Page page : pageList) {
              SharedComparisonQuizAnswer answer = answerMap.get(page.getId());
              if (answer != null) {
                result.add(answer);
              }
            }
            answers = result;
          }

          viewModel.mReactionListener.showAnswers(answers);
        } else {
          // Runs even when errorData is null, since only data is checked here.
          viewModel.handleLegacyErrors(errorData);
        }
        return;
      }
      default: {
        if (errorData != null) {
          viewModel.handleLegacyErrors(errorData);
        }
        return;
      }
    }
  }
}
