/*
 * Debounces smile search text and turns it into filter actions. Each SearchText event updates the
 * stored query at once and feeds a shared flow, which the ObserveSmileQuery action collects.
 */
package app.chat.smile

import app.chat.effects.ChatEventEffect
import app.chat.effects.ChatStoreEffect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class SmileSearchDelegate : ChatEventEffect, ChatStoreEffect {

    /**
     * replay = 1 lets a collector that starts after an emit still receive the latest query.
     */
    private val queryFlow = MutableSharedFlow<String>(replay = 1)

    override suspend fun executeAction(
        ctx: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        action: ChatStore.Action
    ) {
        when (action) {
            ChatStore.Action.ObserveSmileQuery ->
                SearchQueryFlow(queryFlow.debounce(200L)).collectLatest {
                    ctx.dispatch(ChatStore2.ChatAction.SmilesAction.Filter(it))
                }
            else -> {}
        }
    }

    override suspend fun executeIntent(
        ctx: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        event: ChatStore.Event,
    ) {
        if (event !is ChatStore.Event.SmileEvent.SearchText) return
        ctx.dispatch(ChatStore2.ChatAction.SmilesAction.UpdateSearchQuery(event.text))
        queryFlow.emit(event.text)
    }
}
