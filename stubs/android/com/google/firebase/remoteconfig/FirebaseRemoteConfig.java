// Stand-in for com.google.firebase:firebase-config (not served by the registry): no Google server to
// fetch from. fetchAndActivate activates the few values the project's console would serve (SERVED:
// the app link the invite and share texts carry); every other key reads as the app's in-app default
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
    /** The activated values (SERVED, once fetched). */
    private final Map<String, String> activated = new HashMap<>();
    /** What the stand-in's console serves. */
    private static final Map<String, String> SERVED = Map.of("app_link", "https://couplesapp.example/get-the-app");
    /** The in-app defaults, as strings (Firebase keeps them so). */
    private final Map<String, String> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Activates the served values; true when that changed what the keys read. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !activated.equals(SERVED);
        activated.putAll(SERVED);
        return Tasks.forResult(changed);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String value = activated.get(key);
        return new FirebaseRemoteConfigValue(value != null ? value : defaults.get(key));
    }

    /** The in-app default values, read where no fetched value is active. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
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
