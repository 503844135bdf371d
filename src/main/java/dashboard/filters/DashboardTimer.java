/*
 * Contract for a cooldown: start it, then ask whether it has run out.
 */
package dashboard.filters;

public interface DashboardTimer {
    boolean isTimerExpired();

    void startTimer();
}
