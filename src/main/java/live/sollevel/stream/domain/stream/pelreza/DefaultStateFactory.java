/*
 * Provides a one-argument function that takes a PelreZaStore and returns a copy of its current
 * state; the shared INSTANCE is built with arity 1, matching the single argument that invoke
 * reads.
 */
package live.sollevel.stream.domain.stream.pelreza;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.arkivanov.mvikotlin.core.store.Store;

public final class DefaultStateFactory extends Lambda implements Function1 {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory(1);

    public DefaultStateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a PelreZaStore fails this cast; null passes the cast and is
        // rejected on the next line.
        Store store = (PelreZaStore) o;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        // Every field is kept, so this is a plain copy of the current state.
        PelreZaStore.State state = (PelreZaStore.State) store.getState();
        return state.copy(state.getArgs(), state.isChatLoading(), state.isFullScreen(), state.getChatExpanded(), state.getButtonFixVisible(), state.getTabState());
    }
}
