/*
 * Injection entry point that HiltBaseFragment casts its generated component to.
 */
package records2;

public interface RecordsInjector {
    void inject(TvRecordsFragment fragment);
}
