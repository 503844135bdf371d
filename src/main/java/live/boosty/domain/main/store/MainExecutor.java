package live.boosty.domain.main.store;

import app.config2.ConfigProvider;

import executor.StoreContext;

import java.util.Set;

/**
 * Adds nothing to StoreContext. All handling comes from the delegate sets passed in.
 */
public final class MainExecutor extends StoreContext<MainStore.Event, MainStore.Action, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect> {

    public MainExecutor(
            final ConfigProvider dispatchersProvider,
            final Set actionDelegates, final Set intentDelegates) {
            super(dispatchersProvider, actionDelegates, intentDelegates);

    }
}
