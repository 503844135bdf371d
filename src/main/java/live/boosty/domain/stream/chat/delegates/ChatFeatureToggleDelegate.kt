/*
 * Handles the chat store's back navigation by reading the integer buffer size from the feature
 * manager and dispatching it as a BufferSizeChanged action. The store calls execute, which passes
 * its arguments in swapped order to handleNavigation. Every other navigation event is ignored.
 */
package live.boosty.domain.stream.chat.delegates

import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.dravotra.remoteconfig.IntegerFeature
import features.FeatureManager
import live.boosty.domain.stream.chat.ChatEffect
import live.boosty.domain.stream.chat.ChatStore

internal class ChatFeatureToggleDelegate(
    private val featureManager: FeatureManager,
) : ChatNavigationDelegate {

    suspend fun handleNavigation(
        event: ChatStore.Navigation,
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        when (event) {
            ChatStore.Navigation.NavigateBack -> {
                // The value is read on every back navigation rather than cached when the delegate
                // is built.
                val bufferSize = featureManager.getValue(IntegerFeature.BUFFER_SIZE)
                executor.dispatch(ChatEffect.ChatStoreAction.BufferSizeChanged(bufferSize))
            }

            else -> Unit
        }
    }

    override suspend fun execute(
        executor: SuspendDelegationExecutor<*, in ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        event: ChatStore.Navigation
    ) {
        handleNavigation(event, executor)
    }
}
