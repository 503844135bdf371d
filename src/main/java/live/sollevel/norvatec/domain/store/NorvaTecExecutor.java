package live.sollevel.norvatec.domain.store;

import app.config2.ConfigProvider;

import java.util.Set;

import executors.StoreContext;

/**
 * Adds no behaviour of its own; intent handling comes entirely from the delegate sets passed to
 * StoreContext.
 */
public final class NorvaTecExecutor extends StoreContext<NorvaTecStore.Event, NorvaTecStore.Intent2, NorvaTecStore.State, NorvaTecStoreDeps.NorvaTecResult, NorvaTecStore.Effect> {

    public NorvaTecExecutor(
            ConfigProvider dispatchersProvider,
            Set intentDelegates,
            Set intentDelegatesFactory) {
        super(
                dispatchersProvider,
                intentDelegates,
                intentDelegatesFactory);
    }
}
