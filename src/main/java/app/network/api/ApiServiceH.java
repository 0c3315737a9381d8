/*
 * Singleton holder that inherits the lazily built Retrofit client and service creation.
 */
package app.network.api;

public final class ApiServiceH extends BaseApiService {
    public static final ApiServiceH INSTANCE = new ApiServiceH();
}
