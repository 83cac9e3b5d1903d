/*
 * Logs one fb_codeless_debug event with _codeless_action set to sdk_initialized, through an
 * EventLogger built from the given context and application id, and only when FacebookSdk.n()
 * returns true.
 */
package app.tracking;

import app.events.EventLogger;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;

public final class CodelessDebugger {
    private final EventLogger logger;

    public CodelessDebugger(Context context, String applicationId) {
        this.logger = new EventLogger(context, applicationId);
    }

    public void logSdkInitialized() {
        if (!FacebookSdk.n()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("_codeless_action", "sdk_initialized");
        this.logger.logEvent("fb_codeless_debug", params);
    }
}
