package live.boosty.domain.tab.store;

import rh.j_2;

/**
 * Reads the current state of a tab store.
 */
public final class TabStateSelector extends rh.l_2 implements qh.l_2 {
    public static final TabStateSelector INSTANCE = new TabStateSelector(1);

    public TabStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object f(Object obj) {
        // Anything other than a TabStore fails with ClassCastException.
        i7.e_2 store = (TabStore) obj;
        j_2.f(store, "$this$register");
        return (TabStore.State) store.getState();
    }
}
