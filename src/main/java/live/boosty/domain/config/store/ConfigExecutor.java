package live.boosty.domain.config.store;

import java.util.Set;

import mvi.StoreContext;

import app.config2.ConfigProvider;

/**
 * Adds nothing to StoreContext. All arguments go straight to its constructor.
 */
public final class ConfigExecutor extends StoreContext<ConfigStore.Event, ConfigStore.Init, ConfigStore.State, ConfigStoreFactory.ConfigResult, ConfigStore.Effect> {
    public ConfigExecutor(ConfigProvider configProvider, Set set, Set set2) {
        super(configProvider, set, set2);
    }
}
