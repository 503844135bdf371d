package live.sollevel.stream.domain.agelimit;

import app.config2.ConfigProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Fixes the type order: Intent as intent, Action as action, then State, AgeLimitResult and
 * Effect. Arguments are passed to SuspendDelegationExecutor unchanged.
 */
public final class AgeLimitStoreCreator extends SuspendDelegationExecutor<AgeLimitStore.Intent, AgeLimitStore.Action, AgeLimitStore.State, AgeLimitComponent.AgeLimitResult, AgeLimitStore.Effect> {
    public AgeLimitStoreCreator(ConfigProvider configProvider, Set set, Set set2) {
        super(configProvider, set, set2);
    }
}
