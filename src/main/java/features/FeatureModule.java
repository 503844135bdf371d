/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package features;

public final class FeatureModule {
}
