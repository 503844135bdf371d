/*
 * Passes the executor and blog straight to delegate.reloadInfo and suspends until that call
 * returns, adding no logic of its own.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatMessages.Intent2
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State

/**
 * The suppression hides the compiler warning that inlining gains nothing, because there is no
 * lambda parameter.
 */
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun observeStreamChangesFirst(
    executor: SuspendDelegationExecutor<*, *, State, Intent2, Effect>,
    blog: Blog,
    delegate: LoadInfoDelegate
) {
    delegate.reloadInfo(executor, blog)
}
