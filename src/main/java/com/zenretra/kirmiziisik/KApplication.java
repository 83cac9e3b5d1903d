package com.zenretra.kirmiziisik;

import a1.g_2;

import android.app.Application;
import android.content.Context;

import com.facebook.i_2;

import f0.a_2;

import f3.d_2;

public class KApplication extends Application {

    /**
     * Set in onCreate; it is null before that.
     */
    private static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called from attachBaseContext, so it runs before onCreate.
        a_2.k(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        d_2.o(this);

        // Exceptions from these three calls are swallowed so that startup continues.
        try {
            g_2.a(this);
            i_2.c();
            i_2.H(true);
        } catch (Exception exception) {
        }
    }
}
