/*
 * Holds one ShimmerLayoutRegistry, created at class load and shared through a static field.
 */
package app.dashboard.ui3;

public final class DashboardSharedHolder {

    public static final app.ui.effects.ShimmerLayoutRegistry holder;

    static  {
        holder = new app.ui.effects.ShimmerLayoutRegistry();
    }
}
