/*
 * Mirrors the delegate's chat-loading flow into the store's loading flag through emitLoadingState.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectLoadingState(
    delegate: LoadMessagesDelegate,
    executor: SuspendDelegationExecutor<*, ChatStore.ChatAction, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.ChatEffect>,
) {
    // collectLatest cancels a still-suspended emit when a newer value arrives, so only the latest
    // flag is dispatched.
    delegate.chatLoading.flow.collectLatest {
        emitLoadingState(it, executor)
    }
}
