/*
 * Single-method contract for receiving a MainActivity instance from its caller.
 */
package app.di;

import live.boosty.presentation.main.MainActivity;

public interface MainActivityConsumer {
    void onActivityAvailable(MainActivity mainActivity);
}
