/*
 * Contract for remembering whether the foreground permission request has already been made.
 */
package permissions;

public interface ForegroundPermissionState {
    void markForegroundPermissionAsked();

    boolean isForegroundPermissionAsked();
}
