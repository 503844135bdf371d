/*
 * Sends an error as an analytics event through EventTracker. The error code and uri are joined by
 * a space into one field, and the description goes into another.
 */
package analytics;

import app.analytics.EventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorReporter {
    // Bit 4 of the mask supplies the default name, bit 8 the default uri.
    public static void reportError$default(String error, String errorDescription, String uri, int mask) {
        String name = (mask & 4) != 0 ? "auth" : null;
        if ((mask & 8) != 0) {
            uri = "none";
        }
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // For example, error "timeout" with mask bit 8 set sends "timeout none".
        EventTracker.trackEvent(new EventTracker.Event(name, "error", null, errorDescription, error + " " + uri, null, null, null, 996), "vkpl-myTracker");
    }
}
