/*
 * Stores the foreground-permission-asked flag in SharedPreferences under a single boolean key,
 * which reads false until it is marked.
 */
package permissions;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesPermissionState implements ForegroundPermissionState {
    public final SharedPreferences preferences;

    public SharedPreferencesPermissionState(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override
    public final void markForegroundPermissionAsked() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("AskedForegroundLocationPermissionOnStart", true);
        // commit writes synchronously and blocks until the value is stored, so a read right
        // afterwards sees true.
        editor.commit();
    }

    @Override
    public final boolean isForegroundPermissionAsked() {
        // A missing key reads as false, so preferences that have never been written report the
        // permission as not yet asked.
        return this.preferences.getBoolean("AskedForegroundLocationPermissionOnStart", false);
    }
}
