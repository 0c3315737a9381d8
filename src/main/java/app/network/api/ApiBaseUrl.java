/*
 * Resolves the base URL for the Retrofit services. Outside environments whose name ends in _LOCAL,
 * the given address is returned untouched; otherwise the URL comes from running DispatchLambda's
 * default-request block on a fresh builder.
 */
package app.network.api;

import app.prefs.SessionStore;
import app.session.DispatchLambda;
import config.ConfigProvider;
import io.ktor.client.plugins.DefaultRequest;
import org.koin.java.KoinJavaComponent;

/**
 * The base URL of the Retrofit services: in the local environments the API address that the Ktor client's
 * default-request block (DispatchLambda 15) builds (http://localhost:3000/api/v1/), else the address the code gives.
 */
public final class ApiBaseUrl {
    private ApiBaseUrl() {
    }

    public static String get(String given) {
        if (!ConfigProvider.getEnvironmentConfig().current.environment.name().endsWith("_LOCAL")) {
            return given;
        }
        DefaultRequest.DefaultRequestBuilder request = new DefaultRequest.DefaultRequestBuilder();
        // The lambda fills the builder's URL in place. SessionStore is looked up through Koin, so
        // Koin must already be started when this runs in a local environment.
        new DispatchLambda(request, 15, KoinJavaComponent.get(SessionStore.class)).invoke(request.getUrl());
        return request.getUrl().buildString();
    }
}
