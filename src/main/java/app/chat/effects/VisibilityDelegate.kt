/*
 * Turns chat UI events into chat store actions, chat effects and stream-level actions. The
 * overriding executeIntent casts the store context and passes it through handle to the
 * two-argument executeIntent, which branches on the event type. Two helpers are shared across
 * branches: emitVisibleEvent sends HideInfo(true) on the stream bus, and hideSmilesSearch clears
 * the smiles search and emits SmilesUpdated. For users who are not signed in, InputClick and
 * OpenSmiles subscribe to the auth source and dispatch a stream Reset on each successful result.
 */
package app.chat.effects

import app.auth.UserEventSource
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import kotlinx.coroutines.flow.collectLatest as m
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2

/**
 * authChannel is read only in the unauthorized branches; streamEventBus receives every
 * stream-level action this class sends.
 */
class VisibilityDelegate(
    val authChannel: UserEventSource,
    val streamEventBus: StreamActionProcessor,
) : ChatEventEffect {
    /**
     * Erasure means the cast is not checked at runtime. It narrows the in-projected and
     * star-projected context to the exact types the helpers take.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun executeIntent(
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event,
    ) = handle(context as StoreContext<ChatStore.Event, Nothing, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>, intent)

    /**
     * Only swaps the argument order. The call resolves by parameter types to the event-first
     * overload, so it does not recurse into the override.
     */
    suspend fun handle(
        store: StoreContext<ChatStore.Event, Nothing, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        event: ChatStore.Event,
    ) {
        executeIntent(event, store)
    }

    suspend fun executeIntent(
        intent: ChatStore.Event,
        store: StoreContext<ChatStore.Event, Nothing, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
    ) {
        // Authorization is read once before branching. The InputClick and OpenSmiles branches act
        // on this snapshot.
        val userAuthorized = store.state.userAuthorized
        // Object events are matched with == and data-carrying events with is. The first matching
        // branch wins, and any other event is ignored.
        when {
            intent == ChatStore.Event.HideBottomBlocks -> {
                hideSmilesSearch(store)
                store.dispatch(ChatStore2.ChatAction.ClosePanels.instance)
            }
            // Close differs from Hide by also dispatching UpdateVisibility() with its default
            // argument; Back differs by also closing the panels.
            intent == ChatStore.Event.SmileEvent.Hide -> {
                hideSmilesSearch(store)
                store.dispatch(ChatStore2.ChatAction.SmilesAction.UpdateVisibility())
            }
            intent == ChatStore.Event.SmileEvent.HideSmilesSearch -> {
                hideSmilesSearch(store)
            }

            intent is ChatStore.Event.SmileEvent.SearchTextFocusChanged -> {
                store.dispatch(ChatStore2.ChatAction.SmilesAction.UpdateSearchTextFocusState(intent.status))
            }

            // Opening the keyboard hides stream info and closes panels only when chat has focus.
            // Both true and false statuses go to the stream bus first and then to the store.
            intent is ChatStore.Event.KeyboardVisibleStatusChanged -> {
                if (intent.status) {
                    emitVisibleEvent()
                    if (intent.chatFocused) {
                        store.dispatch(ChatStore2.ChatAction.ClosePanels.instance)
                    }
                }
                streamEventBus.dispatch(StreamAction.KeyboardVisibleStatusChanged(intent.status))
                store.dispatch(ChatStore2.ChatAction.KeyboardVisibleStatusChanged(intent.status))
            }

            // An authorized click moves the caret. Otherwise the auth source is observed.
            intent is ChatStore.Event.InputClick -> {
                emitVisibleEvent()
                store.dispatch(ChatStore2.ChatAction.ClosePanels.instance)
                if (userAuthorized) {
                    store.dispatch(ChatStore2.ChatAction.SetCaretPosition(intent.position))
                } else {
                    // Reset the stream once the user has signed in
                    authChannel.asFlow().m {
                        when (it) {
                            is Result.Success<*> -> {
                                streamEventBus.dispatch(StreamAction.Reset.INSTANCE)
                            }

                            else -> Unit
                        }
                    }
                    // Runs only after the collection above returns.
                    store.emit(ChatStore.Effect.SmilesUpdated)
                }
            }

            intent == ChatStore.Event.OpenSmiles -> {
                emitVisibleEvent()

                // Emitted before the authorization check, so SmilesUpdated is sent for both
                // signed-in and signed-out users.
                store.emit(ChatStore.Effect.SmilesUpdated)
                if (userAuthorized) {
                    store.dispatch(ChatStore2.ChatAction.SmilesAction.ClearSearch.instance)
                } else {
                    // Reset the stream once the user has signed in
                    authChannel.asFlow().m {
                        when (it) {
                            is Result.Success<*> -> {
                                streamEventBus.dispatch(StreamAction.Reset.INSTANCE)
                            }

                            else -> Unit
                        }
                    }
                }
            }

            intent is ChatStore.Event.UpdateIsFullscreen -> {
                store.dispatch(ChatStore2.ChatAction.UpdateIsFullscreen(intent.isFullscreen))
            }

            // The stream side is told the chat is expanded before the store receives the reward.
            intent is ChatStore.Event.ActivateRewardWithMessage -> {
                streamEventBus.dispatch(StreamAction.ChatExpanded(true))
                store.dispatch(ChatStore2.ChatAction.RewardsAction.UpdateCurrentReward(intent.reward))
            }

            else -> Unit
        }
    }

    suspend fun emitVisibleEvent() {
        streamEventBus.dispatch(StreamAction.HideInfo(true))
    }

    /**
     * The effect is emitted only after the query is set to "" and search focus is cleared.
     */
    suspend fun hideSmilesSearch(store: StoreContext<ChatStore.Event, Nothing, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>) {
        store.dispatch(ChatStore2.ChatAction.SmilesAction.UpdateSearchQuery(""))
        store.dispatch(ChatStore2.ChatAction.SmilesAction.UpdateSearchTextFocusState(false))
        store.emit(ChatStore.Effect.SmilesUpdated)
    }
}
