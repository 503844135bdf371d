/*
 * On Retry, starts two coroutines in the store context's scope, one running
 * ObservePipExecuteActionContinuation and one running ObservePipPipStateContinuation. Each is
 * given the scope, the store context and this handler. The method does not wait for them and
 * returns Unit at once, so executeAction never suspends here.
 */
package live.boosty.domain.main.store;

import app.sollevel.support.PlayerUtils;

import kotlin.Unit;

import mvi.Executor2;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

import app.cast2.CastController;

import kotlin.jvm.internal.Intrinsics;

public final class StreamPlayerActionHandler implements Executor2<MainStore.Action, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect> {

    public final CastController streamPlayerRepository;

    public StreamPlayerActionHandler(final CastController streamPlayerManagerRepository) {
        Intrinsics.checkNotNullParameter(streamPlayerManagerRepository, "streamPlayerManagerRepository");
        this.streamPlayerRepository = streamPlayerManagerRepository;
    }

    @Override
    public Object executeAction(SuspendDelegationExecutor storeContext, MainStore.Action obj, kotlin.coroutines.Continuation continuation) {
        // Any other action is ignored; only the Retry singleton matches.
        if (Intrinsics.areEqual(obj, MainStore.Action.Retry.INSTANCE)) {
            PlayerUtils.startCoroutineAt(storeContext.getScope(), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> ObservePipExecuteActionContinuationKt.ObservePipExecuteActionContinuation((kotlinx.coroutines.CoroutineScope) scope, storeContext, this, (kotlin.coroutines.Continuation) cont), 3);

            // The second coroutine is launched right after the first is started, not after the
            // first finishes.
            kotlin.jvm.functions.Function2 pipStateContinuation = (scope, cont) -> ObservePipPipStateContinuationKt.ObservePipPipStateContinuation((kotlinx.coroutines.CoroutineScope) scope, storeContext, this, (kotlin.coroutines.Continuation) cont);
            PlayerUtils.startCoroutineAt(storeContext.getScope(), null, 0, pipStateContinuation, 3);
        }
        return Unit.INSTANCE;
    }
}
