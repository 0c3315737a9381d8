// Stand-in for com.google.firebase:firebase-config (not served by the registry): no Google server to
// fetch from. fetchAndActivate activates the values the project's console would serve (SERVED, read from
// the data file stubs/data/remote-config.json: the app link, the cross-sell banners, the referral page);
// every other key reads as the app's in-app default (setDefaultsAsync), else as Firebase's static default
// ("", false, 0). Only the members the app calls.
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
    /** What the stand-in's console serves (stubs/data/remote-config.json; none when the file is not found). */
    private static final Map<String, String> SERVED = served();
    /** The in-app defaults, as strings (Firebase keeps them so). */
    private final Map<String, String> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            // Made without any FirebaseApp, while the SDK's getInstance() uses the default
            // FirebaseApp and throws IllegalStateException when none has been initialized.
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

    /** The data file's keys and values (a JSON object's value as its JSON text), found from the working directory up. */
    private static Map<String, String> served() {
        Map<String, String> values = new HashMap<>();
        for (java.io.File dir = new java.io.File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            java.io.File file = new java.io.File(dir, "stubs/data/remote-config.json");
            if (!file.isFile()) continue;
            try {
                org.json.JSONObject json = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!key.startsWith("_")) values.put(key, String.valueOf(json.get(key)));
                }
            } catch (Exception e) {
                throw new IllegalStateException("bad " + file, e);
            }
            break;
        }
        return Collections.unmodifiableMap(values);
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
        // Only activated keys are listed here, while Firebase also lists keys that have just an
        // in-app default.
        for (String key : activated.keySet()) {
            if (prefix == null || key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return Collections.unmodifiableSet(keys);
    }
}
