package live.boosty.domain.listing.subscriptions;

import app.config2.ConfigProvider;

import kotlin.Unit;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

/**
 * Has no intent logic of its own. The delegate sets are handed to the SuspendDelegationExecutor base.
 */
public final class SubscriptionListingExecutor extends SuspendDelegationExecutor<SubscriptionListingStore.Action, SubscriptionListingStore.Effect, SubscriptionListingStore.State, SubscriptionListingStoreFactory.SubscriptionListingResult, SubscriptionListingStore.Navigation> {

    public SubscriptionListingExecutor(ConfigProvider dispatchersProvider, Set actionDelegates, Set intentDelegates) {
        super(dispatchersProvider, actionDelegates, intentDelegates);

    }

    // No intent is handled here
    @Override
    public final Object executeIntent(SubscriptionListingStore.Action action, SuspendDelegationExecutor.ExecutorContext executorContext, kotlin.coroutines.Continuation continuation) {
        // Returns at once without suspending, whatever the action.
        return Unit.INSTANCE;
    }
}
