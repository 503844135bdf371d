package live.boosty.domain.main.store;

import app.config2.ConfigProvider;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

/**
 * Adds nothing to SuspendDelegationExecutor. All handling comes from the delegate sets passed in.
 */
public final class MainExecutor extends SuspendDelegationExecutor<MainStore.Event, MainStore.Action, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect> {

    public MainExecutor(
            final ConfigProvider dispatchersProvider,
            final Set actionDelegates, final Set intentDelegates) {
            super(dispatchersProvider, actionDelegates, intentDelegates);

    }
}
