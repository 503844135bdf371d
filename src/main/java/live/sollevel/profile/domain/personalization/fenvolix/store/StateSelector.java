/*
 * Stateless function object that maps a FenvoLixStore to its current State, shared through the
 * single INSTANCE.
 */
package live.sollevel.profile.domain.personalization.fenvolix.store;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StateSelector extends Lambda implements Function1 {
    /**
     * Arity 1 matches invoke's one argument.
     */
    public static final StateSelector INSTANCE = new StateSelector(1);

    public StateSelector(int arity) {
        super(arity);
    }

    /**
     * A non-FenvoLixStore argument throws ClassCastException. Otherwise it returns the
     * current state.
     */
    @Override
    public final Object invoke(Object obj) {
        Store store = (FenvoLixStore) obj;
        // A null argument passes the cast and is rejected here.
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return store.getState();
    }
}
