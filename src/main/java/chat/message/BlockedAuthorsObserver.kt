/*
 * Keeps blocked authors out of the chat: each blocked user id list from the flow is stored on the
 * messages delegate, then sent to the store as a request to delete messages by those authors.
 */
package chat.message

import flows.collectEach
import kotlinx.coroutines.flow.Flow
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2 as ChatStoreMessages
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal class BlockedAuthorsObserver(
    private val flow: Flow<List<String>>,
    private val delegate: ObserveMessagesDelegate,
    private val store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStoreMessages.ChatAction, ChatStore.Effect>,
) {
    suspend fun observe() {
        flow.collectEach { blockedIds ->
            delegate.blockedUserIds = blockedIds
            // The whole current list is dispatched each time, not only ids added since the last
            // emission.
            store.dispatch(ChatStoreMessages.ChatAction.DeleteMessagesByAuthorsIds(blockedIds))
        }
    }
}
