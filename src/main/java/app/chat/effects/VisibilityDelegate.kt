package app.chat.effects

import app.auth.UserEventSource
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import c9.m
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2

class VisibilityDelegate(
    val authChannel: UserEventSource,
    val streamEventBus: StreamActionProcessor,
) : ChatEventEffect {
    override suspend fun handle(
        store: StoreContext<ChatStore.Event, Nothing, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        event: ChatStore.Event,
    ) {
        executeIntent(event, store)
    }

    suspend fun executeIntent(
        intent: ChatStore.Event,
        store: StoreContext<ChatStore.Event, Nothing, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
    ) {
        // userAuthorized is read once before any dispatch, so each branch acts on the state as it
        // stood when the event arrived.
        val userAuthorized = store.state.value.userAuthorized
        when {
            intent == ChatStore.Event.Back -> {
                hideSmilesSearch(store)
                store.dispatch(ChatStore2.ChatAction.ClearMentionsInput)
            }
            // Close differs from Hide by also dispatching UpdateVisibility() with its default
            // argument; Back differs by also clearing the mentions input.
            intent == ChatStore.Event.SmilesSearch.Close -> {
                hideSmilesSearch(store)
                store.dispatch(ChatStore2.ChatAction.SmilesAction.UpdateVisibility())
            }
            intent == ChatStore.Event.SmilesSearch.Hide -> {
                hideSmilesSearch(store)
            }

            intent is ChatStore.Event.SmilesSearch.FocusChanged -> {
                store.dispatch(ChatStore2.ChatAction.SmilesAction.UpdateSearchTextFocusState(intent.a))
            }

            intent is ChatStore.Event.KeyboardVisibilityChanged -> {
                // Only a keyboard that became visible hides stream info and may clear mentions;
                // the visibility status is forwarded to both the stream bus and the store either
                // way.
                if (intent.a) {
                    emitVisibleEvent()
                    if (intent.b) {
                        store.dispatch(ChatStore2.ChatAction.ClearMentionsInput)
                    }
                }
                streamEventBus.dispatch(StreamAction.KeyboardVisibleStatusChanged(intent.a))
                store.dispatch(ChatStore2.ChatAction.KeyboardVisibleStatusChanged(intent.a))
            }

            intent is ChatStore.Event.InputClick -> {
                emitVisibleEvent()
                store.dispatch(ChatStore2.ChatAction.ClearMentionsInput)
                if (userAuthorized) {
                    store.dispatch(ChatStore2.ChatAction.SetCaretPosition(intent.a))
                } else {
                    // Reset the stream once the user has signed in
                    authChannel.asFlow().m {
                        // Only a Result.Success from the auth source dispatches
                        // StreamAction.Reset; every other result is ignored.
                        when (it) {
                            is Result.Success -> {
                                streamEventBus.dispatch(StreamAction.Reset)
                            }

                            else -> Unit
                        }
                    }
                    // Unauthorized clicks never move the caret; SmilesUpdated is emitted in its
                    // place.
                    store.emit(ChatStore.Effect.SmilesUpdated)
                }
            }

            intent == ChatStore.Event.OpenSmiles -> {
                emitVisibleEvent()

                // SmilesUpdated is emitted whether or not the user is authorized, and before the
                // search is cleared.
                store.emit(ChatStore.Effect.SmilesUpdated)
                if (userAuthorized) {
                    store.dispatch(ChatStore2.ChatAction.SmilesAction.ClearSearch)
                } else {
                    // Reset the stream once the user has signed in
                    authChannel.asFlow().m {
                        when (it) {
                            is Result.Success -> {
                                streamEventBus.dispatch(StreamAction.Reset)
                            }

                            else -> Unit
                        }
                    }
                }
            }

            intent is ChatStore.Event.UpdateIsFullscreen -> {
                store.dispatch(ChatStore2.ChatAction.UpdateIsFullscreen(intent.a))
            }

            intent is ChatStore.Event.ActivateRewardWithMessage -> {
                streamEventBus.dispatch(StreamAction.ChatExpanded(true))
                store.dispatch(ChatStore2.ChatAction.RewardsAction.UpdateCurrentReward(intent.a))
            }

            else -> Unit
        }
    }

    /**
     * Keyboard shown, input click and opening smiles all hide stream info with forceHide = true.
     */
    suspend fun emitVisibleEvent() {
        streamEventBus.dispatch(StreamAction.HideInfo(forceHide = true))
    }

    suspend fun hideSmilesSearch(store: StoreContext<ChatStore.Event, Nothing, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>) {
        // The query is emptied and focus dropped before SmilesUpdated, so the effect follows both
        // updates.
        store.dispatch(ChatStore2.ChatAction.SmilesAction.UpdateSearchQuery(""))
        store.dispatch(ChatStore2.ChatAction.SmilesAction.UpdateSearchTextFocusState(false))
        store.emit(ChatStore.Effect.SmilesUpdated)
    }
}
