// Stand-in for com.google.firebase:firebase-config, which is not served here: only the members the
// app calls. There is no Remote Config backend to fetch from, so the active values are the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, FirebaseRemoteConfigValue> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    /** The one instance of the app. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Replaces the defaults; each value is kept as its string form. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this.defaults) {
            this.defaults.clear();
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                final String value = String.valueOf(entry.getValue());
                this.defaults.put(entry.getKey(), () -> value);
            }
        }
        return Tasks.forResult(null);
    }

    /** Nothing can be fetched, so nothing new is activated: completes with false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Every key with its active value. */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        synchronized (defaults) {
            return new HashMap<>(defaults);
        }
    }
}
