package live.sollevel.brivera.domain.elvovo;

import rh.j_2;

import rh.l_2;

/**
 * Stateless shared selector, used through instance, that maps a ElvoVoStore to its
 * current State.
 */
public final class ElvoVoStateSelector extends l_2 implements qh.l_2 {
    public static final ElvoVoStateSelector instance = new ElvoVoStateSelector(1);

    public ElvoVoStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object f(Object o) {
        ElvoVoStore elvoVoStore = (ElvoVoStore) o;
        j_2.f(elvoVoStore, "$this$register");
        return (ElvoVoStore.State) elvoVoStore.getState();
    }
}
