package live.sollevel.norvatec.domain.store;

import app.config2.ConfigProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Adds no behaviour of its own; intent handling comes entirely from the delegate sets passed to
 * SuspendDelegationExecutor.
 */
public final class NorvaTecExecutor extends SuspendDelegationExecutor<NorvaTecStore.Event, NorvaTecStore.Intent, NorvaTecStore.State, NorvaTecStoreDeps.NorvaTecResult, NorvaTecStore.Effect> {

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
