/*
 * Singleton holder that inherits the lazily built Retrofit client and service creation.
 */
package app.network.api;

public final class ApiServiceD extends BaseApiService {
    public static final ApiServiceD INSTANCE = new ApiServiceD();
}
