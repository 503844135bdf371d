/*
 * Builds short debug strings: the source location of the calling code, taken from a fresh stack
 * trace, and resource entry names for ids, views and motion layouts, with fallback text when an id
 * is -1 or a lookup fails.
 */
package app.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

@SuppressLint("LogConditional")
public final class DebugUtils {
    // Element 1 of the stack trace is the caller of this method.
    public static String getCallerMethodLocation() {
        StackTraceElement[] st = new Throwable().getStackTrace();
        // The result looks like ".(Foo.java:42) bar()".
        return ".(" + st[1].getFileName() + ":" + st[1].getLineNumber() + ") " + st[1].getMethodName() + "()";
    }

    public static String getCallerLocation() {
        // As above, index 1 is the caller, but the method name is left off, giving e.g.
        // ".(Foo.java:42)".
        StackTraceElement[] st = new Throwable().getStackTrace();
        return ".(" + st[1].getFileName() + ":" + st[1].getLineNumber() + ")";
    }

    public static String getResourceName(Context ctx, int mId) {
        String str;
        try {
            // -1 is named UNKNOWN with no lookup, while a failed lookup of any other id falls to
            // the catch and yields "?" plus the id, e.g. "?42".
            if (mId != -1) {
                str = ctx.getResources().getResourceEntryName(mId);
            } else {
                str = "UNKNOWN";
            }
            return str;
        } catch (Exception e) {
            return "?" + mId;
        }
    }

    public static String getViewResourceName(View view) {
        try {
            // Unlike getResourceName, an id of -1 is not special-cased here, and any exception,
            // including a failed lookup, gives UNKNOWN.
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    public static String getMotionResourceName(int id, MotionLayout motionLayout) {
        String str;
        if (id == -1) {
            str = "UNDEFINED";
        } else {
            // With no catch here, a failed lookup throws to the caller.
            str = motionLayout.getContext().getResources().getResourceEntryName(id);
        }
        return str;
    }
}
