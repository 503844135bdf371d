/*
 * Function object that reads the current State out of a search store; the shared INSTANCE is built
 * with arity 1 to match its single argument, and an argument that is not a SearchStore fails with
 * ClassCastException at the cast.
 */
package live.boosty.domain.search.store;

import kotlin.jvm.internal.Intrinsics;

public final class SearchStateSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SearchStateSelector INSTANCE = new SearchStateSelector(1);

    public SearchStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        com.arkivanov.mvikotlin.core.store.Store store = (SearchStore) obj;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return (SearchStore.State) store.getState();
    }
}
