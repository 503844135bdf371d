/*
 * Both store paths, executeAction and executeIntent, act on one shared AsyncPagingDataDiffer, and
 * load-more indices go out on a hot flow with no buffer. LoadMoments keeps the action suspended
 * inside a coroutine scope until the paging work started there finishes, while refresh, retry and
 * load-more return once the differ or the flow accepts them.
 */
package moments.delegate;

import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.ListUpdateCallback;

import kotlin.coroutines.Continuation;

import app.ui.DiffItemCallbackKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.config2.ConfigProvider;

import live.sollevel.moments.domain.moments.store.MomentsStore;
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;
import live.sollevel.moments.presentation.moments.delegate.MomentItemDiffer;

import kotlinx.coroutines.CoroutineScopeKt;

import mvi.Bootstrapper;
import mvi.Executor2;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bootstrapper and executor for the moments store. LoadMoments starts the paging work,
 * FilterChanged and RetryClicked go to the paging differ, and LoadMore indices are emitted on
 * requestChannel.
 */
public final class MomentsEffectHandler implements Bootstrapper<MomentsStore.ScreenEvent, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect>, Executor2<MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect> {
    public final Flow<PagingData<MomentItem>> blocksData;
    public final MutableSharedFlow<Integer> requestChannel;
    public final AsyncPagingDataDiffer<MomentItem> pagingAdapter;

    public MomentsEffectHandler(Flow<PagingData<MomentItem>> blocksData, ConfigProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(blocksData, "blocksData");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.blocksData = blocksData;
        // The differ's list-change notifications go to a callback that ignores them, so within
        // this class only its refresh and retry are used.
        NoOpListUpdateCallback noOpListUpdateCallback = new NoOpListUpdateCallback();
        this.pagingAdapter = new AsyncPagingDataDiffer<>(DiffItemCallbackKt.createDiffItemCallback(MomentItemDiffer.INSTANCE, null, null, 6), noOpListUpdateCallback, dispatchersProvider.getReporter(), dispatchersProvider.getReporter());
        // With no replay and no extra buffer, emit suspends until each current subscriber takes
        // the index, and with no subscribers the index is dropped.
        this.requestChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor storeContext, MomentsStore.Action obj, Continuation continuation) {
        MomentsStore.Action action = (MomentsStore.Action) obj;
        if (Intrinsics.areEqual(action, MomentsStore.Action.LoadMoments.INSTANCE)) {
            // coroutineScope waits for every child launched by the paging action, so this action
            // stays in progress while that work runs.
            Object result = CoroutineScopeKt.coroutineScope((scope, cont) -> new LoadMomentsPagingExecuteAction(this, storeContext).execute(scope, cont), continuation);
            // Returning the suspension marker lets the store resume this call later; a finished
            // result falls through to Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (Intrinsics.areEqual(action, MomentsStore.Action.FilterChanged.INSTANCE)) {
            // refresh asks the differ's current paged data to reload from the start.
            this.pagingAdapter.refresh();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, MomentsStore.ScreenEvent obj, Continuation continuation) {
        Object emit;
        MomentsStore.ScreenEvent screenEvent = (MomentsStore.ScreenEvent) obj;
        if (Intrinsics.areEqual(screenEvent, MomentsStore.ScreenEvent.RetryClicked.INSTANCE)) {
            // retry re-attempts loads that failed in the current paging data.
            this.pagingAdapter.retry();
            emit = Unit.INSTANCE;
        } else {
            if (!(screenEvent instanceof MomentsStore.ScreenEvent.LoadMore)) {
                return Unit.INSTANCE;
            }
            int i = ((MomentsStore.ScreenEvent.LoadMore) screenEvent).getIndex();
            // Example: LoadMore at index 40 emits 40, and this call waits while a subscriber is
            // still handling an earlier index.
            emit = this.requestChannel.emit(new Integer(i), continuation);
            // Only the suspension marker is passed through; a completed emit is normalised to
            // Unit.
            if (emit != CoroutineSingletons.COROUTINE_SUSPENDED) {
                emit = Unit.INSTANCE;
            }
        }
        return emit;
    }

    /**
     * Every callback is empty, so inserts, removals, moves and changes computed by the differ have
     * no effect.
     */
    public static final class NoOpListUpdateCallback implements ListUpdateCallback {
        @Override
        public final void onChanged(int i, int i2, Object obj) {
        }

        @Override
        public final void onInserted(int i, int i2) {
        }

        @Override
        public final void onMoved(int i, int i2) {
        }

        @Override
        public final void onRemoved(int i, int i2) {
        }
    }
}
