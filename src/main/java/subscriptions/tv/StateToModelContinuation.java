/*
 * Suspend function used as the binder's state-to-model mapper, turning store state into the
 * SubscriptionsModel that the view renders. As with the event mapper, invoke creates a fresh
 * instance holding the state and runs the body synchronously. The body builds the block list,
 * scans it for loading placeholders, and copies the remaining flags straight from the state.
 */
package subscriptions.tv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.subscriptions.domain.SubscriptionsBlockContainerKt;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;
import app.subscriptions.ui.SubscriptionsModel;

@DebugMetadata(c = "live.vkplay.subscriptions.presentation.tv.TvSubscriptionsBinder$stateToModel$1", f = "TvSubscriptionsBinder.kt", l = {}, m = "invokeSuspend")
public final class StateToModelContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A per-call instance keeps each state in its own object.
        StateToModelContinuation continuation = new StateToModelContinuation(2, completion);
        continuation.input = obj;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateToModelContinuation)(Object)create((SubscriptionsStore.State)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Blocks are shown only without a full-screen error; the second flag is true when nothing is loading.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SubscriptionsStore.State state = (SubscriptionsStore.State)this.input;
        // The true argument is passed to toBlockList as given; on a full-screen error the list is
        // empty, so the view shows no blocks behind the error.
        List blocks = state.fullScreenError == null ? SubscriptionsBlockContainerKt.toBlockList(state.blocks, true) : CollectionsKt.emptyList();
        Iterable blockItems = blocks;
        Collection loadingBlocks = new ArrayList();
        Iterator iterator = blockItems.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // For example, the list [heading, LoadingBlock, stream block] collects one element, so
            // the second model flag is false; an empty list, as on a full-screen error, gives
            // true.
            if (element instanceof DashboardBlock.LoadingBlock) {
                loadingBlocks.add(element);
            }
        }
        // Argument order matters: refreshing, no-loading flag, error, blocks, authorization and
        // empty-subscriptions flags must match the SubscriptionsModel constructor.
        return new SubscriptionsModel(state.isRefreshing, ((List)loadingBlocks).isEmpty(), state.fullScreenError, blocks, state.userAuthorized, state.noSubscriptions);
    }

    public StateToModelContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
