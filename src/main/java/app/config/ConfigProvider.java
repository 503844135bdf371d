/*
 * Contract for any source that supplies the current PlatformType configuration.
 */
package app.config;

public interface ConfigProvider {

    PlatformType getConfig();
}
