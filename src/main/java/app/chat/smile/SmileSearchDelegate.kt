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
     * replay = 1 keeps the newest query, so a collector started later by ObserveSmileQuery still
     * receives it.
     */
    private val queryFlow = MutableSharedFlow<String>(replay = 1)

    override suspend fun executeAction(
        action: ChatStore.Action,
        ctx: StoreContext<*, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
    ) {
        when (action) {
            ChatStore.Action.ObserveSmileQuery ->
                SearchQueryFlow(queryFlow.debounce(200L)).collectLatest {
                    ctx.dispatch(ChatStore2.ChatAction.SmilesAction.Filter2(it))
                }
            else -> {}
        }
    }

    override suspend fun executeIntent(
        event: ChatStore.Event,
        ctx: StoreContext<ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
    ) {
        if (event !is ChatStore.Event.Ui.SearchQueryChanged) return
        // State gets the raw query at once; filtering gets the trimmed value later.
        ctx.dispatch(ChatStore2.ChatAction.SmilesAction.UpdateSearchQuery(event.query))
        queryFlow.emit(event.query)
    }
}
