// Stand-in for the Customer.io Android SDK (io.customer.android:tracking), which the registry
// doesn't serve: only the members the app calls. It keeps the identified profile in memory and
// sends nothing.
package io.customer.sdk;

import android.app.Application;

import io.customer.sdk.data.model.Region;

import java.util.Collections;
import java.util.Map;

public final class CustomerIO {
    private static CustomerIO instance;

    private final String siteId;
    private final String apiKey;
    private final Region region;
    private String identifier;
    private Map<String, Object> attributes = Collections.emptyMap();

    private CustomerIO(String siteId, String apiKey, Region region) {
        this.siteId = siteId;
        this.apiKey = apiKey;
        this.region = region;
    }

    /** The instance the last Builder.build() made; throws before any build, as the SDK does. */
    public static synchronized CustomerIO instance() {
        if (instance == null) {
            throw new IllegalStateException("CustomerIO.Builder::build() must be called before obtaining CustomerIO instance");
        }
        return instance;
    }

    public synchronized void identify(String identifier, Map<String, Object> attributes) {
        this.identifier = identifier;
        this.attributes = Collections.unmodifiableMap(new java.util.HashMap<String, Object>(attributes));
    }

    /** This stand-in has no backend: events are not sent anywhere. */
    public synchronized void track(String name, Map<String, ?> attributes) {
    }

    public synchronized void clearIdentify() {
        identifier = null;
        attributes = Collections.emptyMap();
    }

    public synchronized String getIdentifier() {
        return identifier;
    }

    private String deviceToken;

    /** Keeps the device's push token for the identified profile (this stand-in sends it nowhere). */
    public synchronized void registerDeviceToken(String token) {
        this.deviceToken = token;
    }

    public synchronized String getDeviceToken() {
        return deviceToken;
    }

    public static final class Builder {
        private final String siteId;
        private final String apiKey;
        private final Region region;

        public Builder(String siteId, String apiKey, Region region, Application appContext) {
            this.siteId = siteId;
            this.apiKey = apiKey;
            this.region = region;
        }

        public CustomerIO build() {
            synchronized (CustomerIO.class) {
                instance = new CustomerIO(siteId, apiKey, region);
                return instance;
            }
        }
    }
}
