package live.boosty.domain.main.store;

import rh.j_2;
import rh.l_2;

/**
 * Function with arity 1 returning a MainStore's current state. Other inputs throw
 * ClassCastException.
 */
public final class MainStateSelector extends l_2 implements qh.l_2 {
    public static final MainStateSelector INSTANCE = new MainStateSelector(1);

    public MainStateSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object obj) {
        MainStore mainStore = (MainStore) obj;
        j_2.f(mainStore, "$this$register");
        return (MainStore.State) mainStore.getState();
    }
}
