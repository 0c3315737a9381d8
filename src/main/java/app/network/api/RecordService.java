/*
 * Fetches one session by id through SessionsApi and hands the asynchronous result to the given
 * handler via ApiCallback; the method returns before any response arrives.
 */
package app.network.api;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import app.network.api2.SessionsApi;

import retrofit2.Callback;

public final class RecordService extends BaseApiService {
    public static final RecordService INSTANCE = new RecordService();

    public static final void fetchRecord(long recordId, final WebserviceCoreResponseHandler responseHandler) {
        Object service = INSTANCE.createService(SessionsApi.class);
        Callback tmpCall = new ApiCallback(responseHandler, INSTANCE);
        ((SessionsApi) service).getSession(recordId).enqueue(tmpCall);
    }
}
