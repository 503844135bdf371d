/*
 * Interface through which a SearchTvFragment receives its dependencies by injection.
 */
package app.search.ui;

public interface SearchScreenInjector {
    void inject(SearchTvFragment fragment2);
}
