package live.sollevel.records.domain;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.Unit;

import live.sollevel.records.presentation.delegate.RecordItem;

import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.ListUpdateCallback;

import kotlinx.coroutines.CoroutineScopeKt;

import app.records.RecordDiffCallback;
import app.ui.DiffItemCallbackKt;
import com.dravotra.coroutines.DispatchersProvider;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles RetryClick and LoadMore intents and the LoadRecords action; every other intent or action falls
 * through to Unit.INSTANCE.
 */
public final class RecordsPagingExecutor implements RecordsIntentHandler, RecordsActionHandler {

    public final Flow<PagingData<RecordItem>> blocksData;

    public final AsyncPagingDataDiffer<RecordItem> pager;

    public final MutableSharedFlow<Integer> pageRequests;

    public RecordsPagingExecutor(
        Flow<PagingData<RecordItem>> blocksData,
        DispatchersProvider dispatchersProvider
    ) {
        Intrinsics.checkNotNullParameter(blocksData, "blocksData");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.blocksData = blocksData;
        NoOpUpdateCallback updateCallback = new NoOpUpdateCallback();
        // The same dispatcher from dispatchersProvider.main() is passed for both dispatcher slots of
        // the pager.
        this.pager = new AsyncPagingDataDiffer<>(DiffItemCallbackKt.createDiffItemCallback(RecordDiffCallback.INSTANCE, null, null, 6), updateCallback, dispatchersProvider.main(), dispatchersProvider.main());
        this.pageRequests = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /** The pager as the load-more steps of the paging chain read it. */
    public final AsyncPagingDataDiffer<RecordItem> getPagingDelegate() {
        return pager;
    }


    @Override
    public final Object executeIntent(SuspendDelegationExecutor context, RecordsStore.Action intent, Continuation continuation) {
        // RetryClick is matched by equality with the singleton, so only that instance triggers
        // pager.retry().
        if (Intrinsics.areEqual(intent, RecordsStore.Action.RetryClick.INSTANCE)) {
            pager.retry();
        } else if (intent instanceof RecordsStore.Action.LoadMore) {
            // The LoadMore index is emitted into pageRequests as an Integer.
            Object result = pageRequests.emit(((RecordsStore.Action.LoadMore) intent).getIndex(), continuation);
            // If the emit suspends, the marker is returned so the caller resumes this call later
            // instead of finishing now.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }


    @Override
    public final Object executeAction(SuspendDelegationExecutor context, RecordsStore.Action action, Continuation continuation) {
        if (Intrinsics.areEqual(action, RecordsStore.Action.LoadRecords.INSTANCE)) {
            // LoadRecords runs BackLambda with this store context; a suspension is passed up the same
            // way.
            Object result = CoroutineScopeKt.coroutineScope(new BackLambda(this, context, null), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }

    // List updates are not observed; the differ only needs a callback.
    public static final class NoOpUpdateCallback implements ListUpdateCallback {
        @Override
        public final void onInserted(int first, int second) {
        }

        @Override
        public final void onRemoved(int first, int second) {
        }

        @Override
        public final void onMoved(int first, int second) {
        }

        @Override
        public final void onChanged(int first, int second, Object payload) {
        }
    }
}
