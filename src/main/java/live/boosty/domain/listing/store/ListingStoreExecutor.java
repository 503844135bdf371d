/*
 * Handles two listing intents directly, on top of a suspend executor that receives the dispatchers
 * and both delegate sets. A category click becomes a one-off effect that opens that category. A
 * fullscreen change becomes a result message for the reducer.
 */
package live.boosty.domain.listing.store;

import kotlin.Unit;

import java.util.Set;

import com.dravotra.coroutines.DispatchersProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.sollevel.models.presentation.args.category.CategoryArgs;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import com.dravotra.mvi.common.SuspendDelegationExecutor.ExecutorContext;

public final class ListingStoreExecutor extends SuspendDelegationExecutor<ListingStore.Intent, ListingStore.Output, ListingStore.State, ListingStoreProvider.ListingResult, ListingStore.Effect> {
    public ListingStoreExecutor(DispatchersProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }

    @Override
    public final Object executeIntent(ListingStore.Intent intent, ExecutorContext executorContext, Continuation continuation) {
        if (intent instanceof ListingStore.Intent.OpenCategoryClick) {
            // The CategoryArgs wraps the clicked category with false as its second argument.
            Object published = publish(new ListingStore.Effect.OpenCategoryEffect(new CategoryArgs(((ListingStore.Intent.OpenCategoryClick) intent).getCategory(), false)), continuation);
            // publish may suspend; in that case its COROUTINE_SUSPENDED marker must be returned
            // unchanged, so the caller waits for resumption instead of treating the call as
            // finished.
            if (published == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return published;
            }
        } else if (intent instanceof ListingStore.Intent.UpdateFullscreen) {
            // ListingReducer changes only the fullscreen flag for this result.
            dispatch(new ListingStoreProvider.ListingResult.UpdateFullscreen(((ListingStore.Intent.UpdateFullscreen) intent).isFullscreen()));
        }
        // Any other intent does nothing here and completes at once with Unit.
        return Unit.INSTANCE;
    }
}
