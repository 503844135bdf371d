/*
 * Injection entry point for ListingTvFragment, reached by casting the fragment's component.
 */
package app.altavia;

public interface FragmentInjector {
    void injectFragment(ListingTvFragment fragment);
}
