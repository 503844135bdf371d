/*
 * Contract for adding and removing consumers that receive a Configuration object on configuration
 * change.
 */
package app.callbacks2;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

public interface ConfigurationListeners {

    void addOnConfigurationChangedListener(Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
