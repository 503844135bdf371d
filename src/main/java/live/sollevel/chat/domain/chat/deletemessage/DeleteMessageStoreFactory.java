/*
 * Builds and holds what a delete-message store needs: the store factory, the state keeper, a
 * time-based state key and an executor made once in the constructor. Its nested result types are
 * what the reducer folds into state. One carries a new chat message and one a deleting flag, and
 * each has value equality.
 */
package live.sollevel.chat.domain.chat.deletemessage;

import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import live.sollevel.models.data.ChatStream;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

public final class DeleteMessageStoreFactory {
    public final DeleteMessageExecutor executor;
    public final StateKeeper stateKeeper;
    public final String stateKey;
    public final StoreFactory storeFactory;

    /**
     * Closed set as far as the reducer is concerned: it handles UpdateMessage and
     * UpdateDeletingStatus and throws for anything else.
     */
    public abstract static class DeleteMessageResult {

        public static final class UpdateDeletingStatus extends DeleteMessageResult {
            public final boolean status;

            public UpdateDeletingStatus(boolean z) {
                this.status = z;
            }

            @Override
            public final String toString() {
                return "UpdateDeletingStatus(status=" + this.status + ")";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateDeletingStatus)) {
                    return false;
                }
                return this.status == ((UpdateDeletingStatus) obj).status;
            }

            @Override
            public final int hashCode() {
                // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals,
                // which compares only status.
                return Boolean.hashCode(this.status);
            }
        }

        public static final class UpdateMessage extends DeleteMessageResult {
            public final ChatStream.ChatMessage message;

            public UpdateMessage(ChatStream.ChatMessage chatStream$ChatMessage) {
                this.message = chatStream$ChatMessage;
            }

            @Override
            public final String toString() {
                return "UpdateMessage(message=" + this.message + ")";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateMessage)) {
                    return false;
                }
                return Intrinsics.areEqual(this.message, ((UpdateMessage) obj).message);
            }

            @Override
            public final int hashCode() {
                ChatStream.ChatMessage chatStream$ChatMessage = this.message;
                // A null message hashes to 0, and equals uses Intrinsics.areEqual, so two results
                // with null messages are equal.
                if (chatStream$ChatMessage == null) {
                    return 0;
                }
                return chatStream$ChatMessage.hashCode();
            }
        }
    }

    /**
     * storeFactory, stateKeeper and dispatchersProvider are null-checked, while the two delegate
     * sets go to the executor without a check.
     */
    public DeleteMessageStoreFactory(DispatchersProvider dispatchersProvider, StateKeeper stateKeeper, StoreFactory storeFactory, Set intentDelegates, Set actionDelegates) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The key is the prefix plus current epoch milliseconds, e.g. delete_message_state_1000 at
        // time 1000. Factories created in the same millisecond get the same key.
        this.stateKey = String.format("delete_message_state_%d", System.currentTimeMillis());
        this.executor = new DeleteMessageExecutor(dispatchersProvider, intentDelegates, actionDelegates);
    }
}
