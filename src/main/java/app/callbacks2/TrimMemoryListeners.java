/*
 * Contract for adding and removing consumers of an Integer value, registered as trim-memory
 * listeners.
 */
package app.callbacks2;

import androidx.core.util.Consumer;

public interface TrimMemoryListeners {

    void addOnTrimMemoryListener(Consumer<Integer> listener);

    void removeOnTrimMemoryListener(Consumer<Integer> listener);
}
