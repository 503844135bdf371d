/*
 * Reacts to one kind of store action: a More action publishes the Close effect through the store
 * context, and every other action is ignored and returns Unit.
 */
package app.brivera;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStoreComponent;

public final class MoreActionEffect implements mvi.Bootstrapper<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect> {
    @Override
    public final Object executeIntent(com.dravotra.mvi.common.SuspendDelegationExecutor storeContext, BriveRaBottomSheetStore.Action obj, Continuation continuation) {
        if ((BriveRaBottomSheetStore.Action) obj instanceof BriveRaBottomSheetStore.Action.More) {
            Object i = storeContext.publish(BriveRaBottomSheetStore.Effect.Close.INSTANCE, continuation);
            // When publish suspends, its COROUTINE_SUSPENDED marker is passed up unchanged so the
            // caller is resumed later; otherwise the method finishes with Unit.
            if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return i;
            }
        }
        return Unit.INSTANCE;
    }
}
