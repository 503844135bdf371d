package live.sollevel.chat.domain.garvozo;

import kotlin.Unit;

import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Handles ScreenOpened itself and hands every other intent to the intent delegates.
 */
public final class GarvoZoBottomSheetExecutor extends SuspendDelegationExecutor<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.Bootstrap, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetComponent.GarvoZoResult, GarvoZoBottomSheetStore.Effect> {
    public GarvoZoBottomSheetExecutor(DispatchersProvider dispatchersProvider, Set intentDelegates, Set actionDelegates) {
        super(dispatchersProvider, intentDelegates, actionDelegates);
    }

    @Override
    public Object executeIntent(GarvoZoBottomSheetStore.Intent storeIntent, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        GarvoZoBottomSheetStore.Intent intent = storeIntent;
        if (intent instanceof GarvoZoBottomSheetStore.Intent.ScreenOpened) {
            // Opening the screen publishes Dismiss straight away.
            Object published = publish(GarvoZoBottomSheetStore.Effect.Dismiss.INSTANCE, continuation);
            // A suspension marker from publish is passed back unchanged so the coroutine can
            // resume later; any other result becomes Unit.INSTANCE.
            return published == CoroutineSingletons.COROUTINE_SUSPENDED ? published : Unit.INSTANCE;
        }
        return super.executeIntent(intent, executorContext, continuation);
    }
}
