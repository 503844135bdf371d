package live.boosty.domain.config.store;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import app.config2.ConfigProvider;

/**
 * Adds nothing to SuspendDelegationExecutor. All arguments go straight to its constructor.
 */
public final class ConfigExecutor extends SuspendDelegationExecutor<ConfigStore.Event, ConfigStore.Init, ConfigStore.State, ConfigStoreFactory.ConfigResult, ConfigStore.Effect> {
    public ConfigExecutor(ConfigProvider configProvider, Set set, Set set2) {
        super(configProvider, set, set2);
    }
}
