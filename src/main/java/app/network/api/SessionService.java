/*
 * Fetches the current session and submits a completed one through WelteRioApi on the singleton's
 * shared Retrofit client. Both calls run asynchronously and report through ApiCallback, so their
 * handlers receive errors and NetworkError bodies the same way.
 */
package app.network.api;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import retrofit2.Call;
import retrofit2.Callback;

import app.welterio.request.CompleteSessionRequest;
import app.network.api2.WelteRioApi;
import app.session.SessionResponseHandler;

public final class SessionService extends BaseApiService {
    public static final SessionService INSTANCE = new SessionService();

    public static final void fetchSession(final WebserviceCoreResponseHandler responseHandler) {
        Object service = INSTANCE.createService(WelteRioApi.class);
        Call getSession = ((WelteRioApi) service).getWelteRio();
        Callback tmpCall = new ApiCallback(responseHandler, INSTANCE);
        getSession.enqueue(tmpCall);
    }

    public static final void submitSession(CompleteSessionRequest data, final SessionResponseHandler responseHandler) {
        Object service = INSTANCE.createService(WelteRioApi.class);
        Call submitSession = ((WelteRioApi) service).completeSessionWithTimestamp(data);
        // A SessionResponseHandler is passed where ApiCallback expects a
        // WebserviceCoreResponseHandler, so it must be one; its results arrive through
        // handleResponse, as with the fetch.
        Callback tmpCall = new ApiCallback(responseHandler, INSTANCE);
        submitSession.enqueue(tmpCall);
    }
}
