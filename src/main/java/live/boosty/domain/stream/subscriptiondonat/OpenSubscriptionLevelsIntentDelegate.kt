/*
 * Handles the subscribe click in the subscription donation store. With a signed-in user it
 * publishes an effect to open the subscription levels of the blog held in store state, then turns
 * on picture-in-picture. Without one it listens for auth results and notifies the stream event bus
 * on each success. All other actions are ignored.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.core.auth.AuthChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.collectLatest
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import pip.PipManagerRepository
import result.Result

internal class OpenSubscriptionLevelsIntentDelegate(
    private val userManager: UserManager,
    private val authChannel: AuthChannel,
    private val streamEventBus: StreamEventBus,
    private val pipManagerRepository: PipManagerRepository
) : IntentDelegate {
    override suspend fun executeIntent(
        action: SubscriptionDonatStore.Action,
        executor: SuspendDelegationExecutor<SubscriptionDonatStore.Action, Nothing, SubscriptionDonatStore.State, SubscriptionDonatStoreFactory.Result, SubscriptionDonatStore.Effect>
    ) {
        when (action) {
            is SubscriptionDonatStore.Action.SubscribeClick -> {
                userManager.getCurrentUser(false)?.let {
                        executor.publish(
                            SubscriptionDonatStore.Effect.OpenSubscriptionLevels(blog = executor.state.blog)
                        )
                        // Picture-in-picture is enabled only after the effect is published, and
                        // only on the signed-in path.
                        pipManagerRepository.enablePip(true)
                } ?: authChannel
                    // No user yet: wait for the auth results and notify the stream on success
                    .results()
                    .collectLatest {
                        // Non-success results are skipped, and the levels effect is not published
                        // here.
                        if (it is Result.Success) {
                            streamEventBus.emit(StreamEvent.AuthEvent)
                        }
                    }

            }

            else -> {}
        }
    }
}
