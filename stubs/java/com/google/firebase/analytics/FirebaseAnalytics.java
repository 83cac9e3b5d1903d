// Stand-in for Firebase Analytics: logged events are written to Log.d and kept in memory
// (LOGGED_EVENTS, in order) instead of being sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    /** Names of all events logged in this process, oldest first; tests may read or clear it. */
    public static final List<String> LOGGED_EVENTS = Collections.synchronizedList(new ArrayList<>());

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Keeps any name; the SDK drops invalid event names.
        LOGGED_EVENTS.add(name);
        Log.d("FirebaseAnalytics", "logEvent " + name + " " + params);
    }
}
