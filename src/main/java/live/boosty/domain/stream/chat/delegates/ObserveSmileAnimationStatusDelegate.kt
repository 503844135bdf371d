/*
 * On channel navigation, sends the smile animation enabled flag to the chat store and keeps it
 * updated. It dispatches the current flag once, then collects the animation status observable. On
 * each emission it reads the flag from the repository again and dispatches it. Other navigation
 * events are ignored.
 */
package live.boosty.domain.stream.chat.delegates

import com.dravotra.mvi.common.SuspendDelegationExecutor
import flows.collectEach
import live.boosty.domain.stream.chat.ChatEffect
import live.boosty.domain.stream.chat.ChatStore
import smiles.ChatFlagSource
import smiles.SmileAnimationObservable

internal class ObserveSmileAnimationStatusDelegate(
    private val smileAnimationEnabledStatusRepository: ChatFlagSource,
    private val smileAnimationEnabledStatusObservable: SmileAnimationObservable,
) : ChatNavigationDelegate {

    override suspend fun execute(
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        event: ChatStore.Navigation
    ) {
        handleNavigation(event, executor)
    }

    suspend fun handleNavigation(
        event: ChatStore.Navigation,
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        when (event) {
            is ChatStore.Navigation.NavigateChannel -> {
                // Dispatching before collecting gives the store the current flag without waiting
                // for the first emission.
                executor.dispatchResult()
                smileAnimationEnabledStatusObservable.observe().collectEach {
                    executor.dispatchResult()
                }
            }

            else -> Unit
        }
    }

    /**
     * The emitted value itself is not used; each dispatch reads the flag from the repository.
     */
    suspend fun SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>.dispatchResult() {
        val isEnabled = smileAnimationEnabledStatusRepository.isEnabled()
        this.dispatch(ChatEffect.ChatStoreAction.SmileAnimationStatusChanged(isEnabled))
    }
}
