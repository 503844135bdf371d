/*
 * Loads info again for the blog that the store state already holds. It reads the state when
 * called, so a blog must be set by then.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatReducer.Intent
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Event
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State

internal suspend fun LoadInfoDelegate.subscribeAuthorizeBody(
    executor: SuspendDelegationExecutor<*, in Event, State, Intent, Effect>
) {
    val blogUrl = executor.getState()
        .blog
        .blogUrl
    loadInfo(executor, blogUrl)
}
