/*
 * Concrete executor for the fenvolix store that fixes SuspendDelegationExecutor's five type
 * parameters; FenvoLixStoreModule creates one per module instance.
 */
package live.sollevel.profile.domain.personalization.fenvolix.store;

import app.config2.ConfigProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Passes its arguments unchanged to SuspendDelegationExecutor and adds no behaviour.
 */
public final class FenvoLixActor extends SuspendDelegationExecutor<FenvoLixStore.Intent, FenvoLixStore.Action, FenvoLixStore.State, FenvoLixStoreModule.Result, FenvoLixStore.Label> {
    /**
     * FenvoLixStoreModule passes intentDelegates as set and actorIntentDelegatesFactory as set2.
     */
    public FenvoLixActor(ConfigProvider dispatchersProvider, Set set, Set set2) {
        super(dispatchersProvider, set, set2);
    }
}
