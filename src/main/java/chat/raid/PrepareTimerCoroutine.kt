/*
 * Waits fifteen seconds, then enables the raid action only for the blog owner, starts a delayed
 * raid retry in the store scope and cancels any poll job.
 */
package chat.raid

import app.store.StoreContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.sollevel.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStoreMessages.ChatAction

private suspend fun DTimerHost.startPrepareTimer(
    store: StoreContext<*, *, ChatStore.State, ChatAction, ChatStore.Effect>,
    state: ChatStore.State,
) {
    delay(15_000L)
    // A null blog counts as not the owner, so the action is disabled.
    val isOwner = state.blog?.isOwner == true
    store.dispatch(ChatAction.RaidAction.UpdateRaidActionEnabled(isOwner))
    store.scope.launch { launchDelayedRaidRetry(store) }
    pollJob?.cancel()
}
