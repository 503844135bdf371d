/*
 * Executor for the quavilia bottom sheet: a BackClick action publishes the Dismiss effect, and all
 * other actions complete at once with Unit. The ConfigProvider and both delegate sets go unchanged
 * to SuspendDelegationExecutor.
 */
package live.sollevel.chat.domain.chat.quavilia;

import app.config2.ConfigProvider;

import kotlin.Unit;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import com.dravotra.mvi.common.SuspendDelegationExecutor.ExecutorContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QuaviLiaExecutor extends SuspendDelegationExecutor<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.Screen, QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect> {
    @Override
    public final Object executeIntent(QuaviLiaBottomSheetStore.Action obj, ExecutorContext executorContext, Continuation continuation) {
        Object result;
        // BackClick is matched with Intrinsics.areEqual against its INSTANCE, so the outcome
        // depends on that class's equals.
        if (Intrinsics.areEqual(obj, QuaviLiaBottomSheetStore.Action.BackClick.INSTANCE)) {
            result = publish(QuaviLiaBottomSheetStore.Effect.Dismiss.INSTANCE, continuation);
            // COROUTINE_SUSPENDED must be returned as is so the caller suspends. Any other outcome
            // of emit is replaced by Unit.INSTANCE.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            // Any other action publishes no effect from this method.
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * No null checks here; the factory checks its arguments before creating this executor.
     */
    public QuaviLiaExecutor(ConfigProvider configProvider, Set intentDelegates, Set actionDelegates) {
        super(configProvider, intentDelegates, actionDelegates);
    }
}
