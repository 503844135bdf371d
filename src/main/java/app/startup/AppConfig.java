/*
 * Contract for reading the server URL and whether debug mode is on.
 */
package app.startup;

public interface AppConfig {

    String getServerUrl();

    boolean isDebug();
}
