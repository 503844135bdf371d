/*
 * Injection entry called from InjectableFragment on first attach to fill a RecordsFragment.
 */
package app.records;


public interface RecordsFragmentInjector {
    void inject(RecordsFragment recordsFragment);
}
