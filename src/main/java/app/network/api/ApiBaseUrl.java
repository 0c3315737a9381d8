package app.network.api;

import app.prefs.SessionStore;
import app.session.DispatchLambda;
import io.ktor.client.plugins.DefaultRequest;
import org.koin.java.KoinJavaComponent;

/**
 * The base URL of the Retrofit services: the running environment's API address (e.g. http://localhost:3000/api/v1/
 * in the local environments), built by the same default-request block as the Ktor client's (DispatchLambda 15).
 */
public final class ApiBaseUrl {
    private ApiBaseUrl() {
    }

    public static String get() {
        DefaultRequest.DefaultRequestBuilder request = new DefaultRequest.DefaultRequestBuilder();
        new DispatchLambda(request, 15, KoinJavaComponent.get(SessionStore.class)).invoke(request.getUrl());
        return request.getUrl().buildString();
    }
}
