/*
 * Fetches account data by sending the notes request through the shared Retrofit client and handing
 * the result to ApiCallback, which reports to the given handler; a single instance serves every
 * caller.
 */
package app.network.api;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import app.network.api2.NotesApi;

public final class AccountService extends BaseApiService {
    public static final AccountService INSTANCE = new AccountService();

    /** The same instance under the name Kotlin callers read (SessionComparisonViewModel: AccountService.service). */
    public static final AccountService service = INSTANCE;

    public final void fetchAccount(WebserviceCoreResponseHandler webserviceCoreResponseHandler) {
        ((NotesApi) createService(NotesApi.class)).getNotes().enqueue(new ApiCallback(webserviceCoreResponseHandler, this));
    }
}
