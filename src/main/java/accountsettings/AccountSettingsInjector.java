/*
 * An empty interface with no members, usable only as a type marker.
 */
package accountsettings;

public interface AccountSettingsInjector {
}
