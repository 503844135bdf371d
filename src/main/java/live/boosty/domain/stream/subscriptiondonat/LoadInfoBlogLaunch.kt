/*
 * Starts two child coroutines in the receiver scope, one for loadInfoStreamsJob and one for
 * loadInfoBlogJob, and gives both the same executor, blog and delegate. It returns once both are
 * launched, without waiting for either.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatMessages.Intent2
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State

// Starts both info-loading jobs side by side in this scope.
internal fun CoroutineScope.loadInfoBlogLaunch(
    executor: SuspendDelegationExecutor<*, *, State, Intent2, Effect>,
    blog: Blog,
    delegate: LoadInfoDelegate,
) {
    // launch returns at once, so the two jobs run concurrently, and both are cancelled if the
    // receiver scope is cancelled.
    launch { loadInfoStreamsJob(executor, blog, delegate) }
    launch { loadInfoBlogJob(executor, blog, delegate) }
}
