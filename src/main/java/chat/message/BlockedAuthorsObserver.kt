package chat.message

import flowutils.collectEach
import kotlinx.coroutines.flow.Flow
import live.sollevel.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStoreMessages
import store.StoreContext

internal class BlockedAuthorsObserver(
    private val flow: Flow<List<String>>,
    private val delegate: ObserveMessagesDelegate,
    private val store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStoreMessages.ChatAction, ChatStore.Effect>,
) {
    /**
     * Each emission replaces the delegate's whole blocked list, then asks the store to delete
     * existing messages from exactly those authors.
     */
    suspend fun observe() {
        flow.collectEach { blockedIds ->
            delegate.blockedUserIds = blockedIds
            store.dispatch(ChatStoreMessages.ChatAction.DeleteMessagesByAuthorsIds(blockedIds))
        }
    }
}
