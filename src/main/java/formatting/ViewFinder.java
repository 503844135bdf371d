/*
 * Static helpers turn second counts and epoch-second times into display text: clock-style
 * durations, compact counts, a relative age from plural resources, and a medium date in the
 * device's format. formatTime and formatStartTime forward unchanged to formatDuration and
 * formatAge, and the duration and count helpers ignore their context argument.
 */
package formatting;

import android.content.Context;
import android.text.format.DateFormat;
import app.ui.CompactNumberFormatter;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import live.vkplay.app.R;

public final class ViewFinder {
    private ViewFinder() {
    }

    // seconds as "m:ss", or "h:mm:ss" from one hour on
    public static String formatDuration(long seconds, Context context) {
        // For 3725 seconds this gives 1 hour, 2 minutes and 5 seconds, so "1:02:05"; for 125
        // seconds hours is 0, so "2:05".
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long rest = seconds % 60;
        // Locale.US keeps ASCII digits whatever the device locale is.
        return hours > 0
                ? String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, rest)
                : String.format(java.util.Locale.US, "%d:%02d", minutes, rest);
    }

    public static String formatTime(long seconds, Context context) {
        return formatDuration(seconds, context);
    }

    public static String formatCount(long count, Context context) {
        return CompactNumberFormatter.formatCompactCount(count);
    }

    // time in epoch seconds; only the largest nonzero unit since then is shown
    public static String formatAge(long time, Context context) {
        // Clamped at zero, so a time in the future reads as 0 seconds rather than a negative age.
        long seconds = Math.max(0L, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - time);
        long days = seconds / 86400;
        int id;
        long age;
        // Months and years count as 30 and 365 days: 400 days gives 1 year, and 45 days gives 1
        // month.
        if (days >= 365) {
            id = R.plurals.time_years;
            age = days / 365;
        } else if (days >= 30) {
            id = R.plurals.time_months;
            age = days / 30;
        } else if (days > 0) {
            id = R.plurals.time_days;
            age = days;
        } else if (seconds >= 3600) {
            id = R.plurals.time_hours;
            age = seconds / 3600;
        } else if (seconds >= 60) {
            id = R.plurals.time_minutes;
            age = seconds / 60;
        } else {
            id = R.plurals.time_seconds;
            age = seconds;
        }
        // age serves as both the plural quantity, cast to int, and the format argument.
        return context.getResources().getQuantityString(id, (int) age, age);
    }

    public static String formatStartTime(long time, Context context) {
        return formatAge(time, context);
    }

    // time in epoch seconds, as the device's medium date
    public static String formatDate(long time, Context context) {
        // Seconds become milliseconds because Date takes epoch milliseconds.
        return DateFormat.getMediumDateFormat(context).format(new Date(TimeUnit.SECONDS.toMillis(time)));
    }
}
