/*
 * Persists timer end times in SharedPreferences, one long per timer name, as epoch seconds. Save
 * and load both use a UTC offset, so the two conversions cancel out.
 */
package app.timer2;

import android.content.SharedPreferences;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsTimerStorage implements TimerStorage {
    public SharedPrefsTimerStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }
    
    public final SharedPreferences prefs;
    
    @Override
    public void save(String timerName, LocalDateTime timerTime) {
        Intrinsics.checkNotNullParameter(timerName, "name");
        Intrinsics.checkNotNullParameter(timerTime, "dateTime");
        SharedPreferences.Editor editor = this.prefs.edit();
        // apply writes asynchronously, and any sub-second part of timerTime is dropped.
        editor.putLong(timerName, timerTime.toEpochSecond(ZoneOffset.UTC)).apply();
    }
    
    // Returns the stored end time only while it still lies in the future.
    @Override
    public LocalDateTime load(String timerName) {
        Intrinsics.checkNotNullParameter(timerName, "name");
        // A missing key reads as 0, which makes remainingTime negative and the result null.
        // Example: an end stored as now plus 30 seconds gives remainingTime 30 and returns now
        // plus 30 seconds.
        long endTime = this.prefs.getLong(timerName, 0L);
        long remainingTime = endTime - LocalDateTime.now().toEpochSecond(ZoneOffset.UTC);
        return remainingTime > 0L ? LocalDateTime.now().plusSeconds(remainingTime) : null;
    }
    
    @Override
    public void remove2(String timerName) {
        Intrinsics.checkNotNullParameter(timerName, "name");
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(timerName).apply();
    }
}
