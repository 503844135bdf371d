/*
 * Starts the description load and the description-blocks load for one blog as two sibling
 * coroutines in the receiver scope, so they run at the same time and the function returns without
 * waiting.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadDescriptionAndInfo(
    delegate: LoadInfoDelegate,
    executor: SuspendDelegationExecutor<*, *, SubscriptionDonatStore.State, FollowIntent.Intent2, SubscriptionDonatStore.Effect>,
    blogUrl: String
) {
    launch {
        delegate.loadDescription(executor, blogUrl)
    }
    launch {
        delegate.loadDescriptionBlocks(executor, blogUrl)
    }
}
