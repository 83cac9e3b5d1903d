/*
 * Application class that enables MultiDex as soon as the base context is attached. In onCreate it
 * keeps a static reference to itself for getAppContext and initializes Firebase and the Facebook
 * SDK.
 */
package com.zenretra.kirmiziisik;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;

public class KApplication extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        // Null until the application's onCreate has run.
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        FirebaseApp.initializeApp(this);

        // Any exception from the Facebook setup is swallowed, so startup goes on without it.
        try {
            AppEventsLogger.activateApp(this);
            FacebookSdk.fullyInitialize();
            FacebookSdk.setAutoLogAppEventsEnabled(true);
        } catch (Exception exception) {
        }
    }
}
