/*
 * Contract for running one debug action against the debug menu fragment.
 */
package app.ui.screens;

public interface DebugMenuActions {
    void onDebugAction(DebugMenuFragment debugMenuFragment);
}
