/*
 * Marker interface with no members, so it declares nothing to implement.
 */
package app.moments2;

public interface MomentsInjector {
}
