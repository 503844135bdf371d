/*
 * Turns clicks and retries on the subscription and donation screen into effects or stream-bus
 * events, using the blog in the current state. Donate and host-blog clicks publish a link-opening
 * effect only when the stream supplies the nickname or URL; if it doesn't, they do nothing. Retry
 * with no user signed in waits on auth results, and with a user it opens the viewers list. Refresh
 * sends a new-message event, and any other action is ignored.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.core.auth.AuthChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatReducer.Intent
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Action
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State
import result.Result
import utils.collectEach

class NavigationIntentDelegate(
    private val authChannel: AuthChannel,
    private val userManager: UserManager,
    private val streamEventBus: StreamEventBus,
) : IntentDelegate {
    override suspend fun SuspendDelegationExecutor<in Action, *, State, Intent, Effect>.handle(
        intent: Action,
    ): Unit = with(getState()) {
        when (intent) {
            is Action.DonateClick -> blog.stream
                ?.daNick
                ?.let { publish(Effect.OpenDonat("https://www.donationalerts.com/r/$it")) }
            is Action.HostBlogClick -> blog.stream
                ?.hostBlogUrl
                ?.let { publish(Effect.OpenHost(it)) }
            is Action.Retry -> {
                val me = userManager.getUser(false)

                if (me == null) {
                    // This suspends the handler while it collects auth results, and it sends an
                    // AuthEvent for each successful result.
                    collectEach(authChannel.authResults()) { authResult ->
                        if (authResult is Result.Success) {
                            streamEventBus.send(StreamEvent.AuthEvent)
                        }
                    }

                } else {
                    // A missing stream, or a null flag, counts as having no moderator rights,
                    // because only an explicit true passes.
                    val hasAdminPermissions = blog.stream?.isChatModerator == true
                    val isOwner = blog.owner.id == me.id

                    publish(
                        Effect.OpenViewers(
                            blog = blog,
                            hasAdminPermissions = hasAdminPermissions,
                            isOwner = isOwner
                        )
                    )
                }
            }
            is Action.Refresh -> streamEventBus.send(StreamEvent.NewMessageEvent(false))
            else -> Unit
        }
    }
}
