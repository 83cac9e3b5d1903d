// Stand-in for Firebase Remote Config: the "server" is a static map a test fills with
// setServerValue; fetch copies it, activate makes the copy active, getters fall back to defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final Map<String, String> serverValues = new HashMap<>();
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Plays the console: sets a parameter on the server side, or removes it when value is null. */
    public static synchronized void setServerValue(String key, String value) {
        if (value == null) {
            serverValues.remove(key);
        } else {
            serverValues.put(key, value);
        }
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Always reaches the server; the cache interval is not kept. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Map<String, String> copy;
        synchronized (FirebaseRemoteConfig.class) {
            copy = new HashMap<>(serverValues);
        }
        synchronized (this) {
            fetched = copy;
        }
        // Always succeeds; the real fetch can fail or be throttled.
        return Tasks.forResult(null);
    }

    /** Result is true when fetched values were activated, false when nothing new was fetched. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    /** The active value if it parses as a whole number, else the default if it does, else 0. */
    public synchronized long getLong(String key) {
        Long value = parseLong(active.get(key));
        if (value == null) {
            value = parseLong(defaults.get(key));
        }
        return value != null ? value : 0L;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : "";
    }

    private static Long parseLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
