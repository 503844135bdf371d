/*
 * Injection entry point; the fragment's generated component is cast to it.
 */
package app.listing2;

public interface ListingFragmentInjector {
    void inject(TabletListingFragment fragment);
}
