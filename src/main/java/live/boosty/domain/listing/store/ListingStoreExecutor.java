package live.boosty.domain.listing.store;

import kotlin.Unit;

import java.util.Set;

import com.dravotra.coroutines.DispatchersProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.sollevel.models.presentation.args.category.CategoryArgs;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import mvi.SuspendDelegationExecutor.ExecutorContext;

/**
 * Handles two intents itself. Any other intent falls through and returns Unit with no action here.
 */
public final class ListingStoreExecutor extends SuspendDelegationExecutor<ListingStore.Intent2, ListingStore.Output, ListingStore.State, ListingStoreProvider.ListingResult, ListingStore.Effect> {
    public ListingStoreExecutor(DispatchersProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }

    @Override
    public final Object executeIntent(Object obj, ExecutorContext executorContext, Continuation continuation) {
        ListingStore.Intent2 intent = (ListingStore.Intent2) obj;
        // Opening a category is published as an Effect rather than dispatched to the reducer.
        if (intent instanceof ListingStore.Intent2.OpenCategoryClick) {
            Object published = publish(new ListingStore.Effect.OpenCategoryEffect(new CategoryArgs(((ListingStore.Intent2.OpenCategoryClick) intent).category, false)), continuation);
            // When publish or dispatch suspends, the marker is returned so the caller resumes
            // later. Otherwise execution continues to Unit.
            if (published == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return published;
            }
        } else if (intent instanceof ListingStore.Intent2.UpdateFullscreen) {
            // Fullscreen changes go through the reducer as a ListingResult.
            Object dispatched = dispatch(new ListingStoreProvider.ListingResult.UpdateFullscreen(((ListingStore.Intent2.UpdateFullscreen) intent).isFullscreen), continuation);
            if (dispatched == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return dispatched;
            }
        }
        return Unit.INSTANCE;
    }
}
