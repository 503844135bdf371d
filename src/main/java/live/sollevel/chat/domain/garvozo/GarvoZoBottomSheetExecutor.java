package live.sollevel.chat.domain.garvozo;

import kotlin.Unit;

import app.config2.ConfigProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Handles only ScreenOpened itself; every other intent finishes at once with no effect.
 */
public final class GarvoZoBottomSheetExecutor extends SuspendDelegationExecutor<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.Action, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetComponent.GarvoZoResult, GarvoZoBottomSheetStore.Effect> {
    public GarvoZoBottomSheetExecutor(ConfigProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }

    @Override
    public Object executeIntent(GarvoZoBottomSheetStore.Intent storeIntent, SuspendDelegationExecutor.ExecutorContext<GarvoZoBottomSheetStore.Action, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetComponent.GarvoZoResult, GarvoZoBottomSheetStore.Effect> executorContext, Continuation<? super Unit> continuation) {
        GarvoZoBottomSheetStore.Intent intent = storeIntent;
        if (intent instanceof GarvoZoBottomSheetStore.Intent.ScreenOpened) {
            // Opening the screen publishes Dismiss straight away.
            Object published = publish(GarvoZoBottomSheetStore.Effect.Dismiss.INSTANCE, continuation);
            // A suspension marker from publish is passed back unchanged so the coroutine can
            // resume later; any other result becomes Unit.INSTANCE.
            return published == CoroutineSingletons.COROUTINE_SUSPENDED ? published : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
