package app.startup;

import app.dashboard.adapters.t_2;

import java.util.Set;

public final class StatServiceNames {

    /**
     * A fixed set of service names, built once when the class loads.
     */
    public static final Set<String> names = t_2.z(
            new String[]{"push", "inAppReview", "Navigation", "vkpl-myTracker", "SendStatService", "Token"}
    );
}
