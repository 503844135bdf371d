/*
 * Fixes SuspendDelegationExecutor's five type parameters for the description store: Action as the
 * intent type and Event as the action type, followed by State, DescriptionResult and Effect.
 * Constructor arguments are passed through unchanged.
 */
package live.sollevel.stream.domain.stream.description;

import app.config2.ConfigProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class DescriptionStoreCreator extends SuspendDelegationExecutor<DescriptionStore.Action, DescriptionStore.Event, DescriptionStore.State, DescriptionComponent.DescriptionResult, DescriptionStore.Effect> {
    public DescriptionStoreCreator(ConfigProvider configProvider, Set set, Set set2) {
        super(configProvider, set, set2);
    }
}
