/*
 * Executor for the delete-message bottom sheet: a Dismiss intent publishes the Closed effect, and
 * every other intent finishes at once with Unit. The dispatchers provider and the two delegate
 * sets go unchanged to SuspendDelegationExecutor.
 */
package live.sollevel.chat.domain.chat.deletemessage;

import com.dravotra.coroutines.DispatchersProvider;

import kotlin.Unit;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import com.dravotra.mvi.common.SuspendDelegationExecutor.ExecutorContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeleteMessageExecutor extends SuspendDelegationExecutor<DeleteMessageBottomSheetStore.Intent, DeleteMessageBottomSheetStore.Event, DeleteMessageBottomSheetStore.State, DeleteMessageStoreFactory.DeleteMessageResult, DeleteMessageBottomSheetStore.Effect> {
    @Override
    public final Object executeIntent(DeleteMessageBottomSheetStore.Intent obj, ExecutorContext executorContext, Continuation continuation) {
        Object result;
        // Dismiss is matched by type, so any instance of it leads to the Closed effect, not only
        // one singleton.
        if (obj instanceof DeleteMessageBottomSheetStore.Intent.Dismiss) {
            result = publish(DeleteMessageBottomSheetStore.Effect.Closed.INSTANCE, continuation);
            // A suspended emit must return COROUTINE_SUSPENDED unchanged. Otherwise the result
            // becomes Unit.INSTANCE.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            // Other intents publish nothing and change no state in this method.
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Arguments pass to the superclass as given, with no null checks here.
     */
    public DeleteMessageExecutor(DispatchersProvider configProvider, Set intentDelegates, Set actionDelegates) {
        super(configProvider, intentDelegates, actionDelegates);
    }
}
