package live.sollevel.studio.domain.changeaccess;

import i7.e_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that reads the current state from a change-access store.
 */
public final class ChangeAccessStateSelector extends Lambda implements qh.l_2 {
    public static final ChangeAccessStateSelector INSTANCE = new ChangeAccessStateSelector(1);

    @Override
    public final Object f(Object obj) {
        e_2 changeAccessStore = (ChangeAccessStore) obj;
        Intrinsics.checkNotNullParameter(changeAccessStore, "$this$register");
        return (ChangeAccessStore.State) changeAccessStore.getState();
    }

    /**
     * Arity 1 matches the single argument taken by f.
     */
    public ChangeAccessStateSelector(int arity) {
        super(arity);
    }
}
