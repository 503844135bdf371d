package live.boosty.domain.config.store;

import mvi.Executor2;

/** Handler of config store actions. */
public interface ConfigStoreContract extends Executor2<ConfigStore.Init, ConfigStore.State, ConfigStoreFactory.ConfigResult, ConfigStore.Effect> {
}
