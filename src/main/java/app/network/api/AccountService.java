package app.network.api;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import app.network.api2.NotesApi;

public final class AccountService extends BaseApiService {
    public static final AccountService INSTANCE = new AccountService();

    /**
     * Fetches notes; the result and errors reach the given handler through ApiCallback.
     */
    public final void fetchAccount(WebserviceCoreResponseHandler webserviceCoreResponseHandler) {
        ((NotesApi) createService(NotesApi.class)).getNotes().enqueue(new ApiCallback(webserviceCoreResponseHandler, this));
    }
}
