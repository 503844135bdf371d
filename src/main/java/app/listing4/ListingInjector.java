package app.listing4;

/**
 * listing fragment injector
 */
public interface ListingInjector {
    /**
     * inject listing
     *
     * @param fragment listing fragment
     */
    void inject(TabletCategoryListingFragment fragment);
}
