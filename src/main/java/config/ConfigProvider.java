/*
 * Wraps the initializer held by the CryptoProvider singleton in an EnvironmentConfig. It fails
 * fast when either the instance or its initializer is unset.
 */
package config;

import app.core.CryptoProvider;
import app.core.EnvironmentConfig;

/** The configuration of the running core app (set up by InitCoreAppAction at application start). */
public final class ConfigProvider {
    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private ConfigProvider() {
    }

    /**
     * The running core app's configuration; the core app must have been initialised first (the
     * API client is only built after that), else this throws.
     */
    public static EnvironmentConfig getEnvironmentConfig() {
        CryptoProvider app = CryptoProvider.instance;
        if (app == null || app.initializer == null) {
            throw new IllegalStateException("LastingCoreApp is not initialised");
        }
        // A new wrapper is built on every call, so callers never share one config object.
        return new EnvironmentConfig(app.initializer);
    }
}
