package live.boosty.domain.search.store;

import rh.j_2;

/**
 * Reads the current state of a search store.
 */
public final class SearchStateSelector extends rh.l_2 implements qh.l_2 {
    public static final SearchStateSelector INSTANCE = new SearchStateSelector(1);

    public SearchStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object f(Object obj) {
        // Anything other than a SearchStore fails with ClassCastException.
        i7.e_2 store = (SearchStore) obj;
        j_2.f(store, "$this$register");
        return (SearchStore.State) store.getState();
    }
}
