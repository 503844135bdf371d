package live.boosty.domain.config.store;

import mvi.Bootstrapper;

/** Handler of config store intents. */
public interface ConfigStoreBridge extends Bootstrapper<ConfigStore.Event, ConfigStore.State, ConfigStoreFactory.ConfigResult, ConfigStore.Effect> {
}
