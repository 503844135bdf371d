/*
 * Keeps a paging differ and a shared flow of indices that the store's executor methods drive. The
 * differ compares hidden-category items with HiddenCategoryDiffCallback and reports list changes
 * to a NoOpListCallback, so diffs are computed but no view is told of them. executeAction hands
 * LoadZentaTra to ExecuteActionCoroutine inside coroutineScope. executeIntent turns Retry into a
 * differ retry and LoadMore into an index emitted on toggles. Both methods follow the Kotlin
 * suspend convention, returning COROUTINE_SUSPENDED while waiting and Unit once done.
 */
package app.obrazo;

import app.config2.ConfigProvider;
import app.ui.DiffItemCallbackKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraBootstrapper;
import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraExecutor;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.DiffUtil;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraStoreModule;

/**
 * Acts as both bootstrapper and executor for the hidden-categories store. It loads on the
 * LoadZentaTra action and handles the Retry and LoadMore intents.
 */
public final class ZentaTraActor implements ZentaTraBootstrapper, ZentaTraExecutor {
    public final Flow<PagingData<HiddenCategoryItem>> blocksData;
    /**
     * Both the main and the worker dispatcher of this differ come from getReporter(), so diffing
     * runs on the same dispatcher that delivers updates.
     */
    public final AsyncPagingDataDiffer<HiddenCategoryItem> blocks;
    /**
     * No replay and no extra buffer: emit suspends until every current subscriber has taken the
     * index, and with no subscribers the index is dropped and emit returns at once.
     */
    public final MutableSharedFlow<Integer> toggles;

    public ZentaTraActor(Flow<PagingData<HiddenCategoryItem>> blocksData, ConfigProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(blocksData, "blocksData");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.blocksData = blocksData;
        NoOpListCallback callback = new NoOpListCallback();
        this.blocks = new AsyncPagingDataDiffer<>((DiffUtil.ItemCallback) DiffItemCallbackKt.createDiffItemCallback$default(HiddenCategoryDiffCallback.INSTANCE, null, null, 6), callback, dispatchersProvider.getReporter(), dispatchersProvider.getReporter());
        this.toggles = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor<?, ? super ZentaTraStore.ZentaTraAction, ZentaTraStore.State, ZentaTraStoreModule.Result, ZentaTraStore.ZentaTraEffect> context, ZentaTraStore.ZentaTraAction intent, Continuation<? super Unit> continuation) {
        Object output;
        if (Intrinsics.areEqual((ZentaTraStore.ZentaTraAction) intent, ZentaTraStore.ZentaTraAction.LoadZentaTra.INSTANCE)) {
            // coroutineScope resumes only after ExecuteActionCoroutine and every child coroutine
            // it starts in that scope have finished, so the action counts as done only then.
            output = CoroutineScopeKt.coroutineScope((scope, cont) -> new ExecuteActionCoroutine(this, context).invoke(scope, cont), continuation);
            return output == CoroutineSingletons.COROUTINE_SUSPENDED ? output : Unit.INSTANCE;
        }
        // Actions other than LoadZentaTra do nothing and complete at once.
        output = Unit.INSTANCE;
        return output;
    }

    @Override
    public final Object executeIntent(SuspendDelegationExecutor<? super ZentaTraStore.ZentaTraIntent, ?, ZentaTraStore.State, ZentaTraStoreModule.Result, ZentaTraStore.ZentaTraEffect> context, ZentaTraStore.ZentaTraIntent intent, Continuation<? super Unit> continuation) {
        // The cast throws ClassCastException if intent is not a ZentaTraIntent.
        ZentaTraStore.ZentaTraIntent blocksIntent = (ZentaTraStore.ZentaTraIntent) intent;
        Object output;
        if (Intrinsics.areEqual(blocksIntent, ZentaTraStore.ZentaTraIntent.Retry.INSTANCE)) {
            // Retry goes straight to the differ and then falls through to the Unit return below.
            this.blocks.retry();
        } else if (blocksIntent instanceof ZentaTraStore.ZentaTraIntent.LoadMore) {
            MutableSharedFlow<Integer> flow = this.toggles;
            int index = ((ZentaTraStore.ZentaTraIntent.LoadMore) blocksIntent).getIndex();
            // Example: LoadMore with index 12 emits 12 on toggles; if a subscriber is still busy,
            // emit suspends and COROUTINE_SUSPENDED is passed up.
            output = flow.emit(new Integer(index), continuation);
            return output == CoroutineSingletons.COROUTINE_SUSPENDED ? output : Unit.INSTANCE;
        }
        output = Unit.INSTANCE;
        return output;
    }
}
