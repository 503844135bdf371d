/*
 * Hilt entry point that injects the tablet records fragment.
 */
package app.records.tablet;

public interface RecordsInjector {
    void inject(TabletRecordsFragment recordsFragment);
}
