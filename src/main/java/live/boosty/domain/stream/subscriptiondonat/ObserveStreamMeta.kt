/*
 * Starts watching stream metadata changes for a blog by getting a Moshi adapter for StreamMeta
 * from the delegate and passing it to observeStreamChanges.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.StreamMeta

internal suspend fun CoroutineScope.observeStreamMeta(
    delegate: LoadInfoDelegate,
    blog: Blog,
    executor: SuspendDelegationExecutor<*, *, SubscriptionDonatStore.State, FollowIntent.Intent2, SubscriptionDonatStore.Effect>
) {
    val adapter = delegate.moshi.adapter(StreamMeta::class.java)
    // The observation's lifetime follows executor.scope, and this function returns without waiting
    // for it.
    executor.scope.launch {
        observeStreamChanges(
            delegate,
            blog,
            adapter,
            executor
        )
    }
}
