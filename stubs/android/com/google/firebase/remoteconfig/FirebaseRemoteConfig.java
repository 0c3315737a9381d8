// Stand-in for com.google.firebase:firebase-config (not served by the registry): no server to fetch
// from, so nothing is ever activated and every key reads as the app's in-app default
// (setDefaultsAsync), else as Firebase's static default ("", false, 0). Only the members the app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    /** The activated values; stays empty without a server. */
    private final Map<String, String> activated = new HashMap<>();
    /** The in-app defaults, as strings (Firebase keeps them so). */
    private final Map<String, String> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetching needs Google's servers: the task succeeds with false (nothing new activated). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = activated.get(key);
        return new FirebaseRemoteConfigValue(value != null ? value : defaults.get(key));
    }

    /** The in-app default values, read where no fetched value is active. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            if (entry.getValue() == null) {
                defaults.remove(entry.getKey());
            } else {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : activated.keySet()) {
            if (prefix == null || key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return Collections.unmodifiableSet(keys);
    }
}
