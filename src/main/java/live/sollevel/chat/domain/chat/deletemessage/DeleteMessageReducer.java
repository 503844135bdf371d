/*
 * Folds a delete-message result into a new immutable State. One result kind replaces the message
 * and the other replaces the deleting flag, and the field that is not touched is copied from the
 * old state.
 */
package live.sollevel.chat.domain.chat.deletemessage;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteMessageReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        DeleteMessageBottomSheetStore.State state = (DeleteMessageBottomSheetStore.State) obj;
        DeleteMessageStoreFactory.DeleteMessageResult deleteMessageResult = (DeleteMessageStoreFactory.DeleteMessageResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(deleteMessageResult, "result");
        if (deleteMessageResult instanceof DeleteMessageStoreFactory.DeleteMessageResult.UpdateMessage) {
            // Example: State(m1, true) with UpdateMessage(m2) gives State(m2, true), so the
            // in-progress flag survives a message change.
            return new DeleteMessageBottomSheetStore.State(((DeleteMessageStoreFactory.DeleteMessageResult.UpdateMessage) deleteMessageResult).message, state.getDeletingInProgress());
        } else if (deleteMessageResult instanceof DeleteMessageStoreFactory.DeleteMessageResult.UpdateDeletingStatus) {
            return new DeleteMessageBottomSheetStore.State(state.getMessage(), ((DeleteMessageStoreFactory.DeleteMessageResult.UpdateDeletingStatus) deleteMessageResult).status);
        } else {
            // Reached only by a result type outside the two known kinds.
            throw new NoWhenBranchMatchedException();
        }
    }
}
