/*
 * Converts each store state into the screen model, as a suspend lambda that never suspends. invoke
 * creates a fresh instance holding the state and runs invokeSuspend. That step builds the block
 * list, derives from it whether pull-to-refresh may be enabled, and copies the remaining flags
 * across.
 */
package app.subscriptions.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;
import live.sollevel.subscriptions.domain.SubscriptionsBlockContainerKt;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "live.vkplay.subscriptions.presentation.SubscriptionsBinder$stateToModel$1", f = "SubscriptionsBinder.kt", l = {}, m = "invokeSuspend")
public final class StateToModelMapper extends SuspendLambda implements Function2<SubscriptionsStore.State, Continuation<? super SubscriptionsModel>, Object> {
    // State captured by create for a single invocation.
    public Object value;

    public StateToModelMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List blockList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SubscriptionsStore.State state = (SubscriptionsStore.State) this.value;
        // A full-screen error replaces all content. The list is empty, so no block can be loading
        // and refresh stays enabled.
        if (state.fullScreenError == null) {
            // Store blocks are expanded into displayable blocks laid out for the current
            // orientation.
            ArrayList blocks = SubscriptionsBlockContainerKt.toBlockList(state.blocks, state.isHorizontalOrientation);
            ListBuilder listBuilder = new ListBuilder<>();
            // At most one placeholder is appended, and the unauthorized case wins over the
            // no-subscriptions case. For example, blocks [A, B] with an unauthorized user become
            // [A, B, NotAuthorizedBlock] even when isNoSubscriptions is also true.
            if (!state.isUserAuthorized) {
                listBuilder.add(SubscriptionsBlock.NotAuthorizedBlock.INSTANCE);
            } else if (state.isNoSubscriptions) {
                listBuilder.add(SubscriptionsBlock.NoSubscriptionsBlock.INSTANCE);
            }
            // plus returns a new list with the placeholder, if any, placed last.
            blockList = CollectionsKt.plus(blocks, listBuilder.build());
        } else {
            blockList = EmptyList.INSTANCE;
        }
        // Refreshing is only allowed once no block is still loading
        ArrayList loadingBlocks = new ArrayList<>();
        // Example: [A, LoadingBlock, NotAuthorizedBlock] collects one loading block, so
        // isRefreshEnabled becomes false.
        for (Object block : (Iterable) blockList) {
            if (block instanceof DashboardBlock.LoadingBlock) {
                loadingBlocks.add(block);
            }
        }
        // Arguments follow the constructor's order: refreshing, refresh enabled, error, blocks,
        // authorized, no subscriptions.
        return new SubscriptionsModel(
                state.isRefreshing,
                loadingBlocks.isEmpty(),
                state.fullScreenError,
                blockList,
                state.isUserAuthorized,
                state.isNoSubscriptions
        );
    }

    @Override
    public final Continuation<Unit> create(Object state, Continuation<?> continuation) {
        StateToModelMapper stateToModelMapper = new StateToModelMapper(2, continuation);
        stateToModelMapper.value = state;
        return (Continuation<Unit>) (Continuation) stateToModelMapper;
    }

    @Override
    public final Object invoke(SubscriptionsStore.State state, Continuation<? super SubscriptionsModel> continuation) {
        return ((StateToModelMapper) (Continuation) create(state, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
