/*
 * Hands out a counter kept in shared preferences. The first read of the lazy value returns the
 * stored number and saves it plus one. So each process that reads it gets the value after the
 * previous reader's.
 */
package app.startup;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;

public final class ProcessIdStore {
    public final SharedPreferences preferences;
    public final Lazy pidProvider;

    public ProcessIdStore(
            SharedPreferences preferences
    ) {
        this.preferences = preferences;
        this.pidProvider = LazyKt.lazy(new PidSupplier());
    }

    /** Returns the stored counter and saves the incremented value for the next process. */
    public final class PidSupplier extends Lambda implements Function0 {
        public PidSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A missing key starts at 0. For example, stored 4 returns 4 and saves 5; apply writes
            // the new value in memory at once and to disk in the background.
            long j = preferences.getLong("PID_KEY", 0L);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putLong("PID_KEY", 1 + j);
            edit.apply();
            return j;
        }
    }
}
