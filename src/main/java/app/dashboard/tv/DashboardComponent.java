/*
 * Injection entry point supplying dependencies to the TV dashboard fragment.
 */
package app.dashboard.tv;

public interface DashboardComponent {
    void inject(DashboardTvFragment dashboardTvFragment);
}
