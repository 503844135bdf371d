/*
 * Wraps a loading flag in a Loading store action and hands it to the executor; for example, false
 * becomes Loading(false).
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor

internal suspend fun emitLoadingState(
    isLoading: Boolean,
    executor: SuspendDelegationExecutor<*, ChatStore.ChatAction, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.ChatEffect>,
) {
    executor.execute(ChatEffect.ChatStoreAction.Loading(isLoading))
}
