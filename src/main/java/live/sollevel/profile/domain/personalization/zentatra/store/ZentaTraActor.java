package live.sollevel.profile.domain.personalization.zentatra.store;

import app.config2.ConfigProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

/**
 * Passes its three arguments unchanged to SuspendDelegationExecutor and adds no behaviour of its own.
 */
public final class ZentaTraActor extends SuspendDelegationExecutor<ZentaTraStore.ZentaTraIntent, ZentaTraStore.ZentaTraAction, ZentaTraStore.State, ZentaTraStoreModule.Result, ZentaTraStore.ZentaTraEffect> {
    public ZentaTraActor(ConfigProvider dispatchersProvider, Set set, Set set2) {
        super(dispatchersProvider, set, set2);
    }
}
