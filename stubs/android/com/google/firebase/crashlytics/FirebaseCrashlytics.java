package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for the crash-report SDK (not served): only the members app.logging2.EventLogger and CustomKeySetterImpl call.
 * Nothing is sent; each message, key and throwable is written to the device log.
 */
public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, key + " = " + value);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded exception", throwable);
    }
}
