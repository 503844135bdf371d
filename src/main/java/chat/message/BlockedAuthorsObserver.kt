package chat.message

import flowutils.collectEach
import kotlinx.coroutines.flow.Flow
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal class BlockedAuthorsObserver(
    private val flow: Flow<List<String>>,
    private val delegate: ObserveMessagesDelegate,
    private val store: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
) {
    /**
     * Each emission replaces the delegate's whole blocked list, then asks the store to delete
     * existing messages from exactly those authors.
     */
    suspend fun observe() {
        flow.collectEach { blockedIds ->
            delegate.blockedUserIds = blockedIds
            store.dispatch(ChatStore2.ChatAction.DeleteMessagesByAuthorsIds(blockedIds))
        }
    }
}
