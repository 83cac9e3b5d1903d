package com.zenretra.kirmiziisik.sensor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Background service for the shake alarm. shakeDisabled is set when shaking is turned off, and
 * listener is the screen that created the service's intent most recently.
 */
public class SensorService extends Service {
    public static boolean shakeDisabled;
    public static SensorListener listener;

    public interface SensorListener {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so binding yields no interface; shared state lives in the static fields.
        return null;
    }
}
