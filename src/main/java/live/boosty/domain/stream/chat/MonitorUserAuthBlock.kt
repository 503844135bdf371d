/*
 * Forwards each auth change to the chat store, and when auth becomes null it also resets the
 * author-blocked flag to false.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.AuthResult
import com.dravotra.mvi.common.SuspendDelegationExecutor

class MonitorUserAuthBlock(
    private val executor: SuspendDelegationExecutor<*, ChatStore.Navigation, ChatStore.State, ChatStoreMessages.Message, ChatStore.Effect>,
) {

    suspend operator fun invoke(auth: AuthResult?) {
        executor.dispatch(
            ChatStoreMessages.Message.AuthResultChanged(auth)
        )
        // This runs after AuthResultChanged, so reducers see the null auth before the blocked flag
        // is cleared.
        if (auth == null) {
            executor.dispatch(
                ChatStoreMessages.Message.AuthorBlockedChanged(false)
            )
        }
    }
}
