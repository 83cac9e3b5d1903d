// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served here): initializeApp
// creates the one default app on first call and returns that same app afterwards.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
