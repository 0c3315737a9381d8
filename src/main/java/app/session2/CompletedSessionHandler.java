/*
 * Completion callback that lowers the completed-session fragment's counter. On success it
 * repopulates the view once ServiceLocator holds more comparisons for the stored session than the
 * threshold; errors go to the view model's legacy error handling.
 */
package app.session2;

import app.comparison.SessionCompletedFragment;
import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;
import app.di.ServiceLocator;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;
import com.cyletix.lasting.session.vm.SessionCompletedViewModel;
import com.garvovel.core.domain.model.Session;

public final class CompletedSessionHandler implements WebserviceCoreResponseHandler {
  public final SessionCompletedViewModel viewModel;

  public final Session session;

    public final int maxUncompletedSessions;


  public CompletedSessionHandler(SessionCompletedViewModel viewModel, Session session,
                                 int maxUncompletedSessions) {
    this.viewModel = viewModel;
    this.session = session;
      this.maxUncompletedSessions = maxUncompletedSessions;
  }

  /**
   * The counter drops before branching, so it falls for success, error and empty responses alike;
   * session must be non-null when data arrives, since its id is read.
   */
  @Override public void handleResponse(NetworkError data,
      ErrorResponse errorData) {
      ((SessionCompletedFragment) viewModel.mReactionListener).adjustCounter(false);
    if (data != null) {
        // Get comparison count for the session
        long result = ServiceLocator.getInstance().getComparisonsForSession(session.getId()).size();

      // Strict comparison: a threshold of 1 needs at least two comparisons.
      if (result > maxUncompletedSessions) {
        viewModel.populateView();
      }
    } else if (errorData != null) {
      viewModel.handleLegacyErrors(errorData);
    }
  }
}
