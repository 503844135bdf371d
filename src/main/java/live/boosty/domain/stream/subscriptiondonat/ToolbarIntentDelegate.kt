/*
 * Turns toolbar intents into labels. Start pauses 100 ms and then publishes a share link for the
 * current blog. Close publishes Dismiss. CheckBlocked asks dorsaVia whether the current blog's id
 * is blocked and publishes the answer. Any other intent is ignored.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import ij.DorsaVia
import kotlinx.coroutines.delay
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Intent
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Label
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State
import x2.Links
import yk.IntentDelegate
import yk.Messages.Action

class ToolbarIntentDelegate(
    private val dorsaVia: DorsaVia
) : IntentDelegate {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Action, Label>
    ) {
        when (intent) {
            is Intent.Start -> {
                delay(100)
                // The link is SHARE_BASE_URL with the blog name appended. State is read after the
                // delay, so the name is the one current at that moment.
                val name = Links.SHARE_BASE_URL + executor.state().blog.name
                executor.publish(Label.ShareLink(name))
            }
            is Intent.Close -> {
                executor.publish(Label.Dismiss)
            }
            is Intent.CheckBlocked -> {
                val blog = executor.state().blog
                val isBlocked = dorsaVia.isBlocked(blog.id)
                executor.publish(Label.BlockedChanged(isBlocked))
            }
            else -> Unit
        }
    }
}
