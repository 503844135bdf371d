package live.sollevel.records.domain;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.Unit;

import live.sollevel.records.presentation.delegate.RecordItem;

import pagingflow.b2_2;

import kotlinx.coroutines.CoroutineScopeKt;

import flow.operators.b1_2;
import flow.operators.d1_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles RetryClick and LoadMore intents and the Close action; every other intent or action falls
 * through to Unit.INSTANCE.
 */
public final class RecordsPagingExecutor implements RecordsIntentHandler, RecordsActionHandler {

    public final rk.g_2<b2_2<RecordItem>> blocksData;

    public final n4.a_2<RecordItem> pager;

    public final b1_2 pageRequests;

    public RecordsPagingExecutor(
        rk.g_2<b2_2<RecordItem>> blocksData,
        e6.a_2 dispatchersProvider
    ) {
        Intrinsics.checkNotNullParameter(blocksData, "blocksData");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.blocksData = blocksData;
        NoOpUpdateCallback updateCallback = new NoOpUpdateCallback();
        // The same dispatcher from dispatchersProvider.d() is passed for both dispatcher slots of
        // the pager.
        this.pager = new n4.a_2<>(br.d_2.b(jz.b_2.b, null, null, 6), updateCallback, dispatchersProvider.d(), dispatchersProvider.d());
        this.pageRequests = d1_2.b(0, 0, 7);
    }


    @Override
    public final Object executeIntent(SuspendDelegationExecutor context, Object intentObject, Continuation continuation) {
        RecordsStore.Intent intent = (RecordsStore.Intent) intentObject;
        // RetryClick is matched by equality with the singleton, so only that instance triggers
        // pager.d().
        if (Intrinsics.areEqual(intent, RecordsStore.Intent.RetryClick.INSTANCE)) {
            pager.d();
        } else if (intent instanceof RecordsStore.Intent.LoadMore) {
            // The LoadMore index is emitted into pageRequests as an Integer.
            Object result = pageRequests.b(new Integer(((RecordsStore.Intent.LoadMore) intent).index), continuation);
            // If the emit suspends, the marker is returned so the caller resumes this call later
            // instead of finishing now.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }


    @Override
    public final Object executeAction(SuspendDelegationExecutor context, Object action, Continuation continuation) {
        if (Intrinsics.areEqual((RecordsStore.Action) action, RecordsStore.Action.Close.INSTANCE)) {
            // Close runs BackLambda with this store context; a suspension is passed up the same
            // way.
            Object result = CoroutineScopeKt.coroutineScope(new BackLambda(this, context, null), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }

    // List updates are not observed; the differ only needs a callback.
    public static final class NoOpUpdateCallback implements w4.b_2 {
        @Override
        public final void a(int first, int second) {
        }

        @Override
        public final void b(int first, int second) {
        }

        @Override
        public final void c(int first, int second) {
        }

        @Override
        public final void d(int first, int second, Object payload) {
        }
    }
}
