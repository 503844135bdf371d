package categorylisting;

/**
 * Entry point through which the component injects the fragment.
 */
public interface FragmentInjector {
    void inject(CategoryListingFragment categoryListingFragment);
}
