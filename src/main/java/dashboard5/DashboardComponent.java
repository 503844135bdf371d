/*
 * Declares one inject method, which receives the DashboardFragment to be supplied.
 */
package dashboard5;

public interface DashboardComponent {
    void inject(DashboardFragment fragment);
}
