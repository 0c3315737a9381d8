/*
 * Completion callback for the completed-session screen's requests, writing results into the view
 * model and redrawing it. Mode 1 maps a session detail response to the next session and binds a
 * next-up cell, and mode 2 picks the series entry matching the current session. Modes 0, 3, 4 and
 * 5 store a mapped user session, and the default stores a user. Most branches finish with
 * populateView, and several also call loadEvvoTo once userSession is set.
 */
package app.session2;

import app.comparison.SessionCompletedFragment;
import com.bumptech.glide.ContextUtils;
import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;
import app.di.ServiceLocator;
import app.logging.Logger;
import app.session.dto.SessionDetailResponse;
import app.session3.SessionMapper;
import app.ui.binding.SessionBinding;
import app.cells2.NextUpCell;
import app.user.mapper.UserMapper;
import app.user.attributes.UserResponse;
import app.series3.WelteRioMapper;
import app.melrovik.WelteRioData;
import app.melrovik.WelteRioListResponse;
import app.usersession.UserSessionMapper;
import usersession.dto.UserSessionResponse;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;
import com.cyletix.lasting.session.vm.SessionCompletedViewModel;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.WelteRio;
import com.garvovel.core.utils.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the responses of the completed session screen; {@code mode} selects the request:
 * 0 and 3 user session, 1 next session, 2 user series,
 * 4 comparisons allowed, 5 comparisons disallowed, any other value user.
 */
public final class SessionCompletedResponseHandler implements WebserviceCoreResponseHandler {
  public final SessionCompletedViewModel viewModel;
  public final int mode;

  public SessionCompletedResponseHandler(SessionCompletedViewModel viewModel, int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
  }

  @Override public void handleResponse(NetworkError data,
      ErrorResponse errorData) {
    // Every mode except 0 first lowers the fragment's counter; mReactionListener must be a
    // SessionCompletedFragment or that cast throws.
    switch (mode) {
      case 1: {
        ((SessionCompletedFragment) viewModel.mReactionListener).adjustCounter(false);
        if (data != null) {
          if (data instanceof SessionDetailResponse) {
            // Assigned before the null check, so a null mapping result replaces any earlier next
            // session.
            viewModel.nextSession = SessionMapper.parseSessionResponse((SessionDetailResponse)data);
            Session session = viewModel.nextSession;
            if (session != null) {
              // The binding is touched only when ContextUtils reports the fragment's context
              // valid.
              SessionCompletedFragment fragment = (SessionCompletedFragment) viewModel.mReactionListener;
              // show the next session as a next-up cell
              if (ContextUtils.isContextValid(fragment.getContext())) {
                // Stays null when the session has no series id or ServiceLocator returns no
                // series, and the subtitle then gets null as its title argument.
                Series series = null;
                Long seriesId = session.getSeriesId();
                if (seriesId != null) {
                  series = ServiceLocator.getInstance().getSeries(seriesId);
                }
                String subtitle = fragment.getString(2132017810, String.valueOf(session.getPosition()),
                    series != null ? series.getTitle() : null);
                String title = session.getTitle();
                // The next-up cell needs a series id, so a session without one shows no cell.
                if (seriesId == null) {
                  return;
                }
                long nextSeriesId = seriesId;
                // A null session title becomes an empty string in the cell.
                NextUpCell cell = new NextUpCell(fragment, subtitle, title == null ? "" : title, nextSeriesId,
                    session.getId());
                ((SessionBinding) fragment.getBinding()).setNextUpCell(cell);
                ((SessionBinding) fragment.getBinding()).nextUpLayout.bind(cell);
              }
            }
          } else if (errorData != null) {
            // Reached when data is non-null but not a SessionDetailResponse: a 404 is only logged,
            // and any other code is dropped without error handling.
            Integer code = errorData.statusCode;
            if (code != null && code == 404) {
              String message = "There is no next session to show";
              Logger.INSTANCE.warn(message);
            }
          }
        } else {
          // With no data, a 404 means no next session exists and only logs a warning; any other
          // code, or a null errorData, goes to handleLegacyErrors.
          Integer code = null;
          if(errorData != null) {
            code = errorData.statusCode;
          }

          if(code != null) {
            if(code == 404) {
              // can happen if no next session found
              String message = "There is no next session to show";
              Logger.INSTANCE.warn(message);
              return;
            }
          }

          viewModel.handleLegacyErrors(errorData);
        }
        return;
      }
      case 2: {
        ((SessionCompletedFragment) viewModel.mReactionListener).adjustCounter(false);
        // instanceof is false for null, so a null response takes the error branch; with no current
        // session, the list response is ignored.
        if (data instanceof WelteRioListResponse) {
          Session session = viewModel.getSession();
          if (session != null) {
            WelteRioListResponse response = (WelteRioListResponse) data;

            List<WelteRio> welteRio = new ArrayList<>();
            if (response != null && response.data != null) {
              List<WelteRioData> welteRioResponse = response.data;
              int size = welteRioResponse.size();
              for (int idx = 0; idx < size; idx++) {
                WelteRioData item = welteRioResponse.get(idx);
                WelteRio series = WelteRioMapper.toWelteRio(item);
                welteRio.add(series);
              }
            }

            WelteRio welteRioEntry = null;
            // Takes the first entry whose series id matches the session's: with series 12 and
            // entries for 5 then 12, the second is chosen. No match, or no series id, leaves null.
            for (WelteRio item : welteRio) {
              Long seriesId = session.getSeriesId();
              if (seriesId != null && item.getSeriesId() == seriesId.longValue()) {
                welteRioEntry = item;
                break;
              }
            }

            // Stored even when null, and the view then redraws with it.
            viewModel.welteRio = welteRioEntry;
            viewModel.populateView();
          }
        } else {
          viewModel.handleLegacyErrors(errorData);
        }
        return;
      }
      case 3: {
        ((SessionCompletedFragment) viewModel.mReactionListener).adjustCounter(false);
        // Failure is not reported: the view redraws whether or not data arrived, and loadEvvoTo
        // runs only after a user session is stored.
        if (data != null) {
          UserSessionResponse response = (UserSessionResponse) data;
          viewModel.userSession = UserSessionMapper.toUserSession(response);
          viewModel.loadEvvoTo();
        }
        viewModel.populateView();
        return;
      }
      case 4: {
        ((SessionCompletedFragment) viewModel.mReactionListener).adjustCounter(false);
        // The allow event is tracked only when there is both a current session and a series found
        // for its id; the user session is stored either way.
        if (data != null) {
          Session session = viewModel.getSession();
          if (session != null) {
            Series series = null;
            Long seriesId = session.getSeriesId();
            if(seriesId != null) {
              long id = seriesId;
              series = ServiceLocator.getInstance().getSeries(id);
            }
            if (series != null) {
              String title = series.getTitle();
              Analytics.INSTANCE.trackAllowComparisonsEvent(series.getId(),
                  title == null ? "" : title, session.getId(), session.getPosition());
            }
          }

          // Unchecked cast: in modes 0, 3, 4 and 5, non-null data must be a UserSessionResponse.
          // Here the view redraws before loadEvvoTo runs.
          UserSessionResponse response = (UserSessionResponse) data;
          viewModel.userSession = UserSessionMapper.toUserSession(response);
          viewModel.populateView();
          viewModel.loadEvvoTo();
        } else {
          // On failure the view still redraws after error handling.
          viewModel.handleLegacyErrors(errorData);
          viewModel.populateView();
        }

        return;
      }
      case 5: {
        ((SessionCompletedFragment) viewModel.mReactionListener).adjustCounter(false);
        // Same as mode 4, but tracks the disallow event and never calls loadEvvoTo.
        if (data != null) {
          Session session = viewModel.getSession();
          if (session != null) {
            Series series = null;
            Long seriesId = session.getSeriesId();
            if(seriesId != null) {
              long id = seriesId;
              series = ServiceLocator.getInstance().getSeries(id);
            }
            if (series != null) {
              String title = series.getTitle();
              Analytics.INSTANCE.trackDisallowComparisonsEvent(series.getId(),
                  title == null ? "" : title, session.getId(), session.getPosition());
            }
          }

          UserSessionResponse response = (UserSessionResponse) data;
          viewModel.userSession = UserSessionMapper.toUserSession(response);
          viewModel.populateView();
        } else {
          viewModel.handleLegacyErrors(errorData);
          viewModel.populateView();
        }

        return;
      }
      case 0: {
        // Mode 0 leaves the counter unchanged and ignores failures entirely.
        if (data != null) {
          UserSessionResponse response = (UserSessionResponse) data;
          viewModel.userSession = UserSessionMapper.toUserSession(response);
          viewModel.populateView();
          viewModel.loadEvvoTo();
        }
        return;
      }
      default: {
        ((SessionCompletedFragment) viewModel.mReactionListener).adjustCounter(false);
        // Only a UserResponse is saved through ServiceLocator and redrawn, and other data is
        // ignored. With no data, the fragment shows errorData's error text, or null when errorData
        // is null.
        if (data != null) {
          if (data instanceof UserResponse) {
            ServiceLocator.getInstance().saveUser(UserMapper.toUser((UserResponse) data));
            viewModel.populateView();
          }
        } else {
          ((SessionCompletedFragment) viewModel.mReactionListener).showMessage(
              errorData != null ? errorData.error : null);
        }
        return;
      }
    }
  }
}
