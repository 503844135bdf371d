/*
 * Connects the chat store to stream events and player state. subscribeFlows starts three
 * independent coroutines in the caller's scope, and each one collects a single flow and forwards
 * what it gets to the store. The first collector sends every bus event through handleAccessState.
 * The second clears the input at start and on each close event. The third forwards player state as
 * a Pip flag.
 */
package chat.message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import live.sollevel.models.domain.dashboard.Blog
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction

class SubscribeFlowsCoroutine(
    private val delegate: LoadMessagesDelegate,
    private val store: StoreContext<
        *,
        in ChatStore.Action,
        ChatStore.State,
        ChatStore2.ChatAction,
        ChatStore.Effect
        >,
    private val blog: Blog
) {
    /**
     * Returns as soon as the three launches are made, and the collectors run until the scope is
     * cancelled.
     */
    suspend fun subscribeFlows(scope: CoroutineScope) {
        scope.launch {
            // collect handles events in turn, so a handler still suspended in sendEvent or
            // dispatch finishes before the next event is handled.
            delegate.streamEventBus.events.collect { handleAccessState(it) }
        }
        scope.launch {
            // onStart emits one Close up front, so the input is cleared once on subscription even
            // if no close event ever arrives.
            delegate.streamEventBus.events
                .filter { it is StreamAction.Close }
                .onStart { emit(StreamAction.Close.INSTANCE) }
                .collectLatest {
                    store.sendEffect(ChatStore.Effect.ClearInputEffect)
                }
        }
        scope.launch {
            // collectLatest cancels an unfinished dispatch when a newer player state arrives, so
            // only the latest value is sure to be applied.
            delegate.streamPlayerManagerRepository.getPlayerState().collectLatest { enteredPip ->
                val state = ChatStore2.ChatAction.UpdateInternalPipEnabled(enteredPip)
                store.dispatch(state)
            }
        }
    }

    private suspend fun handleAccessState(event: StreamAction) {
        when (event) {
            is StreamAction.BannersHide -> {
                // The two flags are checked independently, so one event can both update the banner
                // list and collapse the chat.
                if (event.updateBannersList) {
                    store.dispatch(
                        ChatStore2.ChatAction.BannersAction.HideBanners(event.bannersHide)
                    )
                }
                if (event.bannersHide) {
                    // The event goes back onto the same bus, so the first collector receives
                    // ChatExpanded and drops it in the else branch.
                    delegate.streamEventBus.dispatch(StreamAction.ChatExpanded(false))
                }
            }

            is StreamAction.AddSystemMessage -> {
                // Messages are skipped only when the stream explicitly disallows display
                if (blog.stream?.accessRestrictions?.display?.allowed != false) {
                    store.dispatch(
                        ChatStore2.ChatAction.AddMessages(
                            listOf(event.message),
                            emptyList()
                        )
                    )
                }
            }

            is StreamAction.FollowBlog -> {
                // Reloads stream info for this blog through the delegate, using the same store.
                delegate.loadStreamInfo(store, blog)
            }

            else -> Unit
        }
    }
}
