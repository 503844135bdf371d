/*
 * A shared one-argument function that reads the current state of the main store passed to it; the
 * argument is cast and null-checked before getState is called.
 */
package live.boosty.domain.main.store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainStateSelector extends Lambda implements Function1 {
    public static final MainStateSelector INSTANCE = new MainStateSelector(1);

    public MainStateSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        MainStore mainStore = (MainStore) obj;
        Intrinsics.checkNotNullParameter(mainStore, "$this$register");
        return (MainStore.State) mainStore.getState();
    }
}
