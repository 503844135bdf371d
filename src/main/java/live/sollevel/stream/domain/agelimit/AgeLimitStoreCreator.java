package live.sollevel.stream.domain.agelimit;

import app.config2.ConfigProvider;

import java.util.Set;

import mvi.StoreContext;

/**
 * Fixes the type order: Intent2 as intent, Action as action, then State, AgeLimitResult and
 * Effect. Arguments are passed to StoreContext unchanged.
 */
public final class AgeLimitStoreCreator extends StoreContext<AgeLimitStore.Intent2, AgeLimitStore.Action, AgeLimitStore.State, AgeLimitComponent.AgeLimitResult, AgeLimitStore.Effect> {
    public AgeLimitStoreCreator(ConfigProvider configProvider, Set set, Set set2) {
        super(configProvider, set, set2);
    }
}
