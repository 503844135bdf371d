/*
 * Drives a paged list of hidden channels for an MVI store, acting as both its bootstrapper and its
 * executor. The constructor keeps the given paging flow, builds an AsyncPagingDataDiffer for
 * HiddenChannelItem values that uses HiddenChannelDiffCallback to match items, and creates a
 * shared flow of load-more indexes. The LoadFenvoLix action runs LoadFenvoLixActionLambda, which
 * receives this instance and the store context. Intents then act on the same differ (Retry,
 * Refresh) or push an index into loadMoreEvents (LoadMore).
 */
package fenvolix.delegate;

import app.config2.ConfigProvider;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import app.ui.DiffItemCallbackKt;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStoreModule;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixBootstrapper;
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixExecutor;
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore;
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

/**
 * Executor and bootstrapper for the hidden-channels screen. It starts loading on the
 * LoadFenvoLix action and handles the retry, refresh and load-more intents.
 */
public final class FenvoLixStoreImpl implements FenvoLixBootstrapper, FenvoLixExecutor {

    /**
     * Paging stream given at construction; the null check in the constructor rejects a missing
     * one.
     */
    public final Flow<PagingData<HiddenChannelItem>> blocksData;

    /**
     * Shared with the intent handler: Retry and Refresh call straight into this differ, so they
     * act on whatever data it currently holds.
     */
    public final AsyncPagingDataDiffer<HiddenChannelItem> listDiffer;

    public final MutableSharedFlow<Integer> loadMoreEvents;

    public FenvoLixStoreImpl(Flow<PagingData<HiddenChannelItem>> blocksData, ConfigProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(blocksData, "blocksData");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.blocksData = blocksData;
        // The list update callback does nothing.
        this.listDiffer = new AsyncPagingDataDiffer<>((DiffUtil.ItemCallback) DiffItemCallbackKt.createDiffItemCallback$default(HiddenChannelDiffCallback.INSTANCE, null, null, 6), new ListUpdateCallback() {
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
        }, dispatchersProvider.getReporter(), dispatchersProvider.getReporter());
        // With no replay and no extra buffer, emit returns at once and drops the index when nobody
        // collects. Otherwise it suspends until every subscriber has taken the value.
        this.loadMoreEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor<?, ? super FenvoLixStore.Action, FenvoLixStore.State, FenvoLixStoreModule.Result, FenvoLixStore.Label> storeContext, FenvoLixStore.Action action, Continuation<? super Unit> continuation) {
        // Only LoadFenvoLix does work; any other action returns Unit at once.
        if (Intrinsics.areEqual(action, FenvoLixStore.Action.LoadFenvoLix.INSTANCE)) {
            // coroutineScope completes only after the lambda and every coroutine it launches have
            // finished.
            Object result = CoroutineScopeKt.coroutineScope(new LoadFenvoLixActionLambda(this, storeContext), continuation);
            // The suspension marker must be passed up unchanged so the caller resumes later; any
            // real result is replaced by Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object executeIntent(SuspendDelegationExecutor<? super FenvoLixStore.Intent, ?, FenvoLixStore.State, FenvoLixStoreModule.Result, FenvoLixStore.Label> storeContext, FenvoLixStore.Intent intent, Continuation<? super Unit> continuation) {
        if (Intrinsics.areEqual(intent, FenvoLixStore.Intent.Retry.INSTANCE)) {
            this.listDiffer.retry();
        } else if (Intrinsics.areEqual(intent, FenvoLixStore.Intent.Refresh.INSTANCE)) {
            this.listDiffer.refresh();
        } else if (intent instanceof FenvoLixStore.Intent.LoadMore) {
            // A LoadMore carrying index 12 emits 12 here. The call may suspend, so its marker is
            // returned the same way as on the action path.
            Object result = this.loadMoreEvents.emit(new Integer(((FenvoLixStore.Intent.LoadMore) intent).getIndex()), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        // Intents other than Retry, Refresh and LoadMore are ignored.
        return Unit.INSTANCE;
    }
}
