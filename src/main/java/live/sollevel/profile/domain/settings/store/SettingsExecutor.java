package live.sollevel.profile.domain.settings.store;

import app.config2.ConfigProvider;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

/**
 * Declares no handlers itself. It only passes the provider and both sets to SuspendDelegationExecutor.
 */
public final class SettingsExecutor extends SuspendDelegationExecutor<SettingsStore.EditAction, SettingsStore.Action, SettingsStore.State, SettingsStoreHost.SettingsResult, SettingsStore.Effect> {
    public SettingsExecutor(ConfigProvider dispatchersProvider, Set intentDelegates, Set intentDelegatesFactory) {
        super(dispatchersProvider, intentDelegates, intentDelegatesFactory);
    }
}
