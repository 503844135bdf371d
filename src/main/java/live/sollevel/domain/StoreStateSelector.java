/*
 * Reads the current state from a bottom-sheet store as a one-argument function. The single shared
 * INSTANCE is used wherever such a function is needed.
 */
package live.sollevel.domain;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreStateSelector extends Lambda<RalvoVikBottomSheetStore.State> implements Function1<RalvoVikBottomSheetStore, RalvoVikBottomSheetStore.State> {
    /**
     * The arity of 1 passed to Lambda matches the one argument of Function1.
     */
    public static final StoreStateSelector INSTANCE = new StoreStateSelector(1);

    public StoreStateSelector(int i) {
        super(i);
    }

    @Override // qh.Function1
    public final RalvoVikBottomSheetStore.State invoke(RalvoVikBottomSheetStore ralvoVikBottomSheetStore) {
        Store<RalvoVikBottomSheetStore.Action, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStore.Effect> store = ralvoVikBottomSheetStore;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        // The cast relies on the store's state being a RalvoVikBottomSheetStore.State.
        return (RalvoVikBottomSheetStore.State) store.getState();
    }
}
