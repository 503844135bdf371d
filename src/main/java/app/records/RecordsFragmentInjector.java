package app.records;

import live.boosty.presentation.stream.pelreza.records.RecordsFragment;

/**
 * The component is cast to this interface in InjectableFragment to inject RecordsFragment.
 */
public interface RecordsFragmentInjector {
    void inject(RecordsFragment recordsFragment);
}
