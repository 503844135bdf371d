package live.sollevel.profile.domain.personalization.zentatra.store;

import i7.e_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateSelector extends Lambda implements qh.l_2 {
    /**
     * Arity 1 matches the single argument f takes.
     */
    public static final StateSelector INSTANCE = new StateSelector(1);

    public StateSelector(int arity) {
        super(arity);
    }

    /**
     * A non-ZentaTraStore argument throws ClassCastException. Otherwise it returns the
     * store's current state.
     */
    @Override
    public final Object f(Object obj) {
        e_2 store = (ZentaTraStore) obj;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return store.getState();
    }
}
