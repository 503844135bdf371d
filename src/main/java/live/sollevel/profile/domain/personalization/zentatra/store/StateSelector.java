/*
 * Singleton Function1 that reads the current State out of a ZentaTraStore. It holds no fields, so
 * the one INSTANCE serves every caller.
 */
package live.sollevel.profile.domain.personalization.zentatra.store;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

public final class StateSelector extends Lambda implements Function1 {
    /**
     * Built with arity 1, matching the single argument that invoke takes.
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
    public final Object invoke(Object obj) {
        Store store = (ZentaTraStore) obj;
        // A null obj survives the cast and is rejected by this check.
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return store.getState();
    }
}
