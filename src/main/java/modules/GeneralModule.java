/*
 * A final class with no fields or methods, so it holds no state.
 */
package modules;

public final class GeneralModule {
}
