/*
 * Hands a stream-info load for the given blog to the delegate, passing the executor along and
 * returning whatever that call returns.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.dashboard.Blog

internal suspend fun loadStreamInfo(
    delegate: LoadInfoDelegate,
    blog: Blog,
    executor: SuspendDelegationExecutor<*, *, SubscriptionDonatStore.State, FollowIntent.Intent2, SubscriptionDonatStore.Effect>
) = delegate.loadStreamInfo(executor, blog)
