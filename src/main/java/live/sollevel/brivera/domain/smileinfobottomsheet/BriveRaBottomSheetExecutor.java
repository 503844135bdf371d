/*
 * Handles bottom-sheet actions on top of SuspendDelegationExecutor. A Back action publishes the
 * Dismiss effect, and every other action finishes here with no work.
 */
package live.sollevel.brivera.domain.smileinfobottomsheet;

import kotlin.Unit;

import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BriveRaBottomSheetExecutor extends SuspendDelegationExecutor<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.Label, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect> {
    public BriveRaBottomSheetExecutor(DispatchersProvider dispatchersProvider, Set intentDelegates, Set extraIntentDelegates) {
        super(dispatchersProvider, intentDelegates, extraIntentDelegates);
    }

    @Override
    public final Object executeIntent(BriveRaBottomSheetStore.Action action, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        BriveRaBottomSheetStore.Action action2 = (BriveRaBottomSheetStore.Action) action;
        if (action2 instanceof BriveRaBottomSheetStore.Action.Back) {
            // publish is a suspending call, so it either finishes at once or returns the
            // COROUTINE_SUSPENDED marker.
            Object result = publish(BriveRaBottomSheetStore.Effect.Dismiss.INSTANCE, continuation);
            // The marker must be handed back unchanged so the coroutine machinery can resume this
            // call later. Returning Unit instead would report completion before publish has ended.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
