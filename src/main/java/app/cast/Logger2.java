/*
 * Wraps android.util.Log for one tag. The tag must be non-empty, tags longer than 23 characters
 * are never logged, nothing is written on "user" builds, and output also needs Log.isLoggable at
 * debug level (3). Both methods write through Log.d, and logError attaches the exception.
 */
package app.cast;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

public final class Logger2 {
    public final String tag;
    public final boolean loggable;
    public final String prefix;

    public Logger2(String tag) {
        Preconditions.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        // Android log tags are limited to 23 characters
        this.loggable = tag.length() <= 23;
        this.prefix = !TextUtils.isEmpty(null) ? String.format("[%s] ", new Object[]{null}) : null;
    }

    public final void logError(Exception e, String format, Object... args) {
        if (!Build.TYPE.equals("user") && loggable) {
            String tag = this.tag;
            if (Log.isLoggable(tag, 3)) {
                Log.d(tag, formatMessage(format, args), e);
            }
        }
    }

    public final void logDebug(String format, Object... args) {
        if (!Build.TYPE.equals("user") && loggable) {
            String tag = this.tag;
            if (Log.isLoggable(tag, 3)) {
                Log.d(tag, formatMessage(format, args));
            }
        }
    }

    public final String formatMessage(String format, Object... args) {
        // With no args the format string is returned as is, so "50%" stays intact. With args,
        // Locale.ROOT keeps number formatting independent of the device locale.
        if (args.length != 0) {
            format = String.format(Locale.ROOT, format, args);
        }
        String prefix = this.prefix;
        // A non-empty prefix is placed in front, so "[x] " and "msg" become "[x] msg".
        return !TextUtils.isEmpty(prefix) ? String.valueOf(prefix).concat(String.valueOf(format)) : format;
    }
}
