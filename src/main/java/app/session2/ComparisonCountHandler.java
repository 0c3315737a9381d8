/*
 * Completion callback for a comparison request that lowers the comparison fragment's pending
 * count. On success it compares the number of comparisons ServiceLocator returns for the view
 * model's session against the stored threshold before advancing.
 */
package app.session2;

import app.comparison.BaseComparisonFragment;
import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;
import app.di.ServiceLocator;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;
import com.cyletix.lasting.session.vm.SessionComparisonViewModel;

/**
 * Handles a comparison response: once the number of comparisons for the session
 * exceeds the given threshold, the listener is told to show the next session.
 */
public final class ComparisonCountHandler implements WebserviceCoreResponseHandler {
  public final SessionComparisonViewModel viewModel;

    public final int maxCompletedSessions;

  public ComparisonCountHandler(SessionComparisonViewModel viewModel, int maxCompletedSessions) {
    this.viewModel = viewModel;
      this.maxCompletedSessions = maxCompletedSessions;
  }

  /**
   * The pending count drops before any branch, so it falls on success, on error and when both
   * arguments are null; mReactionListener must be a BaseComparisonFragment or the cast throws.
   */
  @Override public void handleResponse(NetworkError data,
      ErrorResponse errorData) {
    ((BaseComparisonFragment) viewModel.mReactionListener).adjustPendingCount(false);
    if (data != null) {
      // Stays 0 when the session id is null, so with a non-negative threshold the screen does not
      // advance.
      int incompleted = 0;
      Long sessionId = viewModel.getSessionId();
      if(sessionId != null) {
        incompleted = ServiceLocator.getInstance().getComparisonsForSession(sessionId).size();
      }
      // Strict comparison: with a threshold of 2, three comparisons advance and two do not.
      if(incompleted > maxCompletedSessions) {
        viewModel.mReactionListener.showNextSession();
      }
    } else if (errorData != null) {
      viewModel.handleLegacyErrors(errorData);
    }
  }
}
