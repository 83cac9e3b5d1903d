package com.zenretra.kirmiziisik;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.Map;

import app.resources3.AppPreferences;

/**
 * Clears the app's process-wide state, which outlives a Robolectric test: the preferences singleton
 * (it keeps the first test's Context) and the Firebase stand-ins.
 */
public final class TestState {

    public static void reset() throws Exception {
        // Field.set with a null receiver writes a static field, so the next getInstance call
        // cannot return the previous test's object.
        staticField(AppPreferences.class, "instance").set(null, null);
        staticField(FirebaseRemoteConfig.class, "instance").set(null, null);
        ((Map<?, ?>) staticField(FirebaseRemoteConfig.class, "serverValues").get(null)).clear();
        FirebaseAnalytics.LOGGED_EVENTS.clear();
        FirebaseFirestore.resetToSeed();
    }

    /**
     * The named fields are private, so setAccessible is needed before get or set works on them.
     */
    private static Field staticField(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
