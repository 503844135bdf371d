/*
 * Single-method callback with no arguments and no result.
 */
package app.bundle;

public interface VoidCallback {
    void onEvent();
}
