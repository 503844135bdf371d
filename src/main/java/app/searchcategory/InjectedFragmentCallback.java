package app.searchcategory;

/**
 * The fragment's base casts its component to this type and injects the fragment with it.
 */
public interface InjectedFragmentCallback {
    void inject(SearchCategoryFragment fragment);
}
