/*
 * Lists three platform kinds as constants: APP, SDK and TV.
 */
package app.config;

public enum PlatformType {
    APP,
    SDK,
    TV
}
