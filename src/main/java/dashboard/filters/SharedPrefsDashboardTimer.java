/*
 * Keeps a ten-minute cooldown deadline in SharedPreferences under the key DashboardTimer, so the
 * deadline persists between runs.
 */
package dashboard.filters;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsDashboardTimer implements DashboardTimer {
    public final SharedPreferences prefs;

    public SharedPrefsDashboardTimer(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }

    @Override
    public boolean isTimerExpired() {
        long prevTime = System.currentTimeMillis();
        long getTime = prefs.getLong("DashboardTimer", prevTime);
        return getTime < System.currentTimeMillis();
    }

    @Override
    public void startTimer() {
        // Example: a timer started at 1,000 ms gets a deadline of 601,000. At exactly 601,000 it
        // is still not expired, because the check is strict.
        prefs.edit()
             .putLong("DashboardTimer", System.currentTimeMillis() + 600000L)
             .apply();
    }
}
