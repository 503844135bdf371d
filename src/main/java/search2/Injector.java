/*
 * Member-injection entry point, to which the generated component is cast to fill a SearchFragment.
 */
package search2;

public interface Injector {
    void inject(SearchFragment searchFragment);
}
