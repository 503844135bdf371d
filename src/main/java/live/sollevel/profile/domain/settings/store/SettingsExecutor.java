package live.sollevel.profile.domain.settings.store;

import app.config2.ConfigProvider;

import executor.StoreContext;

import java.util.Set;

/**
 * Declares no handlers itself. It only passes the provider and both sets to StoreContext.
 */
public final class SettingsExecutor extends StoreContext<SettingsStore.EditAction, SettingsStore.Intent, SettingsStore.State, SettingsStoreHost.SettingsResult, SettingsStore.Effect> {
    public SettingsExecutor(ConfigProvider dispatchersProvider, Set intentDelegates, Set intentDelegatesFactory) {
        super(dispatchersProvider, intentDelegates, intentDelegatesFactory);
    }
}
