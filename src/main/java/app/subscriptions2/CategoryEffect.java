/*
 * Turns a CategoryClick action into navigation to the category screen for the clicked blog and
 * ignores every other action.
 */
package app.subscriptions2;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.sollevel.models.presentation.args.category.CategoryArgs;

public final class CategoryEffect implements ActionHandler {
    @Override
    public final Object execute(SuspendDelegationExecutor storeContext, Object action, Continuation continuation) {
        if (action instanceof SubscriptionListingStore.Action.CategoryClick) {
            // The second CategoryArgs argument is always false here. If navigate suspends, its
            // marker is returned so the coroutine resumes later; otherwise the method returns
            // Unit.
            Object result = storeContext.navigate(new SubscriptionListingStore.Navigation.CategoryNavigation(new CategoryArgs(((SubscriptionListingStore.Action.CategoryClick) action).blog, false)), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
