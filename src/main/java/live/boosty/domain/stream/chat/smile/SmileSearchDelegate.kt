/*
 * Keeps each smile search text in chat state at once, and runs the actual search later after a 200
 * ms pause. Search texts go into a shared flow that replays the last value. That flow is only read
 * once the NavigateProfile navigation action starts a collector, which then waits for typing to
 * pause, trims the text and dispatches the search. Any text sent before collection starts is lost
 * except the most recent one.
 */
package live.boosty.domain.stream.chat.smile

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import live.boosty.domain.stream.chat.ChatEffect
import live.boosty.domain.stream.chat.ChatStore
import live.boosty.domain.stream.chat.delegates.ChatDelegate
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate

class SmileSearchDelegate: ChatIntentDelegate, ChatDelegate {
    // Raw search queries; debounced and trimmed before a search is dispatched.
    private val searchEvents = MutableSharedFlow<String>(1)

    override suspend fun executeIntent(
        executor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        action: ChatStore.Action
    ) {
        if (action is ChatStore.Action.SmileAction.SearchText){
            executor.dispatch(ChatEffect.ChatStoreAction.SmileSearch.SetQuery(action.text))
            // SetQuery is dispatched before the emit, so state shows the untrimmed text at once
            // while the search waits for the debounced collector.
            searchEvents.emit(action.text)
        }
    }


    override suspend fun executeAction(
        executor: SuspendDelegationExecutor<Nothing, ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        action: ChatStore.Navigation) {
        if (action == ChatStore.Navigation.NavigateProfile) {
            // collectLatest keeps this call suspended for as long as the scope lives. debounce
            // drops a text followed by another within 200 ms, so typing "ca" then "cat" quickly
            // gives one Search("cat").
            searchEvents.debounce(200).map { it.trim() }.collectLatest { query ->
                executor.dispatch(ChatEffect.ChatStoreAction.SmileSearch.Search(query))
            }
        }
    }
}
