/*
 * The two title kinds in the settings package: QUALITY and SPEED.
 */
package settings;

public enum TitleType {
    QUALITY,
    SPEED
}
