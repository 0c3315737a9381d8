/*
 * Receives the outcome of a profile refresh and always ends the session on the stored activity.
 */
package app.handlers;

import com.cyletix.lasting.legacy.ui.session.SessionActivity;
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;

/**
 * Continues a screen once the user profile has been fetched again (ListService.fetchList); the
 * kind names the screen. Kind 3: a foundation page's answer was saved, and the session goes on as
 * after any other saved answer.
 */
public final class RefreshCallback implements WebserviceCoreResponseHandler {
    public final int kind;
    public final SessionActivity activity;

    public RefreshCallback(int kind, SessionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleResponse(NetworkError response, ErrorResponse error) {
        // The response, the error and kind are not consulted, so a failed refresh also finishes
        // the session.
        activity.onSessionFinished();
    }
}
