package live.sollevel.domain.urlsettings.store;

import app.config2.ConfigProvider;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

/**
 * Declares no handlers of its own. How actions and intents are handled is left to SuspendDelegationExecutor and
 * the delegate sets passed in.
 */
public final class UrlSettingsStoreExecutor extends SuspendDelegationExecutor<UrlSettingsFeatureStore.Intent2, UrlSettingsFeatureStore.Action, UrlSettingsFeatureStore.State, UrlSettingsStoreHolder.UrlSettingsAction, UrlSettingsFeatureStore.Effect> {
    public UrlSettingsStoreExecutor(ConfigProvider dispatchersProvider, Set actionsDelegates, Set intentsDelegates) {
        super(dispatchersProvider, actionsDelegates, intentsDelegates);
    }
}
