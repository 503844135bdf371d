package app.config4;

import java.util.Map;

/**
 * Supplies settings as string key/value pairs.
 */
public interface SettingsSource {
    Map<String, String> getSettings();
}
