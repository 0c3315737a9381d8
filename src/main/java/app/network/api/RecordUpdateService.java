/*
 * Replaces a user session on the server, chosen by record id, with the given request, and reports
 * the result through ApiCallback to the handler. A null handler is allowed, and then only
 * event-bus subscribers see the outcome. The method returns before the call completes.
 */
package app.network.api;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import app.usersession.request.UserSessionPatchRequest;
import app.network.api2.UserSessionsApi;

import retrofit2.Call;
import retrofit2.Callback;

public final class RecordUpdateService extends BaseApiService {
    public static final RecordUpdateService INSTANCE = new RecordUpdateService();

    public static final void updateRecord(long recordID, UserSessionPatchRequest request, final WebserviceCoreResponseHandler responseHandler) {
        Object service = INSTANCE.createService(UserSessionsApi.class);
        Call replaceUserSession = ((UserSessionsApi) service).replaceUserSession(recordID, request);
        Callback tmpCall = new ApiCallback(responseHandler, INSTANCE);
        replaceUserSession.enqueue(tmpCall);
    }
}
