package live.sollevel.chat.domain.chat.deletemessage;

import app.config2.ConfigProvider;

import kotlin.Unit;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import mvi.SuspendDelegationExecutor.ExecutorContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Handles delete-message intents. Only Dismiss emits anything, and every other intent finishes at
 * once.
 */
public final class DeleteMessageExecutor extends SuspendDelegationExecutor<DeleteMessageBottomSheetStore.Intent2, DeleteMessageBottomSheetStore.Event, DeleteMessageBottomSheetStore.State, DeleteMessageStoreFactory.DeleteMessageResult, DeleteMessageBottomSheetStore.Effect> {
    @Override
    public final Object execute(Object obj, ExecutorContext executorContext, Continuation continuation) {
        Object result;
        if (((DeleteMessageBottomSheetStore.Intent2) obj) instanceof DeleteMessageBottomSheetStore.Intent2.Dismiss) {
            result = emit(DeleteMessageBottomSheetStore.Effect.Closed.INSTANCE, continuation);
            // A suspended emit must return COROUTINE_SUSPENDED unchanged. Otherwise the result
            // becomes Unit.INSTANCE.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }

    public DeleteMessageExecutor(ConfigProvider configProvider, Set intentDelegates, Set actionDelegates) {
        super(configProvider, intentDelegates, actionDelegates);
    }
}
