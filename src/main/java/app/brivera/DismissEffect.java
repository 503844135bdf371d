/*
 * Reacts to one kind of store action: when the action is OpenReportReasonDialog it publishes the
 * ShowLoading effect through the store context, and for every other action it does nothing and
 * returns Unit.
 */
package app.brivera;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStoreComponent;

public final class DismissEffect implements mvi.Bootstrapper<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect> {

    @Override
    public final Object executeIntent(com.dravotra.mvi.common.SuspendDelegationExecutor storeContext, BriveRaBottomSheetStore.Action obj, Continuation continuation) {
        if ((BriveRaBottomSheetStore.Action) obj instanceof BriveRaBottomSheetStore.Action.OpenReportReasonDialog) {
            Object i = storeContext.publish(BriveRaBottomSheetStore.Effect.ShowLoading.INSTANCE, continuation);
            // The publish call can suspend, and returning the COROUTINE_SUSPENDED marker hands
            // control back to the coroutine machinery, which resumes the caller later instead of
            // finishing now.
            if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return i;
            }
        }
        return Unit.INSTANCE;
    }
}
