/*
 * Supplies four coroutine dispatchers named settings, policy, tracker and reporter; policy must be
 * a MainCoroutineDispatcher.
 */
package app.config2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public interface ConfigProvider {

    CoroutineDispatcher getSettings();

    MainCoroutineDispatcher getPolicy();

    CoroutineDispatcher getTracker();

    CoroutineDispatcher getReporter();
}
