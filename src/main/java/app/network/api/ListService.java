/*
 * Fetches the user profile through UsersApi on the singleton's shared Retrofit client and reports
 * the outcome to the given handler via ApiCallback, which accepts a null handler.
 */
package app.network.api;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import app.network.api2.UsersApi;

import retrofit2.Callback;

public final class ListService extends BaseApiService {
    public static final ListService INSTANCE = new ListService();

    /** The same instance, as Kotlin callers read it ({@code ListService.service}). */
    public static final ListService service = INSTANCE;

    /**
     * Returns at once; the handler is called later from the Retrofit callback, never during this
     * method.
     */
    public static final void fetchList(final WebserviceCoreResponseHandler webserviceCoreResponseHandler) {
        Object service = INSTANCE.createService(UsersApi.class);
        Callback tmpCall = new ApiCallback(webserviceCoreResponseHandler, INSTANCE);
        ((UsersApi) service).getUserProfile().enqueue(tmpCall);
    }
}
