package live.sollevel.chat.domain.chat.deletemessage;

import com.dravotra.coroutines.DispatchersProvider;

import kotlin.Unit;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Handles delete-message intents. Dismiss is answered here, and every other intent goes on to the
 * delegates.
 */
public final class DeleteMessageExecutor extends SuspendDelegationExecutor<DeleteMessageBottomSheetStore.Intent, DeleteMessageBottomSheetStore.Event, DeleteMessageBottomSheetStore.State, DeleteMessageStoreFactory.DeleteMessageResult, DeleteMessageBottomSheetStore.Effect> {
    @Override
    public final Object executeIntent(DeleteMessageBottomSheetStore.Intent obj, Function0 getState, Continuation continuation) {
        Object result;
        if (obj instanceof DeleteMessageBottomSheetStore.Intent.Dismiss) {
            result = emit(DeleteMessageBottomSheetStore.Effect.Closed.INSTANCE, continuation);
            // A suspended emit must return COROUTINE_SUSPENDED unchanged. Otherwise the result
            // becomes Unit.INSTANCE.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = super.executeIntent(obj, getState, continuation);
        }
        return result;
    }

    public DeleteMessageExecutor(DispatchersProvider configProvider, Set intentDelegates, Set actionDelegates) {
        super(configProvider, intentDelegates, actionDelegates);
    }
}
