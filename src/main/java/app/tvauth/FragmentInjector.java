/*
 * Component contract that injects dependencies into a TvAuthorizationFragment instance.
 */
package app.tvauth;

public interface FragmentInjector {
    void inject(TvAuthorizationFragment fragment);
}
