/*
 * Turns chat UI actions about smiles, the keyboard, the input field and fullscreen mode into
 * reducer actions, one-shot effects and stream-wide events. handleIntent passes each action to
 * executeIntent, which reads the authorization flag from executor state once and then branches on
 * the action type. State changes go through dispatch, CloseEffect goes through publish, and
 * signals to other screens go through the event bus. For an unauthorized user, the input and
 * smile-button branches suspend while collecting the authorization results flow. Actions not
 * listed are ignored.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.AuthChannel
import com.dravotra.core.auth.AuthResult
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.collectLatest
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import live.boosty.domain.stream.chat.ChatReducer.ChatStoreAction
import live.boosty.domain.stream.chat.ChatStore.Action
import live.boosty.domain.stream.chat.ChatStore.Effect
import live.boosty.domain.stream.chat.ChatStore.State
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate
import result.Result

/**
 * Класс, позволяющий переключать видимость чата, показывать/прятать чат со смайлами, обрабатывать
 * [открытие/закрытие] смайлов
 * @property authChannel интерфейс получения результатов авторизации
 */
internal class VisibilityDelegate(
    private val authChannel: AuthChannel,
    private val eventBus: StreamEventBus,
) : ChatIntentDelegate {

    /**
     * Only swaps the argument order for executeIntent; the delegate keeps no state between calls.
     */
    override suspend fun handleIntent(
        executor: SuspendDelegationExecutor<Action, Nothing, State, ChatStoreAction, Effect>,
        intent: Action,
    ) = executeIntent(intent, executor)

    suspend fun executeIntent(
        intent: Action,
        executor: SuspendDelegationExecutor<Action, Nothing, State, ChatStoreAction, Effect>,
    ) {
        // состояние авторизации берётся до обработки интента
        val userAuthorized = executor.getState().userAuthorized
        when (intent) {
            // The search text and focus are reset and CloseEffect is published before SmilesHidden
            // is dispatched, so the panel closes with an empty, unfocused search.
            Action.SmileAction.HideSmiles -> {
                hideSmilesSearch(executor)
                executor.dispatch(ChatStoreAction.SmileSearchAction.SmilesHidden())
            }

            // Does the same reset as HideSmiles but dispatches no SmilesHidden.
            Action.SmileAction.ShowSmiles -> { hideSmilesSearch(executor) }

            is Action.SmileAction.SearchTextFocusChanged -> {
                executor.dispatch(ChatStoreAction.SmileSearchAction.SearchFocusChanged(intent.focused))
            }

            // клавиатура показалась/скрылась
            is Action.KeyboardVisibleStatusChanged -> {
                // For example, visible=true with smilesVisible=true posts ChatVisibilityEvent,
                // then dispatches SmilesHidden and KeyboardVisibleChanged(true); visible=false
                // only dispatches KeyboardVisibleChanged(false).
                if (intent.visible) {
                    eventBus.post(StreamEvent.ChatVisibilityEvent)
                    if (intent.smilesVisible) { executor.dispatch(ChatStoreAction.SmileSearchAction.SmilesHidden()) }
                }
                executor.dispatch(ChatStoreAction.KeyboardVisibleChanged(intent.visible))
            }
            // нажатие на поле ввода
            is Action.InputClick -> {
                eventBus.post(StreamEvent.ChatVisibilityEvent)
                executor.dispatch(ChatStoreAction.SmileSearchAction.SmilesHidden())
                // Uses the authorization flag captured before the branch ran, not a fresh read.
                if (userAuthorized) { executor.dispatch(ChatStoreAction.InputClicked(intent.value)) }
                else {
                    // пользователь не авторизован: ждём результата авторизации
                    authChannel.results().collectLatest {
                        when (it) {
                            is Result.Success -> {
                                val result = it.get as AuthResult
                                eventBus.post(StreamEvent.AuthEvent)
                                // Each successful authorization result posts AuthEvent and
                                // dispatches AuthorBlockedChanged(true).
                                executor.dispatch(ChatStoreAction.AuthorBlockedChanged(true))
                            }

                            else -> {}
                        }
                    }
                    // Published only on the unauthorized path, and only after the results flow
                    // completes.
                    executor.publish(Effect.CloseEffect)
                }
            }
            // нажатие на кнопку смайлов
            Action.OpenSmilesClick -> {
                eventBus.post(StreamEvent.ChatVisibilityEvent)
                // Unlike the input-click branch, CloseEffect is published here before the
                // authorization check, for every user.
                executor.publish(Effect.CloseEffect)
                if (userAuthorized) { executor.dispatch(ChatStoreAction.SmileSearchAction.OpenSmiles) }
                else { authChannel.results().collectLatest {
                        when (it) {
                            is Result.Success -> {
                                val result = it.get as AuthResult
                                eventBus.post(StreamEvent.AuthEvent)
                                executor.dispatch(ChatStoreAction.AuthorBlockedChanged(true))
                            }

                            else -> {}
                        }
                    } }
            }
            // переключение режима дисплея
            is Action.UpdateIsFullscreen -> {
                // Passes the flag through unchanged to the reducer.
                executor.dispatch(ChatStoreAction.FullscreenChanged(intent.fullscreen))
            }

            else -> {}
        }
    }

    /**
     * Callers rely on this reset finishing before their own dispatches.
     */
    private suspend fun hideSmilesSearch(
        executor: SuspendDelegationExecutor<Action, Nothing, State, ChatStoreAction, Effect>,
    ) {
        executor.dispatch(ChatStoreAction.SmileSearchAction.SearchTextChanged(""))
        executor.dispatch(ChatStoreAction.SmileSearchAction.SearchFocusChanged(false))
        executor.publish(Effect.CloseEffect)
    }
}
