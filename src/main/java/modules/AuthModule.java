/*
 * An empty final class with no members, so it holds no state.
 */
package modules;

public final class AuthModule {
}
