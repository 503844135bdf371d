package live.sollevel.dashboard.domain.store;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the current state of a dashboard store.
 */
public final class DashboardStateSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DashboardStateSelector INSTANCE = new DashboardStateSelector(1);

    public DashboardStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything other than a DashboardStore fails with ClassCastException.
        com.arkivanov.mvikotlin.core.store.Store store = (DashboardStore) obj;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return (DashboardStore.State) store.getState();
    }
}
