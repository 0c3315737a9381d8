// Stand-in for com.google.firebase:firebase-config's value (not served by the registry): a string
// value read as the asked type, Firebase's static defaults when absent. Only the members called.
package com.google.firebase.remoteconfig;

/**
 * Text that is not a recognised boolean or number reads as false or 0 here, while Firebase's value
 * throws IllegalArgumentException; Firebase also reads t, yes, y and on (any case) as true.
 */
public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? "" : value;
    }

    public boolean asBoolean() {
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public long asLong() {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
