/*
 * Singleton holder that inherits the lazily built Retrofit client and service creation.
 */
package app.network.api;

public final class ApiServiceF extends BaseApiService {
    public static final ApiServiceF INSTANCE = new ApiServiceF();
}
