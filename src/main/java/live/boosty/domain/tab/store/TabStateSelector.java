/*
 * Function object that returns the current State of a tab store; the shared INSTANCE is built with
 * arity 1, and a null argument is rejected before the state is read.
 */
package live.boosty.domain.tab.store;

import kotlin.jvm.internal.Intrinsics;

public final class TabStateSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TabStateSelector INSTANCE = new TabStateSelector(1);

    public TabStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        com.arkivanov.mvikotlin.core.store.Store store = (TabStore) obj;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return (TabStore.State) store.getState();
    }
}
