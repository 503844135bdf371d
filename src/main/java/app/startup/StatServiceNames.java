/*
 * Fixed, read-only set of six service name strings, shared as one static constant.
 */
package app.startup;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class StatServiceNames {

    public static final Set<String> names = SetsKt.setOf(
            new String[]{"push", "inAppReview", "Navigation", "vkpl-myTracker", "SendStatService", "Token"}
    );
}
