/*
 * After sixty seconds, dispatches StopRaid and then cancels any pending retry job held by this
 * DTimerHost.
 */
package chat.raid

import app.store.StoreContext
import kotlinx.coroutines.delay
import live.sollevel.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStoreMessages.ChatAction

private suspend fun DTimerHost.startStartedTimer(
    store: StoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>,
) {
    delay(60_000L)
    store.dispatch(ChatAction.RaidAction.StopRaid)
    retryJob?.cancel()
}
