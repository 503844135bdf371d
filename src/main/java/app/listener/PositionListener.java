/*
 * Single-method callback that is handed a new long position value.
 */
package app.listener;

public interface PositionListener {
    void onPositionChanged(long position);
}
