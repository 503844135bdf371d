/*
 * Injection entry point for ConfigFragment; HiltConfigFragment casts its generated component to
 * this interface.
 */
package app.navigation;

public interface FragmentInjector {
    void inject(ConfigFragment configFragment);
}
